package aiprovider.serializers

import android.content.SharedPreferences
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** An AI action as it is stored and sent to another device (ActionSendJob: `action|||text|||json`). */
@Serializable
data class ActionEntry(val key: String)

/**
 * The AI actions (AppSettings2.actionSettings): the stored entries ("sp_gpt_action_items", a JSON
 * list; an entry's fields other than its key are skipped) and the key of the one chosen for the
 * selected text sent to another device ("sp_gpt_action_external"; none: the external engine's
 * search address is sent).
 */
class ActionSettings(private val prefs: SharedPreferences) {
    private val json = Json { ignoreUnknownKeys = true }

    fun actionEntries(): List<ActionEntry> = runCatching {
        json.decodeFromString(ListSerializer(ActionEntry.serializer()), prefs.getString("sp_gpt_action_items", null) ?: "[]")
    }.getOrDefault(emptyList())

    val selectedActionKey: String?
        get() = prefs.getString("sp_gpt_action_external", null)
}
