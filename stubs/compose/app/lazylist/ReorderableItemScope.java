package app.lazylist;

/** The reorderable list's item scope (b7.v_2) under the descriptive name app/reader/ui2's ReorderableScopeItem gives it. */
public interface ReorderableItemScope {
}
