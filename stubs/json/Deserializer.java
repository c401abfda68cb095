// Stand-in for the JSON library's deserializer under the name the code uses: a Gson JsonDeserializer
// whose Gson call is handed on to the json.* form.
package json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface Deserializer extends JsonDeserializer<Object> {
    Object deserialize(JsonNode json, Type type, DeserializationContext context);

    @Override
    default Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return deserialize(new JsonNode(json), type, new DeserializationContext());
    }
}
