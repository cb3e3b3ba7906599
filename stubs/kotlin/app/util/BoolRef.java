package app.util;

/** Kotlin's kotlin.jvm.internal.Ref.BooleanRef under the descriptive name the reader's files use: done is the element. */
public final class BoolRef implements java.io.Serializable {
    public boolean done;

    @Override
    public String toString() {
        return String.valueOf(done);
    }
}
