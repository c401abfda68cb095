// Stand-in for the JSON library's deserialization context under the name the code uses; the code only
// takes it as a parameter, so it holds nothing.
package json;

public final class DeserializationContext {
}
