package app.mutation;

/** Compose foundation's MutatorMutex under the descriptive name app/ui/compose's draggable adapter makes one by; the stand-in runs no competing mutations, so it holds nothing. */
public final class MutatorLock {
}
