package app.emulator.callbacks;

import kotlin.Function;

/**
 * Three-argument Kotlin function type. applyTriple returns the result for all three.
 */
public interface Function3 extends Function {
    Object applyTriple(Object a, Object b, Object c);
}
