package app.reader.ui2

import app.emulator.callbacks.Function2

/** The empty header actions of FilterScreens.DialogLayout, for pages that have none. */
class VoiceRowLambda private constructor() : Function2 {
    override fun applyPair(composer: Any?, changed: Any?): Any? = Unit

    companion object {
        @JvmField
        val instance = VoiceRowLambda()
    }
}
