package sync;

/** Compose's clickable node under the files' descriptive name: onClick, which its semantics click action runs (ProviderLambda kind 1). */
public abstract class SyncState extends modifier.ModifierNode {
    public app.emulator.callbacks.Factory onClick;
}
