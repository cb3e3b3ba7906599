/*
 * Emits the flag into flagChannel, suspending until the emission is accepted.
 */
package app.reader

internal suspend fun ApiKeyValidator.forwardFlag(enabled: Boolean) = flagChannel.emit(enabled)
