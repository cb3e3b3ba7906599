package app.runtime;

/** A descriptive name of Kotlin's kotlin.jvm.internal.Lambda (the base of a lambda class, with its arity). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
