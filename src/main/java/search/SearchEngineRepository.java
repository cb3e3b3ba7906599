/*
 * Backs the editable split-search list with the split search items kept in AppSettings2. The
 * settings object is resolved lazily on first use, and each method here reads or rewrites its item
 * list directly and returns at once without suspending, so the continuation arguments go unused.
 * Items are matched and reported only by their title.
 */
package search;

import android.support.v4.media.session.LazyHelpers;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;

import org.koin.core.component.KoinComponent;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import compose.ModuleFactory;

import q5.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.koin.core.Koin;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.SplitSearchItemInfo;

import app.flash.WhitelistViewModel;

public final class SearchEngineRepository implements WhitelistViewModel, KoinComponent {

    /**
     * Lazy source of AppSettings2; SYNCHRONIZED mode makes concurrent first calls share one
     * instance.
     */
    public final Object settings = LazyHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModuleFactory(27, this));

    @Override
    public final Object getEngineIds(Continuation continuation) {
        AppSettings2 instance = (AppSettings2) ((Lazy) this.settings).getValue();
        Iterable items = instance.getSplitSearchItems();
        // Sized from the item count when the source is a collection, otherwise from a default of
        // 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        Iterator it = items.iterator();
        while (it.hasNext()) {
            SplitSearchItemInfo item = (SplitSearchItemInfo) it.next();
            Object title = item.title;
            arrayList.add(title);
        }
        return arrayList;
    }

    @Override
    public final Koin getKoin() {
        return LazyHelpers.defaultKoin(this);
    }

    @Override
    public final Object removeEngine(String engineId, Continuation continuation) {
        AppSettings2 instance = (AppSettings2) ((Lazy) this.settings).getValue();
        // Only this temporary item's title is compared, so the engine id is matched against the
        // stored titles.
        SplitSearchItemInfo item = new SplitSearchItemInfo(engineId, engineId);

        // Works on a copy and writes the whole list back; only the first item whose title matches
        // is removed, so a duplicate title stays stored.
        List mutableList = CollectionUtils2.toMutableList(instance.getSplitSearchItems());
        Iterator it = mutableList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((SplitSearchItemInfo) next).title, item.title)) {
                    mutableList.remove(next);
                    instance.setSplitSearchItems(mutableList);
                    break;
                }
            } else {
                // With no match the method throws NoSuchElementException and the stored list is
                // left unchanged.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateEngine(String engineId, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearEngines(Continuation continuation) {
        AppSettings2 instance = (AppSettings2) ((Lazy) this.settings).getValue();
        instance.setSplitSearchItems(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
