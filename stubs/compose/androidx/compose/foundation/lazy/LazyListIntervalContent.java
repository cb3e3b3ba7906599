package androidx.compose.foundation.lazy;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LazyListIntervalContent: collects what a lazy list's or grid's content declares and
 * composes every item, each in a group of its index and key, inside one column node.
 */
public final class LazyListIntervalContent implements app.foundation.grid.GridScope, app.font.LazyListScope {
    private static final class Interval {
        final int count;
        final Object key;
        final Object content;
        final boolean single;

        Interval(int count, Object key, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.single = single;
        }
    }

    private final ArrayList<Interval> intervals = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, key, content, true));
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent, false));
    }

    /** LazyColumn / LazyRow: runs content on a new scope and composes its items under one node. */
    public static void compose(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer) {
        LazyListIntervalContent scope = new LazyListIntervalContent();
        U.Lambdas.invoke(content, scope);
        composer.emit(modifier == null ? g0.l.a : modifier);
        int index = 0;
        for (Interval interval : scope.intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                // A single item's key is a value; only items(count)'s key is a function of the index.
                Object key = interval.key == null ? Integer.valueOf(index)
                        : !interval.single && U.Lambdas.takes(interval.key, 1) ? U.Lambdas.invoke(interval.key, i) : interval.key;
                composer.startMovableGroup(207, key);
                if (interval.single) U.Lambdas.invoke(interval.content, C.d_2.INSTANCE, composer, 0);
                else U.Lambdas.invoke(interval.content, C.d_2.INSTANCE, i, composer, 0);
                composer.endMovableGroup();
            }
        }
        composer.endNode();
    }
}
