package androidx.compose.runtime;

/** Compose's RecomposeScopeImplKt under its real name (as the files call it from Java): the same functions as U.d_2. */
public final class RecomposeScopeImplKt extends U.d_2 {
    private RecomposeScopeImplKt() {
    }
}
