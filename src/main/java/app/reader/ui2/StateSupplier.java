package app.reader.ui2;

import java.util.ArrayList;

import info.syvara.einkbro.activity.BrowserActivity;
import kotlin.Unit;

/**
 * The browser screen's state as app.browser.BrowserController asks for it, chosen by kind: 0 the
 * web views of the open tabs (the controller's bookmarkModel, whose views refreshAllWebViews
 * walks), 1 the screen's bars applied again after a browser-wide switch turned over (its
 * sessionModel).
 */
public final class StateSupplier implements p5.a_2 {
    public final int kind;
    public final BrowserActivity activity;

    public StateSupplier(BrowserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        if (kind == 0) {
            return new ArrayList<>(activity.tabs);
        }
        activity.chromeController().update(null);
        return Unit.INSTANCE;
    }
}
