// A descriptive name of Compose's Animatable of a float (androidx.compose.animation.core.Animatable),
// as app/reader/ui2's ZeroFloatCoroutine names it.
package compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias FloatState = Animatable<Float, AnimationVector1D>
