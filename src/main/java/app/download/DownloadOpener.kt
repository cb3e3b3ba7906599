/*
 * Opens or shares a finished download according to its type. openDownload first resolves a
 * shareable URI: content URIs pass through unchanged, and existing local files are wrapped by the
 * FileProvider. It then takes one branch. An APK is copied to cache and checked, then launched if
 * its package is already installed, otherwise committed through a PackageInstaller session. A file
 * whose extension matches an emulator core becomes a game intent, text goes to the reader,
 * archives are copied to cache for the archive reader, and anything else gets an ACTION_VIEW
 * intent. The game and archive branches read through resolveInputStream and run on Dispatchers.IO
 * when the activity is a LifecycleOwner.
 */
package app.download

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.download.QuaralioDownloadSnapshot as DownloadStatus
import app.emulator.EmulatorCore
import app.i18n.getLocalizedString as localize
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity
import info.syvara.einkbro.service.QuaralioPackageInstallReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

/**
 * Holds only the activity, which every method uses as the Context for package, content,
 * download-manager and FileProvider calls, and to start intents and show dialogs and toasts.
 */
class DownloadOpener(@JvmField val activity: Activity) {
    /**
     * Does nothing unless the status is exactly "success", and stops silently when no URI can be
     * resolved. Each branch returns after handing off, so one call does at most one of launch,
     * install, game, text reader, archive reader or generic view.
     */
    fun openDownload(status: DownloadStatus) {
        if (status.status != "success") return
        val localFile = findLocalFile(status)
        val shareUri = resolveShareUri(status, localFile) ?: return
        logFileHeader(status, shareUri, localFile)
        if (isApk(status)) {
            val prepared = prepareApk(status, shareUri, localFile) ?: return
            // The package name comes from the prepared cache copy, so the installed-check concerns
            // the same APK that would be submitted.
            val preparedPackageInfo = readPackageInfo(prepared.file)
            val packageName = preparedPackageInfo?.packageName
            if (packageName != null && !packageName.isBlank()) {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and runCatching turns that into installed == false.
                val installed = runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                    } else {
                        activity.packageManager.getPackageInfo(packageName, 0)
                    }
                }.isSuccess
                if (installed) {
                    val packageManager = activity.packageManager
                    // getLaunchIntentForPackage can return null. The fallback queries the
                    // package's MAIN/LAUNCHER activities and builds an explicit intent for the
                    // first match, or yields null when there is none.
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: run {
                        val queryIntent = Intent(Intent.ACTION_MAIN).apply {
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            `package` = packageName
                        }
                        @Suppress("DEPRECATION")
                        packageManager.queryIntentActivities(queryIntent, 0)
                            .firstOrNull()
                            ?.activityInfo
                            ?.let { activityInfo ->
                                Intent(Intent.ACTION_MAIN)
                                    .addCategory(Intent.CATEGORY_LAUNCHER)
                                    .setClassName(activityInfo.packageName, activityInfo.name)
                            }
                    }
                    // Launching counts as failed when no intent was found or startActivity throws.
                    // In that case a toast is shown and no install is attempted for an
                    // already-installed package.
                    val launchSucceeded = launchIntent != null &&
                        runCatching {
                            activity.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            true
                        }.getOrDefault(false)
                    if (launchSucceeded) return
                    Toast.makeText(
                        activity,
                        localize("\u5df2\u5b89\u88c5\uff0c\u4f46\u65e0\u6cd5\u6253\u5f00\u5e94\u7528"),
                        Toast.LENGTH_SHORT,
                    ).show()
                    return
                }
            }
            // Reached when the package name is missing or blank, or when the package is not
            // installed. A true result only means the session was committed; the install outcome
            // arrives later as a broadcast to the install receiver.
            val submitted = installViaSession(status, prepared.uri, prepared.file)
            if (!submitted) {
                // Shows the diagnostic gathered in prepareApk, plus a line marking that the
                // failure happened before commit. showErrorDialog also writes this to the debug
                // log.
                showErrorDialog(
                    localize("\u65e0\u6cd5\u63d0\u4ea4\u5b89\u88c5"),
                    prepared.diagnostic + "\nsubmit=PackageInstaller session failed before commit",
                )
            }
            return
        }

        val record = status.record
        // The extension is the text after the last dot, lowercased, so "Level.ABC" gives "abc". A
        // name with no dot gives "".
        val extension = record.fileName.substringAfterLast('.', "").lowercase()
        val emulatorCore = EmulatorCore.cores.firstOrNull { it.extension == extension }
        if (emulatorCore != null) {
            val gameLaunch = EmulatorLaunch(record.fileName, 0, emulatorCore)
            // Any exception while preparing the file or building the intent becomes null, and
            // startGame reports a null intent through showOpenError.
            val buildGameIntent = {
                runCatching {
                    gameLaunch.createIntent(activity, prepareGameFile(status, shareUri, localFile))
                }.getOrNull()
            }
            val startGame = { intent: Intent? ->
                if (intent != null) activity.startActivity(intent) else showOpenError()
            }
            val owner = activity as? LifecycleOwner
            // Without a lifecycle scope, the copy or HTTP fetch inside prepareGameFile runs
            // synchronously on the calling thread.
            if (owner == null) {
                startGame(buildGameIntent())
                return
            }
            // The game file may have to be copied or downloaded first, so prepare it off the main thread.
            owner.lifecycleScope.launch {
                startGame(withContext(Dispatchers.IO) { buildGameIntent() })
            }
            return
        }

        val mime = getMimeType(status)
        if (ReaderHelper.isTextFile(record.fileName, mime)) {
            // Prefers a FileProvider URI for an existing local file and falls back to the resolved
            // share URI.
            val readUri = localFile?.takeIf(File::exists)?.let { getFileUri(it) } ?: shareUri
            localFile?.absolutePath
            readUri.toString()
            shareUri.toString()
            runCatching {
                ReaderHelper.openEpubReader(activity, record.fileName, readUri, "text/plain", null, true)
            }.onFailure { showOpenError() }
            return
        }
        if (ReaderHelper.isArchive(record.fileName, mime)) {
            val owner = activity as? LifecycleOwner
            // Without a lifecycle scope, the archive is copied to cache on the calling thread.
            if (owner == null) {
                runCatching { copyToCache(status, shareUri, localFile) }
                    .onSuccess { openArchiveReader(status, mime, it) }
                    .onFailure { showOpenError() }
                return
            }
            owner.lifecycleScope.launch {
                // runCatching sits inside withContext, so a Result rather than an exception comes
                // back to the main thread, where either the reader is started or the error toast
                // is shown.
                withContext(Dispatchers.IO) { runCatching { copyToCache(status, shareUri, localFile) } }
                    .onSuccess { openArchiveReader(status, mime, it) }
                    .onFailure { showOpenError() }
            }
            return
        }

        // Handles every other type: the MIME type comes from getMimeType, and the read grant lets
        // the receiving app open a content URI. A startActivity failure, such as no matching app,
        // shows a toast.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(shareUri, mime)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.action
        val data = intent.data
        intent.type
        intent.flags
        data.toString()
        runCatching { activity.startActivity(intent) }
            .onFailure {
                Toast.makeText(
                    activity,
                    localize("\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u6587\u4ef6"),
                    Toast.LENGTH_SHORT,
                ).show()
            }
    }

    /**
     * Follows the same guard and URI resolution as openDownload, then offers the URI through a
     * chooser with a read grant. A failure to start the chooser shows a toast.
     */
    fun shareDownload(status: DownloadStatus) {
        if (status.status != "success") return
        val localFile = findLocalFile(status)
        val shareUri = resolveShareUri(status, localFile) ?: return
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = getMimeType(status)
            putExtra(Intent.EXTRA_STREAM, shareUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        runCatching { activity.startActivity(Intent.createChooser(shareIntent, localize("\u5206\u4eab"))) }
            .onFailure {
                Toast.makeText(
                    activity,
                    localize("\u65e0\u6cd5\u5206\u4eab\u4e0b\u8f7d\u6587\u4ef6"),
                    Toast.LENGTH_SHORT,
                ).show()
            }
    }

    /**
     * The authority is the package name plus ".fileprovider". FileProvider throws
     * IllegalArgumentException for a file outside its configured paths; callers wrapped in
     * runCatching turn that into an open error.
     */
    fun getFileUri(file: File): Uri = FileProvider.getUriForFile(
        activity,
        "${activity.packageName}.fileprovider",
        file,
    )

    /**
     * The message is written to the debug log before the dialog appears, so the text remains
     * available after the dialog is dismissed.
     */
    fun showErrorDialog(title: String, message: String) {
        QuaralioPackageInstallReceiver.appendDebugLog(activity, message)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localize("\u77e5\u9053\u4e86"), null)
            .show()
    }

    fun showOpenError() {
        Toast.makeText(
            activity,
            localize("\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u6587\u4ef6"),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The original record name is passed as the title extra because the cached file's name has
     * been sanitized.
     */
    fun openArchiveReader(status: DownloadStatus, mimeType: String, archiveFile: File) {
        val intent = Intent(activity, QuaralioArchiveReaderActivity::class.java)
        intent.setDataAndType(getFileUri(archiveFile), mimeType)
        intent.putExtra("quaralio_archive_title", status.record.fileName)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    fun logFileHeader(status: DownloadStatus, shareUri: Uri, localFile: File?) {
        val fileInfo = localFile?.let { file ->
            val length = runCatching { file.length() }
            "path=${file.absolutePath} exists=${file.exists()} length=${length.getOrDefault(-1L)}"
        }
        val header = runCatching {
            val input = localFile?.takeIf(File::exists)?.inputStream()
                ?: activity.contentResolver.openInputStream(shareUri)
                ?: return@runCatching null
            input.use { stream ->
                val bytes = ByteArray(8)
                stream.read(bytes)
                bytes.joinToString(" ") { "%02x".format(it.toInt() and 0xff) }
            }
        }.getOrNull()
        status.record
        shareUri.scheme
        shareUri.toString()
    }

    /**
     * Copies the APK into cacheDir/install_apks, then checks it for a ZIP signature and a parsable
     * package. Returns the file, its FileProvider URI and a diagnostic text, or null after showing
     * an error dialog.
     */
    fun prepareApk(
        status: DownloadStatus,
        shareUri: Uri,
        localFile: File?,
    ): PreparedApk? {
        val directory = File(activity.cacheDir, "install_apks").apply { mkdirs() }
        // A blank name becomes "download.apk". Characters outside letters, digits, dot, underscore
        // and dash become "_", and ".apk" is appended if missing. For example, "my game (v2).apk"
        // becomes "my_game__v2_.apk", and "report" becomes "report.apk".
        val fileName = status.record.fileName
            .ifBlank { "download.apk" }
            .replace(Regex("[^A-Za-z0-9._-]"), "_")
            .let { if (it.endsWith(".apk", ignoreCase = true)) it else "$it.apk" }
        val apkFile = File(directory, fileName)
        val downloadId = status.record.downloadId
        // Sources are tried in order: the DownloadManager file for a non-negative id (a failure is
        // logged), then the share URI, then a readable local file. error() throws
        // IllegalStateException when none of them opens.
        val input = (
            if (downloadId >= 0) {
                runCatching {
                    val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    ParcelFileDescriptor.AutoCloseInputStream(manager.openDownloadedFile(downloadId))
                }.onFailure { error ->
                    QuaralioPackageInstallReceiver.appendDebugLog(
                        activity,
                        "openDownloadedFile failed id=$downloadId error=" +
                            "${error.javaClass.simpleName}: ${error.message}",
                    )
                }.getOrNull()
            } else {
                null
            }
            ) ?: shareUri.openUriStream()
            ?: localFile?.takeIf { it.exists() && it.canRead() }?.inputStream()
            ?: error("Cannot open APK input stream: uri=$shareUri file=${localFile?.absolutePath}")
        // Overwrites any earlier copy that has the same sanitized name.
        input.use { stream ->
            apkFile.outputStream().use { output -> stream.copyTo(output) }
        }
        // Formats up to the first 8 bytes as two-digit lowercase hex separated by spaces. Masking
        // with 0xff turns a signed byte such as -1 into "ff", and an empty file gives "".
        val header = runCatching {
            apkFile.inputStream().use { stream ->
                val bytes = ByteArray(8)
                val count = stream.read(bytes)
                if (count <= 0) "" else bytes.take(count).joinToString(" ") { "%02x".format(it.toInt() and 0xff) }
            }
        }.getOrElse { "error=${it.message}" }
        // A failure to hash is recorded as "error=<message>" instead of aborting the preparation.
        val sha256 = runCatching { apkFile.computeSha256() }.getOrElse { "error=${it.message}" }
        // On API 28 and later longVersionCode is used; older releases use the int versionCode
        // widened to Long.
        val metadata = readPackageInfo(apkFile)?.let { info ->
            val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
            "package=${info.packageName} versionName=${info.versionName} versionCode=$code"
        } ?: "package=parse_failed"
        // One key=value per line. The text goes to the debug log, into the error dialog on
        // failure, and into PreparedApk so openDownload can show it if the session submit fails.
        val diagnostic = listOf(
            "fileName=${status.record.fileName}",
            "sourceUrl=${status.record.url}",
            "recordMime=${status.record.mimeType}",
            "sourceUri=$shareUri",
            "localPath=${apkFile.absolutePath}",
            "exists=${apkFile.exists()}",
            "length=${apkFile.length()}",
            "downloaded=${status.bytesDownloaded}",
            "total=${status.totalBytes}",
            "header=$header",
            "sha256=$sha256",
            metadata,
        ).joinToString("\n")
        val packageInfo = readPackageInfo(apkFile)
        // An APK is a ZIP archive and must start with the local file header "PK\u0003\u0004".
        val zipHeader = runCatching {
            apkFile.inputStream().use { stream ->
                val bytes = ByteArray(4)
                stream.read(bytes) == 4 &&
                    bytes[0].toInt() == 0x50 &&
                    bytes[1].toInt() == 0x4b &&
                    bytes[2].toInt() == 3 &&
                    bytes[3].toInt() == 4
            }
        }.getOrDefault(false)
        // Both checks must pass. The reason line shows the ZIP check failure when both fail, and
        // the null return makes openDownload stop.
        if (!zipHeader || packageInfo == null) {
            val headerResult = if (!zipHeader) "header=not_zip_apk" else "packageArchiveInfo=null"
            showErrorDialog(localize("APK\u6587\u4ef6\u89e3\u6790\u5931\u8d25"), "$diagnostic\n$headerResult")
            return null
        }
        QuaralioPackageInstallReceiver.appendDebugLog(activity, "prepared $diagnostic")
        return PreparedApk(apkFile, getFileUri(apkFile), diagnostic)
    }

    /**
     * API 33 and later use the PackageInfoFlags overload, older releases the int overload. Both an
     * unparsable archive and a thrown exception give null.
     */
    fun readPackageInfo(file: File): PackageInfo? = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.packageManager.getPackageArchiveInfo(
                file.absolutePath,
                PackageManager.PackageInfoFlags.of(0),
            )
        } else {
            activity.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        }
    }.getOrNull()

    /**
     * Streams the APK into a full-install session and commits it with a broadcast PendingIntent
     * for the result. Returns false, after logging the error, when any step up to the commit
     * throws.
     */
    fun installViaSession(
        status: DownloadStatus,
        shareUri: Uri,
        localFile: File,
    ): Boolean {
        return runCatching {
            val context = activity
            val installer = context.packageManager.packageInstaller
            val sessionId = installer.createSession(
                PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL),
            )
            val session = installer.openSession(sessionId)
            val managedFile = localFile.takeIf(File::exists)
            // Uses the file length when the file exists, otherwise bytesDownloaded if positive,
            // otherwise -1, which openWrite treats as an unknown length. For example, a missing
            // file with 0 bytes downloaded gives -1.
            val expectedLength = managedFile?.length()
                ?: status.bytesDownloaded.takeIf { it > 0 }
                ?: -1L
            val fileName = status.record.fileName
            try {
                val sessionInfo =
                    "session=$sessionId file=${status.record.fileName} length=$expectedLength uri=$shareUri"
                QuaralioPackageInstallReceiver.appendDebugLog(context, "begin $sessionInfo")
                val input = localFile.takeIf(File::exists)?.inputStream()
                    ?: context.contentResolver.openInputStream(shareUri)
                    ?: error("Cannot open APK input stream")
                input.use {
                    // The entry name inside the session is the raw record name, or "download.apk"
                    // when blank. fsync runs before the stream closes so the written bytes are
                    // flushed before commit.
                    session.openWrite(fileName.ifBlank { "download.apk" }, 0, expectedLength).use { output ->
                        input.copyTo(output)
                        session.fsync(output)
                    }
                }
                val intent = Intent(context, QuaralioPackageInstallReceiver::class.java)
                    .setAction("info.syvara.einkbro.QUARALIO_PACKAGE_INSTALL_RESULT")
                    .putExtra("file_name", fileName)
                // FLAG_MUTABLE is required on API 31 and later so the installer can add its status
                // extras to the broadcast.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE
                    } else {
                        0
                    }
                // Using the session id as the request code gives each session its own
                // PendingIntent, so FLAG_UPDATE_CURRENT does not replace another session's extras.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    sessionId,
                    intent,
                    flags,
                )
                session.commit(pendingIntent.intentSender)
                QuaralioPackageInstallReceiver.appendDebugLog(context, "commit $sessionInfo")
            } catch (error: Throwable) {
                runCatching { session.abandon() }
                throw error
            } finally {
                session.close()
            }
            true
        }.onFailure { error ->
            QuaralioPackageInstallReceiver.appendDebugLog(
                activity,
                "session failed file=${status.record.fileName} " +
                    "error=${error.javaClass.simpleName}: ${error.message}",
            )
        }.getOrDefault(false)
    }

    /**
     * Uses the app-specific external Downloads directory, or filesDir/downloads when external
     * storage is unavailable and getExternalFilesDir returns null.
     */
    fun getDownloadFile(name: String): File {
        val directory = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(activity.filesDir, "downloads")
        return File(directory, name)
    }

    /**
     * Compares canonical paths with a trailing separator, so a name such as "../x" whose canonical
     * path leaves the directory returns false.
     */
    private fun isInsideDownloadDirectory(file: File): Boolean {
        val directory = (
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: File(activity.filesDir, "downloads")
            ).canonicalPath
        return file.canonicalPath.startsWith(directory + File.separator)
    }

    /**
     * Returns a readable file for the emulator, in this order: the preferred file if it can
     * actually be opened, a non-empty file in the app download directory, a cached copy of the
     * expected size, or a fresh copy into cacheDir/emulator_games.
     */
    fun prepareGameFile(status: DownloadStatus, shareUri: Uri, preferredFile: File?): File {
        preferredFile
            ?.takeIf { it.isFile && it.canRead() && runCatching { FileInputStream(it).close() }.isSuccess }
            ?.let { return it }
        getDownloadFile(status.record.fileName).takeIf { it.isFile && it.length() > 0 }?.let { return it }
        val directory = File(activity.cacheDir, "emulator_games").apply { mkdirs() }
        val record = status.record
        val fileName = record.fileName.ifBlank { "game" }.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val target = File(directory, fileName)
        // The status total is used when positive, otherwise the record's total. The size check is
        // skipped when neither is positive, so the file is copied again.
        val expected = status.totalBytes.takeIf { it > 0L } ?: record.totalBytes
        if (target.isFile && expected > 0L && target.length() == expected) return target
        // The copy goes to a ".part" file and is renamed only once complete, so an interrupted
        // copy never sits under the target name where the size check could accept it.
        val temporary = File(directory, "$fileName.part")
        // Passing -1 as expectedSize copies until the end of the stream.
        resolveInputStream(status, shareUri, preferredFile).use { input ->
            temporary.outputStream().use { input.copyTo(it, -1L) }
        }
        // When the rename fails, the partial copy is deleted and IOException is thrown, which the
        // game branch turns into showOpenError.
        if (!temporary.renameTo(target)) {
            temporary.delete()
            throw IOException("copy failed")
        }
        return target
    }

    /**
     * A localUri with a non-file scheme is returned as is. A file: URI is returned only through
     * the FileProvider, and only if the file exists. Otherwise the given local file, then
     * findLocalFile, are tried before returning null.
     */
    fun resolveShareUri(status: DownloadStatus, localFile: File?): Uri? {
        status.localUri?.let { value ->
            val uri = Uri.parse(value)
            if (uri.scheme != "file") return uri
            uri.path?.let { File(it) }?.takeIf(File::exists)?.let { return getFileUri(it) }
        }
        localFile?.takeIf(File::exists)?.let { return getFileUri(it) }
        findLocalFile(status)?.let { return getFileUri(it) }
        return null
    }

    /**
     * Tries sources in order and returns the first stream that opens. The last resort downloads
     * the record URL into the app download directory. Throws IllegalStateException with a
     * localized message naming the file when every source fails.
     */
    fun resolveInputStream(status: DownloadStatus, shareUri: Uri, localFile: File?): InputStream {
        val record = status.record
        if (record.downloadId >= 0) {
            runCatching {
                (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .openDownloadedFile(record.downloadId)
                    .let { ParcelFileDescriptor.AutoCloseInputStream(it) }
            }.getOrNull()?.let { return it }
        }
        val fileName = record.fileName
        getDownloadFile(fileName).openFileStream()?.let { return it }
        // API 29 and later query the Downloads collection; older releases query the generic
        // external files collection.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Files.getContentUri("external")
        }
        // Matches by display name and takes the newest row by date_added. A missing row or any
        // query error falls through to the next source.
        runCatching {
            activity.contentResolver.query(
                collection,
                arrayOf("_id"),
                "_display_name=?",
                arrayOf(fileName),
                "date_added DESC",
            )?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    ContentUris.withAppendedId(collection, id).openUriStream()
                }
            }
        }.getOrNull()?.let { return it }
        localFile?.openFileStream()?.let { return it }
        shareUri.openUriStream()?.let { return it }
        // Only http or https URLs, compared case-insensitively, are fetched; any other scheme
        // leaves remote null.
        val url = record.url.takeIf {
            it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true)
        }
        val remote = url?.let {
            var connection: HttpURLConnection? = null
            runCatching {
                // Redirects are followed, with a 15 s connect timeout and a 60 s read timeout. A
                // non-2xx response, or a target outside the download directory, yields null.
                val opened = (URL(it).openConnection() as HttpURLConnection).apply {
                    instanceFollowRedirects = true
                    setRequestProperty("User-Agent", "Mozilla/5.0")
                    connectTimeout = 15_000
                    readTimeout = 60_000
                    connect()
                }
                connection = opened
                val code = opened.responseCode
                if (code !in 200..299) return@runCatching null
                opened.responseCode
                opened.contentLengthLong
                val target = getDownloadFile(fileName)
                if (!isInsideDownloadDirectory(target)) return@runCatching null
                target.parentFile?.mkdirs()
                // A failed transfer deletes the partial target file before rethrowing, so a
                // truncated file is not reused as a download on later calls.
                try {
                    opened.inputStream.use { input ->
                        FileOutputStream(target).use { output ->
                            input.copyTo(output, opened.contentLengthLong)
                        }
                    }
                } catch (error: Exception) {
                    target.delete()
                    throw error
                }
                // The returned stream reads the saved file, so the connection can be disconnected
                // right after this block.
                FileInputStream(target)
            }.getOrNull().also { connection?.disconnect() }
        }
        remote?.let { return it }
        error(localize("\u65e0\u6cd5\u8bfb\u53d6\u4e0b\u8f7d\u6587\u4ef6\uff1a%1\$s", fileName))
    }

    /**
     * Returns null when the resolver throws, for example on a missing or unreadable URI, as well
     * as when openInputStream itself returns null.
     */
    fun Uri.openUriStream(): InputStream? = runCatching {
        activity.contentResolver.openInputStream(this)
    }.onFailure {
        toString()
    }.getOrNull()

    /**
     * Copies into cacheDir/reader_archives under a sanitized name, with "archive" used when the
     * name is blank. A later archive with the same name overwrites the earlier copy.
     */
    fun copyToCache(status: DownloadStatus, shareUri: Uri, localFile: File?): File {
        val directory = File(activity.cacheDir, "reader_archives").apply { mkdirs() }
        val name = status.record.fileName.ifBlank { "archive" }
            .replace(Regex("[^A-Za-z0-9._-]"), "_")
        return File(directory, name).apply {
            resolveInputStream(status, shareUri, localFile).use { input ->
                outputStream().use { output -> input.copyTo(output) }
            }
        }
    }

    companion object {
        // Copies until end of stream, or exactly expectedSize bytes when it is positive.
        fun InputStream.copyTo(output: FileOutputStream, expectedSize: Long) {
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var copied = 0L
            // For example, with expectedSize 10000 and the 8192-byte buffer, the first read asks
            // for 8192 bytes and the second for min(8192, 1808) = 1808.
            while (expectedSize <= 0L || copied < expectedSize) {
                val requested = if (expectedSize > 0L) {
                    minOf(buffer.size.toLong(), expectedSize - copied).toInt()
                } else {
                    buffer.size
                }
                val count = read(buffer, 0, requested)
                if (count < 0) break
                output.write(buffer, 0, count)
                copied += count
            }
            // A stream that ends early throws IOException. For example, stopping at 9000 of 10000
            // bytes reports "9000/10000".
            if (expectedSize > 0L && copied < expectedSize) {
                throw IOException("Incomplete download mirror: $copied/$expectedSize")
            }
        }

        fun getMimeType(status: DownloadStatus): String {
            if (isApk(status)) return "application/vnd.android.package-archive"
            val record = status.record
            return record.mimeType.takeIf { !it.isNullOrBlank() && it != "application/octet-stream" }
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    record.fileName.substringAfterLast('.', "").lowercase(Locale.US),
                )
                ?: "*/*"
        }

        /**
         * True when the name ends with ".apk" or the record MIME type is the package-archive type,
         * both compared case-insensitively.
         */
        @JvmStatic fun isApk(status: DownloadStatus): Boolean =
            status.record.fileName.endsWith(".apk", ignoreCase = true) ||
                status.record.mimeType.equals("application/vnd.android.package-archive", ignoreCase = true)

        /**
         * Returns null for a missing file, and also when opening it throws.
         */
        fun File.openFileStream(): InputStream? = runCatching {
            if (exists()) inputStream() else null
        }.onFailure {
            absolutePath
        }.getOrNull()

        /**
         * Only file: URIs are checked. Otherwise the public Downloads directory is tried under the
         * record's name, and the result is null when that file is absent.
         */
        @JvmStatic fun findLocalFile(status: DownloadStatus): File? {
            status.localUri?.let { value ->
                val uri = Uri.parse(value)
                if (uri.scheme == "file") {
                    val file = uri.path?.let { File(it) }
                    if (file?.exists() == true) return file
                }
            }
            val publicFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                status.record.fileName,
            )
            return publicFile.takeIf(File::exists)
        }

        /**
         * Hashes the file in 8 KiB chunks and returns 64 lowercase hex characters.
         */
        fun File.computeSha256(): String {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(this).use { stream ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read <= 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
        }
    }
}
