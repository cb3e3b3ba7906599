package aiprovider.serializers

import kotlinx.serialization.Serializable

/** How a Gemini completion generates its answer, sent as the request's generationConfig. */
@Serializable
data class GenerationOptions(
    @JvmField val temperature: Double? = null,
    @JvmField val maxOutputTokens: Int? = null,
)
