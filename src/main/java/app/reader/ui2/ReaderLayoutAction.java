/*
 * Holds a script's info, two flags and two callbacks, and each time h runs with a composer it
 * forwards them in a fixed order to ScriptInstallHelper.ScriptRow with d_2.Y(9) as its changed
 * argument. The second argument is unboxed as an Integer but its value is ignored.
 */
package app.reader.ui2;

import U.d_2;
import U.p_2;
import app.userscripts.ScriptInfo;
import p5.e_2;

public final class ReaderLayoutAction implements e_2 {
    public final boolean animated;
    public final ScriptInfoCallback bottomBar;
    public final boolean collapsed;
    public final ScriptInfo transition;
    public final ScriptInfoCallback topBar;

    public ReaderLayoutAction(ScriptInfo transition, boolean animated, boolean collapsed, ScriptInfoCallback topBar, ScriptInfoCallback bottomBar, int flags) {
        this.transition = transition;
        this.animated = animated;
        this.collapsed = collapsed;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        ScriptInfo scriptInfo = this.transition;
        ScriptInfoCallback topBar = this.topBar;
        ScriptInfoCallback bottomBar = this.bottomBar;
        // The changed value is computed afresh from the constant 9 on each call rather than taken
        // from obj2.
        int changed = d_2.Y(9);
        ScriptInstallHelper.ScriptRow(scriptInfo, this.animated, this.collapsed, topBar, bottomBar, composer, changed);
        return a5.y_2.a;
    }
}
