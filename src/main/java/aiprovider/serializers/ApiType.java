package aiprovider.serializers;

import app.aiprovider.serializers.ApiTypeCompanion;

/**
 * The kind of API an AI provider speaks. Seven kinds in this order (the switch tables key on the
 * ordinals 0 to 6); ordinal 1 authenticates with x-api-key and ordinal 4 with x-goog-api-key, the
 * others with a bearer token (FetchModelsRequest). Of the names the files give only
 * OpenAICompatible.
 */
public enum ApiType {
    OpenAI,
    Claude,
    Ollama,
    OpenAICompatible,
    Gemini,
    Provider5,
    Provider6;

    public static final ApiTypeCompanion Companion = new ApiTypeCompanion();
}
