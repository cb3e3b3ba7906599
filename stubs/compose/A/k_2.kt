// Stand-in for Compose's MutableInteractionSource under its R8 name A.k_2: what is emitted to it
// (a suspends, b tries without suspending) goes to its flow of interactions.
package A

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class k_2 : app.interaction.InteractionSource {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** emit(interaction) */
    suspend fun a(interaction: Any) = interactions.emit(interaction)

    /** tryEmit(interaction) */
    fun b(interaction: Any): Boolean = interactions.tryEmit(interaction)
}
