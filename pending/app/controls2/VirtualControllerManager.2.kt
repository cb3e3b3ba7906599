package app.controls2

// The rest of VirtualControllerManager (see VirtualControllerManager.kt in src/main/java): its
// settings screens, which build their pages with MenuBuilder and the lambdas that wait in pending/
// (MultiLambda2's profile form, ItemMapper, ActionDispatcher, EditorSheetBuilder, SaveAction,
// ErrorAction). It is not compiled; each part joins the class in src/main/java when its targets
// come back.

import app.download.ActionDispatcher
import app.drawable.DrawableTintManager
import app.editor.LayoutEditorHolder
import app.emulator.EmulatorClickListener
import app.emulator.EmulatorConfig
import app.reader2.ItemMapper
import app.reader.ui.MultiLambda2
import app.ui.SaveAction
import app.util2.UrlUtils
import app.util2.ViewUtils
import app.sidesheet.SideSheetHelper
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quaralio.R
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin
import org.json.JSONArray
import org.json.JSONObject

class VirtualControllerManager {

    fun addErrorMessage(screen: MenuBuilder) {
        val reason = errorKey ?: return
        screen.addSection(null, null, ErrorAction(this, reason, 3), 7)
    }

    fun showProfileDialog() {
        val page = menuPage ?: return
        val newName = Ref.ObjectRef<String>()
        newName.element = getStoredValue("new", "")
        val renameValue = Ref.ObjectRef<String>()
        // Keyed by profile id so a draft rename for one profile isn't shown for another.
        renameValue.element = getStoredValue("rename.${currentProfile.id}", currentProfile.name)
        val title = stringOf(R.string.vc_controller_profiles)
        val doneLabel = stringOf(R.string.vc_done)
        val doneAction = ActionLambda(this, 12)
        page.showContent(title, null, Pair(doneLabel, doneAction), buildPanel(MultiLambda2(this, renameValue, newName, 25)))
    }

    fun showBindingEditor(label: String, binding: ControllerBinding, next: (MenuBuilder)  -> Unit) {
        val m = menuPage ?: return
        val keysInput = Ref.ObjectRef<String>()
        // Joined with "+", the separator parseKeyExpression splits on.
        keysInput.element = getStoredValue("keys", binding.keys.joinToString("+", transform = ItemMapper(27)))
        val isWhite = scope.isConsole()
        showKeyBindingDialog(
            label,
            if (isWhite) scope.supportedKeys() else ControllerKey.navigationKeys,
            if (isWhite) listOf("A+B", "Start+Select", "A+Start") else listOf("Shift+J", "Ctrl+K", "J+K"),
            next,
            keysInput,
            this,
            m,
            isWhite,
        )
    }
    fun buildPanel(content: (MenuBuilder)  -> Unit) = MenuBuilder(activity).also(content).root
    fun editKeyBinding(buttonId: String) {
        val page = menuPage ?: return
        val matchingKey = currentProfile.buttons.firstOrNull { it.id == buttonId }
        // A button that no longer exists gets a page with only a cancel action.
        if (matchingKey == null) {
            val emptyHeader = stringOf(R.string.vc_key_settings)
            val cancelLabel = stringOf(R.string.vc_cancel)
            val cancelAction = ActionLambda(this, 13)
            val addSecondaryAction = Pair(cancelLabel, cancelAction)
            val builder = MenuBuilder(activity)
            builder.addSection(null, null, ManagerCallback(this, 7), 7)
            page.showContent(emptyHeader, addSecondaryAction, null, builder.root)
            return
        }
        val rawInput = Ref.ObjectRef<String>()
        val bindingSnapshot = matchingKey.displayName
        rawInput.element = getStoredValue("name", bindingSnapshot)
        val leftLabel = stringOf(R.string.vc_cancel)
        val leftAction = ActionLambda(this, 13)
        val leftButton = Pair(leftLabel, leftAction)
        val fields = buildPanel(ActionDispatcher(this, matchingKey, buttonId, rawInput))
        page.showContent(bindingSnapshot, leftButton, null, fields)
    }

    companion object {
        fun showKeyBindingDialog(
            title: String,
            keys: ArrayList<ControllerKey>,
            examples: List<String>,
            rebuildPanel: (MenuBuilder)  -> Unit,
            rawInput: Ref.ObjectRef<String>,
            manager: VirtualControllerManager,
            page: MenuPage,
            isConsole: Boolean,
        ) {
            val binding =
                parseKeyExpression(isConsole, manager, rawInput.element as String)
            // An invalid draft parses to null and shows no keys selected.
            val selectedKeys = binding?.keys ?: emptyList()
            val cancelLabel = manager.stringOf(R.string.vc_cancel)
            val cancelAction = ActionLambda(manager, 13)
            val cancelButton = Pair(cancelLabel, cancelAction)

            val saveLabel = manager.stringOf(R.string.vc_save)
            val saveAction = SaveAction(rawInput, rebuildPanel, manager, isConsole)
            val confirmButton = Pair(saveLabel, saveAction)

            val editorScreen = EditorSheetBuilder(
                manager,
                isConsole,
                rawInput,
                binding,
                selectedKeys,
                examples,
                keys,
                page,
                title,
                rebuildPanel
            )

            val panelView = manager.buildPanel(editorScreen)
            page.showContent(
                title,
                cancelButton,
                confirmButton,
                panelView
            )
        }
    }
}
