/*
 * Emits a search-results section header whose text is the search-engine string resource formatted
 * with $title, passing $expanded through.
 */
package app.reader.ui;

import com.quaralio.R;

public final class SearchHeaderItem implements p5.f_2 {
    public final String $title;
    public final boolean $expanded;

    public SearchHeaderItem(String str, boolean expanded) {
        this.$title = str;
        this.$expanded = expanded;
    }

    @Override
    public final Object g(Object LazyItemScope, Object p1, Object p2) {
        C.d_2 item = (C.d_2) LazyItemScope;
        U.p_2 $composer = (U.p_2) p1;
        int $changed = ((Number) p2).intValue();
        q5.j_2.f("$this$item", item);
        // 81 masks bits 1, 16 and 64; the header is skipped through $composer.P() only when they
        // read 16 and $composer.C() returns true.
        if (($changed & 81) != 16 || !$composer.C()) {
            OmniboxUi.SectionHeader(x0.c_2.D(R.string.zx_search_engine_search, new Object[]{this.$title}, $composer), this.$expanded, $composer, 0);
        } else {
            $composer.P();
        }
        return a5.y_2.a;
    }
}
