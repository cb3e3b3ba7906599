package runtime;

/** A descriptive name of Kotlin's kotlin.jvm.internal.Reflection: the members are those of app.runtime.ClassRefs. */
public final class ClassRefs extends app.runtime.ClassRefs {
    private ClassRefs() {
    }
}
