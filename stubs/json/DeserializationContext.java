// Stand-in for the JSON library's deserialization context under the name the code uses: Gson's.
package json;

import com.google.gson.JsonDeserializationContext;

public final class DeserializationContext {
    public final JsonDeserializationContext context;

    public DeserializationContext(JsonDeserializationContext context) {
        this.context = context;
    }
}
