/*
 * Fetches the model list for the chosen API type, server and key. On success it writes the models
 * one per line into listText, keeps the selected model if it is still listed, and sets a status
 * text. On failure it shows the error's message, or a fallback text when there is none.
 */
package app.reader.ui2

import aiprovider.serializers.ApiType
import aiprovider.serializers.AppSettings2
import androidx.compose.runtime.MutableState
import app.embed.AppUtils

private suspend fun updateListCoroutine(
    settings: AppSettings2,
    inputState: MutableState<ApiType>,
    serverUrl: MutableState<String>,
    apiKey: MutableState<String>,
    listText: MutableState<String>,
    selectedItem: MutableState<String>,
    statusMessage: MutableState<String>,
) {
    val inputValue = inputState.value
    val serverValue = serverUrl.value
    val keyValue = apiKey.value
    val modeValue = settings.modelUsage
    AppUtils.fetchModelsAsync(
        apiType = inputValue,
        serverUrl = serverValue,
        apiKey = keyValue,
        responseMode = modeValue.frequentModels(inputState.value),
    ).onSuccess { models ->
        listText.value = models.joinToString(separator = "\n")
        // Selection "b" with models [a, b] stays "b". With [a, c] it becomes "a", and an empty
        // list gives an empty string.
        selectedItem.value = selectedItem.value.let { current ->
            current.takeIf { it in models } ?: models.firstOrNull().orEmpty()
        }
        statusMessage.value = app.i18n.Strings.tr("已更新，常用优先最多保留 40 个")
    }.onFailure { throwable ->
        statusMessage.value = throwable.message ?: app.i18n.Strings.tr("更新失败")
    }
}
