/*
 * Reads a whole zip stream into memory as a map from entry name to a ManifestResource holding that
 * entry's bytes. The entries come from a one-shot sequence over the ZipInputStream, with
 * directories filtered out by ItemMapper(2). Each entry's data is read from the same stream while
 * that entry is current. The LinkedHashMap keeps archive order; a repeated name replaces the
 * earlier bytes but keeps its first position. The zip stream is closed on success and on failure,
 * and any Throwable leaves unchecked.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.embed.AppUtils;
import app.emulator.callbacks.Function2;
import app.flash.LazyProvider;
import app.iteration.ZipEntryProvider;
import q5.Intrinsics;
import app.reader.ui.ActionLambda3;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import app.sidesheet.SideSheetHelper;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipArchiveLoader extends SuspendLambda implements Function2 {
    public final InputStream $data;

    public ZipArchiveLoader(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.$data = inputStream;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ZipArchiveLoader(this.$data, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        return ((ZipArchiveLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Wraps $data; closing this ZipInputStream also closes $data.
            ZipInputStream zipInputStream = new ZipInputStream(this.$data);
            Map linkedHashMap;
            try {
                // entries that are not directories, read into memory and keyed by name
                LazyProvider lazyProvider = new LazyProvider(5, zipInputStream);
                // The false flag keeps entries for which ItemMapper(2), the isDirectory test,
                // returns false. ConstrainedOnceSequence allows this sequence to be iterated only
                // once.
                Sequence entries = new FilteringSequence(new ConstrainedOnceSequence(new ZipEntryProvider(lazyProvider, new ActionLambda3(5, lazyProvider))), false, new ItemMapper(2));
                linkedHashMap = new LinkedHashMap();
                for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
                    ZipEntry zipEntry = (ZipEntry) iterator.next();
                    String name = zipEntry.getName();
                    Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                    // ZipInputStream reads stop at the end of the current entry, so this read must
                    // happen before the iterator moves to the next entry.
                    ManifestResource zipFileEntry = new ManifestResource(name, AppUtils.readAllBytes(zipInputStream));
                    // Keyed by the resource's path, which is built from the entry name.
                    linkedHashMap.put(zipFileEntry.path, zipFileEntry);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the zip stream on the failure path, passing the cause along, before
                    // the throwable propagates.
                    SideSheetHelper.closeFinally(zipInputStream, th);
                }
            }
            // Closed only after every entry has been read into the map.
            zipInputStream.close();
            return linkedHashMap;
        } catch (Throwable th2) {
            // Callers see the original Throwable, not a wrapper around it.
            throw sneakyThrow(th2);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
