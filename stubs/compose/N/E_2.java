package N;

/** A dialog's content (navigation-compose's dialog host, kind 2) under its R8 name: the entry's destination content, under the saveable state holder's key for the entry. */
public class E_2 implements p5.e_2 {
    private final V1.h_2 entry;
    private final d0.g_2 holder;
    private final W1.o_2 destination;

    public E_2(V1.h_2 entry, W1.p_2 navigator, d0.g_2 holder, Object dialogs, W1.o_2 destination, int kind) {
        this.entry = entry;
        this.holder = holder;
        this.destination = destination;
    }

    @Override
    public Object h(Object composer, Object changed) {
        u6.b_2.I(entry, holder, (p5.e_2) (c, ch) -> U.Lambdas.invoke(destination.content, entry, c, 8), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
