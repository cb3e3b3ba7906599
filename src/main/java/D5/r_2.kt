package D5

import android.widget.ImageButton
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector of the app's that R8 kept under this name; [kind] selects how an emitted value
 * is handled, [view] is where it shows and [owner] the object that collects. Written: kind 8, the
 * remote connection's state on its button (app.browser setupButtonTask, the find controller's):
 * the button shows as selected while the connection is on. No file shows another kind.
 */
class r_2(
    private val view: Any,
    private val kind: Int,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (view as ImageButton).isSelected = value == true
        }
    }
}
