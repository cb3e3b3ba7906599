package q5;

/** A descriptive stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef as the files write it: value is the element. */
public class ObjectRef implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
