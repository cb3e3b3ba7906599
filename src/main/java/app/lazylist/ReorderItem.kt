package app.lazylist

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/** One slot of a ReorderState, as a row's drag callbacks hold it. */
class ReorderItem(val state: ReorderState, val index: Int)

/** The animation a slot's offset settles with. */
val itemAnimationSpec: AnimationSpec<Float> = spring()
