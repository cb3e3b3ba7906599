package collection;

/** androidx.collection 1.4's MutableScatterSet (a scope set of Compose's ScopeMap) under the descriptive name app/host UiListenerManager.2 uses: a set with add, remove and isEmpty. */
public class ScopeSet<T> extends java.util.LinkedHashSet<T> {
}
