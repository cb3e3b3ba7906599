package settings

/**
 * The AI provider and model one request goes to. The provider's key and base URL are looked up by
 * [providerId] among the configured providers (aiprovider.serializers.AiSettings).
 */
data class ProviderSettings(@JvmField val providerId: String, @JvmField val model: String)
