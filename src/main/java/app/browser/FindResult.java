/*
 * Immutable pair of the active match number and the total match count, compared by value.
 */
package app.browser;

public final  class FindResult {

    public final  int active;

    public final  int total;

    public FindResult(final int active, final int total) {
        this.active = active;
        this.total = total;
    }

    @Override
    public final  boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FindResult)) {
            return false;
        }
        final  FindResult findResult = (FindResult) o;
        return active == findResult.active && total == findResult.total;
    }

    @Override
    public final  int hashCode() {
        // Combines the fields as active * 31 + total. For example, (2, 5) hashes to 67, and equal
        // results always share a hash.
        return Integer.hashCode(active) * 31 + Integer.hashCode(total);
    }

    @Override
    public final  String toString() {
        final StringBuilder sb = new StringBuilder("FindResult(active=");
        sb.append(active);
        sb.append(", total=");
        sb.append(total);
        sb.append(")");
        return sb.toString();
    }
}
