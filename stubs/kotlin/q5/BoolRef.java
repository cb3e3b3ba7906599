package q5;

/** A descriptive stand-in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef as these files write it: value is the element. */
public final class BoolRef implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
