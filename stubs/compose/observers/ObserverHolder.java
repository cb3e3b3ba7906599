package observers;

/** The holder app/runtime SwitchLambda.2.kt kind 17 wraps in an ObserverWrapper: callers only cast to it. */
public interface ObserverHolder {
}
