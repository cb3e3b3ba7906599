package D;

/**
 * Stand-in for Compose's LazyGridScope under its R8 name: a lazy list's scope (C.j_2, the Kotlin
 * LazyGridScope's class too), with m(count, key, contentType, itemContent) its items as the Java
 * grids call it.
 */
public interface k_2 extends C.j_2 {
    default void m(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
