package app.emulator.callbacks;

/**
 * No-argument Kotlin function type under the files' name: implementations override invoke.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
