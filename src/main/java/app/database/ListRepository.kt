package app.database

/**
 * A stored list read by its id, as TabSwitcherOverlay's loadSortedList asks Koin for it; nothing
 * calls loadSortedList and no file makes or registers one.
 */
interface ListRepository {
    suspend fun loadList(id: Int): List<Any?>
}
