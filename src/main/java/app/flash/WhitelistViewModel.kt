package app.flash

/**
 * The entries of one editable list screen (EditableListSettings): a white list of domains, or the
 * split-search engines. getEngineIds lists them, updateEngine adds one, removeEngine drops one and
 * clearEngines empties the list.
 */
interface WhitelistViewModel {
    suspend fun getEngineIds(): List<String>

    suspend fun removeEngine(engineId: String)

    suspend fun updateEngine(engineId: String)

    suspend fun clearEngines()
}
