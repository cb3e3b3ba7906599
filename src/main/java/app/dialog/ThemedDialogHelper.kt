/*
 * Shows app-themed dialogs and formats a content file's size for display. showDialog builds a
 * dialog with an OK action and an optional Cancel action, and picks its gravity and window
 * background from the injected settings. It also attaches the activity's lifecycle and saved state
 * owners so a ComposeView can run inside, then shows the dialog and returns it. showMessage
 * delegates to MenuAction and suspends until it yields a result. formatFileSize asks the content
 * resolver for the size column and renders the result in kilobytes or megabytes.
 */
package app.dialog

import A0.b_2
import aiprovider.serializers.AppSettings2
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.reader.settings.SettingsUi
import app.reader.ui.popupColors
import app.storage.MenuAction
import com.quaralio.R
import k.g_2
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides dialog methods that respect the app theme.
 */
class ThemedDialogHelper(private val activity: Activity) : KoinComponent {

    val settings: AppSettings2 by inject()

    init {
        LayoutInflater.from(activity)
    }

    // ── File size ────────────────────────────────────────────────────────────

    fun formatFileSize(fileUri: String): String {
        val uri = Uri.parse(fileUri)

        val contentResolver = activity.contentResolver
        // Stays 0 when the query throws, returns no row or has a null size, which then formats as
        // "0KB".
        var numBytes: Long = 0
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            if (cursor?.moveToFirst() == true && !cursor.isNull(0)) {
                numBytes = cursor.getLong(0)
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            SettingsUi.closeQuietly(cursor)
        }
        // Integer division truncates to whole kilobytes, and megabytes come from that truncated
        // figure. For 3,500,000 bytes this gives 3417 KB and 3.337 MB, printed as "3.3MB"; 800,000
        // bytes prints "781KB". Exactly 1024 KB is not above 1 MB, so it prints "1024KB".
        val fileSize = numBytes / 1024
        val mbSize = fileSize / 1024f
        return if (mbSize > 1) {
            String.format("%.1fMB", mbSize)
        } else {
            fileSize.toString() + "KB"
        }
    }

    // ── Dialogs ──────────────────────────────────────────────────────────────

    suspend fun showMessage(title: Int, message: Int): Int? {
        // A message id of 0 means no message and becomes an empty string instead of being looked
        // up as a resource.
        return MenuAction(
                activity,
                activity.getString(title),
                if (message == 0) "" else activity.getString(message),
                ""
            )
            .showAndWait()
    }

    fun showDialog(
        titleText: String? = null,
        title: Int? = null,
        messageText: String? = null,
        composable: ComposeView? = null,
        onOkClick: () -> Unit,
        onCancelClick: (() -> Unit)? = null,
        preferBottom: Boolean = true,
        showCancel: Boolean = true
    ): g_2 {
        val context: Context = activity
        val builder: b_2 =
            b_2(
                context,
                R.style.TouchAreaDialog,
            )

        val okClickListener = DialogInterface.OnClickListener { _, _ -> onOkClick() }
        val params = builder.j as k.d_2
        params.g = params.a.getText(android.R.string.ok)
        params.h = okClickListener

        if (titleText != null) {
            params.d = titleText
        }

        if (composable != null) {
            params.s = composable
        }

        if (title != null) {
            params.f = params.a.getText(title)
        }

        // Written to the same parameter as the title resource but after it, so messageText wins
        // when both are given.
        if (messageText != null) {
            params.f = messageText
        }

        if (showCancel) {
            // With a null onCancelClick the listener does nothing on Cancel.
            builder.k(android.R.string.cancel, DialogInterface.OnClickListener { _, _ -> onCancelClick?.invoke() })
        }

        val dialog = builder.e()

        // centerDialogs overrides preferBottom; only when it is off does preferBottom choose
        // between bottom and center placement.
        dialog
            .getWindow()
            ?.setGravity(
                if (settings.centerDialogs.get()) {
                    Gravity.CENTER
                } else {
                    if (preferBottom) Gravity.BOTTOM else Gravity.CENTER
                }
            )
        dialog.getWindow()?.let { window ->
            if (!settings.isCustomThemeEnabled()) {
                window.setBackgroundDrawableResource(R.drawable.background_with_border_margin)
            } else {
                // Rounded, bordered background in the popup theme colors, inset by 16dp
                val colors = popupColors(context)
                // At density 2.0 this gives a 10px corner radius, a 2px border and a 32px inset on
                // each side; the border is kept at 1px at least, even when rounding gives 0 on
                // very low densities.
                val density = context.resources.displayMetrics.density
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(colors.panelArgb)
                drawable.cornerRadius = 5f * density
                val strokeWidth = (1f * density).roundToInt()
                drawable.setStroke(if (strokeWidth >= 1) strokeWidth else 1, colors.panelBorderArgb)
                val inset = (density * 16f).roundToInt()
                window.setBackgroundDrawable(InsetDrawable(drawable, inset, inset, inset, inset))
            }
        }
        // These casts throw unless the activity implements LifecycleOwner and
        // SavedStateRegistryOwner; the owners let a ComposeView placed in this window find its
        // lifecycle.
        dialog.getWindow()?.decorView?.let { decorView ->
            decorView.setViewTreeLifecycleOwner(activity as LifecycleOwner)
        }
        dialog.getWindow()?.decorView?.let { decorView ->
            decorView.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)
        }

        dialog.show()

        return dialog
    }
}
