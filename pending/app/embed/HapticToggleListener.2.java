package app.embed;

import android.view.View;
import android.widget.FrameLayout;

import app.browser.FullscreenControls;
import app.emulator.callbacks.Factory;

/**
 * The rest of HapticToggleListener (src/main/java/app/embed/HapticToggleListener.java holds kind 0,
 * the float menu's): the FullscreenControls kind, which waits on FullscreenControls. Not compiled.
 */
public final class HapticToggleListener {
    public final void onClick(View view) {
        Object obj = this.owner;
        Factory factory = this.action;
        switch (this.kind) {
            default:
                FrameLayout frameLayout2 = this.view;
                q5.Intrinsics.f("$this_apply", frameLayout2);
                FullscreenControls fullscreenControls = (FullscreenControls) obj;
                q5.Intrinsics.f("this$0", fullscreenControls);
                q5.Intrinsics.f("$action", factory);
                frameLayout2.performHapticFeedback(1);
                // For fullscreen controls, the controls hide only when enabled is true.
                if (this.enabled) {
                    fullscreenControls.hideControls();
                }
                factory.create();
                break;
        }
    }
}
