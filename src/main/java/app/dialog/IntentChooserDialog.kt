/*
 * Builds an app chooser for an intent. Resolved activities are queried from the package manager,
 * and each is wrapped as a ShareTarget with its own explicit copy of the intent. These are
 * appended after the caller's extra targets. showChooser does the querying, then hands the
 * combined list to showChooserDialog on the main thread, which hosts a Compose list inside a
 * themed dialog window. Tapping a row dismisses the dialog and starts that row's intent, while
 * Cancel only dismisses. The activity must also be a LifecycleOwner and a SavedStateRegistryOwner,
 * because both roles are taken from it for the dialog's window.
 */
package app.dialog

import A0.b_2
import aiprovider.serializers.AppSettings2
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.quaralio.R
import k.g_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IntentChooserDialog(
    private val activity: Activity,
    private val intent: Intent,
    private val title: String,
    private val extraTargets: List<ShareTarget>
) : KoinComponent {

    /**
     * Injected through Koin on first access; its centerDialogs flag chooses between centered and
     * bottom placement of the chooser window.
     */
    private val settings: AppSettings2 by inject()

    fun showChooser() {
        val pm = activity.packageManager
        // With flags 0, activities are listed even when they lack the default category, and the
        // list is empty when nothing handles the intent.
        val resolveInfos = pm.queryIntentActivities(intent, 0)

        val apps = resolveInfos.map { info ->
            val targetIntent = Intent(intent).apply {
                component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            }
            ShareTarget(
                info.loadLabel(pm).toString(),
                info.loadIcon(pm),
                targetIntent
            )
        }

        // Extra targets come first, so they sit above the queried apps; if both lists are empty no
        // dialog is shown at all.
        val finalApps = extraTargets + apps
        if (finalApps.isEmpty()) return

        // Querying may run on a background thread, but the ComposeView and dialog must be created
        // on the UI thread, so off-main callers post the work there and return at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread {
                showChooserDialog(finalApps)
            }
            return
        }

        showChooserDialog(finalApps)
    }

    fun showChooserDialog(finalApps: List<ShareTarget>) {
        val composable = ComposeView(activity)

        val builder: b_2 =
            b_2(
            activity,
            R.style.TouchAreaDialog,
        )
        (builder.j as k.d_2).s = composable
        val dialog: g_2 = builder.e()

        dialog.getWindow()?.setGravity(
            if (settings.centerDialogs.get()) Gravity.CENTER else Gravity.BOTTOM
        )
        dialog.getWindow()?.setBackgroundDrawableResource(R.drawable.background_with_border_margin)
        // A ComposeView in a dialog window is outside the activity's view tree, so the activity's
        // lifecycle and saved state owners are attached to the decor view; the casts throw if the
        // activity does not implement them.
        dialog.getWindow()?.decorView?.let { decorView ->
            decorView.setViewTreeLifecycleOwner(activity as LifecycleOwner)
        }
        dialog.getWindow()?.decorView?.let { decorView ->
            decorView.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)
        }

        composable.setContent {
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()

            ThemedDialogContainer(
                title = title,
                content = {
                    LazyColumn(state = listState) {
                        itemsIndexed(finalApps) { index, app ->
                            Row(
                                modifier = Modifier.clickable {
                                    // Dismissing before starting the target means no chooser is
                                    // left open when the user comes back.
                                    dialog.dismiss()
                                    activity.startActivity(app.intent)
                                }.fillMaxWidth().padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                app.icon?.let { icon ->
                                    val bitmap = icon.toBitmap()
                                    val bitmapPainter = remember(bitmap) { BitmapPainter(bitmap.asImageBitmap()) }
                                    Image(
                                        painter = bitmapPainter,
                                        contentDescription = null,
                                        modifier = Modifier.size(40.dp).padding(end = 16.dp)
                                    )
                                }
                                Text(
                                    text = app.label,
                                    color = colorResource(R.color.settings_text_primary),
                                    fontSize = 16.sp,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            // Dividers go only between rows: with three apps, indexes 0 and 1 get
                            // one and index 2 does not.
                            if (index < finalApps.size - 1) {
                                Divider(
                                    modifier = Modifier.padding(
                                        start = 56.dp
                                    ),
                                    color = colorResource(R.color.settings_text_primary).copy(
                                        alpha = 0.12f
                                    )
                                )
                            }
                        }
                    }
                },
                leftButton = {
                    androidx.compose.material3.TextButton(
                        onClick = { dialog.dismiss() }
                    ) {
                        androidx.compose.material3.Text(activity.getString(android.R.string.cancel))
                    }
                }
            )
        }

        dialog.show()
    }
}
