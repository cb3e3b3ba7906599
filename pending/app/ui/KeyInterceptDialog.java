/*
 * Dialog that launches a ForwardFlagCoroutine on the owner's translation view model when a volume
 * key is pressed and the owner's volumeKeyPaging setting is enabled. Every other key, and volume
 * keys with the setting off, go through the normal Dialog dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import app.reader.ApiKeyValidator;

import app.reader.ForwardFlagCoroutine;

public final class KeyInterceptDialog extends Dialog {
    public final TranslationDialog owner;

    public KeyInterceptDialog(TranslationDialog owner, Context context, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        q5.j_2.f("event", keyEvent);
        int keyCode = keyEvent.getKeyCode();
        // Volume up (24) / volume down (25).
        if ((keyCode == 24 || keyCode == 25) && this.owner.getSettings().volumeKeyPaging.isEnabled()) {
            // Only the key-down action (0) launches the coroutine, so one press launches it once;
            // volume up gives forward true and volume down gives false.
            if (keyEvent.getAction() == 0) {
                TranslationDialog fragment = this.owner;
                boolean forward = keyCode == 24;
                ApiKeyValidator model = fragment.translationViewModel;
                model.getClass();
                A5.E_2.u(androidx.lifecycle.X_2.j(model), null, 0, new ForwardFlagCoroutine(model, forward, null), 3);
            }
            // Returning true for both the down and up events consumes the key, so it never reaches
            // the default volume handling.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
