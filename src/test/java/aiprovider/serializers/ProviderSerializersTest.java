/*
 * Checks the JSON round trip of SplitSearchItemInfo and of every SerializerRegistry value. It also
 * checks that a registry value is written as its bare name in quotes, and that reading a
 * SplitSearchItemInfo fails when its required fields are missing.
 */
package aiprovider.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ProviderSerializersTest {

    @Test
    public void everySerializerWritesItsObjectAndReadsItBackEqual() {
        SplitSearchItemInfo item = new SplitSearchItemInfo("Wiki", 7, "https://example.org/?q=%s", true);
        String json = Json.Default.encodeToString(SplitSearchItemInfo.Companion.serializer(), item);
        assertEquals(item, Json.Default.decodeFromString(SplitSearchItemInfo.Companion.serializer(), json));

        KSerializer<SerializerRegistry> kind = new SerializerProvider().serializer();
        // Each value in ALL is checked, so a value added to that list is covered too.
        for (SerializerRegistry each : SerializerRegistry.ALL) {
            assertEquals(each, Json.Default.decodeFromString(kind, Json.Default.encodeToString(kind, each)));
        }
        assertEquals("\"SelfHosted\"", Json.Default.encodeToString(kind, SerializerRegistry.SelfHosted));
    }

    @Test
    public void aRequiredFieldMissingFromTheInputIsRefused() {
        // The input lacks the fields that held 7 and the URL template above, so
        // MissingFieldException is expected.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                SplitSearchItemInfo.Companion.serializer(), "{\"title\":\"Wiki\",\"enabled\":true}"));
    }
}
