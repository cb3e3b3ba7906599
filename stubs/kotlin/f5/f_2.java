package f5;

/** Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Element under R8's name: a context of one element. */
public interface f_2 extends h_2 {
}
