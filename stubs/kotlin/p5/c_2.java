package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function1 under R8's name: k(a) is invoke(a). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object first);

    @Override
    default Object invoke(Object first) {
        return k(f5.c_2.wrap(first));
    }

    /** k(value) as the files call it under the name apply (app/download ClickActionLambda's handlers). */
    default Object apply(Object first) {
        return k(first);
    }

    /** k(value) under the name app/reader/ui CloseAlbumAction calls its album action by. */
    default Object close(Object first) {
        return k(first);
    }

    /** k(value) as the reader's shake jobs call it, through their name app.state.Setter. */
    default Object set(Object value) {
        return k(value);
    }
}
