package app.tts

import android.content.SharedPreferences
import app.reader.EngineMode

/**
 * The read-aloud settings, kept in the app's SharedPreferences: the engine and voice (under the
 * keys the reader's voice list reads), the speech rate in percent, the engine mode (an ordinal under
 * K_TTS_TYPE, where the read-aloud settings dialog's SettingSelectionCallback keeps it), what the player
 * shows and whether new text is appended to the text shown.
 */
class TtsSettings(val prefs: SharedPreferences) {
    val displayOption: Int
        get() = prefs.getInt("sp_tts_display_option", 0)

    val engineMode: EngineMode
        get() = EngineMode.entries.getOrElse(prefs.getInt("K_TTS_TYPE", 0)) { EngineMode.SYSTEM }

    val appendEnabled: Boolean
        get() = prefs.getBoolean("sp_tts_append", false)

    var rate: Int
        get() = prefs.getInt("sp_tts_rate", 100)
        set(value) = prefs.edit().putInt("sp_tts_rate", value).apply()

    var enginePackage: String
        get() = prefs.getString("sp_tts_engine", "").orEmpty()
        set(value) = prefs.edit().putString("sp_tts_engine", value).apply()

    var voiceKey: String
        get() = prefs.getString("sp_system_tts_voice_id", "").orEmpty()
        set(value) = prefs.edit().putString("sp_system_tts_voice_id", value).apply()

    var voiceName: String
        get() = prefs.getString("sp_system_tts_voice_name", "").orEmpty()
        set(value) = prefs.edit().putString("sp_system_tts_voice_name", value).apply()
}
