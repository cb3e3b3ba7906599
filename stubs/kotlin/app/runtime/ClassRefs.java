package app.runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A descriptive name of Kotlin's kotlin.jvm.internal.Reflection: classOf/of are getOrCreateKotlinClass. */
public class ClassRefs {
    protected ClassRefs() {
    }

    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
