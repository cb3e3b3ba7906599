/*
 * Runs a chat completion on the IO dispatcher and returns its untyped result. It sends the host's
 * current tools as the user message under the SystemPrompts list prompt.
 */
package app.flash

import settings.ProviderSettings
import app.translate.OpenAiChatTask
import app.webview.SystemPrompts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PatchListLoader(host: FlashHost, source: ProviderSettings): Any? = withContext(Dispatchers.IO) {
    OpenAiChatTask(
        source = source,
        userMessage = host.tools,
        systemPrompt = SystemPrompts.list,
        provider = host.llmProvider,
    )
}
