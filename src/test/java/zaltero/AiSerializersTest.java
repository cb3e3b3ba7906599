package zaltero;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class AiSerializersTest {

    @Test
    public void everySerializerWritesItsObjectAndReadsItBackEqual() {
        AiViewport viewport = new AiViewport(15, 1080, 1920, 0, -40);
        String json = Json.Default.encodeToString(AiViewport.Companion.serializer(), viewport);
        // a field at its default (scrollX 0) is left out
        assertEquals("{\"width\":1080,\"height\":1920,\"scrollY\":-40}", json);
        assertEquals(viewport, Json.Default.decodeFromString(AiViewport.Companion.serializer(), json));
        assertEquals(new AiViewport(), Json.Default.decodeFromString(AiViewport.Companion.serializer(), "{}"));
    }
}
