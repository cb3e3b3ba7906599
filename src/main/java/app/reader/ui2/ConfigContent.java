/*
 * Chooses between two bodies for a list of items on each call. An empty list shows
 * ScriptInstallHelper.EmptyState built from emptyContent. A non-empty list passes every remaining
 * field to a ConfigRowContent run through u6.b_2.G.
 */
package app.reader.ui2;

import java.util.List;
import java.util.Set;

public final class ConfigContent implements p5.e_2 {
    public final List items;
    public final p5.a_2 emptyContent;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final p5.a_2 trailing;
    public final Set selected;
    public final p5.c_2 onSelect;
    public final p5.c_2 onLongPress;

    public ConfigContent(List list, p5.a_2 emptyContent, String str, String str2, boolean z, p5.a_2 trailing, Set set, p5.c_2 onSelect, p5.c_2 onLongPress) {
        this.items = list;
        this.emptyContent = emptyContent;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.trailing = trailing;
        this.selected = set;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        // Both bodies are skipped only when (flags & 11) == 2 and composer.C() returns true. Flags
        // of 3, for example, always fall through to the emptiness check.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
            composer.P();
        } else if (this.items.isEmpty()) {
            // Each branch opens V with its own constant key and ends with q(false). Keep each pair
            // together when moving code between branches.
            composer.V(-1277788974);
            // emptyContent is declared as p5.a_2 but cast to app.emulator.callbacks.Factory here,
            // so any other implementation throws ClassCastException once the list is empty.
            ScriptInstallHelper.EmptyState((app.emulator.callbacks.Factory) this.emptyContent, composer, 0);
            composer.q(false);
        } else {
            composer.V(-1277703414);
            // title, subtitle, enabled, trailing, selected, onSelect and onLongPress are read only
            // on this branch.
            u6.b_2.G(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 22, 0.0F, 2), null, null, false, B.i_2.g(12), null, null, false, new ConfigRowContent(this.title, this.items, this.subtitle, this.enabled, this.trailing, this.selected, this.onSelect, this.onLongPress), composer, 24582, 238);
            composer.q(false);
        }
        return a5.y_2.a;
    }
}
