// Stand-in for Compose's AnimationVector under its R8 name v.r_2, as the Java files name it
// (androidx.compose.animation.core.AnimationVector is an alias of it): the vector of one or two
// floats an animation runs on; a(i) get, b() size, c() newVector, e(value, i) set.
package v

abstract class r_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun c(): r_2
    abstract fun e(value: Float, index: Int)
}
