package I;

/**
 * The text field's key command step (Compose foundation's TextFieldKeyInput) under its R8 name: run on
 * a prepared selection (M.J_2), it carries out the key command. The stand-in lays out no text, so no
 * command can move by a character, word or line there: it leaves the selection and reports the event
 * as not handled.
 */
public class l0_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final kotlin.jvm.internal.Ref.BooleanRef handled;

    public l0_2(int keyCommand, Object keyInput, kotlin.jvm.internal.Ref.BooleanRef handled) {
        this.handled = handled;
    }

    @Override
    public kotlin.Unit invoke(Object selection) {
        handled.element = false;
        return kotlin.Unit.INSTANCE;
    }
}
