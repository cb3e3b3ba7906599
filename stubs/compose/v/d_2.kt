// Compose's Animatable under its R8 name v.d_2, as the Java files name it: the class that the app
// makes (v.e_2.a, Animatable(value)); its members are those of androidx.compose.animation.core.
// Animatable, which the other Java files name.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

open class d_2<T, V : AnimationVector>(initialValue: T, typeConverter: Any? = null, visibilityThreshold: T? = null) :
    Animatable<T, V>(initialValue, typeConverter, visibilityThreshold)
