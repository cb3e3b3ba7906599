package app.reader.ui2

import android.net.Uri
import app.reader2.LocalBook
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity

// The archive reader's two steps on the IO dispatcher, under the names that openArchiveCoroutine and
// archiveImportCoroutine call them by.

/** Lists the archive's text entries: the first commit's OpenArchiveCoroutine2, its boxed outcome as a Result. */
@Suppress("UNCHECKED_CAST")
fun archiveReadCoroutine(activity: QuaralioArchiveReaderActivity, uri: Uri): Result<List<ArchiveTextEntry>> =
    boxResult((OpenArchiveCoroutine2(activity, uri, null, null).p(Unit) as a5.l).g) as Result<List<ArchiveTextEntry>>

/** Extracts and imports one entry of the archive shown (QuaralioArchiveReaderActivity.extractEntry). */
fun openArchiveCoroutine2(activity: QuaralioArchiveReaderActivity, uri: Uri, entry: ArchiveTextEntry): Result<LocalBook> =
    runCatching { QuaralioArchiveReaderActivity.extractEntry(activity, uri, activity.titleState.value, entry) }
