package observers;

/** What app/runtime SwitchLambda.2.kt kind 17 makes of an ObserverHolder: the holder, kept with its kind. */
public final class ObserverWrapper {
    public final int kind;
    public final Object holder;

    public ObserverWrapper(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
