package app.embed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import app.browser.FullscreenControls;
import app.browser.InsetsTask;

/**
 * The rest of InsetsListener (src/main/java/app/embed/InsetsListener.java holds kind 0, the float
 * menu's): the FullscreenControls kind, which waits on FullscreenControls and InsetsTask. Not
 * compiled.
 */
public final class InsetsListener {
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            default:
                FullscreenControls fullscreenControls = (FullscreenControls) this.owner;
                q5.Intrinsics.f("this$0", fullscreenControls);
                FrameLayout frameLayout2 = this.layout;
                q5.Intrinsics.f("<unused var>", view);
                q5.Intrinsics.f("insets", windowInsetsCompat);
                fullscreenControls.onApplyInsets(windowInsetsCompat);
                frameLayout2.post(new InsetsTask(fullscreenControls, 3));
                return windowInsetsCompat;
        }
    }
}
