/*
 * Full-screen dialog fragment showing a Compose view built by UserAgentLambda type 1, which
 * renders the user-agent screen. It keeps the mode, the custom and default user-agent strings and
 * the scope domain given at construction. It also keeps a lazy settings object, which
 * UserAgentLambda reads when the mode or custom agent is null. o calls I(2, 0) after super.o, and
 * v reshapes the window after super.v().
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import app.download.KoinInitializer;
import app.emulator.callbacks.Function2;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class UserAgentDialogFragment extends k.C_2 {
    public final Function2 settingsHolder;
    public final Function0 onDismiss;
    public final String customUserAgent;
    public final String defaultUserAgent;
    /**
     * UserAgentLambda casts this to Lazy and reads getValue(); it is built with SYNCHRONIZED mode
     * around a KoinInitializer that captures this fragment.
     */
    public final Object settings;
    public final UserAgentMode mode;
    public final String scopeDomain;

    public UserAgentDialogFragment(Function0 function0, UserAgentMode userAgentMode, String str, String str2, String str3, Function2 settingsHolder) {
        // Only scopeDomain goes through q5.j_2.f; mode and customUserAgent may be null and are
        // then resolved in UserAgentLambda type 0.
        q5.j_2.f("scopeDomain", str2);
        this.onDismiss = function0;
        this.mode = userAgentMode;
        this.customUserAgent = str;
        this.scopeDomain = str2;
        this.defaultUserAgent = str3;
        this.settingsHolder = settingsHolder;
        this.settings = android.support.v4.media.session.b_2.F(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInitializer(26, this));
    }

    @Override
    public final void o(Bundle bundle) {
        // Unlike ReaderDialogFragment, a saved bundle leads to no extra call here.
        super.o(bundle);
        I(2, 0);
    }

    @Override
    public final View p(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q5.j_2.f("inflater", layoutInflater);
        G0.q0_2 composeDialog = new G0.q0_2(B());
        composeDialog.setContent(new c0.b_2(410040620, new UserAgentLambda(this, 1), true));
        return composeDialog;
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window fills the screen with nothing dimmed behind it and a ColorDrawable(0)
                // background, so only the Compose content is drawn.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
