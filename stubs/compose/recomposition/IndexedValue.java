package recomposition;

/** Compose runtime's JoinedKey (a group key with its object key, equal when both are) under the descriptive name app/runtime SwitchLambda.2.kt groups by. */
public class IndexedValue {
    public final Object left;
    public final Object right;

    public IndexedValue(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && java.util.Objects.equals(((IndexedValue) other).left, left)
                && java.util.Objects.equals(((IndexedValue) other).right, right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(left) * 31 + java.util.Objects.hashCode(right);
    }
}
