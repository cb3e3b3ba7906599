/*
 * Stores captured arguments so that a two-argument callback, run with a Compose Composer and an
 * Integer, calls ArchiveViewUtil.archiveScreen with them and returns Unit. The switch has only a
 * default branch, so every kind value takes that same path. The slots must hold a String title, a
 * List of entries and a String error message; the two handler slots are cast and passed on without
 * a null check.
 */
package app.reader.ui;

import app.emulator.callbacks.PairCallback;
import app.util2.ArchiveViewUtil;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

/**
 * One class serves five screens. Kind picks the composable and how the six untyped slots are cast:
 * 0 bottom actions, 1 translation panel, 2 result list, 3 scanner screen (those kinds wait in
 * ScreenContent.2.java in pending/), others the extraction dialog.
 */
public final class ScreenContent implements PairCallback {
    /**
     * Read back as the title string and null-checked before use.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function firstHandler;
    public final Function secondHandler;
    public final boolean flag;
    public final int kind;

    /**
     * The List goes into secondary, matching the entries cast in applyPair; the int before the
     * kind is not stored.
     */
    public ScreenContent(Object obj, List list, boolean z, Object obj2, Function firstHandler, Function secondHandler, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = list;
        this.flag = z;
        this.tertiary = obj2;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                // The second argument must be an Integer: a non-Integer throws ClassCastException
                // and null a NullPointerException from getClass, before any slot is read.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                String title = (String) this.primary;
                NullChecks.checkNotNullParameter("$title", title);
                List entries = (List) this.secondary;
                NullChecks.checkNotNullParameter("$entries", entries);
                String errorMessage = (String) this.tertiary;
                NullChecks.checkNotNullParameter("$errorMessage", errorMessage);
                // The two handler slots are cast but not checked, so a null there reaches
                // archiveScreen as it is.
                p5.a_2 badgeState = (p5.a_2) this.firstHandler;
                p5.c_2 readerActionHandler = (p5.c_2) this.secondHandler;
                int updateChangedFlags = FlowUtils.updateChangedFlags(1);
                // flag goes third, between the entries and the error message, not in field order.
                ArchiveViewUtil.archiveScreen(title, entries, this.flag, errorMessage, badgeState, readerActionHandler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
