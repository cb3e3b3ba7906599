package app.controls2;

import kotlin.jvm.internal.Ref;


/**
 * Text field and section callbacks for naming profiles. The two constructors differ only in
 * parameter order. Built here: the text field kinds 0, 3, 4 and 5; the profile sections 1 and 2
 * wait with the profile screen in pending/ as ProfileNameLambda.2.java.
 */
public final class ProfileNameLambda implements p5.c_2 {
    public final int kind;
    public final Ref.ObjectRef nameRef;
    public final VirtualControllerManager owner;

    public ProfileNameLambda(Ref.ObjectRef nameRef, VirtualControllerManager owner, int kind) {
        this.kind = kind;
        this.nameRef = nameRef;
        this.owner = owner;
    }

    public ProfileNameLambda(VirtualControllerManager owner, Ref.ObjectRef nameRef, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.nameRef = nameRef;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$expression", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("value", value);
                // Each text callback updates the shared reference and also stores the value as
                // state under its own key, so a draft can be restored.
                nameRef.element = value;
                manager.putStateValue("keys", value);
                return a5.y_2.a;
            }
            case 3: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$name", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                manager.putStateValue("name", value);
                return a5.y_2.a;
            }
            case 4: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$renamed", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                // The key includes the profile id, so unsaved renames of different profiles stay
                // separate.
                manager.putStateValue("rename." + manager.currentProfile.id, value);
                return a5.y_2.a;
            }
            default: {
                String value = (String) arg;
                Ref.ObjectRef nameRef = this.nameRef;
                q5.j_2.f("$newName", nameRef);
                VirtualControllerManager manager = this.owner;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", value);
                nameRef.element = value;
                manager.putStateValue("new", value);
                return a5.y_2.a;
            }
        }
    }
}
