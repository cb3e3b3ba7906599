/*
 * Each constructor fixes kind and stores its arguments in the untyped target, capture, flag and
 * extra fields. k() later casts those fields back and runs the matching branch on the value it
 * receives. The four constructors take distinct parameter types, so the overload chosen at the
 * call site decides the kind. That keeps each branch's casts consistent with what was stored. Each
 * branch returns the unit value, except kind 1, which returns an object built from the preferences
 * and the listener it registered.
 */
package app.browser.callbacks;

import B.C0;

import U.W_2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.quaralio.R;

import app.reader.status.PrefBooleanListener;
import app.reader2.EpubReaderController;
import app.reader2.ReaderInteractiveTurn;

import app.controls2.ControllerBinding;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.Theme2;
import app.controls2.VirtualControllerManager;

import kotlin.jvm.internal.Ref;

/**
 * The constructor sets kind, and kind decides the real types of target, capture and extra. The
 * casts in k() depend on that pairing: kind 0 hands a script's answer to BrowserWebView.handleValue,
 * kind 1 is a DisposableEffect that keeps a state in step with a boolean preference, kind 2 ends the
 * reader's touch-driven page turn once its snapshot came, kind 3 is the key binding editor's
 * typed-keys field.
 */
public final class ActionCallback implements p5.c_2 {
    /**
     * Only 0 to 3 are ever set. Kind 3 has no case label and is handled by the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object capture;
    /**
     * Kind 0 hands it to handleValue, kind 1 to the listener along with the key, and kind 2 to
     * completeTurn. Kind 3 uses it to choose the placeholder and passes its negation to
     * createTextField.
     */
    public final boolean flag;
    public final Object extra;

    @Override
    public final Object k(Object o) {
        switch (this.kind) {
            case 0:
                String value = (String) o;
                BrowserWebView.handleValue((BrowserWebView) this.target, (p5.a_2) this.capture, this.flag, (String) this.extra, value);
                return a5.y_2.a;
            case 1:
                U.F_2 effect = (U.F_2) o;
                String key = (String) this.extra;
                W_2 state = (W_2) this.capture;
                q5.j_2.f("$value$delegate", state);
                q5.j_2.f("$this$DisposableEffect", effect);
                PrefBooleanListener listener = new PrefBooleanListener(key, this.flag, state);
                SharedPreferences prefs = (SharedPreferences) this.target;
                // The same listener instance is registered here and then handed to the returned C0
                // together with prefs.
                prefs.registerOnSharedPreferenceChangeListener(listener);
                return new C0(prefs, 7, listener);
            case 2:
                Bitmap bitmap = (Bitmap) o;
                ReaderInteractiveTurn turn = (ReaderInteractiveTurn) this.target;
                q5.j_2.f("$turn", turn);
                q5.q_2 done = (q5.q_2) this.capture;
                EpubReaderController controller = (EpubReaderController) this.extra;
                q5.j_2.f("this$0", controller);
                // The snapshot is released at once, since only its arrival matters here. A null
                // bitmap is allowed and simply skipped.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // Logging happens before the guard, so it runs even when the turn was already
                // completed.
                turn.logTurnState();
                // The done flag lives in an object shared with the code that built this callback.
                // Once any path sets g to true, completeTurn never runs again from here. For
                // example, a second snapshot arriving for the same turn only logs.
                if (!done.g) {
                    done.g = true;
                    EpubReaderController.completeTurn(turn, controller, this.flag);
                }
                return a5.y_2.a;
            default:
                MenuBuilder section = (MenuBuilder) o;
                Ref.ObjectRef profile = (Ref.ObjectRef) this.target;
                VirtualControllerManager manager = (VirtualControllerManager) this.extra;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", section);
                boolean enabled = this.flag;
                // The flag picks the placeholder text.
                section.createTextField(enabled ? "A+B" : "J+K", (String) profile.element, 40, !enabled, new ProfileNameLambda(profile, manager, 0));
                // The hint caption appears only when no existing ControllerBinding was passed in.
                if (((ControllerBinding) this.capture) == null) {
                    MenuBuilder.addCaption(section, manager.stringOf(R.string.vc_enter_one_to_three_supported_keys_separated_by), Theme2.captionStyle, 2);
                }
                return a5.y_2.a;
        }
    }

    /**
     * The parameter order differs from the field roles: the Ref holding the profile name goes to
     * target and the binding goes to capture.
     */
    public ActionCallback(boolean flag, Ref.ObjectRef target, ControllerBinding capture, VirtualControllerManager extra) {
        this.kind = 3;
        this.flag = flag;
        this.target = target;
        this.capture = capture;
        this.extra = extra;
    }

    public ActionCallback(BrowserWebView target, p5.a_2 capture, boolean flag, String extra) {
        this.kind = 0;
        this.target = target;
        this.capture = capture;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * The turn goes to target, the controller to extra, and the shared done flag to capture.
     */
    public ActionCallback(ReaderInteractiveTurn target, EpubReaderController extra, q5.q_2 capture, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.capture = capture;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * The preferences go to target, the key to extra, and the state that the listener updates to
     * capture.
     */
    public ActionCallback(SharedPreferences target, String extra, boolean flag, W_2 capture) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.capture = capture;
    }
}
