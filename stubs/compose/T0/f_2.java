package T0;

/**
 * Lambdas of library inline functions left in the files, which R8 merged under the name T0.f_2 and
 * which the files build as new f_2(first, kind, second): kind 10 is Room's cancellation handler of a
 * suspending query (cancels the query's CancellationSignal, then its job); the others are the key
 * lambdas of Compose's inline items(list, key), which apply first to the item of second at the index.
 */
public final class f_2 implements p5.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public f_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object k(Object argument) {
        if (kind == 10) {
            if (first != null) ((android.os.CancellationSignal) first).cancel();
            ((kotlinx.coroutines.Job) second).cancel(null);
            return kotlin.Unit.INSTANCE;
        }
        return U.Lambdas.invoke(first, ((java.util.List) second).get(((Number) argument).intValue()));
    }
}
