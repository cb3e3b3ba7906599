package app.toc;

import app.ui.TocItem;

import com.quaralio.R;

/**
 * One row of the table of contents: the entry's title, a tap on it runs onClick. A reorderable row
 * is dragged by its title (handleModifier) and has a remove button that runs onRemove.
 */
public final class TocItemRow {
    private TocItemRow() {
    }

    public static void row(g0.o_2 modifier, g0.o_2 handleModifier, TocItem item, boolean reorderable, Object onClick,
            Object onRemove, U.p_2 composer, int changed) {
        composer.emit(modifier);
        g0.o_2 titleModifier = androidx.compose.foundation.a_2.e(g0.l.then(handleModifier,
                androidx.compose.foundation.layout.b_2.j(g0.l.a, 16, 12)), true, null, onClick, 0);
        N.N2_2.b(item.title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 65534);
        if (reorderable) {
            N.N2_2.b(x0.c_2.C(R.string.toc_remove, composer), androidx.compose.foundation.a_2.e(g0.l.a, true, null, onRemove, 0),
                    0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 65534);
        }
        composer.endNode();
    }
}
