/*
 * Emits the text into textChannel, the same channel forwardQuery uses.
 */
package app.reader

internal suspend fun ApiKeyValidator.forwardMessage(text: String) = textChannel.emit(text)
