package app.aiprovider.serializers;

import aiprovider.serializers.ApiType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** ApiType's companion: its serializer, which writes a constant by name. */
public final class ApiTypeCompanion {
    private static final KSerializer<ApiType> SERIALIZER =
            EnumsKt.createSimpleEnumSerializer("info.syvara.einkbro.preference.ApiType", ApiType.values());

    public final KSerializer<ApiType> serializer() {
        return SERIALIZER;
    }
}
