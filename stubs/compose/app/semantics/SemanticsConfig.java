package app.semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Compose's SemanticsConfiguration under the descriptive name app/browser/callbacks ActionRunnable.2 reads: props by key, iterated as entries. */
public class SemanticsConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Iterator<Map.Entry> iterator() {
        return (Iterator) props.entrySet().iterator();
    }
}
