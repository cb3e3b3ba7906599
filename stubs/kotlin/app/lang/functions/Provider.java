package app.lang.functions;

/** Koin's ParametersDefinition (a Kotlin () -> ParametersHolder) under a descriptive name: the same type as Function0 (p5.a_2). */
public interface Provider extends p5.a_2 {
}
