package zaltero

import kotlinx.serialization.Serializable

/**
 * The page context an AI tool works on: the session and document it was read from, its revisions,
 * the hash that names it and the page summary itself.
 */
@Serializable
data class AiToolContext(
    val sessionId: String,
    val documentId: String,
    val contextRevision: Long,
    val contextHash: String,
    val domRevision: Long,
    val pageSummary: AiPageSummary,
)
