package app.aiprovider.serializers;

import aiprovider.serializers.ApiType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** ApiType's companion: its serializer, which writes a constant by name (the serial name the reader's ServiceFactory gives the same enum). */
public final class ApiTypeCompanion {
    private static final KSerializer<ApiType> SERIALIZER =
            EnumsKt.createSimpleEnumSerializer("info.sampledev.einkbro.preference.AiApiType", ApiType.values());

    public final KSerializer<ApiType> serializer() {
        return SERIALIZER;
    }
}
