/*
 * Emits the query into textChannel, which it shares with forwardMessage.
 */
package app.reader

internal suspend fun ApiKeyValidator.forwardQuery(query: String) = textChannel.emit(query)
