/*
 * Value object of two Tokens and a Rank in final fields, with null-tolerant field-by-field equals
 * and a matching hashCode, so equal triples can act as keys in hash-based collections.
 */
package app.model;

import java.util.Objects;

import app.token.Rank;
import app.token.Token;

public final class EntryTriple {
    public final Token first;
    public final Token second;
    public final Rank third;

    public EntryTriple(Token first, Token second, Rank third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EntryTriple)) {
            return false;
        }
        EntryTriple entry = (EntryTriple) obj;
        return Objects.equals(this.first, entry.first) && Objects.equals(this.second, entry.second) && Objects.equals(this.third, entry.third);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so swapping first and second keeps the hash; equal first and second
        // cancel out, leaving only the Rank's hash.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : Integer.valueOf(this.third.value)) + " ]";
    }
}
