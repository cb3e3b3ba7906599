package app.emulator.callbacks;

import kotlin.Function;

/**
 * No-argument Kotlin function type. create returns the produced value.
 */
public interface Factory extends Function {
    Object create();
}
