package zaltero

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The redacted summary of a page that the page script reports and an AI tool context carries:
 * where the page is, what it shows and how it is styled.
 */
@Serializable
data class AiPageSummary(
    val documentId: String = "",
    val domRevision: Long = 0,
    val url: String = "",
    val origin: String = "",
    val title: String = "",
    val readyState: String = "",
    @Serializable(with = AiViewportJson::class)
    val viewport: AiViewport = AiViewport(),
    val visibleTextSample: String = "",
    val outline: List<@Serializable(with = AiNodeOutlineJson::class) AiNodeOutline> = emptyList(),
    val clickableElements: List<@Serializable(with = AiClickableElementJson::class) AiClickableElement> = emptyList(),
    val forms: List<@Serializable(with = AiFormFieldSummaryJson::class) AiFormFieldSummary> = emptyList(),
    @Serializable(with = AiStyleSummaryJson::class)
    val styleSummary: AiStyleSummary = AiStyleSummary(),
    val truncated: Boolean = false,
    val omittedCounts: Map<String, Int> = emptyMap(),
)

// The Java serializers of the parts, typed for the Kotlin plugin.
@Suppress("UNCHECKED_CAST")
private object AiViewportJson : KSerializer<AiViewport> by (AiViewportSerializer.INSTANCE as KSerializer<AiViewport>)

@Suppress("UNCHECKED_CAST")
private object AiNodeOutlineJson : KSerializer<AiNodeOutline> by (AiNodeOutlineSerializer.INSTANCE as KSerializer<AiNodeOutline>)

@Suppress("UNCHECKED_CAST")
private object AiClickableElementJson : KSerializer<AiClickableElement> by (AiClickableElementSerializer.INSTANCE as KSerializer<AiClickableElement>)

@Suppress("UNCHECKED_CAST")
private object AiFormFieldSummaryJson : KSerializer<AiFormFieldSummary> by (AiFormFieldSummarySerializer.INSTANCE as KSerializer<AiFormFieldSummary>)

@Suppress("UNCHECKED_CAST")
private object AiStyleSummaryJson : KSerializer<AiStyleSummary> by (AiStyleSummarySerializer.INSTANCE as KSerializer<AiStyleSummary>)
