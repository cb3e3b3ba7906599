package selectors;

/** A lambda that R8 merged under this name; app/util2 AppUtils3.2 makes kind 14, the drag handle's default onDragStarted, which does nothing. */
public class SelectorLambda implements p5.c_2 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object startedPosition) {
        return kotlin.Unit.INSTANCE;
    }
}
