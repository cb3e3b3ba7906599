package q5;

import java.util.HashMap;

/**
 * A descriptive name of Kotlin's kotlin.jvm.internal.ClassReference (a KClass over a Java class): a is
 * the Java class and c the map from Java class names to Kotlin's qualified names, which kotlin-stdlib
 * works out (Reflection's qualifiedName of each class that Kotlin names otherwise).
 */
public final class ClassReference {
    public static final HashMap<String, String> c = new HashMap<>();

    static {
        Class<?>[] classes = {boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class, Boolean.class, Byte.class, Character.class, Short.class, Integer.class,
                Long.class, Float.class, Double.class, Object.class, String.class, CharSequence.class,
                Throwable.class, Cloneable.class, Number.class, Comparable.class, Enum.class,
                java.lang.annotation.Annotation.class, Iterable.class, java.util.Iterator.class,
                java.util.Collection.class, java.util.List.class, java.util.Set.class,
                java.util.ListIterator.class, java.util.Map.class, java.util.Map.Entry.class};
        for (Class<?> javaClass : classes) {
            c.put(javaClass.getName(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass).getQualifiedName());
        }
    }

    public final Class<?> a;

    public ClassReference(Class<?> javaClass) {
        this.a = javaClass;
    }
}
