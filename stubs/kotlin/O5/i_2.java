package O5;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for kotlinx.serialization.json's element accessors (JsonElementKt) under R8's name: e is
 * jsonObject, d jsonArray, f jsonPrimitive and c intOrNull. Each hands on to kotlinx.serialization.
 */
public final class i_2 {
    private i_2() {
    }

    /** jsonObject */
    public static JsonObject e(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** jsonArray */
    public static JsonArray d(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    /** jsonPrimitive */
    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** intOrNull */
    public static Integer c(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }
}
