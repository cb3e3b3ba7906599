package app.translate

import android.content.SharedPreferences
import holders.StringPreference

/**
 * The Gemini API's settings in the app's SharedPreferences: its key, its model and the address
 * its requests go to (a test points it at 127.0.0.1).
 */
class GeminiSettings(prefs: SharedPreferences) {
    @JvmField
    val apiKey = StringPreference(prefs, "sp_gemini_api_key", "")

    @JvmField
    val model = StringPreference(prefs, "sp_gemini_model", "gemini-2.0-flash")

    @JvmField
    val baseUrl = StringPreference(prefs, "sp_gemini_server_url", "https://generativelanguage.googleapis.com")
}
