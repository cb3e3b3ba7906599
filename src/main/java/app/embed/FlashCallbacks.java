/*
 * Holder for one named callback set. The name, filter predicate and concurrent cache are fixed at
 * construction, while the suppliers, lookup, mapper and sink are volatile and can be swapped from
 * any thread. Enabled starts as true.
 */
package app.embed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class FlashCallbacks {
    public volatile Supplier contextSupplier;
    public volatile Supplier resetSupplier;
    public volatile NativeFlashBridgeSink sink;
    public volatile boolean enabled;
    public volatile Supplier initSupplier;
    public volatile Function lookup;
    public volatile BiFunction resultMapper;
    public final String name;
    public final Predicate filter;
    public final ConcurrentHashMap cache;

    public FlashCallbacks(String name, Predicate filter) {
        this.name = name;
        this.filter = filter;
        this.cache = new ConcurrentHashMap<>();
        this.enabled = true;
    }
}
