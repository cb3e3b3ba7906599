/*
 * Replays SearchEngineUtils.renderTab for one TabInfo each time it is invoked with a Composer, and
 * returns Unit.INSTANCE. Both kinds make the same call.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.BiCallback;
import app.compose.runtime.FlowUtils;

public final class LayoutUpdateLambda implements BiCallback {
    public final int kind;
    public final TabInfo info;

    public LayoutUpdateLambda(TabInfo tabInfo, int i, int i2) {
        this.kind = i2;
        this.info = tabInfo;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        int i = this.kind;
        TabInfo tabInfo = this.info;
        switch (i) {
            case 0:
                // obj must be a Composer and obj2 an Integer, or the casts throw
                // ClassCastException. The Integer is unboxed and its value dropped, and renderTab
                // always gets FlowUtils.toChangedFlags(9) instead.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SearchEngineUtils.renderTab(tabInfo, composer, FlowUtils.toChangedFlags(9));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SearchEngineUtils.renderTab(tabInfo, composer2, FlowUtils.toChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
