package f5;

/** Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Key under R8's name. */
public interface g_2 {
}
