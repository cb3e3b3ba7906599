/*
 * Checks AiProviderInfo's JSON form under Json.Default. A full value must survive writing and
 * reading, and the apiType enum must be written by its name. Fields at their defaults must be left
 * out and filled in again on reading, and input that lacks required fields must be refused.
 */
package aiprovider.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class AiProviderInfoTest {

    @Test
    public void writesTheProviderAndReadsItBackEqual() {
        AiProviderInfo info = new AiProviderInfo("p1", "Local", ApiType.OpenAICompatible, "http://127.0.0.1:8080",
                "key", Arrays.asList("small", "large"), "large");
        String json = Json.Default.encodeToString(AiProviderInfo.Companion.serializer(), info);
        assertTrue(json, json.contains("\"apiType\":\"OpenAICompatible\""));
        assertEquals(info, Json.Default.decodeFromString(AiProviderInfo.Companion.serializer(), json));
    }

    @Test
    public void defaultsAreLeftOutAndFilledInOnReading() {
        AiProviderInfo info = new AiProviderInfo("p1", "Local", ApiType.Gemini, "http://127.0.0.1",
                "", Arrays.asList("small", "large"), "small");
        String json = Json.Default.encodeToString(AiProviderInfo.Companion.serializer(), info);
        // apiKey "" and selectedModel "small", the first of the models, are both expected to count
        // as defaults and be left out.
        assertFalse(json, json.contains("apiKey") || json.contains("selectedModel"));

        AiProviderInfo read = (AiProviderInfo) Json.Default.decodeFromString(AiProviderInfo.Companion.serializer(),
                "{\"name\":\"n\",\"apiType\":\"Claude\",\"baseUrl\":\"http://127.0.0.1\",\"models\":[\"m\"]}");
        assertEquals("", read.apiKey);
        // With no selectedModel in the input, the first entry of models is expected.
        assertEquals("m", read.selectedModel);
        // 36 characters is the length of a hyphenated UUID string; only the length of the
        // generated id is checked.
        assertEquals(36, read.id.length());

        // Without baseUrl and models, reading must fail.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                AiProviderInfo.Companion.serializer(), "{\"name\":\"n\",\"apiType\":\"Claude\"}"));
    }
}
