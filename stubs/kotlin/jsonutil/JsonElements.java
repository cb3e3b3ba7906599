package jsonutil;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A descriptive name of kotlinx.serialization's JsonElementKt (the jsonObject and jsonPrimitive
 * extension properties), handing on to it: each throws IllegalArgumentException for an element of
 * another kind.
 */
public final class JsonElements {
    private JsonElements() {
    }

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
