/*
 * Lists the entries of one directory and returns a LibraryContent holding two lists: readable
 * subdirectories become BookInfo rows with a child-count and date subtitle, and readable regular
 * files become book items. Both lists come from one listing, so a directory that cannot be listed
 * gives two empty lists instead of an error. create copies the captured activity and directory
 * into a new instance, and applyPair runs it once and returns the LibraryContent.
 */
package app.reader.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import app.download.ChainedComparator;
import app.emulator.callbacks.Function2;
import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;
import q5.Intrinsics;
import text.StringUtils;
import Y5.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists a directory in the background and splits its readable entries into
 * sorted folders and sorted book files.
 *
 * Fields:
 *   activity  — captured QuaralioReaderLibraryActivity reference
 *   directory — the directory to scan
 */
public final class LibraryScanJob extends SuspendLambda implements Function2 {

    public final QuaralioReaderLibraryActivity activity;
    public final File directory;

    public LibraryScanJob(
            QuaralioReaderLibraryActivity activity,
            File directory,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.directory = directory;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new LibraryScanJob(this.activity, this.directory, continuation);
    }

    @Override
    public Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value of invokeSuspend is returned rather than Unit, so the caller receives the
        // LibraryContent directly.
        return ((LibraryScanJob) create(continuation, coroutineScope))
                .invokeSuspend(unit);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        File directory = this.directory;
        int i = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
        QuaralioReaderLibraryActivity quaralioReaderLibraryActivity = this.activity;
        quaralioReaderLibraryActivity.getClass();
        Object runCatching;
        try {
            // listFiles returns null when the path is not a readable directory, and that becomes
            // an empty array; a thrown exception such as a SecurityException becomes a failure,
            // which is replaced by an empty list below.
            File[] listFiles = directory.listFiles();
            if (listFiles == null) {
                listFiles = new File[0];
            }
            runCatching = ArrayUtils.toList(listFiles);
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        if (runCatching instanceof Result.Failure) {
            runCatching = EmptyList.INSTANCE;
        }
        List list = (List) runCatching;

        // Folders: files that are directories and readable
        ArrayList folders = new ArrayList<>();
        for (Object entry : list) {
            File file = (File) entry;
            // Unreadable subdirectories are dropped here, so they never appear as rows.
            if (file.isDirectory() && file.canRead()) {
                folders.add(entry);
            }
        }
        Iterable sortedFolders = CollectionUtils2.sortedWith(
                folders,
                new ChainedComparator(12, new FileSortComparator(2)));
        ArrayList mapTo = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(sortedFolders, 10));
        for (File file : (Iterable<File>) sortedFolders) {
            String name = file.getName();
            // A root path such as "/" has an empty name, so its absolute path "/" is shown
            // instead.
            if (StringUtils.isBlank(name)) {
                name = file.getAbsolutePath();
            }
            Intrinsics.checkNotNullExpressionValue("ifBlank(...)", name);
            Object runCatching2;
            try {
                // The count covers every direct child the listing returns; a null listing and a
                // thrown exception both fall back to 0.
                String[] list2 = file.list();
                runCatching2 = Integer.valueOf(list2 != null ? list2.length : 0);
            } catch (Throwable th2) {
                runCatching2 = kotlin.ResultKt.createFailure(th2);
            }
            Integer num = 0;
            if (runCatching2 instanceof Result.Failure) {
                runCatching2 = num;
            }
            // The subtitle is the localized count label, three spaces, then the formatted
            // last-modified time.
            String concat3 = TextUtils.concat3(
                    app.i18n.Strings.tr("%1$d个文件", runCatching2),
                    "   ", QuaralioReaderLibraryActivity.formatDate(file.lastModified()));
            mapTo.add(new BookInfo(name, concat3, file));
        }

        // Book files: files that are regular files and readable
        ArrayList files = new ArrayList<>();
        for (Object entry : list) {
            File file = (File) entry;
            if (file.isFile() && file.canRead()) {
                files.add(entry);
            }
        }
        Iterable sortedBooks = CollectionUtils2.sortedWith(
                files,
                new FileSortComparator(3));
        ArrayList mapTo2 = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(sortedBooks, 10));
        for (File file2 : (Iterable<File>) sortedBooks) {
            Intrinsics.checkNotNull(file2);
            String name2 = file2.getName();
            Intrinsics.checkNotNullExpressionValue("getName(...)", name2);
            // Readable regular files are not filtered by type here; the result of isSupportedBook
            // is only passed to toBookItem as its second argument.
            mapTo2.add(QuaralioReaderLibraryActivity.toBookItem(file2, quaralioReaderLibraryActivity.isSupportedBook(name2)));
        }
        // Folders are the first list and files the second, and each keeps its sorted order.
        return new LibraryContent(mapTo, mapTo2);
    }
}
