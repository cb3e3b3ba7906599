package app.emulator.callbacks;

import kotlin.Function;

/**
 * One-argument Kotlin function type. apply2 receives that argument and returns the result.
 */
public interface Function1 extends Function {
    Object apply2(Object obj);
}
