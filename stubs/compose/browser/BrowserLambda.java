package browser;

/** A lambda that R8 merged under this name; app/util2 ArchiveViewUtil.2 makes kind 14, a drag handle's default onDragStarted, which does nothing. */
public class BrowserLambda implements p5.c_2 {
    public final int kind;

    public BrowserLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object startedPosition) {
        return kotlin.Unit.INSTANCE;
    }
}
