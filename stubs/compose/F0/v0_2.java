package F0;

/** Stand-in for Compose's set of layout nodes waiting for a measure or layout pass (DepthSortedSet) under its R8 name: a set of nodes. Nothing is measured, so nothing drains it. */
public class v0_2<T> extends java.util.LinkedHashSet<T> {
}
