package app.storage

import android.net.Uri
import app.flash.WhitelistViewModel
import info.syvara.einkbro.database.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One white list of domains, kept in its table of the app's database (WHITELIST for ad blocking,
 * JAVASCRIPT, COOKIE; one DOMAIN column each). The list screens edit it; the web view asks
 * contains(url) before a page loads: a page is listed when its host is a stored domain or lies
 * under one.
 */
class DomainWhitelist(private val database: AppDatabase_Impl, private val table: String) : WhitelistViewModel {

    fun domains(): List<String> =
        database.query("SELECT `DOMAIN` FROM `$table` ORDER BY `DOMAIN`", arrayOf()).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    fun contains(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return domains().any { host == it || host.endsWith(".$it") }
    }

    override suspend fun getEngineIds(): List<String> = withContext(Dispatchers.IO) { domains() }

    override suspend fun updateEngine(engineId: String) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase
            .execSQL("INSERT OR REPLACE INTO `$table` (`DOMAIN`) VALUES (?)", arrayOf(engineId))
    }

    override suspend fun removeEngine(engineId: String) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `$table` WHERE `DOMAIN` = ?", arrayOf(engineId))
    }

    override suspend fun clearEngines() = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
    }
}
