package zaltero;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class AiSerializersTest {

    private static Object roundTrip(KSerializer serializer, Object value) {
        String json = Json.Default.encodeToString(serializer, value);
        Object back = Json.Default.decodeFromString(serializer, json);
        assertEquals(json, value, back);
        return json;
    }

    @Test
    public void everySerializerWritesItsObjectAndReadsItBackEqual() {
        // a field at its default (scrollX 0) is left out, and reads back as 0
        assertEquals("{\"width\":1080,\"height\":1920,\"scrollY\":-40}",
                roundTrip(AiViewport.Companion.serializer(), new AiViewport(15, 1080, 1920, 0, -40)));
        assertEquals(new AiViewport(), Json.Default.decodeFromString(AiViewport.Companion.serializer(), "{}"));

        roundTrip(AiClickableElement.Companion.serializer(),
                new AiClickableElement("a", "link", "More", "Read more", "https://example.org/more"));
        roundTrip(AiFormFieldSummary.Companion.serializer(),
                new AiFormFieldSummary("input", "email", "mail", "email", "Your e-mail"));
        Map<String, String> vars = new LinkedHashMap<>();
        vars.put("--accent", "#336699");
        roundTrip(AiStyleSummary.Companion.serializer(),
                new AiStyleSummary(31, "#000000", "#ffffff", "serif", "16px", vars));
        roundTrip(AiStoredCssPatch.Companion.serializer(),
                new AiStoredCssPatch(1700000000000L, "example.org/page", "https://example.org", "p1", "body{color:red}", "abc"));
        JsonObject config = new JsonObject(Collections.singletonMap("css", JsonElementKt.JsonPrimitive("body{color:red}")));
        roundTrip(AiRecipe.Companion.serializer(), new AiRecipe("r1", "Red text", "Makes text red",
                new QuaralioAiRecipeScope(Arrays.asList("https://example.org/*")),
                Arrays.asList(new AiRecipeAction("a1", config)), 1700000000000L));
    }
}
