package gemini

import aiprovider.serializers.GenerationOptions
import kotlinx.serialization.Serializable

/** One piece of a message; only text parts are sent and read. */
@Serializable
data class Part(@JvmField val text: String? = null)

/** A message of a Gemini conversation: its role ("user" or "model") and its parts. */
@Serializable
data class Content(@JvmField val role: String? = null, @JvmField val parts: List<Part> = emptyList())

/** The body of POST <base URL>/v1beta/models/<model>:generateContent. */
@Serializable
data class GenerateRequest(
    @JvmField val contents: List<Content>,
    @JvmField val systemInstruction: Content? = null,
    @JvmField val generationConfig: GenerationOptions? = null,
)

/** One answer of the model. */
@Serializable
data class Candidate(@JvmField val content: Content? = null)

/** The answer of generateContent; only its candidates are read. */
@Serializable
data class GenerateResponse(@JvmField val candidates: List<Candidate> = emptyList())
