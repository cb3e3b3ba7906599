// Stand-in for Compose's Android composition locals under their real names (LocalContext,
// LocalConfiguration, LocalView, LocalDensity, LocalLayoutDirection), read with .current.
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal

val LocalContext = CompositionLocal<android.content.Context>(AndroidCompositionLocals_androidKt.b)
val LocalConfiguration = CompositionLocal<android.content.res.Configuration>(AndroidCompositionLocals_androidKt.a)
val LocalView = CompositionLocal<android.view.View>(AndroidCompositionLocals_androidKt.c)
val LocalDensity = CompositionLocal<androidx.compose.ui.unit.Density>(G0.r0_2.f)
val LocalLayoutDirection = CompositionLocal<androidx.compose.ui.unit.LayoutDirection>(G0.r0_2.layoutDirection)
