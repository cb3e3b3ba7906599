package f5;

/**
 * Stand-in for Kotlin's kotlin.coroutines.CoroutineContext under R8's name: C is fold, p is get,
 * x is minusKey and y is plus.
 */
public interface h_2 {
    Object C(Object initial, p5.e_2 operation);

    f_2 p(g_2 key);

    h_2 x(g_2 key);

    h_2 y(h_2 context);
}
