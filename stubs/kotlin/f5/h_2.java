package f5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's kotlin.coroutines.CoroutineContext under R8's name: C is fold, p is get,
 * x is minusKey and y is plus over the elements under R8's names (f_2, keyed by g_2). It is a
 * kotlin-stdlib CoroutineContext too, so that a scope can be made from it (A5.E_2.b): for kotlinx it holds
 * no element, since its elements answer only to R8's keys.
 */
public interface h_2 extends CoroutineContext {
    Object C(Object initial, p5.e_2 operation);

    f_2 p(g_2 key);

    h_2 x(g_2 key);

    h_2 y(h_2 context);

    @Override
    default <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}
