package aiprovider.serializers;

import java.util.ArrayList;
import java.util.List;

import android.content.SharedPreferences;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The configured AI providers (their names, API kinds, base URLs, keys and models) and which one
 * is selected, kept in the app's SharedPreferences as a JSON list and an id.
 */
public final class AiSettings {
    public static final String KEY_PROVIDERS = "sp_ai_providers";
    public static final String KEY_SELECTED_PROVIDER = "sp_ai_selected_provider";

    public final SharedPreferences prefs;

    public AiSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The providers in the user's order; unreadable stored data gives none. */
    @SuppressWarnings("unchecked")
    public final ArrayList<AiProviderInfo> getProviders() {
        String json = prefs.getString(KEY_PROVIDERS, null);
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            return new ArrayList<>(Json.Default.decodeFromString(
                    BuiltinSerializersKt.ListSerializer((KSerializer<AiProviderInfo>) AiProviderInfo.Companion.serializer()), json));
        } catch (IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    @SuppressWarnings("unchecked")
    public final void setProviders(List<AiProviderInfo> providers) {
        String json = Json.Default.encodeToString(
                BuiltinSerializersKt.ListSerializer((KSerializer<AiProviderInfo>) AiProviderInfo.Companion.serializer()), providers);
        prefs.edit().putString(KEY_PROVIDERS, json).apply();
    }

    public final void selectProvider(AiProviderInfo provider) {
        prefs.edit().putString(KEY_SELECTED_PROVIDER, provider.id).apply();
    }

    /** The provider with this id, or null. */
    public final AiProviderInfo findProvider(String id) {
        for (AiProviderInfo provider : getProviders()) {
            if (provider.id.equals(id)) {
                return provider;
            }
        }
        return null;
    }

    /**
     * The selected provider; else the first one; with none configured, an OpenAI entry without
     * address or key.
     */
    public final AiProviderInfo currentProvider() {
        AiProviderInfo selected = findProvider(prefs.getString(KEY_SELECTED_PROVIDER, ""));
        if (selected != null) {
            return selected;
        }
        ArrayList<AiProviderInfo> providers = getProviders();
        if (!providers.isEmpty()) {
            return providers.get(0);
        }
        return new AiProviderInfo("", "OpenAI", ApiType.OpenAI, "", "", EmptyList.INSTANCE, "");
    }
}
