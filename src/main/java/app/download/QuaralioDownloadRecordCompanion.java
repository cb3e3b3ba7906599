/*
 * Gives callers the single shared serializer for download records through the Companion field.
 */
package app.download;

import kotlinx.serialization.KSerializer;

public final class QuaralioDownloadRecordCompanion {
    public final KSerializer<QuaralioDownloadRecord> serializer() {
        return QuaralioDownloadRecordSerializer.INSTANCE;
    }
}
