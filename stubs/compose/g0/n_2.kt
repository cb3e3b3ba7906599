// Stand-in for Compose's Modifier.Node under its R8 name g0.n_2: z0() is its coroutineScope (made on
// first use, on the main dispatcher), E0 onDetach and k0 onReset, t isAttached. The stand-in keeps no node tree, so
// nothing attaches or detaches a node by itself.
package g0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class n_2 {
    private var scope: CoroutineScope? = null

    /** isAttached */
    @JvmField var t: Boolean = false

    /** coroutineScope */
    fun z0(): CoroutineScope = scope ?: CoroutineScope(Dispatchers.Main + SupervisorJob()).also { scope = it }

    /** onDetach */
    open fun E0() {}

    /** onReset */
    open fun k0() {}
}
