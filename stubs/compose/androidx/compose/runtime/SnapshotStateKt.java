package androidx.compose.runtime;

/** Compose's SnapshotStateKt under its real name (as the files call it from Java): the same functions as U.d_2. */
public final class SnapshotStateKt extends U.d_2 {
    private SnapshotStateKt() {
    }

    public static U.P structuralEqualityPolicy() {
        return U.P.m;
    }
}
