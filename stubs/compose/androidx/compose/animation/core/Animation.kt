// Stand-in for Compose's animation core (androidx.compose.animation.core): an Animatable keeps its
// value in a state that compositions read; animateTo and animate go straight to the target (no
// frames are run) and snapTo sets it. Specs are kept, not played.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

/** The vector type parameter of an Animatable (one or two floats); the class is v.r_2, its R8 name. */
typealias AnimationVector = v.r_2
class AnimationVector1D(@JvmField var value: Float = 0f) : AnimationVector() {
    override fun a(index: Int) = if (index == 0) value else 0f
    override fun b() = 1
    override fun c(): v.r_2 = AnimationVector1D()
    override fun e(value: Float, index: Int) {
        if (index == 0) this.value = value
    }
}

class AnimationVector2D(@JvmField var v1: Float = 0f, @JvmField var v2: Float = 0f) : AnimationVector() {
    override fun a(index: Int) = when (index) { 0 -> v1; 1 -> v2; else -> 0f }
    override fun b() = 2
    override fun c(): v.r_2 = AnimationVector2D()
    override fun e(value: Float, index: Int) {
        when (index) { 0 -> v1 = value; 1 -> v2 = value }
    }
}

/** How an animation would run; recorded, not played. */
interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Any?) : AnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>, compose.animation.e0_2

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

class AnimationResult<T, V : AnimationVector>(val endState: Animatable<T, V>, val endReason: String)

/**
 * Animatable: it keeps its value in a state that compositions read; animateTo goes straight to the
 * target (no frames are run) and snapTo sets it. e() is the value as the Java files read it; R8's d
 * and f are animateTo and snapTo, its e the state that holds the value. What the app makes is a
 * v.d_2, the R8 name of this class that other Java files use.
 */
open class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: Any?, val visibilityThreshold: T? = null) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    /** value, as the Java files read it */
    fun e(): T = state.value

    /** value, under the name app/call's CallState reads it */
    fun value(): T = state.value

    /** the state that holds the value, under R8's name */
    val e: androidx.compose.runtime.State<T> get() = state

    /** animateTo(targetValue, animationSpec, initialVelocity), under R8's name */
    suspend fun d(targetValue: T, animationSpec: AnimationSpec<T>, initialVelocity: T? = null): AnimationResult<T, V> =
        animateTo(targetValue, animationSpec, initialVelocity)

    /** snapTo(targetValue), under R8's name */
    suspend fun f(targetValue: T) = snapTo(targetValue)

    var targetValue: T = initialValue
        private set
    var isRunning: Boolean = false
        private set

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring(),
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        this.targetValue = targetValue
        state.value = targetValue
        block?.invoke(this)
        return AnimationResult(this, "Finished")
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {
        isRunning = false
    }
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    v.d_2(initialValue, null, visibilityThreshold)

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
