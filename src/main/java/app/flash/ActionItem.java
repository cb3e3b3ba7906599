package app.flash;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The AI chat page's configuration (AiProviderWebConfig, which AiProviderWebConfigSerializer reads
 * and writes): the current provider's name, its model and the names of the configured providers.
 */
public final class ActionItem {
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final String provider;
    public final String model;
    public final List<String> providers;

    public ActionItem(String provider, String model, List<String> providers) {
        this.provider = provider;
        this.model = model;
        this.providers = providers;
    }

    /** Used by the serializer: mask holds a bit for each element read, and all three must be there. */
    public ActionItem(int mask, String provider, String model, List<String> providers) {
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, AiProviderWebConfigSerializer.descriptor);
            throw null;
        }
        this.provider = provider;
        this.model = model;
        this.providers = providers;
    }
}
