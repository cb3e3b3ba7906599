package formatting;

/** A lambda that R8 merged under this name; app/util2 ArchiveViewUtil.2 makes kind 14, a drag handle's default onDragStopped, which does nothing. */
public class FormatLambda implements p5.c_2 {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object velocity) {
        return kotlin.Unit.INSTANCE;
    }
}
