/*
 * Runs a chat completion on the IO dispatcher and returns its untyped result. It sends the host's
 * saved tools as the user message under the ToolPrompts list prompt.
 */
package app.flash

import settings.ProviderSettings
import app.translate.OpenAiChatTask
import app.webview.ToolPrompts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadSavedPatches(host: FlashHost, source: ProviderSettings): Any? = withContext(Dispatchers.IO) {
    OpenAiChatTask(
        source = source,
        userMessage = host.savedTools,
        systemPrompt = ToolPrompts.list,
        provider = host.llmProvider,
    )
}
