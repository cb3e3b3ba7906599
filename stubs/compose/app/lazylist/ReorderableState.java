package app.lazylist;

/** The reorderable lazy list's state (Q) under the descriptive name app/reader/ui2's ItemListContent gives it. */
public interface ReorderableState {
}
