/*
 * Lists the plain-text entries of a ZIP or RAR archive opened from a content URI, and turns a
 * chosen entry into a LocalBook for the reader. Each archive is first copied into the cache folder
 * reader_archive under a name that includes a hash of the URI, so listing and extraction work on a
 * local file. ZIP is read with the JDK, trying UTF-8 names and then GBK; RAR is read with junrar,
 * with 7-Zip-JNI as the fallback. Extracted text is imported under the key from cacheKey, and
 * findCachedEntry checks that key first so repeated opens skip the work. The activity keeps its
 * title, loading flag and message as observable state for its Compose content.
 */
package info.syvara.einkbro.activity;

import A5.E_2;

import app.download.ReaderHelper;

import app.ui.HexFormatter;

import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

import navigation.BackPressedCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Result;
import a5.ResultUtils;
import kotlin.Unit;
import app.util2.ArchiveViewUtil;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import collections.ArrayUtils;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;

import compose.LogConfig;
import compose.ModuleFactory;

import androidx.compose.runtime.SnapshotStateList;

import app.reader.ui2.ArchiveReaderContent;
import app.reader.ui2.ArchiveTextEntry;
import app.reader.ui2.ReaderBaseActivity;
import app.reader.ui2.OpenArchiveCoroutine;

import aiprovider.serializers.AppSettings2;

import app.reader2.LocalBook;


import app.sidesheet.SideSheetHelper;

import app.error.AppException;
import app.error.CauseException;

import kotlin.collections.IntIterator;

import text.StringMatchUtilsKt;
import text.StringUtils;
import kotlin.text.Charsets;


import com.github.junrar.Archive;

import com.github.junrar.rarfile.FileHeader;

import callbacks.ArchiveCallback;

import text.StringBuilderExt;

import kotlin.collections.builders.ListBuilder;

import composable.ThemeStyle;

import checks.NullChecks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.PropID;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;

/**
 * The static helpers take the activity as an argument and pass checked exceptions through rethrow
 * unchanged. Every resource is handled the same way: on failure it is closed through closeFinally
 * with the original error kept, and on success it is closed after its block.
 */
public final class QuaralioArchiveReaderActivity extends ReaderBaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Settings are built on first use under a synchronized lazy, and are read only when a book is
     * imported.
     */
    public final Lazy<AppSettings2> settingsLazy;
    /**
     * Snapshot-backed list, so changes to it are seen by composition.
     */
    public final SnapshotStateList entries;
    /**
     * Screen title, set once in onCreate from the intent extra or the URI.
     */
    public final FlowBox<String> titleState;
    /**
     * Starts true; onCreate sets it false when the intent carries no URI.
     */
    public final FlowBox<Boolean> loadingState;
    /**
     * User-facing status text; it stays empty until a notice is set, such as the no-archive
     * message in onCreate.
     */
    public final FlowBox<String> messageState;

    /**
     * When this activity is the task root, it first starts the app's launcher intent so that
     * closing does not simply empty the task; it finishes in every case.
     */
    public static final void relaunchOrFinish(QuaralioArchiveReaderActivity quaralioArchiveReaderActivity) {
        if (quaralioArchiveReaderActivity.isTaskRoot()) {
            // Null when the package has no launcher activity, and then the activity only finishes.
            Intent launchIntentForPackage = quaralioArchiveReaderActivity.getPackageManager().getLaunchIntentForPackage(quaralioArchiveReaderActivity.getPackageName());
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(603979776);
                quaralioArchiveReaderActivity.startActivity(launchIntentForPackage);
            }
        }
        quaralioArchiveReaderActivity.finish();
    }

    /** The screen's close action (and the back press): relaunchOrFinish. */
    public final void closeArchiveReader() {
        relaunchOrFinish(this);
    }

    /**
     * Returns the imported book for one archive entry, using the cached copy when there is one.
     * ZIP entries are read directly from the JDK ZipFile. RAR entries are extracted with junrar
     * and then with 7-Zip, into a file under reader_archive, and are imported from there.
     */
    public static final LocalBook extractEntry(QuaralioArchiveReaderActivity activity, Uri uri, String title, ArchiveTextEntry archiveTextEntry) throws IOException {
        try {
            // The Lazy itself is held and unwrapped only at import time, so a cache hit never
            // builds the settings.
            Object settings = activity.settingsLazy;
            // The cache is checked before the archive is copied, so an entry that was imported
            // before costs no copy and no unzip.
            if (ReaderHelper.isZipFile(title, "")) {
                LocalBook cachedEntry = activity.findCachedEntry(title, archiveTextEntry);
                if (cachedEntry != null) {
                    return cachedEntry;
                }
                // The listing recorded the charset it decoded names with, and null means UTF-8. An
                // entry listed under GBK is reopened under GBK, so its stored path matches again.
                String charsetName = archiveTextEntry.charsetName;
                ZipFile zipFile = new ZipFile(activity.copyToCache(uri, title),
                        Charset.forName(charsetName == null ? Charsets.UTF_8.name() : charsetName));
                LocalBook book;
                try {
                    // The path must equal the name as decoded by that same charset; otherwise this
                    // fails with a not-found error that carries the entry name.
                    ZipEntry zipEntry = zipFile.getEntry(archiveTextEntry.path);
                    if (zipEntry == null) {
                        throw new IllegalStateException(app.i18n.Strings.tr("找不到文件：%1$s", archiveTextEntry.name).toString());
                    }
                    InputStream inputStream = zipFile.getInputStream(zipEntry);
                    try {
                        AppSettings2 appSettings = (AppSettings2) ((Lazy) settings).getValue();
                        // This is the same key findCachedEntry builds, so the next call for this
                        // entry finds the imported book.
                        String bookTitle = cacheKey(title, archiveTextEntry);
                        NullChecks.checkNotNull(inputStream);
                        book = ReaderHelper.importBook(activity, appSettings, bookTitle, inputStream, false);
                    } catch (Throwable th) {
                        SideSheetHelper.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(zipFile, th);
                    throw th;
                }
                zipFile.close();
                return book;
            }
            // Any title that is neither ZIP nor RAR is rejected with an unsupported-archive error.
            if (!ReaderHelper.isRarFile(title, "")) {
                throw new IllegalStateException(app.i18n.Strings.tr("不支持的压缩包").toString());
            }
            // The cache lookup comes before copyToCache here too.
            LocalBook cachedEntry = activity.findCachedEntry(title, archiveTextEntry);
            String path = archiveTextEntry.path;
            if (cachedEntry != null) {
                return cachedEntry;
            }
            File archiveFile = activity.copyToCache(uri, title);
            String name = archiveTextEntry.name;
            // The RAR and 7-Zip paths write to this same file, named only from the sanitized entry
            // name, so the 7-Zip pass overwrites any partial RAR output.
            File extractedFile = new File(activity.getCacheDir(), "reader_archive/".concat(app.download.DownloadHelper.sanitizeFileName(name)));
            File parentFile = extractedFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Try the RAR reader first; any failure falls through to 7-Zip.
            Object rarResult;
            try {
                Archive rarArchive = new Archive(archiveFile);
                LocalBook book = null;
                boolean extracted = false;
                try {
                    FileHeader fileHeader;
                    // Walks the headers in order until it finds one that is not a directory and
                    // whose decoded name equals the stored path; null means none matched.
                    do {
                        fileHeader = rarArchive.nextFileHeader();
                    } while (fileHeader != null && (((fileHeader.getFlags() & 0xe0) == 224 ? 1 : 0) != 0
                            || !ArchiveViewUtil.decodeEntryName(fileHeader).equals(path)));
                    if (fileHeader != null) {
                        FileOutputStream fileOutputStream = new FileOutputStream(extractedFile);
                        try {
                            if (!rarArchive.getFileHeaders().contains(fileHeader)) {
                                throw new CauseException();
                            }
                            try {
                                // Errors that are not already an AppException are wrapped in one.
                                // Whatever is thrown becomes a failed result below, and the 7-Zip
                                // path then takes over.
                                rarArchive.extractFile(fileHeader, fileOutputStream);
                            } catch (Exception e) {
                                if (e instanceof AppException) {
                                    throw (AppException) e;
                                }
                                throw new AppException(e);
                            }
                        } catch (Throwable th) {
                            SideSheetHelper.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // Runs only after the output stream is closed, so the import reads the
                        // complete extracted file.
                        book = ReaderHelper.importBook(activity, (AppSettings2) ((Lazy) settings).getValue(),
                                cacheKey(title, archiveTextEntry), new FileInputStream(extractedFile), false);
                        extracted = true;
                    }
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(rarArchive, th);
                    throw th;
                }
                rarArchive.close();
                // Only a successful extraction returns. An entry that was not found leaves
                // extracted false and falls through to 7-Zip, just like a failure.
                if (extracted) {
                    return book;
                }
                rarResult = Unit.INSTANCE;
            } catch (Throwable th) {
                rarResult = kotlin.ResultKt.createFailure(th);
            }
            // The RAR outcome is not rethrown. 7-Zip always gets its turn, and its errors are the
            // ones the caller sees.
            ResultUtils.exceptionOrNull(rarResult);
            archiveFile.getAbsolutePath();
            archiveFile.length();
            File sevenZipOutFile = new File(activity.getCacheDir(), "reader_archive/".concat(app.download.DownloadHelper.sanitizeFileName(name)));
            File parentFile2 = sevenZipOutFile.getParentFile();
            if (parentFile2 != null) {
                parentFile2.mkdirs();
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(archiveFile, "r");
            try {
                RandomAccessFileInStream inStream = new RandomAccessFileInStream(randomAccessFile);
                try {
                    // With a null format, 7-Zip detects the archive type from the stream.
                    IInArchive archive = SevenZip.openInArchive(null, inStream);
                    try {
                        NullChecks.checkNotNull(archive);
                        // Scans the item indices from 0 up to the item count, matching the path
                        // exactly and skipping folders. An item with no Boolean folder property
                        // counts as a file.
                        IntIterator iterator = kotlin.ranges.RangesKt.until(0, archive.getNumberOfItems()).iterator();
                        Integer foundIndex = null;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int itemIndex = ((Number) item).intValue();
                            String itemPath = archive.getStringProperty(itemIndex, PropID.PATH);
                            if (itemPath == null) {
                                itemPath = "";
                            }
                            Object property = archive.getProperty(itemIndex, PropID.IS_FOLDER);
                            Boolean isFolder = property instanceof Boolean ? (Boolean) property : null;
                            if ((isFolder == null || !isFolder.booleanValue()) && itemPath.equals(path)) {
                                foundIndex = (Integer) item;
                                break;
                            }
                        }
                        // A path that no 7-Zip item matches ends the whole call with the not-found
                        // error, since the RAR attempt has already been given up.
                        if (foundIndex == null) {
                            throw new IllegalStateException(app.i18n.Strings.tr("找不到文件：%1$s", name).toString());
                        }
                        int index = foundIndex;
                        FileOutputStream fileOutputStream = new FileOutputStream(sevenZipOutFile);
                        try {
                            // Extracts only the one found index, and ArchiveCallback writes it
                            // into the output stream.
                            archive.extract(new int[]{index}, false, new ArchiveCallback(index, fileOutputStream, 8));
                        } catch (Throwable th) {
                            SideSheetHelper.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        SideSheetHelper.closeFinally(archive, th);
                        throw th;
                    }
                    archive.close();
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(inStream, th);
                    throw th;
                }
                inStream.close();
            } catch (Throwable th) {
                SideSheetHelper.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            // Imports from the 7-Zip output under the same cache key that the other branches use.
            return ReaderHelper.importBook(activity, (AppSettings2) ((Lazy) settings).getValue(),
                    cacheKey(title, archiveTextEntry), new FileInputStream(sevenZipOutFile), false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the .txt entries of a ZIP or RAR archive, or an empty list for any other type. A ZIP
     * is listed with UTF-8 names first; it is listed again with GBK when that failed, came back
     * empty, or has a name looksGarbled flags. A RAR listing goes to 7-Zip only on failure or
     * garbled names.
     */
    public static final List listTextEntries(QuaralioArchiveReaderActivity quaralioArchiveReaderActivity, Uri uri, String str) {
        try {
            // Default result: empty for other archive types, and kept when a retry yields nothing.
            List listEmptyList = EmptyList.INSTANCE;
            if (ReaderHelper.isZipFile(str, "")) {
                File fileCopyToCache = quaralioArchiveReaderActivity.copyToCache(uri, str);
                Object objListZipEntries;
                // Each attempt becomes either a value or a Result.Failure instead of throwing, so
                // both charsets can be tried before deciding which error to report.
                try {
                    objListZipEntries = listZipEntries(fileCopyToCache, Charsets.UTF_8);
                } catch (Throwable th) {
                    objListZipEntries = kotlin.ResultKt.createFailure(th);
                }
                boolean zIsFailure = objListZipEntries instanceof Result.Failure;
                List list = (List) (!zIsFailure ? objListZipEntries : null);
                if (list != null) {
                    listEmptyList = list;
                }
                // Keep the UTF-8 listing unless it failed, is empty or has garbled names; then retry with GBK.
                if (!zIsFailure && !listEmptyList.isEmpty()) {
                    if (listEmptyList.isEmpty()) {
                        return listEmptyList;
                    }
                    // Returns the UTF-8 list once every name has passed looksGarbled; the first
                    // garbled name breaks out to the GBK retry.
                    Iterator it = listEmptyList.iterator();
                    do {
                        if (!it.hasNext()) {
                            return listEmptyList;
                        }
                    } while (!ArchiveViewUtil.looksGarbled(((ArchiveTextEntry) it.next()).name));
                }
                Object objListZipEntries2;
                try {
                    Charset charset = Charset.forName("GBK");
                    objListZipEntries2 = listZipEntries(fileCopyToCache, charset);
                } catch (Throwable th) {
                    objListZipEntries2 = kotlin.ResultKt.createFailure(th);
                }
                // If GBK also fails, the UTF-8 error is thrown when there was one, and the GBK
                // error is thrown otherwise.
                Throwable thExceptionOrNull = ResultUtils.exceptionOrNull(objListZipEntries2);
                if (thExceptionOrNull != null) {
                    Throwable firstFailure = ResultUtils.exceptionOrNull(objListZipEntries);
                    throw firstFailure != null ? firstFailure : thExceptionOrNull;
                }
                Collection list2 = (Collection) objListZipEntries2;
                // An empty GBK listing keeps the UTF-8 result. For example, if UTF-8 gives 3
                // entries with one garbled and GBK gives 0, the 3 UTF-8 entries are returned.
                if (!list2.isEmpty()) {
                    listEmptyList = (List) list2;
                }
                return listEmptyList;
            }
            if (!ReaderHelper.isRarFile(str, "")) {
                return listEmptyList;
            }
            File fileCopyToCache2 = quaralioArchiveReaderActivity.copyToCache(uri, str);
            ArrayList arrayList = new ArrayList<>();
            // Starts as the list being filled, and is replaced by a Result.Failure if junrar
            // throws partway through, so a partial RAR listing is discarded.
            Object objFailure = arrayList;
            try {
                Archive rarArchive = new Archive(fileCopyToCache2);
                try {
                    while (true) {
                        FileHeader fileHeader = rarArchive.nextFileHeader();
                        if (fileHeader == null) {
                            break;
                        }
                        // Entries with all of the 0xe0 flag bits set are directories.
                        if (((fileHeader.getFlags() & 0xe0) == 224 ? 1 : 0) == 0 && StringMatchUtilsKt.endsWith(true, ArchiveViewUtil.decodeEntryName(fileHeader), ".txt")) {
                            String entryPath = ArchiveViewUtil.decodeEntryName(fileHeader);
                            String fullName = ArchiveViewUtil.decodeEntryName(fileHeader);
                            // The display name is cut after the last '/' and then after the last
                            // '\\'; for example, a/b\\c.txt becomes c.txt. The full decoded path
                            // is kept for exact matching in extractEntry.
                            String afterSlash = StringUtils.substringAfterLast(fullName, '/', fullName);
                            String entryName = StringUtils.substringAfterLast(afterSlash, '\\', afterSlash);
                            // The full unpacked size; findCachedEntry compares it against the
                            // length of the cached book.
                            long size = fileHeader.getFullUnpackSize();
                            arrayList.add(new ArchiveTextEntry(size, entryPath, entryName, null));
                        }
                    }
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(rarArchive, th);
                    throw th;
                }
                rarArchive.close();
            } catch (Throwable th) {
                objFailure = kotlin.ResultKt.createFailure(th);
            }
            boolean rarFailed = objFailure instanceof Result.Failure;
            List list3 = (List) (!rarFailed ? objFailure : null);
            if (list3 != null) {
                listEmptyList = list3;
            }
            // Fall back to 7-Zip when the RAR reader failed or produced garbled names.
            if (!rarFailed) {
                // Unlike the ZIP branch, an empty RAR listing that did not fail is returned as it
                // is, with no 7-Zip retry.
                if (listEmptyList.isEmpty()) {
                    return listEmptyList;
                }
                Iterator it2 = listEmptyList.iterator();
                do {
                    if (!it2.hasNext()) {
                        return listEmptyList;
                    }
                } while (!ArchiveViewUtil.looksGarbled(((ArchiveTextEntry) it2.next()).name));
            }
            Object objListSevenZipEntries;
            try {
                objListSevenZipEntries = listSevenZipEntries(fileCopyToCache2);
            } catch (Throwable th) {
                objListSevenZipEntries = kotlin.ResultKt.createFailure(th);
            }
            Throwable thExceptionOrNull2 = ResultUtils.exceptionOrNull(objListSevenZipEntries);
            if (thExceptionOrNull2 != null) {
                // As with ZIP, the first attempt's error is preferred when both attempts failed.
                Throwable rarFailure = ResultUtils.exceptionOrNull(objFailure);
                throw rarFailure != null ? rarFailure : thExceptionOrNull2;
            }
            Collection list4 = (Collection) objListSevenZipEntries;
            // An empty 7-Zip listing keeps the RAR list.
            if (!list4.isEmpty()) {
                listEmptyList = (List) list4;
            }
            return listEmptyList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lists the non-directory entries whose names end in .txt, with names decoded by the given
     * charset. Each entry records that charset's name so extractEntry can reopen the archive with
     * it. The size comes from ZipEntry.getSize, which is -1 when unknown.
     */
    public static ArrayList listZipEntries(File file, Charset charset) {
        try {
            ArrayList arrayList = new ArrayList<>();
            ZipFile zipFile = new ZipFile(file, charset);
            try {
                Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
                while (enumerationEntries.hasMoreElements()) {
                    ZipEntry zipEntryNextElement = enumerationEntries.nextElement();
                    if (!zipEntryNextElement.isDirectory()) {
                        String entryName = zipEntryNextElement.getName();
                        if (StringMatchUtilsKt.endsWith(true, entryName, ".txt")) {
                            String name = zipEntryNextElement.getName();
                            String fullName = zipEntryNextElement.getName();
                            // Same name derivation as the RAR listing: the text after the last '/'
                            // and then after the last '\\'.
                            String afterSlash = StringUtils.substringAfterLast(fullName, '/', fullName);
                            String strSubstringAfterLast = StringUtils.substringAfterLast(afterSlash, '\\', afterSlash);
                            long size = zipEntryNextElement.getSize();
                            String charsetName = charset.name();
                            arrayList.add(new ArchiveTextEntry(size, name, strSubstringAfterLast, charsetName));
                        }
                    }
                }
            } catch (Throwable th) {
                SideSheetHelper.closeFinally(zipFile, th);
                throw th;
            }
            zipFile.close();
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the same filter as listZipEntries through 7-Zip-JNI, with a null charset. A missing
     * path becomes an empty string, which fails the .txt test. A size that is not a Number becomes
     * -1, which findCachedEntry treats as unknown.
     */
    public static ListBuilder listSevenZipEntries(File file) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            ListBuilder bufferListMarkAsFinished;
            try {
                RandomAccessFileInStream inStream = new RandomAccessFileInStream(randomAccessFile);
                try {
                    IInArchive archive = SevenZip.openInArchive(null, inStream);
                    try {
                        NullChecks.checkNotNull(archive);
                        ListBuilder bufferListCreateBuffer = app.util2.B_2.t();
                        int itemCount = archive.getNumberOfItems();
                        for (int i = 0; i < itemCount; i++) {
                            String str_2 = archive.getStringProperty(i, PropID.PATH);
                            if (str_2 == null) {
                                str_2 = "";
                            }
                            Object folderProperty = archive.getProperty(i, PropID.IS_FOLDER);
                            Boolean isFolder = folderProperty instanceof Boolean ? (Boolean) folderProperty : null;
                            if ((isFolder == null || !isFolder.booleanValue()) && StringMatchUtilsKt.endsWith(true, str_2, ".txt")) {
                                Object property = archive.getProperty(i, PropID.SIZE);
                                long size = property instanceof Number ? ((Number) property).longValue() : -1L;
                                String afterSlash = StringUtils.substringAfterLast(str_2, '/', str_2);
                                bufferListCreateBuffer.add(new ArchiveTextEntry(size, str_2, StringUtils.substringAfterLast(afterSlash, '\\', afterSlash), null));
                            }
                        }
                        bufferListMarkAsFinished = app.util2.B_2.o(bufferListCreateBuffer);
                    } catch (Throwable th) {
                        SideSheetHelper.closeFinally(archive, th);
                        throw th;
                    }
                    archive.close();
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(inStream, th);
                    throw th;
                }
                inStream.close();
            } catch (Throwable th) {
                SideSheetHelper.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            return bufferListMarkAsFinished;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the URI's content to reader_archive/<sanitized name>-<hash>. The hash part is the
     * first six bytes of the SHA-256 of the URI string, formatted through HexFormatter. The same
     * URI and name reuse the file without copying again.
     */
    public final File copyToCache(Uri uri, String str) {
        try {
            File cacheDir = getCacheDir();
            File file = new File(cacheDir, "reader_archive");
            file.mkdirs();
            String string = uri.toString();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(string.getBytes(Charsets.UTF_8));
            String strJoin = StringBuilderExt.join(app.download.DownloadHelper.sanitizeFileName(str), "-", CollectionUtils2.joinToString(ArrayUtils.take(6, digest), "", null, null, new HexFormatter(25), 30));
            File file2 = new File(file, strJoin);
            // A zero-length file is treated as absent and is copied again.
            if (file2.exists() && file2.length() > 0L) {
                return file2;
            }
            InputStream inputStreamOpenInputStream = getContentResolver().openInputStream(uri);
            // openInputStream can return null; that becomes a cannot-read-archive error.
            if (inputStreamOpenInputStream == null) {
                throw new IllegalStateException(app.i18n.Strings.tr("无法读取压缩包").toString());
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    kotlin.io.ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    SideSheetHelper.closeFinally(fileOutputStream, th);
                    // A failed copy deletes the partial file, so the reuse check above does not
                    // pick up a truncated archive.
                    file2.delete();
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                SideSheetHelper.closeFinally(inputStreamOpenInputStream, th);
                throw th;
            }
            inputStreamOpenInputStream.close();
            return file2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks for an already imported book file named by cacheKey, and returns it with its display
     * name and FileProvider URI, or null. A size of 0 or less skips the length check. For example,
     * with entry size 1024, a file of length 1024 is reused, while a file of length 1000 returns
     * null.
     */
    public final LocalBook findCachedEntry(String str, ArchiveTextEntry archiveTextEntry) {
        String strJoin = cacheKey(str, archiveTextEntry);
        File fileCreateBookFile = ReaderHelper.createBookFile(this, strJoin);
        if (fileCreateBookFile.exists() && fileCreateBookFile.length() > 0 && (archiveTextEntry.size <= 0 || fileCreateBookFile.length() == archiveTextEntry.size)) {
            // The authority is the package name plus .fileprovider, which has to match the
            // FileProvider the app declares.
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileCreateBookFile);
            String displayName = ReaderHelper.getDisplayName(strJoin);
            String string = uriForFile.toString();
            return new LocalBook(displayName, string);
        }
        return null;
    }

    /**
     * Sets up the back handler, title and content, then either starts opening the archive or shows
     * that there is no archive.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(4, this, false));
        // Title order: the quaralio_archive_title extra, then the URI's last path segment, then a
        // localized default when that segment is blank.
        String stringExtra = getIntent().getStringExtra("quaralio_archive_title");
        if (stringExtra == null) {
            Uri data = getIntent().getData();
            String lastPathSegment = data != null ? data.getLastPathSegment() : null;
            String string = lastPathSegment != null ? lastPathSegment : "";
            if (StringUtils.isBlank(string)) {
                string = app.i18n.Strings.tr("压缩包");
            }
            stringExtra = string;
        }
        this.titleState.setValue(stringExtra);
        // The content is set before loading starts, so the title and loading state show while the
        // archive is read.
        LogConfig.setContent(this, new ThemeStyle(1395372132, new ArchiveReaderContent(this, 1), true));
        Uri uri = getIntent().getData();
        if (uri != null) {
            // The lifecycle scope ties the open work to this activity, so it is cancelled when the
            // activity is destroyed.
            E_2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new OpenArchiveCoroutine(this, uri, null), 3);
        } else {
            this.loadingState.setValue(Boolean.FALSE);
            this.messageState.setValue(app.i18n.Strings.tr("没有找到压缩包"));
        }
    }

    /**
     * Builds the name an imported entry is stored under. It takes the title's last segment after
     * '/' and '\\', passes it through substringBeforeLast, and uses a localized default when the
     * result is blank. It then joins that with '-' and the entry's name.
     */
    public static String cacheKey(String str, ArchiveTextEntry archiveTextEntry) {
        String afterSlash = StringUtils.substringAfterLast(str, '/', str);
        String baseName = StringUtils.substringBeforeLast(StringUtils.substringAfterLast(afterSlash, '\\', afterSlash), str);
        return StringBuilderExt.join(StringUtils.isBlank(baseName) ? app.i18n.Strings.tr("本地书籍") : baseName, "-", archiveTextEntry.name);
    }

    public QuaralioArchiveReaderActivity() {
        // Only the settings are lazy; the lists and flows exist from construction, so onCreate can
        // write to them right away.
        this.settingsLazy = b_2.F(LazyThreadSafetyMode.SYNCHRONIZED, new ModuleFactory(13, this));
        this.entries = new SnapshotStateList();
        Object policy = ComposeCompositionKey.DEFAULT;
        this.titleState = FlowUtils.create("", policy);
        this.loadingState = FlowUtils.create(Boolean.TRUE, policy);
        this.messageState = FlowUtils.create("", policy);
    }

    // Lets undeclared checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
