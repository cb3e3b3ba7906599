/*
 * Compose content for ReaderDialogFragment, with two behaviours chosen by type. Type 1 wraps a new
 * type-0 instance in ThemeDefaults.SiteToggleRow. Type 0 reads the fragment's store, takes three
 * values from it and calls BrowserScaffold.dialogContent with them, the fragment's config and both
 * callbacks.
 */
package app.ui;

import app.download.ChildFinder;
import app.locale.LabelSettings;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.BrowserScaffold;
import app.reader.ui.ThemeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebDialogContentLambda implements Function2 {
    public final int type;
    public final ReaderDialogFragment fragment;

    public WebDialogContentLambda(ReaderDialogFragment readerDialogFragment, int i) {
        this.type = i;
        this.fragment = readerDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the bits in mask 11 count; e.g. flags 2 with C() true skips to P(), while
                // flags 3 gives 3 & 11 = 3 and builds the content.
                if ((intValue & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ReaderDialogFragment readerDialogFragment = this.fragment;
                    // The store's g, i and j fields are cast to Boolean, BookmarkFolder and
                    // LabelSettings; a value of another type throws ClassCastException.
                    a5.o_2 editLabels = (a5.o_2) readerDialogFragment.store.get();
                    boolean booleanValue = ((Boolean) editLabels.g).booleanValue();
                    BookmarkFolder bookmarkFolder = (BookmarkFolder) editLabels.i;
                    LabelSettings labelSettings = (LabelSettings) editLabels.j;
                    composer.V(587592040);
                    // The ChildFinder action is rebuilt only when f reports true for the fragment
                    // or L() returns U.l.a; otherwise the stored object is reused.
                    boolean f = composer.f(readerDialogFragment);
                    Object L = composer.L();
                    if (f || L == U.l.a) {
                        L = new ChildFinder(22, readerDialogFragment);
                        composer.f0(L);
                    }
                    Function0 action = (Function0) L;
                    composer.q(false);
                    BrowserScaffold.dialogContent(booleanValue, bookmarkFolder, labelSettings, readerDialogFragment.config, readerDialogFragment.onSave, readerDialogFragment.onCancel, action, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // A new type-0 instance with its own key is created on every run of this
                    // branch.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-2079961299, new WebDialogContentLambda(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
