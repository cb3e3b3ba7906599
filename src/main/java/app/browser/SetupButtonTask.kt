/*
 * Suspends while feeding each connection state into a button-bound collector.
 */
package app.browser

import android.widget.ImageButton

private suspend fun PageFindController.setupButtonTask(button: ImageButton) {
    remoteConnModel.connectionState.collect(D5.r_2(button, 8, this))
}
