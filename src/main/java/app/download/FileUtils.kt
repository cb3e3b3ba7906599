package app.download

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.IOException

/**
 * File steps of the downloads: writing into a folder the user picked (a document tree) and moving a
 * finished download onto its final name.
 */
object FileUtils {
    /**
     * [name] when the folder holds no document of that name; otherwise the first free "base-N.ext"
     * (N from 1 to 999, split at the first dot as DownloadHelper.uniqueFileName does), then a
     * millisecond stamp.
     */
    fun uniqueFileName(context: Context, name: String, folder: DocumentFile): String {
        val taken = folder.listFiles().mapNotNull { it.name }.toSet()
        if (name !in taken) return name
        val dot = name.indexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        for (i in 1 until 1000) {
            val candidate = "$base-$i$ext"
            if (candidate !in taken) return candidate
        }
        return "$base-${System.currentTimeMillis()}$ext"
    }

    /** A new document in [folder]; null when the provider refuses to create it. */
    fun createDocFile(context: Context, folder: DocumentFile, mimeType: String, name: String): DocumentFile? =
        folder.createFile(mimeType, name)

    /** Writes [bytes] over the document's content. */
    fun writeBytes(context: Context, file: DocumentFile, bytes: ByteArray) {
        val output = context.contentResolver.openOutputStream(file.uri) ?: throw IOException("Cannot open ${file.uri}")
        output.use { it.write(bytes) }
    }

    /** Copies [from] onto [to], replacing it, then deletes [from]; for when renameTo fails. */
    fun moveFile(from: File, to: File) {
        from.copyTo(to, overwrite = true)
        from.delete()
    }
}
