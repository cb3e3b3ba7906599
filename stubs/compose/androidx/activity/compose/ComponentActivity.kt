// Stand-in for androidx.activity.compose.setContent: shows a composition as the activity's content,
// in a ComposeView (G0.q0_2) that the stand-in composer records into. content is a Kotlin lambda or
// one of the files' composable functions (a function of composer and changed flags).
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(parent: Any? = null, content: Any) {
    val existing = window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
        ?.getChildAt(0) as? G0.q0_2
    if (existing != null) {
        existing.setContent(content)
        return
    }
    val view = G0.q0_2(this)
    setContentView(view)
    view.setContent(content)
}

fun ComponentActivity.setContent(content: () -> Unit) = setContent(null, content as Any)
