/*
 * Runs the book library screen: it shows the saved shelf, imports books picked through the system
 * document picker, browses storage folders, and scans shared storage and the media store for book
 * files, or starts an upload server for wireless transfer. The intent's start mode picks the first
 * screen and whether the activity closes after one import. Compose state fields hold what the UI
 * draws, and coroutines on lifecycleScope stream scan results into them. Permission results,
 * picker results and the two scan jobs all feed the same mediaStoreItems list, so each new scan
 * cancels and clears the one before it.
 */
package info.syvara.einkbro.activity

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.reader2.LocalBook
import app.result.showToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.reader.ui2.ImportMode
import app.reader.ui2.ReaderBaseActivity
import app.reader.ui2.LibraryCallback
import app.reader.ui2.LibraryContent
import app.reader.ui2.LibraryScreen
import app.reader.ui2.LocalDocumentItem
import app.download.BookUploadServer
import app.download.ReaderHelper
import aiprovider.serializers.AppSettings2

/**
 * A start mode of "local" or "chooser" makes it a one-shot importer that finishes after an import,
 * while "wifi" opens it transparent for the upload server.
 */
class QuaralioReaderLibraryActivity : ReaderBaseActivity() {

    /**
     * Created on first use and shared by the theme checks in onCreate, the shelf refresh, imports
     * and the upload server.
     */
    internal val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppSettings2(this)
    }

    /**
     * Fixed from the intent in onCreate; unlike wifiEnabled, it also makes the window transparent
     * and keeps startWifiServer from switching screens.
     */
    internal var wifiMode = false
    @JvmField var localMode = false
    internal var wifiServer: BookUploadServer? = null

    private val supportedExtensions = listOf("txt", "epub", "pdf", "zip", "rar")
    /**
     * Holds the full storage scan from resetLibrary; scanJob holds the single-folder listing, and
     * both are cancelled before a full rescan and in onDestroy.
     */
    private var loadJob: Job? = null

    /**
     * Copy of the repository's local books, replaced as a whole by refreshShelf after each import.
     */
    internal val shelfItems = mutableStateListOf<LocalBook>()
    @JvmField val scanResults = mutableStateListOf<LocalDocumentItem>()

    internal var screen by mutableStateOf(LibraryScreen.Shelf)
    var searchQuery by mutableStateOf("")
    var wifiEnabled by mutableStateOf(false)
    var importing by mutableStateOf(false)
    /**
     * Written only through setLoading.
     */
    var hideHeader by mutableStateOf(false)
    internal var scanState by mutableStateOf<ImportMode>(ImportMode.Directory)
    private var progressValue by mutableStateOf<Int?>(null)
    internal var currentDirectory by mutableStateOf<File?>(null)
    var filterText by mutableStateOf("")
    internal var loadingActive by mutableStateOf(false)
    /**
     * Running count of unique items from the full scan, reset to 0 before each rescan.
     */
    private var itemCount by mutableStateOf(0)

    private var scanJob: Job? = null

    /**
     * Filled by both the folder listing and the full scan; whichever runs last owns its contents.
     */
    internal val mediaStoreItems = mutableStateListOf<LocalDocumentItem>()
    private val seenPaths = mutableStateListOf<String>()

    var wifiPort by mutableStateOf(0)
    var wifiStarting by mutableStateOf(false)

    /**
     * Each picked URI is imported on its own, so one failure shows a toast and the rest still
     * import; an empty or null result only runs the follow-up below.
     */
    val pickFilesLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris ->
        uris.orEmpty().forEach { uri ->
            try {
                importFromUri(uri)
            } catch (_: Exception) {
                showToast(app.i18n.Strings.tr("导入失败"))
            }
        }
        setProgress(null)
        if (localMode) {
            finish()
        } else if (screen == LibraryScreen.LocalImport) {
            // Back on the folder browser, a subfolder is listed again to show new files; at the
            // storage root the import chooser opens instead.
            if (isInsideStorageRoot()) {
                openDirectory(currentDirectory ?: getExternalRoot())
            } else {
                setScreen(LibraryScreen.Import)
            }
        }
    }

    /**
     * The grant result is ignored: the scan runs either way, and without access it finds only what
     * the media store reports.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        resetLibrary()
    }

    /**
     * The settings screen returns no useful result, so the scan simply reruns after the user comes
     * back.
     */
    private val allFilesAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        resetLibrary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 大屏设备不限制方向，手机固定竖屏。
        val config = resources.configuration
        // Falls back to the coarse size class when the smallest width is not known; otherwise, for
        // example, 411 dp counts as a phone and 800 dp as a tablet.
        val widthDp = config.smallestScreenWidthDp
        val isTablet = if (widthDp == Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED || widthDp <= 0) {
            val sizeClass = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            sizeClass >= Configuration.SCREENLAYOUT_SIZE_LARGE
        } else {
            widthDp >= 600
        }
        // Set before super.onCreate so the first layout already uses the locked orientation.
        requestedOrientation = if (isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        val startMode = intent.getStringExtra("quaralio.reader_library.start_mode")
        wifiMode = startMode == "wifi"
        // Any other or missing mode leaves both flags false and opens on the shelf.
        localMode = startMode == "local" || startMode == "chooser"
        if (wifiMode) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lightBars = !repository.isDarkTheme()
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = lightBars
                // Navigation bar icons stay light in both themes.
                isAppearanceLightNavigationBars = false
            }
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            val isDarkTheme = repository.isDarkTheme()
            val backgroundColor = if (isDarkTheme) {
                // The window background is painted before Compose draws, so a launch shows no
                // flash of the wrong theme color.
                Color.rgb(16, 18, 22)
            } else {
                Color.rgb(244, 247, 251)
            }
            window.setBackgroundDrawable(ColorDrawable(backgroundColor))
            val lightBars = !isDarkTheme
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = lightBars
                isAppearanceLightNavigationBars = false
            }
        }
        // The UI reads this activity's state fields, so later writes to them redraw it.
        setContent { LibraryContent(this) }
        refreshShelf()
        when (startMode) {
            "wifi" -> startWifiServer()
            "local" -> {
                // In local mode the header is shown and the folder browser opens, and the scan
                // starts once storage access is settled.
                setLoading(false)
                setProgress(null)
                setScreen(LibraryScreen.LocalImport)
                requestStoragePermission()
            }
            "chooser" -> setScreen(LibraryScreen.Import)
        }
    }

    override fun onDestroy() {
        // Stops scans so they do not write into the lists of a destroyed activity, and frees the
        // server's port.
        scanJob?.cancel()
        loadJob?.cancel()
        wifiServer?.stop()
        wifiServer = null
        super.onDestroy()
    }

    internal fun getExternalRoot(): File = Environment.getExternalStorageDirectory()

    // True when the current directory lies below the storage root, not on it.
    internal fun isInsideStorageRoot(): Boolean {
        val separator = File.separatorChar
        // Trailing separators are trimmed so the two paths compare the same way; for example, a
        // current directory of root plus "/Download" is inside, while the root itself is not.
        val rootPath = getExternalRoot().absoluteFile.absolutePath.trimEnd(separator)
        val currentPath = (currentDirectory ?: getExternalRoot()).absoluteFile.absolutePath.trimEnd(separator)
        return currentPath != rootPath && currentPath.startsWith(rootPath)
    }

    private fun isSupportedBook(fileName: String): Boolean {
        val lower = fileName.lowercase(Locale.US)
        // Matches on the whole suffix with its dot and ignores case, so "Novel.EPUB" passes but
        // "notepub" does not.
        return supportedExtensions.any { extension -> lower.endsWith(".$extension") }
    }

    internal fun openDirectory(directory: File) {
        // A missing, unreadable or non-directory target falls back to the storage root instead of
        // failing.
        val target = directory
            .takeIf { it.exists() && it.isDirectory && it.canRead() }
            ?: getExternalRoot()
        currentDirectory = target
        scanState = ImportMode.Directory
        setProgress(null)
        filterText = ""
        scanJob?.cancel()
        loadingActive = true
        mediaStoreItems.clear()
        seenPaths.clear()
        scanJob = lifecycleScope.launch {
            // A max depth of 0 lists only the book files directly in this folder; subfolders are
            // not queued or shown.
            scanDirectory(target, 0) { item -> mediaStoreItems += item }
            loadingActive = false
        }
    }

    private fun resetLibrary() {
        scanJob?.cancel()
        loadJob?.cancel()
        setProgress(null)
        filterText = ""
        mediaStoreItems.clear()
        seenPaths.clear()
        loadingActive = false
        itemCount = 0
        scanState = ImportMode.Scanning
        loadJob = lifecycleScope.launch {
            val items = scanAllBooks { item, count ->
                mediaStoreItems += item
                itemCount = count
            }
            // While scanning, items appear in the order found; at the end the list is replaced by
            // the deduplicated list sorted newest first.
            mediaStoreItems.clear()
            mediaStoreItems += items
        }
    }

    fun refreshShelf() {
        shelfItems.clear()
        shelfItems.addAll(repository.localBooks.toList())
    }

    fun setScreen(value: LibraryScreen) { screen = value }
    private fun setProgress(value: Int?) { progressValue = value }
    fun setLoading(value: Boolean) { hideHeader = value }

    internal fun requestStoragePermission() {
        val needsPermission = when {
            // API 30 and up needs the all-files access grant; lower levels check the runtime read
            // permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> !Environment.isExternalStorageManager()
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ->
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED
            else -> false
        }

        if (needsPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                // If the app-specific settings screen cannot be opened, the general all-files
                // access screen opens instead.
                runCatching { allFilesAccessLauncher.launch(intent) }.onFailure {
                    allFilesAccessLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                }
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            // Access is already there, so the scan starts right away.
            resetLibrary()
        }
    }

    internal fun importFromUri(uri: Uri) {
        runCatching {
            // Fails quietly when the provider offers no persistable grant; the import then relies
            // on the picker's temporary access.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val displayName = contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0).orEmpty() else ""
        }.orEmpty().ifBlank {
            uri.lastPathSegment.orEmpty().ifBlank { app.i18n.Strings.tr("本地书籍") }
        }

        when {
            // Text files are copied into the library and opened; archives are imported from their
            // stream and not opened; anything else is added by reference to its URI.
            ReaderHelper.isTextFile(displayName, "") -> {
                val metadata = ReaderHelper.importBook(
                    this,
                    repository,
                    displayName,
                    contentResolver.openInputStream(uri) ?: return,
                    true
                )
                refreshShelf()
                ReaderHelper.openBook(this, metadata)
                if (localMode) finish() else setScreen(LibraryScreen.Shelf)
            }
            ReaderHelper.isArchive(displayName, "") -> {
                ReaderHelper.importBookStream(
                    this,
                    repository,
                    displayName,
                    contentResolver.openInputStream(uri) ?: return
                )
                refreshShelf()
                setProgress(null)
                if (localMode) {
                    showToast(app.i18n.Strings.tr("已添加到书架"))
                    finish()
                } else {
                    setScreen(LibraryScreen.Shelf)
                }
            }
            else -> {
                val book = LocalBook(
                    displayName.removeSuffix(".epub"),
                    uri.toString()
                )
                ReaderHelper.addBookToConfig(repository, book)
                refreshShelf()
                ReaderHelper.openBook(this, book)
                if (localMode) finish() else setScreen(LibraryScreen.Shelf)
            }
        }
    }

    // Collects books from common folders and the media store, keyed by location, newest first.
    private suspend fun scanAllBooks(
        onFound: suspend (LocalDocumentItem, Int) -> Unit
    ): List<LocalDocumentItem> {
        // The first item seen for a key wins, so a folder hit is kept over a media store hit with
        // the same key, and the insertion order is kept until the final sort.
        val found = LinkedHashMap<String, LocalDocumentItem>()
        scanCommonFolders { item -> addFoundItem(found, onFound, item) }
        scanMediaStore { item -> addFoundItem(found, onFound, item) }
        return found.values.sortedByDescending { it.modifiedAt }
    }

    private suspend fun addFoundItem(
        found: LinkedHashMap<String, LocalDocumentItem>,
        onFound: suspend (LocalDocumentItem, Int) -> Unit,
        item: LocalDocumentItem
    ) {
        // Throws when the scan job has been cancelled, which ends the whole scan between items.
        coroutineContext.ensureActive()
        if (found.putIfAbsent(item.key, item) == null) {
            // Only new keys are reported, with the map size after insertion, so the counts go 1,
            // 2, 3 with no gaps.
            onFound(item, found.size)
        }
    }

    // Breadth-first walk, visiting at most 600 directories.
    private suspend fun scanDirectory(
        root: File,
        maxDepth: Int,
        onFound: suspend (LocalDocumentItem) -> Unit
    ) {
        val queue = ArrayDeque<Pair<File, Int>>()
        queue.addLast(Pair(root, 0))
        var count = 0
        // The 600 cap counts directories taken from the queue, not files, and bounds a scan of a
        // very deep or wide tree.
        while (queue.isNotEmpty() && count < 600) {
            coroutineContext.ensureActive()
            val (dir, depth) = queue.removeFirst()
            count++
            val children = runCatching {
                (dir.listFiles() ?: emptyArray<File>()).toList()
            }.getOrDefault(emptyList())
            for (file in children) {
                // With max depth 4, directories up to depth 4 are queued and scanned for files,
                // but their own subfolders are not; Android, cache and thumbnail folders are
                // always skipped.
                if (file.isDirectory && file.canRead() &&
                    depth < maxDepth &&
                    !setOf("android", "cache", ".cache", "thumbnails", ".thumbnails")
                        .contains(file.name.lowercase(Locale.US))
                ) {
                    queue.addLast(Pair(file, depth + 1))
                } else if (file.isFile && file.canRead() && isSupportedBook(file.name)) {
                    onFound(file.toLocalDocument(true))
                }
            }
        }
    }

    private suspend fun scanCommonFolders(onFound: suspend (LocalDocumentItem) -> Unit) {
        val appRoot = getExternalRoot()
        // Removing duplicate paths keeps a folder that matches more than one entry from being
        // scanned twice.
        val candidates = listOf(
            File(appRoot, "Download"),
            File(appRoot, "Downloads"),
            File(appRoot, "Documents"),
            File(appRoot, "Books"),
            File(appRoot, "Tencent"),
            appRoot
        ).distinctBy { it.absolutePath }

        for (directory in candidates) {
            coroutineContext.ensureActive()
            if (directory.exists() && directory.isDirectory && directory.canRead()) {
                scanDirectory(
                    directory,
                    if (directory.absolutePath == getExternalRoot().absolutePath) 0 else 4,
                    onFound
                )
            }
        }
    }

    private suspend fun scanMediaStore(onFound: suspend (LocalDocumentItem) -> Unit) {
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // Builds one LIKE clause per extension, joined by OR, with "%.txt"-style arguments bound
        // in the same order.
        val selection = supportedExtensions.joinToString(" OR ") {
            "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?"
        }
        val args = supportedExtensions.map { extension -> "%.$extension" }.toTypedArray()
        val cursor = runCatching {
            contentResolver.query(
                contentUri,
                projection,
                selection,
                args,
                "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
            )
        }.getOrNull() ?: return
        cursor.use {
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val modifiedCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                coroutineContext.ensureActive()
                val name = cursor.getString(nameCol).orEmpty()
                // Rechecked because LIKE can match names the suffix rule rejects.
                if (!isSupportedBook(name)) continue
                val uri = ContentUris.withAppendedId(contentUri, cursor.getLong(idCol))
                val size = cursor.getLong(sizeCol).coerceAtLeast(0L)
                // The media store gives seconds; times 1000 gives the milliseconds used for
                // sorting and formatting.
                val modified = cursor.getLong(modifiedCol).coerceAtLeast(0L) * 1000L
                onFound(
                    LocalDocumentItem(
                        name.substringAfterLast('.', "TXT").uppercase(Locale.US).take(4),
                        name,
                        formatSize(size) + "   " + formatDate(modified),
                        null,
                        uri,
                        uri.toString(),
                        modified,
                        true
                    )
                )
            }
        }
    }

    internal fun startWifiServer() {
        setLoading(false)
        wifiEnabled = true
        if (!wifiMode) {
            if (screen == LibraryScreen.Shelf || screen == LibraryScreen.WifiImport) {
                setScreen(LibraryScreen.Import)
            }
        }
        // Calling again with a running server only shows its address again instead of starting a
        // second server.
        val server = wifiServer
        if (server != null) {
            searchQuery = server.serverUrl() ?: searchQuery
            return
        }
        wifiStarting = false
        wifiPort = 0
        // The search field shows a start-up message until the server reports its address.
        searchQuery = app.i18n.Strings.tr("正在启动 WiFi 传书服务...")
        val newServer = BookUploadServer(
            this,
            repository,
            lifecycleScope,
            LibraryCallback(this, 0),
            LibraryCallback(this, 1)
        )
        newServer.start()
        wifiServer = newServer
    }

    private fun File.toLocalDocument(importable: Boolean): LocalDocumentItem {
        // A name without an extension gets the label "FILE", and longer extensions are cut, for
        // example "markdown" becomes "MARK".
        val ext = name.substringAfterLast('.', "").uppercase(Locale.US).ifBlank { "FILE" }.take(4)
        return LocalDocumentItem(
            ext,
            name,
            formatSize(length()) + "   " + formatDate(lastModified()),
            this,
            null,
            absolutePath,
            lastModified(),
            importable
        )
    }

    companion object {
        // Read by the library's handlers (ReaderActionHandler 19-22) before they use the activity.
        const val DEFAULT_SENTINEL = 0

        fun formatSize(value: Long): String = when {
            // Uses binary units with two decimals: 1536 gives "1.50 KB", 1048576 gives "1.00 MB",
            // and 500 gives "500 B".
            value >= 1024 * 1024 -> String.format(Locale.US, "%.2f MB", value / 1024f / 1024f)
            value >= 1024 -> String.format(Locale.US, "%.2f KB", value / 1024f)
            else -> "$value B"
        }

        fun formatDate(value: Long): String {
            // Makes a new formatter on each call and formats in the device's default time zone.
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(value))
        }
    }
}
