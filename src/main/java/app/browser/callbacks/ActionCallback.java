package app.browser.callbacks;

import com.quaralio.R;

import app.controls2.ControllerBinding;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.Theme2;
import app.controls2.VirtualControllerManager;

import kotlin.jvm.internal.Ref;

/**
 * The constructor sets kind, and kind decides the real types of target, capture and extra. The
 * casts in k() depend on that pairing. Built here: kind 3 (the key binding editor's typed-keys
 * field); kinds 0 to 2 wait in pending/ as ActionCallback.2.java.
 */
public final class ActionCallback implements p5.c_2 {
    public final int kind;
    public final Object target;
    public final Object capture;
    public final boolean flag;
    public final Object extra;

    @Override
    public final Object k(Object o) {
        switch (this.kind) {
            default:
                MenuBuilder section = (MenuBuilder) o;
                Ref.ObjectRef profile = (Ref.ObjectRef) this.target;
                VirtualControllerManager manager = (VirtualControllerManager) this.extra;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", section);
                boolean enabled = this.flag;
                // The flag picks the placeholder text.
                section.createTextField(enabled ? "A+B" : "J+K", (String) profile.element, 40, !enabled, new ProfileNameLambda(profile, manager, 0));
                // The caption appears only when no binding is present.
                if (((ControllerBinding) this.capture) == null) {
                    MenuBuilder.addCaption(section, manager.stringOf(R.string.vc_enter_one_to_three_supported_keys_separated_by), Theme2.captionStyle, 2);
                }
                return a5.y_2.a;
        }
    }

    public ActionCallback(boolean flag, Ref.ObjectRef target, ControllerBinding capture, VirtualControllerManager extra) {
        this.kind = 3;
        this.flag = flag;
        this.target = target;
        this.capture = capture;
        this.extra = extra;
    }
}
