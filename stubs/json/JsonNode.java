// Stand-in for the JSON library's tree node under the name the code uses: hands on to Gson's JsonElement.
package json;

import com.google.gson.JsonElement;

public final class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    public String asString() {
        return element.getAsString();
    }

    public boolean asBoolean() {
        return element.getAsBoolean();
    }
}
