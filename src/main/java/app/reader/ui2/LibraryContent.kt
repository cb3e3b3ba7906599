package app.reader.ui2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ReaderHelper
import app.i18n.Strings
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity
import java.io.File

/**
 * The screen of QuaralioReaderLibraryActivity in its plainest form (the first commit's drawn screen,
 * ImportScreenKt, is in no file): the Wi-Fi upload page in the Wi-Fi start mode, else the page the
 * activity's `screen` selects (the import choices, the local import, or the shelf). Each control calls
 * the activity's own methods or the first commit's LibraryActions and LibraryCallback.
 */
@Composable
fun LibraryContent(activity: QuaralioReaderLibraryActivity) {
    Column {
        when {
            activity.wifiMode -> {
                Text(Strings.tr("WiFi传书"))
                WifiStatus(activity)
                TextButton(onClick = { LibraryActions(activity, 0).d() }) { Text(Strings.tr("返回")) }
            }
            activity.screen == LibraryScreen.Import -> ImportChoices(activity)
            activity.screen == LibraryScreen.LocalImport -> LocalImport(activity)
            else -> Shelf(activity)
        }
    }
}

/** The import entry (LibraryActions 4: the import choices) and the shelf's book titles; a title opens its book in the reader (ReaderActionHandler 21, the first commit's openBook reference), the delete button next to it takes the book off the shelf. */
@Composable
private fun Shelf(activity: QuaralioReaderLibraryActivity) {
    TextButton(onClick = { LibraryActions(activity, 4).d() }) { Text(Strings.tr("导入")) }
    for (book in activity.shelfItems.toList()) {
        Row {
            Text(book.title, Modifier.clickable {
                ReaderActionHandler(1, activity, QuaralioReaderLibraryActivity::class.java, "openBook",
                    "openBook(Linfo/syvara/einkbro/epub/EpubFileInfo;)V", 0, 21).invoke(book)
            })
            TextButton(onClick = {
                ReaderHelper.removeBooksByUrl(activity, activity.repository, listOf(book.uri))
                activity.refreshShelf()
            }) { Text(Strings.tr("删除")) }
        }
    }
}

/** The upload address as the first commit's screen took it (the running server's, else the status when it is an address) and the server's status. */
@Composable
private fun WifiStatus(activity: QuaralioReaderLibraryActivity) {
    val status = activity.searchQuery
    val address = activity.wifiServer?.serverUrl() ?: status.takeIf { it.startsWith("http", true) }.orEmpty()
    if (address.isNotEmpty()) Text(address)
    if (status != address) Text(status)
}

/** The import choices: the local import (as the "local" start mode opens it), the Wi-Fi upload, the document picker. */
@Composable
private fun ImportChoices(activity: QuaralioReaderLibraryActivity) {
    Text(Strings.tr("选择传书方式"))
    TextButton(onClick = {
        activity.setScreen(LibraryScreen.LocalImport)
        activity.requestStoragePermission()
    }) { Text(Strings.tr("本地导入")) }
    TextButton(onClick = { activity.startWifiServer() }) { Text(Strings.tr("WiFi传书")) }
    PickFilesButton(activity)
    if (activity.wifiEnabled) WifiStatus(activity)
    TextButton(onClick = { LibraryActions(activity, 8).d() }) { Text(Strings.tr("返回")) }
}

@Composable
private fun PickFilesButton(activity: QuaralioReaderLibraryActivity) {
    // The first commit's import action (LibraryActions 3) hands the picker the book types.
    TextButton(onClick = { LibraryActions(activity, 3).d() }) { Text(Strings.tr("选择文件")) }
}

/**
 * The local import: the whole-storage scan or one folder (its path as the first commit's breadcrumb
 * gives it, its parent and subfolders opening through openDirectory), the documents found, filtered by
 * name; a document's name imports it through the activity's importFromUri.
 */
@Composable
private fun LocalImport(activity: QuaralioReaderLibraryActivity) {
    Text(Strings.tr("本地导入"))
    val root = activity.getExternalRoot().absoluteFile
    Row {
        TextButton(onClick = { activity.openDirectory(root) }) { Text("Phone") }
        TextButton(onClick = { activity.requestStoragePermission() }) { Text(Strings.tr("扫描")) }
        PickFilesButton(activity)
    }
    if (activity.scanState == ImportMode.Directory) {
        val dir = (activity.currentDirectory ?: root).absoluteFile
        val relative = dir.absolutePath.removePrefix(root.absolutePath.trimEnd(File.separatorChar))
        Text((listOf("Phone") + relative.split(File.separatorChar).filter { it.isNotBlank() }).joinToString(" / "))
        if (activity.isInsideStorageRoot()) {
            TextButton(onClick = { activity.openDirectory(dir.parentFile ?: root) }) { Text(Strings.tr("上一级")) }
        }
        for (folder in (dir.listFiles() ?: emptyArray()).filter { it.isDirectory }.sortedBy { it.name.lowercase() }) {
            TextButton(onClick = { activity.openDirectory(folder) }) { Text(folder.name + "/") }
        }
    }
    OutlinedTextField(activity.filterText, { LibraryCallback(activity, 2).k(it) }, label = { Text(Strings.tr("输入文件名搜索当前目录")) })
    val items = activity.mediaStoreItems.filter { it.name.contains(activity.filterText, true) }
    if (activity.loadingActive) {
        Text(Strings.tr("正在读取目录"))
    } else if (items.isEmpty()) {
        Text(Strings.tr("该目录没有文件"))
    }
    for (item in items) {
        Row {
            Text(item.type)
            Text(item.name, Modifier.clickable(item.importable) { activity.importFromUri(item.uri ?: Uri.fromFile(item.file)) })
            Text(item.meta)
        }
    }
    TextButton(onClick = { LibraryActions(activity, 4).d() }) { Text(Strings.tr("返回")) }
}
