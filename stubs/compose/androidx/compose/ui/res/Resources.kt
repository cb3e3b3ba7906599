// Stand-in for Compose's resource readers (androidx.compose.ui.res): they read the LocalContext's
// resources; a drawable gives a painter named by its resource entry.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter

private fun context(): Context =
    currentComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context

fun stringResource(id: Int): String = context().resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = context().resources.getString(id, *formatArgs)

fun colorResource(id: Int): Color = Color(context().getColor(id))

fun painterResource(id: Int): Painter = ResourcePainter(id, context().resources.getResourceEntryName(id))

fun vectorResource(id: Int): t0.e_2 = t0.e_2(context().resources.getResourceEntryName(id), 24f, 24f, emptyList())
