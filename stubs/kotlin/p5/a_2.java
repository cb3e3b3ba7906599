package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function0 under R8's name: d() is invoke() (and create(), as the files also call it). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }

    /** The files also call it create(), the name of their Factory. */
    default Object create() {
        return d();
    }

    /** d() under the name app/reader/ui AnchorXChangeHandler calls its dismiss action by. */
    default Object dismiss() {
        return d();
    }

    /** d() as the reader's shake jobs call it, through their name app.state.Action. */
    default Object trigger() {
        return d();
    }
}
