// Stand-in for Compose's AnimationVector under its R8 name v.r_2, as the Java files name it
// (androidx.compose.animation.core.AnimationVector is an alias of it): the vector of one or two
// floats an animation runs on.
package v

abstract class r_2
