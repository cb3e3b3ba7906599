package aiprovider.serializers;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One configured AI provider: its id, name, API kind, base URL, key, models and the chosen model.
 * The id defaults to a random UUID, the key to "", the models to none and the chosen model to the
 * first model (or "").
 */
public final class AiProviderInfo {
    public static final AiProviderInfoCompanion Companion = new AiProviderInfoCompanion();

    public static final KSerializer[] childSerializers = {null, null, ApiType.Companion.serializer(), null, null,
            new ArrayListSerializer(StringSerializer.INSTANCE), null};

    public final String id;
    public final String name;
    public final ApiType apiType;
    public final String baseUrl;
    public final String apiKey;
    public final List<String> models;
    public final String selectedModel;

    public AiProviderInfo(String id, String name, ApiType apiType, String baseUrl, String apiKey, List<String> models, String selectedModel) {
        this.id = id;
        this.name = name;
        this.apiType = apiType;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.models = models;
        this.selectedModel = selectedModel;
    }

    /**
     * Used by the serializer: mask holds a bit for each element read (bit 0 id … bit 6
     * selectedModel); name, apiType and baseUrl (bits 1 to 3, 14) must be there.
     */
    public AiProviderInfo(int mask, String id, String name, ApiType apiType, String baseUrl, String apiKey, List<String> models, String selectedModel) {
        if ((mask & 14) != 14) {
            PluginExceptionsKt.throwMissingFieldException(mask, 14, AiProviderInfoSerializer.descriptor);
            throw null;
        }
        this.id = (mask & 1) == 0 ? UUID.randomUUID().toString() : id;
        this.name = name;
        this.apiType = apiType;
        this.baseUrl = baseUrl;
        this.apiKey = (mask & 16) == 0 ? "" : apiKey;
        this.models = (mask & 32) == 0 ? EmptyList.INSTANCE : models;
        if ((mask & 64) == 0) {
            String first = CollectionsKt.firstOrNull(this.models);
            this.selectedModel = first == null ? "" : first;
        } else {
            this.selectedModel = selectedModel;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiProviderInfo)) {
            return false;
        }
        AiProviderInfo other = (AiProviderInfo) obj;
        return id.equals(other.id) && name.equals(other.name) && apiType == other.apiType && baseUrl.equals(other.baseUrl)
                && apiKey.equals(other.apiKey) && models.equals(other.models) && selectedModel.equals(other.selectedModel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, apiType, baseUrl, apiKey, models, selectedModel);
    }

    @Override
    public String toString() {
        return "AiProviderInfo(id=" + id + ", name=" + name + ", apiType=" + apiType + ", baseUrl=" + baseUrl
                + ", apiKey=" + apiKey + ", models=" + models + ", selectedModel=" + selectedModel + ")";
    }
}
