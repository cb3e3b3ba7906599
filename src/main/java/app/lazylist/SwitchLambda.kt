package app.lazylist

import app.emulator.callbacks.Factory
import info.syvara.einkbro.activity.AdBlockSettingActivity

// Shared body for several small callbacks, picked by [kind]. Built here: kind 3 (the ad block
// screen's close); the other kinds wait in pending/ as SwitchLambda.2.kt.
class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
) : Factory {
    /**
     * Each kind casts receiver to the one type its branch expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun create(): Any? =
        when (kind) {
            3 -> run {
                val a = receiver as AdBlockSettingActivity
                a.finish()
                Unit
            }
            else -> throw UnsupportedOperationException("SwitchLambda kind $kind waits in SwitchLambda.2.kt")
        }
}
