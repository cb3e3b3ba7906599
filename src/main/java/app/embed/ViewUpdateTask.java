/*
 * Runnable for float-menu follow-up work chosen by kind: reposition the ball and then rebuild or
 * resize the menu, or finish a close by hiding the scrim or panel or by dimming the ball. The
 * closing steps recheck menuShown when they run, so if the menu is shown at that moment they leave
 * the views as they are.
 */
package app.embed;

import android.view.View;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final FloatMenu owner;

    public ViewUpdateTask(FloatMenu owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatMenu owner = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 is posted after a size change; the menu is rebuilt only if it is open.
                owner.positionBall();
                if (owner.menuShown) {
                    owner.buildMenu();
                    return;
                }
                return;
            case 1:
                q5.Intrinsics.f("this$0", owner);
                owner.positionBall();
                // Kind 1 is posted after new insets arrive.
                owner.sizeMenu();
                return;
            case 2:
                q5.Intrinsics.f("this$0", owner);
                if (!owner.menuShown) {
                    View view = owner.scrim;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                q5.Intrinsics.f("this$0", owner);
                if (!owner.menuShown) {
                    View view2 = owner.menuPanel;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                q5.Intrinsics.f("this$0", owner);
                owner.positionBall();
                return;
            default:
                q5.Intrinsics.f("this$0", owner);
                if (!owner.menuShown) {
                    View view3 = owner.ball;
                    if (view3 != null) {
                        // The ball is dimmed only while the menu is closed.
                        view3.setAlpha(0.55f);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
