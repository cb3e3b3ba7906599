package app.tts

import java.util.Locale

/** Names of text-to-speech engines and voices as the settings keep them. */
object VoiceUtils {
    private val packageName = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")

    /** Whether the text is an Android package name, as an engine is named. */
    @JvmStatic
    fun isValid(pkg: String): Boolean = packageName.matches(pkg)

    /** A voice's id: its name and its locale's language tag. */
    @JvmStatic
    fun voiceId(name: String, locale: Locale?): String = name + "|" + (locale?.toLanguageTag() ?: "")
}
