/*
 * Routes each emitted value to one of several UI targets chosen by kind: a toolbar tint, a
 * rendered agent report, playback commands, EPUB chapter navigation, a layout's visibility, a
 * table of contents, Instapaper login or feedback, and a GPT action edit dialog. Each branch casts
 * target, and value where it uses it, to the one type its flow supplies, so a mismatched pairing
 * throws ClassCastException. Kinds with no branch here, including 0, 4 and 10, do nothing.
 */
package app.ui.flows

import android.app.Dialog
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.actions.ViewModelAction
import app.browser.ChatActivityHost
import app.browser.InstapaperPanel
import app.browser.ReaderController
import app.controls.ShortcutAction
import app.dialog.AccountAction
import app.dialog.InstapaperLoginContent
import app.download.ReaderHelper
import app.reader.ApiKeyValidator
import app.reader.InstapaperUiState
import app.reader.PlaybackViewModel
import app.reader.ui.ActionLambda
import app.reader2.ReaderChapterItem
import app.session.AuthSession
import app.session.ToolbarHelper
import app.ui.GptEditDialog
import app.util.UiUtils
import app.result.showToast
import app.webview.AgentRunReport
import com.quaralio.R
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kinds of ScaleFlowEmitter other than 0 (the window recomposer's animation scale), 4 (the
 * ad filter's work states) and 10 (the page control panel's entries), which are in the build as
 * src/main/java/app/ui/flows/ScaleFlowEmitter.kt, waiting on their parts.
 *
 * Flow collector shared by several flows; [kind] selects how an emitted value is handled
 * and [target] is the object that value is applied to.
 */
internal class ScaleFlowEmitter(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                target as AuthSession
                // Kind 1 ignores value and only reapplies the session's tint to its anchor view,
                // and only on API level 34 or newer; on older devices it does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val tintColor = target.tintColor()
                    val area = target.anchorView
                    ToolbarHelper.applyTint(tintColor, area as View)
                }
            }
            2 -> {
                target as ApiKeyValidator
                val report = value as AgentRunReport?
                if (report != null) {
                    target.reportText.value =
                        buildString {
                            append("**")
                            append(report.title)
                            append("** \u2014 ")
                            append(
                                when (report.status.ordinal) {
                                    0 -> "running\u2026"
                                    1 -> "done"
                                    2 -> "cancelled"
                                    3 -> "failed"
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            )
                            append("\n\n")
                            for (call in report.steps) {
                                append(
                                    when (call.kind.ordinal) {
                                        0 -> "- "
                                        1 -> "- [tool] "
                                        2 -> "- [error] "
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                                append(call.text).append("\n")
                            }
                            val result = report.result
                            if (result != null) {
                                append("\n---\n\n").append(result)
                            }
                        }.let { ReaderHelper.markdownToAnnotatedString(it) }
                }
            }
            3 -> {
                target as PlaybackViewModel
                value as ShortcutAction
                // Ordinal 0 plays, 1 pauses and 2 clears everything; any other ordinal throws.
                when (value.ordinal) {
                    0 -> target.play()
                    1 -> target.pause()
                    2 -> target.clearAll()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // A non-numeric chapter string, or an activity with no epubReader, ends the
                // emission without any change.
                val chapterIndex = (value as String).toIntOrNull() ?: return
                val activity = target as EpubReaderActivity
                val provider = activity.epubReader ?: return
                val chapters = provider.chapterItems()
                val currentChapter = chapters.firstOrNull { it.isCurrent }
                // Navigates only when the requested index differs from the current chapter's, so
                // "3" while chapter 3 is current does nothing; with no current chapter the
                // comparison is against null and navigation happens.
                if (currentChapter?.index != chapterIndex) {
                    provider.gotoChapter(chapterIndex)
                    UiUtils.setState(activity.readerPanel, 1, activity)
                }
            }
            6 -> {
                target as LinearLayout
                val isStartScreen = value as Boolean
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden layout keeps its
                // space.
                target.setVisibility(
                    if (isStartScreen) 0 else 4
                )
            }
            7 -> {
                target as ReaderController
                // The emitted list replaces the previous table of contents wholesale.
                target.tocItems.value = value as List<ReaderChapterItem>
            }
            8 -> {
                target as InstapaperPanel
                val uiState = value as InstapaperUiState
                val tViewModel = target
                // A login request builds a Compose form whose username and password states start
                // from the saved config and feed both the content and the positive action.
                if (uiState.showLogin) {
                    val onSaved = ViewModelAction(22)
                    val dialogHelper = tViewModel.dialogHelper
                    val usernameS = mutableStateOf(dialogHelper.config.instapaperUsername)
                    val passwordS = mutableStateOf(dialogHelper.config.instapaperPassword)
                    // The content lambda captures this variable itself, so it sees the dialog only
                    // after showDialog has returned and assigned it.
                    var loginDialog: Dialog? = null
                    val context = dialogHelper.context
                    val composeView = ComposeDialogView(context)
                    // The ComposeView needs lifecycle and saved-state owners in its view tree to
                    // compose; the context must implement both or these casts throw.
                    composeView.setViewTreeLifecycleOwner(context as LifecycleOwner)
                    composeView.setViewTreeSavedStateRegistryOwner(context as SavedStateRegistryOwner)
                    composeView.setContent {
                        InstapaperLoginContent(usernameS, passwordS, dialogHelper, loginDialog)
                    }
                    loginDialog = dialogHelper.showDialog(
                        title = context.getString(R.string.menu_instapaper),
                        view = composeView,
                        positive = ActionLambda(usernameS, passwordS, dialogHelper, onSaved, 5),
                        negative = AccountAction(dialogHelper, 1),
                    )
                } else {
                    // Without a login request, an error takes precedence over a message, so at
                    // most one toast appears.
                    val error = uiState.error
                    if (error != null) showToast(tViewModel.activity, error)
                    else uiState.message?.let { msg ->
                        showToast(tViewModel.activity, msg)
                    }
                }
                // Both branches end by resetting the shared state to a default InstapaperUiState,
                // clearing the handled request so it is not acted on again.
                tViewModel.viewModel.instapaperUiState.value = InstapaperUiState()
            }
            9 -> {
                target as ChatActivityHost
                val resId = (value as Number).toInt()
                // -1 means no edit is pending; after showing the dialog the index is written back
                // to -1 so the same request does not reopen it.
                if (resId != -1) {
                    val dialog = GptEditDialog(resId)
                    val managerBase = target.activity
                    dialog.show(managerBase.supportFragmentManager, "editGptAction")
                    target.viewModel.editGptActionIndex.value = -1
                }
            }
        }
    }
}
