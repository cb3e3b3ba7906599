package U;

import java.util.function.Supplier;

/**
 * Stand-in for Compose's CompositionLocal (ProvidableCompositionLocal) under its R8 name: a value
 * that a composition reads with composer.consume, the nearest provided one or else its default
 * (app.runtime.ComposeCompositionKey, the files' descriptive name of several runtime objects, is
 * also its name for these keys).
 */
public class R0_2 extends app.runtime.ComposeCompositionKey {
    private final Supplier<Object> defaultFactory;
    private final String name;

    public R0_2(String name, Supplier<Object> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory == null) throw new IllegalStateException("CompositionLocal " + name + " not present");
        return defaultFactory.get();
    }

    @Override
    public String toString() {
        return name;
    }
}
