// Stand-in for Compose's Animatable under its R8 name v.d_2 (androidx.compose.animation.core.
// Animatable is an alias of it): it keeps its value in a state that compositions read; animateTo goes
// straight to the target (no frames are run) and snapTo sets it. e() is the value as the Java files
// read it; R8's d and f are animateTo and snapTo, its e the state that holds the value.
package v

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf

open class d_2<T, V : AnimationVector>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    /** value, as the Java files read it */
    fun e(): T = state.value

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
        block: (d_2<T, V>.() -> Unit)? = null,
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
