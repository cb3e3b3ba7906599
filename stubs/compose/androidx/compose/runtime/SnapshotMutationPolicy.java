package androidx.compose.runtime;

/** Stand-in for Compose's SnapshotMutationPolicy under its real name: the policies (U.P) implement it. */
public interface SnapshotMutationPolicy {
}
