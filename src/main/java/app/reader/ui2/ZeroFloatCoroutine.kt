/*
 * Sets the given float state to zero through snapTo from within a coroutine.
 */
package app.reader.ui2

import compose.animation.FloatState

private suspend fun zeroFloatCoroutine(floatState: FloatState) {
    floatState.snapTo(0f)
}
