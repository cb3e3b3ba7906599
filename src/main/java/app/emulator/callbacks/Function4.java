package app.emulator.callbacks;

import kotlin.Function;

/**
 * Four-argument Kotlin function type. applyQuad returns the result for all four.
 */
public interface Function4 extends Function {
    Object applyQuad(Object a, Object b, Object c, Object d);
}
