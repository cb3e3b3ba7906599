package M0;

/**
 * Stand-in for Compose's SemanticsPropertiesKt under its R8 name: a is its array of delegated
 * properties, whose first (the receiver's property of key r_2.a) the files read.
 */
public final class t_2 {
    public static final kotlin.reflect.KProperty[] a = {
        kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(j_2.class, "a", "getA(LM0/j_2;)Z", 1))
    };

    private t_2() {
    }
}
