package sync;

/** Compose's combined clickable node under the files' descriptive name: onCompleted is its long-click handler, if any (ProviderLambda kind 2). */
public abstract class SyncSession extends SyncState {
    public app.emulator.callbacks.Factory onCompleted;
}
