package app.reader.ui;

import com.quaralio.R;

/**
 * The header of the address bar list's second section (SearchResultsContent2, kind 0, the only one a
 * file makes): the records' section, headed History.
 */
public final class SectionHeaderItem implements p5.f_2 {
    public final int kind;
    public final boolean wideInset;

    public SectionHeaderItem(int kind, boolean wideInset) {
        this.kind = kind;
        this.wideInset = wideInset;
    }

    @Override
    public Object g(Object itemScope, Object composer, Object changed) {
        OmniboxUiKt.SectionHeader(x0.c_2.C(R.string.history, (U.p_2) composer), wideInset, (U.p_2) composer, 0);
        return a5.y_2.a;
    }
}
