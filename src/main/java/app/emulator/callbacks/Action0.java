/*
 * Declares no methods; it adds only the Kotlin Function type.
 */
package app.emulator.callbacks;

import kotlin.Function;

public interface Action0 extends Function {
}
