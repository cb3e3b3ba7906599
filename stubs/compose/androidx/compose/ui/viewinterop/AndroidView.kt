// Stand-in for Compose's AndroidView: records a "view" node naming the view that factory made
// (made once per call site and kept); the view is not attached or drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = currentComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    val view = remember { factory(context) }
    update(view)
    currentComposer.emitLeaf("view", view.javaClass.simpleName, modifier)
}
