package storage

import android.content.Context
import urls.sanitizeHttpUrl
import zaltero.AiJson
import zaltero.AiStoredCssState

/**
 * Keeps the stored AI CSS patches as JSON in the app's SharedPreferences, under a key of this
 * storage version.
 */
class AiPageContextStorage(context: Context, version: Int) {
    private val preferences = context.applicationContext.getSharedPreferences("ai_page_context", Context.MODE_PRIVATE)
    private val key = "css_patches_v$version"

    /** The stored state; an empty one when nothing is stored or it no longer decodes. */
    fun loadState(): AiStoredCssState {
        val json = preferences.getString(key, null) ?: return AiStoredCssState()
        return runCatching { AiJson.decodeFromString(AiStoredCssState.serializer(), json) }.getOrElse { AiStoredCssState() }
    }

    fun saveState(state: AiStoredCssState) {
        preferences.edit().putString(key, AiJson.encodeToString(AiStoredCssState.serializer(), state)).apply()
    }

    /** Deletes the patch stored for this page under this id; true when there was one. */
    @Synchronized
    fun removePatch(pageUrl: String, patchId: String): Boolean {
        val pageKey = sanitizeHttpUrl(pageUrl)
        val state = loadState()
        val kept = state.items.filterNot { it.pageKey == pageKey && it.patchId == patchId }
        if (kept.size == state.items.size) return false
        saveState(AiStoredCssState(state.version, kept))
        return true
    }
}
