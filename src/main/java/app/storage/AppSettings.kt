package app.storage

import android.content.SharedPreferences
import app.tts.TtsSettings

/** The read-aloud player's settings over the app's SharedPreferences. */
class AppSettings(prefs: SharedPreferences) {
    val settings = TtsSettings(prefs)
}
