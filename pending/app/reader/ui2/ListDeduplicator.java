/*
 * Drops the entries whose uri makes x0 return true, then keeps only the first entry for each uri,
 * in list order. The result replaces the static EpubReaderActivity.readerWindows and is also
 * returned.
 */
package app.reader.ui2;

import aiprovider.serializers.ReaderWindowInfo;

import info.syvara.einkbro.activity.EpubReaderActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ListDeduplicator {
    public static final List distinctByKey(List list) {
        Object windows = EpubReaderActivity.readerWindows;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!y5.k_2.x0(((ReaderWindowInfo) obj).uri)) {
                arrayList.add(obj);
            }
        }
        // HashSet.add returns false on a repeat, so uris a, b, a yield the first a and then b.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (hashSet.add(((ReaderWindowInfo) obj2).uri)) {
                arrayList2.add(obj2);
            }
        }
        EpubReaderActivity.readerWindows = arrayList2;
        return (List) EpubReaderActivity.readerWindows;
    }
}
