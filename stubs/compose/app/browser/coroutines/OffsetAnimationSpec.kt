// Compose foundation's magnifier spring (selection.MagnifierDefaults.spring) under the name
// app/browser/coroutines DelayedRetryJob.kt animates an offset with; the stand-in runs no frames.
package app.browser.coroutines

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset

@Suppress("UNCHECKED_CAST")
val offsetAnimationSpec: AnimationSpec<Offset> = selection.MagnifierDefaults.spring as AnimationSpec<Offset>
