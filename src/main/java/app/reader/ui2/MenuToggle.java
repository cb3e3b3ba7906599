package app.reader.ui2;

import info.syvara.einkbro.activity.BrowserActivity;

/**
 * One no-argument action on the browser screen per kind (the files make it as
 * new MenuToggle(browserActivity, kind) and call it as a function). Kind 1 hides the find bar
 * (PageFindController's findBarHolder, which the find bar's close action calls). Kind 2 hands on the
 * toolbar's floating control (PageFindController's toolbarHolder, which openFindBar resets; its number is
 * this build's, as no file makes that holder). No file holds the bodies of the other kinds.
 */
public final class MenuToggle implements p5.a_2 {
    public final BrowserActivity activity;
    public final int kind;

    public MenuToggle(BrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 1:
                activity.hideFindBar();
                return kotlin.Unit.INSTANCE;
            case 2:
                return activity.toolbarBackStack;
            default:
                throw new UnsupportedOperationException("MenuToggle kind " + kind);
        }
    }
}
