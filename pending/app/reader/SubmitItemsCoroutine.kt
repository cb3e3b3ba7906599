package app.reader

import aiprovider.serializers.RequestOptions
import aiprovider.serializers.SerializerRegistry

// A default serializer is replaced by the one chosen in the settings.
internal suspend fun ApiKeyValidator.submitItems(
    items: ArrayList<ApiClientFactories.GeminiStyleClient>,
) = submit(
    items,
    if (options.serializerType == SerializerRegistry.Default) {
        // Provider, model and apiKey carry over; only serializer type and name come from settings.
        RequestOptions(
            options.provider,
            options.model,
            options.apiKey,
            settings.serializer.serializerType(),
            settings.serializer.serializerName(),
        )
    } else {
        // An explicitly chosen serializer is kept and settings are ignored.
        options
    },
)
