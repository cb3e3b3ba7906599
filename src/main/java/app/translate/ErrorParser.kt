package app.translate

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns a provider's non-2xx answer into an [AiError]: the kind from the status (401/403 a missing
 * or rejected key, 429 rate limiting, 5xx a server error), the message from the body's
 * `error.message` (OpenAI style), `error` or `message`, else the status; the Retry-After header as
 * whole seconds.
 */
object ErrorParser {
    @JvmStatic
    fun fromResponse(code: Int, body: String, retryAfter: String?): AiError {
        val kind = when (code) {
            401, 403 -> ErrorKind.MissingKey
            429 -> ErrorKind.RateLimited
            in 500..599 -> ErrorKind.ServerError
            else -> ErrorKind.Unknown
        }
        val message = bodyMessage(body) ?: "AI provider error ($code)"
        return AiError(kind, message, retryAfter?.trim()?.toLongOrNull(), null)
    }

    private fun bodyMessage(body: String): String? {
        val root = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonObject ?: return null
        val error = root["error"]
        val text = when (error) {
            is JsonObject -> (error["message"] as? JsonPrimitive)?.content
            is JsonPrimitive -> error.content
            else -> null
        } ?: (root["message"] as? JsonPrimitive)?.content
        return text?.takeIf { it.isNotBlank() }
    }
}
