// Stand-in for Compose's animation core (androidx.compose.animation.core): an Animatable keeps its
// value in a state that compositions read; animateTo and animate go straight to the target (no
// frames are run) and snapTo sets it. Specs are kept, not played.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

/** The vector type parameter of an Animatable (one or two floats). */
abstract class AnimationVector
class AnimationVector1D(@JvmField var value: Float = 0f) : AnimationVector()
class AnimationVector2D(@JvmField var v1: Float = 0f, @JvmField var v2: Float = 0f) : AnimationVector()

/** How an animation would run; recorded, not played. */
interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Any?) : AnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

class AnimationResult<T, V : AnimationVector>(val endState: Animatable<T, V>, val endReason: String)

/** Animatable; the class is v.d_2, its R8 name. */
typealias Animatable<T, V> = v.d_2<T, V>

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, null, visibilityThreshold)

/** Runs block with the target value (no frames) and returns. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit = { _, _ -> },
) {
    block(targetValue, 0f)
}

/** infiniteRepeatable(animation): repeats animation for ever (recorded, not played). */
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>) : AnimationSpec<T>
