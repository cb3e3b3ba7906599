package app.emulator.callbacks;

import kotlin.Function;

/**
 * Two-argument Kotlin function type. applyPair returns the result for both arguments.
 */
public interface Function2 extends Function {
    Object applyPair(Object a, Object b);
}
