/*
 * Records window insets for the float menu or hands them to FullscreenControls, then posts a
 * follow-up task to the layout's queue so repositioning runs after this callback instead of inside
 * it. Kind 0 is handled inline; every other kind takes the FullscreenControls path, and the owner
 * is cast to match.
 */
package app.embed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets for the player's float menu (kind 0) and for FullscreenControls' overlay (any other
 * kind).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final FrameLayout layout;
    public final Object owner;
    public final int kind;

    public InsetsListener(Object obj, FrameLayout frameLayout, int i) {
        this.kind = i;
        this.owner = obj;
        this.layout = frameLayout;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                FloatMenu floatMenu = (FloatMenu) this.owner;
                FrameLayout frameLayout = this.layout;
                q5.Intrinsics.f("<unused var>", view);
                q5.Intrinsics.f("insets", windowInsetsCompat);
                // System bars plus display cutout, stored below in left, top, right, bottom order.
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                q5.Intrinsics.e("getInsets(...)", insets);
                // The same set plus system gesture areas; menuInsets feeds usableBounds when the
                // ball is dragged, which keeps it off the gesture edges.
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemGestures());
                q5.Intrinsics.e("getInsets(...)", insets2);
                floatMenu.insets = new int[]{insets.left, insets.top, insets.right, insets.bottom};
                floatMenu.menuInsets = new int[]{insets2.left, insets2.top, insets2.right, insets2.bottom};
                // Kind 1 repositions the ball and resizes the menu using the new values.
                frameLayout.post(new ViewUpdateTask(floatMenu, 1));
                return windowInsetsCompat;
        }
        app.browser.FullscreenControls fullscreenControls = (app.browser.FullscreenControls) this.owner;
        q5.Intrinsics.f("this$0", fullscreenControls);
        FrameLayout frameLayout2 = this.layout;
        q5.Intrinsics.f("<unused var>", view);
        q5.Intrinsics.f("insets", windowInsetsCompat);
        fullscreenControls.onApplyInsets(windowInsetsCompat);
        frameLayout2.post(new app.browser.InsetsTask(fullscreenControls, 3));
        // The insets object is returned unchanged.
        return windowInsetsCompat;
    }
}
