package D;

/** A navigation-compose lambda that R8 put under this name; app/browse BrowseHelper.2 makes kind 15, a dialog's dismiss, which pops its entry off the dialog navigator. */
public class m implements p5.a_2 {
    private final Object target;
    private final int kind;
    private final Object argument;

    public m(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object d() {
        ((W1.p_2) target).dismiss((V1.h_2) argument);
        return kotlin.Unit.INSTANCE;
    }
}
