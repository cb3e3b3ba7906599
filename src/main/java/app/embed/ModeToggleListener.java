/*
 * Click listener for the float menu: kind 0 goes back one page and rebuilds the menu, and any
 * other kind closes it.
 */
package app.embed;

import android.view.View;

public final class ModeToggleListener implements View.OnClickListener {
    public final int kind;
    public final FloatMenu owner;

    public ModeToggleListener(FloatMenu owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatMenu owner = this.owner;
        switch (this.kind) {
            case 0:
                q5.Intrinsics.f("this$0", owner);
                // A page with no parent falls back to MAIN, so going back from the top level stays
                // on the main page.
                ControlsPage controlsPage = owner.page.parent;
                if (controlsPage == null) {
                    controlsPage = ControlsPage.MAIN;
                }
                owner.page = controlsPage;
                owner.buildMenu();
                return;
            default:
                q5.Intrinsics.f("this$0", owner);
                owner.hideMenu();
                return;
        }
    }
}
