package state;

/**
 * Stand-in for a Compose value holder under the descriptive name app/suggestion's ProviderLambda
 * reads (kind 8 hands on its current value): it holds one value in a plain field.
 */
public final class StateHolder<T> {
    public T current;

    public StateHolder(T current) {
        this.current = current;
    }
}
