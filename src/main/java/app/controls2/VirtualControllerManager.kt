/*
 * Shows an on-screen controller overlay over a host view and a settings menu for it, with the
 * profile data behind both. Profiles load from storage or from a shared in-memory store. One is
 * chosen for the current page or scope and drawn into a ControlsOverlay. Each edit passes through
 * updateProfile, which validates the change, stores it unless a layout edit is open, and then
 * redraws. The menu is a MenuPage driven by a stack of screen factories and a matching stack of
 * per-screen state maps, which pushScreen and popScreen keep the same height. The flags
 * savedProfile, menuPage and adjustingOpacity decide whether the overlay takes input, so every
 * method that changes them then calls refreshView.
 */
package app.controls2

import app.drawable.DrawableTintManager
import app.editor.LayoutEditorHolder
import app.emulator.EmulatorClickListener
import app.emulator.EmulatorConfig
import app.util2.UrlUtils
import app.reader2.ItemMapper
import app.download.JsClickCallback
import app.reader.ui.MultiLambda2
import app.ui.SaveAction
import app.util2.TypefaceLoader
import app.emulator.callbacks.Factory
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

/**
 * Holds all controller UI state for one host view. The activity supplies strings, system services
 * and the decor view, which is the container used when the host gives none.
 */
class VirtualControllerManager(
    @JvmField val activity: Activity,
    @JvmField val host: KeyInputView,
    @JvmField val scope: InputAdapter = InputAdapter.BROWSER,
    @JvmField val panelBuilder: EmulatorConfig? = null,
) {
    /**
     * Holds the loaded profile list, a dirty flag set when loading fails, and the file paths read
     * and written below.
     */
    @JvmField val storage = ProfileStore(activity)
    /**
     * Used here only to remove the runnables in pendingRunnables when transient state is cleared.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Emptied and rebuilt by clearTransientState whenever a profile change, layout edit or menu
     * begins.
     */
    @JvmField val profileCache = DrawableTintManager(LayoutEditorLambda(this, 0))
    @JvmField val bindingsByKey = HashMap<String, Placement>()
    @JvmField val pendingRunnables = HashMap<String, Runnable>()
    /**
     * Factories for the open menu screens, with the topmost last. refreshAndResume and popScreen
     * run the top one again to redraw it.
     */
    @JvmField val screenStack = ArrayList<Factory>()
    /**
     * Holds one map per entry in screenStack, at the same index. Only the top map is read or
     * written, so typed values belong to the screen that is showing.
     */
    @JvmField val stateStack = ArrayList<HashMap<String, String>>()
    /**
     * Stays a built-in keyboard profile until showEditor replaces it with the profile chosen from
     * storage.
     */
    @JvmField var currentProfile = app.controls.ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, false)
    /**
     * Known sizes per orientation, read by getDefaultSize.
     */
    @JvmField val boundsByOrientation = HashMap<HomeContent, Pair<Double, Double>>()
    @JvmField val editorListener = LayoutEditorHolder(this)
    /**
     * Non-null only while the editor is open. Most methods below return early when it is null.
     */
    @JvmField var overlay: ControlsOverlay? = null
    /**
     * Non-null while the settings menu is attached. refreshView pauses overlay input for as long
     * as it is set.
     */
    @JvmField var menuPage: MenuPage? = null
    /**
     * Set from host.isActive() when the editor opens. When true, profiles come from
     * ProfileStore.sharedProfiles and the selection goes to memoryStore rather than to files.
     */
    @JvmField var inMemoryOnly = false
    /**
     * Snapshot taken by beginEdit. Non-null marks a layout edit in progress. cancelEdit restores
     * it, and updateProfile skips storage while it is set.
     */
    @JvmField var savedProfile: ControllerProfile? = null
    /**
     * During a layout edit, this chooses the retry message as the overlay's reason text.
     */
    @JvmField var retryNeeded = false
    /**
     * Reason code turned into text by errorMessageFor. updateProfile clears it on success.
     */
    @JvmField var errorKey: String? = null
    @JvmField var adjustingOpacity = false
    /**
     * An opacity value not yet saved. The overlay shows it in place of the profile's value until
     * commitOpacity stores it or dismissPanel drops it.
     */
    @JvmField var pendingOpacity: Double? = null
    /**
     * Emptied by clearTransientState.
     */
    @JvmField val stateByKey = HashMap<String, String>()

    /**
     * Builds an OverlayState from currentProfile and the mode flags, then brings the overlay's
     * views in line with it. This cancels drags, resets the selection, reapplies the layout, adds
     * or removes buttons and builds the tool row the first time. Returns at once when no overlay
     * is attached.
     */
    fun refreshView() {
        val overlay = overlay ?: return
        // Input is live only when no layout edit, menu or opacity adjustment is in progress.
        val editing = overlay != null && savedProfile == null && menuPage == null && !adjustingOpacity
        val saving = savedProfile != null
        val payload = currentProfile
        val directionMode = payload.directionMode
        val joystickOpacity = pendingOpacity ?: payload.opacity
        val portraitLayout = payload.portrait
        val profiles = payload.buttons.map { Pair(it.id, it.displayName) }
        // The first matching case wins. During a layout edit the reason is null unless a retry is
        // needed, even when errorKey is set. With a menu open, the paused message hides any error.
        val reason = when {
            savedProfile != null -> if (retryNeeded) stringOf(R.string.vc_layout_not_saved_retry_save_or_cancel) else null
            menuPage != null -> stringOf(R.string.vc_controller_settings_input_paused)
            adjustingOpacity -> stringOf(R.string.vc_input_paused_while_adjusting_opacity)
            errorKey != null -> errorMessageFor(errorKey!!)
            else -> null
        }
        val controlStyle = payload.buttonOrientation
        val landscapeLayout = payload.landscape
        val state = OverlayState(
            editing,
            saving,
            directionMode,
            controlStyle,
            joystickOpacity,
            portraitLayout,
            landscapeLayout,
            ArrayList(profiles),
            reason
        )
        val previous = overlay.state
        // True on the first state, or when the (id, label) list differs, or when the direction
        // mode or button orientation is no longer the same instance.
        val buttonsChanged = !(previous != null && previous.buttons == profiles &&
            previous.directionMode === directionMode && previous.buttonOrientation === controlStyle)
        // A drag in progress is cancelled when the buttons change, when the edit mode flips, or
        // when input goes from enabled to disabled.
        if (previous != null && (buttonsChanged || previous.editing != saving || previous.inputEnabled && !editing)) {
            overlay.cancelDrag()
        }
        // The selected control resets on the first state and whenever saving toggles.
        if (previous == null || previous.editing != saving) {
            overlay.label = null
        }
        overlay.state = state
        // The layout is applied again on the first state, when either stored layout changes, or
        // when the edit mode flips. Any orientation other than PORTRAIT uses the landscape layout.
        if (previous == null || previous.portrait != portraitLayout ||
            previous.landscape != landscapeLayout || previous.editing != saving
        ) {
            overlay.layoutState = if (overlay.orientation != HomeContent.PORTRAIT) landscapeLayout else portraitLayout
        }
        val canDrag = overlay.joystickView
        canDrag.setDirectionMode(directionMode)
        canDrag.setInputEnabled(editing && !saving)
        val touchTargets = overlay.buttons
        val activeIds = profiles.map { it.first }.toSet()
        val buttonLayer = overlay.canvas
        // The filtered key list is a new list, so removing entries from touchTargets inside this
        // loop does not disturb the loop.
        for (id in touchTargets.keys.filter { !activeIds.contains(it) }) {
            val tombstone = touchTargets.remove(id)
            if (tombstone != null) {
                buttonLayer.removeView(tombstone)
            }
        }

        // Buttons already present are reused, and only ids new to the profile get a new
        // TouchButton.
        for ((id, label) in profiles) {
            var button = touchTargets[id]
            if (button == null) {
                button = TouchButton(overlay.context, id)
                button.setOnPress(ControlHandler(1, overlay))
                buttonLayer.addView(button, 1)
                touchTargets[id] = button
            }
            // Long names are cut, so a 25-character name shows its first 20 characters.
            button.setTitle(label.take(20))
            button.setInputEnabled(editing && !saving)
        }

        val toolLabels = overlay.editLabels
        val (change, todo, retryGroupComment) = toolLabels
        val buttonRow = overlay.buttonRow
        // The tool row is filled only while it is empty, so its labels are read once and later
        // refreshes keep the same views.
        if (buttonRow.childCount == 0) {
            // The indices 0, 1 and 2 follow the Triple's order, which showEditor fills with the
            // save, cancel and reset labels.
            listOf(change, todo, retryGroupComment).forEachIndexed { index, labelText ->
                val nuke = TypefaceLoader.createHintView(overlay.context, 14f)
                nuke.visibility = View.VISIBLE
                nuke.text = labelText
                nuke.gravity = Gravity.CENTER
                nuke.setOnClickListener(EmulatorClickListener(index, overlay))
                // Zero width with weight 1 splits the row evenly.
                val resident = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                if (index > 0) {
                    // The margin goes before each button except the first, so the gaps sit only
                    // between buttons.
                    resident.leftMargin = overlay.dp(6)
                }
                buttonRow.addView(nuke, resident)
            }
        }

        overlay.primaryLabel.text = overlay.editTitleText
        overlay.secondaryLabel.text = overlay.moveGroupText
        // Needed after buttons are added or removed above, so the layer measures and draws its new
        // children.
        buttonLayer.requestLayout()
        buttonLayer.invalidate()
    }

    /**
     * Redraws the overlay, then runs the top menu screen's factory again so an open screen shows
     * the new profile or error.
     */
    fun refreshAndResume() {
        this.refreshView()
        screenStack.lastOrNull()?.create()
    }

    /**
     * Clears transient state, in this order: queued runnables, keyed state, then the cache's
     * entries, order and store before it rebuilds. The cache's collections are cast to mutable
     * types to be cleared in place.
     */
    fun clearTransientState() {
        mainHandler.run { pendingRunnables.values.forEach { removeCallbacks(it) } }
        pendingRunnables.clear()
        this.stateByKey.clear()
        (profileCache.entries as HashMap<*, *>).clear()
        (profileCache.order as ArrayList<*>).clear()
        (profileCache.store as HashMap<*, *>).clear()
        profileCache.rebuild()
    }

    /**
     * Profiles come from the shared in-memory list or from storage, then are filtered to this
     * scope. For console scopes, built-in profiles whose id is not stored are appended. For
     * example, stored [a] with defaults [a, b] gives stored a, then default b.
     */
    fun listProfilesForScope(): List<ControllerProfile> {
        val scopedInMemory = inMemoryOnly
        val repository = this.storage
        val scope = this.scope
        val storedProfiles = (if (scopedInMemory) ProfileStore.sharedProfiles else repository.profiles) as List<ControllerProfile>
        val visibleProfiles = storedProfiles.filter { it.scope == scope }
        if (!scope.isConsole()) {
            return visibleProfiles
        }
        val defaultProfiles =
            (ControllerProfile.profileStore.getProfilesForScope(scope) as List<ControllerProfile>).filter { item -> visibleProfiles.none { it.id == item.id } }
        return visibleProfiles + defaultProfiles
    }

    /**
     * Picks a profile in this order. First, for non-console scopes, the best URL-rule match for
     * the host's title. Next, the saved selection. Then the first profile without a rule. Last,
     * the scope's first built-in profile.
     */
    fun currentProfileOrDefault(): ControllerProfile {
        val visibleProfiles = listProfilesForScope()
        val currentScope = this.scope
        val localPackage = if (currentScope.isConsole()) null else host.getTitle()
        if (localPackage != null) {
            // Among the profiles whose rule matches the page, the one with the longest path prefix wins.
            val targetUrl = visibleProfiles.filter { profile ->
                val rule = profile.matchRule ?: return@filter false
                // When normalizeUrl returns null, no profile matches, and the search falls through
                // to the saved selection.
                val url = UrlUtils.normalizeUrl(localPackage)
                if (url == null || url.origin != rule.origin) {
                    return@filter false
                }
                val prefix = rule.pathPrefix
                // A null or "/" prefix covers the whole origin. Otherwise the path must equal the
                // prefix or go on past a "/". For example, "/games" matches "/games" and
                // "/games/x" but not "/gamesx".
                if (prefix != null && prefix != "/") {
                    val path = url.pathPrefix ?: "/"
                    path == prefix || path.startsWith("$prefix/")
                } else {
                    true
                }
            }.maxByOrNull { it.matchRule?.pathPrefix?.length ?: 0 }
            if (targetUrl != null) {
                return targetUrl
            }
        }
        val values = if (inMemoryOnly) {
            memoryStore[currentScope]
        } else {
            // A read failure gives null, and so does text outside 1 to 64 characters after
            // trimming. In both cases the saved selection is ignored.
            runCatching {
                val text = storage.selectedProfileFile(currentScope).readText(Charsets.UTF_8).trim()
                if (text.length in 1..64) text else null
            }.getOrNull()
        }
        // A saved id is honoured only for a profile without a match rule. Rule-bound profiles are
        // reached through the URL match alone.
        val values2 = visibleProfiles.find { it.id == values && it.matchRule == null }
        if (values2 != null) {
            return values2
        }
        return visibleProfiles.firstOrNull { it.matchRule == null } ?: ControllerProfile.profileStore.getProfilesForScope(this.scope)[0] as ControllerProfile
    }

    /**
     * Stores the selected-profile text for this scope, in memoryStore or in the scope's file. Null
     * removes the selection. currentProfileOrDefault reads it back as an id. File errors are
     * swallowed by runCatching, and the return inside it leaves this method.
     */
    fun saveProfileJson(json: String?) {
        val scopedInMemory = inMemoryOnly
        val local = this.scope
        if (scopedInMemory) {
            memoryStore[local] = json
            return
        }
        runCatching {
            storage.directory.mkdirs()
            val file = storage.selectedProfileFile(local)
            if (json == null) {
                file.delete()
                return
            }
            file.writeText(json)
        }
    }

    /**
     * Applies the transform to currentProfile and casts the result to ControllerProfile. An
     * invalid result sets "invalid-profile", which errorMessageFor maps to the general message.
     * Outside a layout edit, the profile is stored first, and a MenuException's reason becomes the
     * error. Returns true only when the new profile is adopted.
     */
    fun updateProfile(fieldName: (ControllerProfile) -> Any?): Boolean {
        val compareToLast = fieldName(currentProfile) as ControllerProfile
        if (!compareToLast.isValid()) {
            errorKey = "invalid-profile"
            refreshAndResume()
            return false
        }
        // Runs only after validation passes, so a rejected edit keeps the cache and pending
        // runnables.
        clearTransientState()
        if (this.savedProfile == null) {
            try {
                this.storage.upsertProfile(compareToLast, this.inMemoryOnly)
            } catch (inputName: MenuException) {
                errorKey = inputName.reason
                refreshAndResume()
                return false
            }
        }
        this.currentProfile = compareToLast
        this.errorKey = null
        refreshAndResume()
        return true
    }

    /**
     * Writes to the top screen's state map. With no screen open, nothing is written.
     */
    fun putStateValue(key: String, index: String) {
        screenStack.let { stateStack.lastOrNull() }?.put(key, index)
    }

    /**
     * With no screen open, returns the fallback without storing it. Otherwise getOrPut stores the
     * fallback on the first read. For example, getStoredValue("name", "Jump") stores "Jump", and
     * later reads on that screen return it or the edited value.
     */
    fun getStoredValue(key: String, fallback: String): String {
        val state = stateStack.lastOrNull() ?: return fallback
        return state.getOrPut(key) { fallback }
    }


    fun addErrorMessage(screen: MenuBuilder) {
        // Nothing is added when there is no error.
        val reason = errorKey ?: return
        MenuBuilder.addSection(screen, null, null, KeyActionListener(this, reason, 3), 7)
    }

    /**
     * Seeds the new-name field and the rename field from the top screen's state, so typed text
     * survives rebuilds. The rename key includes the profile id, so each profile keeps its own
     * draft.
     */
    fun showProfileDialog() {
        val page = menuPage ?: return
        val newName = Ref.ObjectRef<String>()
        newName.element = getStoredValue("new", "")
        val renameValue = Ref.ObjectRef<String>()
        renameValue.element = getStoredValue("rename.${currentProfile.id}", currentProfile.name)
        val title = stringOf(R.string.vc_controller_profiles)
        val doneLabel = stringOf(R.string.vc_done)
        val doneAction = ActionLambda(this, 12)
        page.showContent(title, null, Pair(doneLabel, doneAction), buildPanel(MultiLambda2(this, renameValue, newName, 25)))
    }

    /**
     * A button id not in the profile gets a key settings screen with only a cancel action.
     * Otherwise the editor opens titled with the button's name, and the name draft is kept under
     * "name" in screen state.
     */
    fun editKeyBinding(buttonId: String) {
        val page = menuPage ?: return
        val matchingKey = currentProfile.buttons.firstOrNull { it.id == buttonId }
        if (matchingKey == null) {
            val emptyHeader = stringOf(R.string.vc_key_settings)
            val cancelLabel = stringOf(R.string.vc_cancel)
            val cancelAction = ActionLambda(this, 13)
            val addSecondaryAction = Pair(cancelLabel, cancelAction)
            val builder = MenuBuilder(activity)
            MenuBuilder.addSection(builder, null, null, LayoutEditorLambda(this, 7), 7)
            page.showContent(emptyHeader, addSecondaryAction, null, builder.root)
            return
        }
        val rawInput = Ref.ObjectRef<String>()
        val bindingSnapshot = matchingKey.displayName
        rawInput.element = getStoredValue("name", bindingSnapshot)
        val leftLabel = stringOf(R.string.vc_cancel)
        val leftAction = ActionLambda(this, 13)
        val leftButton = Pair(leftLabel, leftAction)
        val fields = buildPanel(JsClickCallback(this, matchingKey, buttonId, rawInput))
        page.showContent(bindingSnapshot, leftButton, null, fields)
    }

    /**
     * Keeps the key draft under "keys", starting from the binding's keys joined with "+". Console
     * scopes offer the scope's supported keys and console examples. Other scopes offer
     * navigationKeys and keyboard examples.
     */
    fun showBindingEditor(label: String, binding: ControllerBinding, next: app.emulator.callbacks.Function1) {
        val m = menuPage ?: return
        val keysInput = Ref.ObjectRef<String>()
        keysInput.element = getStoredValue("keys", binding.keys.joinToString("+", transform = { ItemMapper(27).apply2(it) as String }))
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

    fun stringOf(stringRes: Int): String = activity.getString(stringRes)

    /**
     * Runs content on a fresh MenuBuilder and returns that builder's root view.
     */
    fun buildPanel(content: (MenuBuilder) -> Any?) = MenuBuilder(activity).also { content(it) }.root

    /**
     * The controller's main settings screen: the key settings, the layout edit, the opacity, the
     * profiles and, under them, any error and the note that input pauses while settings are open.
     */
    fun showMainPanel() {
        val page = menuPage ?: return
        val builder = MenuBuilder(activity)
        MenuBuilder.addSection(builder, null, null, { section: MenuBuilder ->
            MenuBuilder.addItem(section, stringOf(R.string.vc_key_settings), 0, true, ActionLambda(this, 3), 6)
            MenuBuilder.addItem(section, stringOf(R.string.vc_edit_layout), 0, true, ActionLambda(this, 2), 6)
            MenuBuilder.addItem(section, stringOf(R.string.vc_controller_opacity), 0, true, ActionLambda(this, 4), 6)
            MenuBuilder.addItem(section, stringOf(R.string.vc_controller_profiles), 0, true, Factory { pushScreen(Factory { showProfileDialog() }) }, 6)
        }, 7)
        addErrorMessage(builder)
        MenuBuilder.addSection(builder, null, null, LayoutEditorLambda(this, 6), 7)
        page.showContent(stringOf(R.string.vc_controller_settings), null, Pair(stringOf(R.string.vc_done), ActionLambda(this, 12)), builder.root)
    }


    /**
     * Handles back in this order: the overlay's own editor, then the menu stack, then a layout
     * edit, then closing. Returns false only when no overlay is open, and true in every other
     * case.
     */
    fun onBackPressed(): Boolean {
        val overlay = overlay ?: return false
        if (overlay.dismissEditor()) {
            return true
        }
        if (menuPage != null) {
            popScreen(this)
            return true
        }
        if (savedProfile != null) {
            cancelEdit()
            return true
        }

        closeEditor()
        return true
    }

    /**
     * commitOpacity must come before dismissPanel, because dismissPanel drops pendingOpacity. An
     * unsaved layout edit is rolled back before the overlay is detached and focus is handed back
     * to the host.
     */
    fun closeEditor() {
        val overlay = overlay ?: return
        commitOpacity()
        dismissPanel()
        if (savedProfile != null) {
            cancelEdit()
        }
        clearTransientState()
        overlay.dismissEditor()
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        this.overlay = null
        host.setFocusable(false)
    }

    /**
     * Any failure to get the service or hide the keyboard is ignored.
     */
    fun hideKeyboard(container: View) {
        runCatching {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                container.windowToken,
                0
            )
        }
    }

    /**
     * The same conditions that enable overlay input in refreshView, plus focus on the host.
     */
    fun isEditable() =
        overlay != null && savedProfile == null && menuPage == null && !adjustingOpacity && host.hasFocus()

    /**
     * pendingOpacity is cleared before the update, and a value equal to the profile's writes
     * nothing. For example, pending 0.6 against a stored 0.6 is only dropped.
     */
    fun commitOpacity() {
        val opacity = pendingOpacity ?: return
        pendingOpacity = null
        if (opacity != currentProfile.opacity) {
            updateProfile(OpacityUpdate(opacity))
        }
    }

    /**
     * Does nothing when an overlay already exists. Profiles are loaded before currentProfile is
     * chosen. overlay is assigned before refreshView, which returns early while it is null.
     */
    fun showEditor() {
        if (overlay != null) return
        val b1 = host
        inMemoryOnly = b1.isActive()
        val e = storage
        if (!inMemoryOnly) {
            // dirty is reset before each load, so a failed earlier load does not leave the error
            // showing after a good one.
            e.dirty = false
            val file = e.profilesFile
            // A missing file is not an error. It loads the built-in profiles.
            if (!file.isFile) {
                e.profiles = ControllerProfile.profileStore.getDefaultProfiles()
            } else {
                val v = runCatching {
                    // Loading fails as a whole when the file is over 262144 bytes, when the schema
                    // version is not 1, or when there are more than 32 entries.
                    check(file.length() <= 262144L)
                    val text = file.readText(Charsets.UTF_8)
                    val obj = JSONObject(text)
                    check(obj.getInt("schemaVersion") == 1)
                    val arr: JSONArray = obj.getJSONArray("profiles")
                    check(arr.length() <= 32)
                    val parsed = ArrayList<ControllerProfile>()
                    for (i in 0 until arr.length()) {
                        val item = arr.getJSONObject(i)
                        // Entries that parseProfile returns null for are skipped without failing
                        // the load.
                        app.controls.ProfileDefaults.parseProfile(item)?.let { parsed.add(it) }
                    }
                    val resolved = parsed.map { ControllerProfile.profileStore.resolveProfile(it) }
                    val ids = resolved.map { it.id }
                    // Duplicate ids after resolving fail the whole load.
                    check(ids.toSet().size == resolved.size)
                    resolved
                }
                // A broken file keeps the profiles already held in memory.
                e.profiles = v.getOrElse {
                    e.dirty = true
                    e.profiles
                }
            }
        }
        // A failed load shows the load-failed message. In-memory mode never does.
        errorKey = if (!inMemoryOnly && e.dirty) "profile-load-failed" else null
        currentProfile = currentProfileOrDefault()
        val u = ControlsOverlay(activity, editorListener)
        u.setEditLabels(
            Triple(
                activity.getString(R.string.vc_save),
                activity.getString(R.string.vc_cancel),
                activity.getString(R.string.vc_reset)
            )
        )
        u.setEditTitleText(stringOf(R.string.vc_edit_layout_input_paused))
        u.setMoveGroupText(stringOf(R.string.vc_move_group))
        this.overlay = u
        // Falls back to the window's decor view when the host gives no container.
        val container = b1.getContainer() ?: activity.window.decorView as FrameLayout
        val placeUnderInput = android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT)
        container.addView(u, placeUnderInput)
        androidx.core.view.ViewCompat.requestApplyInsets(u)
        refreshView()
        b1.setFocusable(true)
    }

    /**
     * Prefers the cached size for this orientation. Failing that, it swaps the other orientation's
     * size so portrait is narrow and tall. For example, landscape (800, 400) gives portrait (400,
     * 800). With nothing cached, it uses 360×640 or 640×360.
     */
    fun getDefaultSize(size: HomeContent): Pair<Double, Double> {
        boundsByOrientation[size]?.let { return it }
        return boundsByOrientation[if (size == HomeContent.PORTRAIT) HomeContent.LANDSCAPE else HomeContent.PORTRAIT]
            ?.let { (shortEdge, longEdge) ->
                if (size == HomeContent.PORTRAIT) {
                    Pair(minOf(shortEdge, longEdge), maxOf(shortEdge, longEdge))
                } else {
                    Pair(maxOf(shortEdge, longEdge), minOf(shortEdge, longEdge))
                }
            }
            ?: if (size == HomeContent.PORTRAIT) Pair(360.0, 640.0) else Pair(640.0, 360.0)
    }

    /**
     * A second call during an edit only closes the menu. Otherwise opacity is saved before
     * dismissPanel would drop it, and then the current profile is snapshotted for cancelEdit.
     */
    fun beginEdit() {
        if (savedProfile != null) {
            dismissPanel()
            return
        }
        commitOpacity()
        clearTransientState()
        dismissPanel()
        savedProfile = currentProfile
        retryNeeded = false
        refreshView()
    }

    fun onButtonSelected(name: String?) {
        // For a real button id other than "joystick", two screens are pushed, so going back from
        // the second shows the first. Any other name pushes a single screen.
        if (name != null && name != "joystick" && currentProfile.buttons.any { it.id == name }) {
            pushScreen(ActionLambda(this, 0))
            pushScreen(IdActionTask(this, name, 0))
            return
        }
        pushScreen(ActionLambda(this, 1))
    }

    /**
     * Does nothing without a layout edit in progress. Otherwise it restores the snapshot without
     * storing anything.
     */
    fun cancelEdit() {
        val savedProfile = this.savedProfile ?: return
        clearTransientState()
        currentProfile = savedProfile
        this.savedProfile = null
        retryNeeded = false
        refreshView()
    }

    /**
     * Removes the menu view, empties both stacks and drops any unsaved opacity. The final
     * refreshView lets overlay input resume.
     */
    fun dismissPanel() {
        val screen = menuPage ?: return
        hideKeyboard(screen)
        (screen.parent as? ViewGroup)?.removeView(screen)
        menuPage = null
        screenStack.clear()
        stateStack.clear()
        adjustingOpacity = false
        pendingOpacity = null
        refreshView()
    }

    /**
     * Opens the menu at anchor: the emulator player's game menu when the controller serves one,
     * else the controller's main settings screen over the host.
     */
    fun openMenu(anchor: View) {
        val player = panelBuilder
        if (player != null) {
            player.showMenu(anchor)
            return
        }
        pushScreen(ActionLambda(this, 8))
    }

    /**
     * The MenuPage is created on the first push. Transient state is cleared, and refreshView runs
     * so overlay input pauses. The state map is pushed before create() runs, so getStoredValue
     * inside the new screen reads that screen's own map.
     */
    fun pushScreen(create: Factory) {
        var page = menuPage
        if (page == null) {
            clearTransientState()
            page = MenuPage(activity, ActionLambda(this, 7))
            menuPage = page
            val container = host.getContainer() ?: activity.window.decorView as FrameLayout
            val top = android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT)
            container.addView(page, top)
            androidx.core.view.ViewCompat.requestApplyInsets(page)
            refreshView()
        }
        hideKeyboard(page)
        screenStack.add(create)
        stateStack.add(HashMap())
        create.create()
    }

    /**
     * Unknown reason codes, including "invalid-profile", map to the general could-not-save
     * message.
     */
    fun errorMessageFor(reason: String) = stringOf(
        when (reason) {
            "invalid-profile-name" -> R.string.vc_use_one_to_sixty_characters_for_aprofile_name
            "profile-capacity" -> R.string.vc_up_to_profiles_can_be_saved
            "invalid-key-binding" -> R.string.vc_select_one_to_three_different_keys
            "button-unavailable" -> R.string.vc_this_key_is_unavailable_settings_were_not_saved
            "button-capacity" -> R.string.vc_the_action_button_limit_is_reached_remove_abutton_first
            "profile-load-failed" -> R.string.vc_saved_profiles_could_not_be_loaded_check_and_retry
            "invalid-button-name" -> R.string.vc_use_one_to_twenty_characters_for_akey_name
            "profile-storage-limit" -> R.string.vc_profile_data_exceeds_the_storage_limit_reduce_profiles_and_re
            "button-position-unavailable" -> R.string.vc_there_is_not_enough_space_beside_the_buttons_adjust_the_layou
            else -> R.string.vc_settings_could_not_be_saved_check_and_try_again
        }
    )


    companion object {
        // The selected-profile text per scope for in-memory mode. As a companion field it is
        // shared by every manager.
        @JvmField val memoryStore = HashMap<InputAdapter, String?>()

        // Keeps source's joystick and pairs target's buttons with source's by position. A target
        // button whose source counterpart has no placement goes on the grid. For example, index 4
        // lands at x 0.5, y 0.33 with size 44.
        @JvmStatic fun remapLayout(
            source: ControllerProfile,
            target: ControllerProfile,
            landscape: Boolean,
        ): ControllerLayout {
            val layout = if (landscape) source.landscape else source.portrait
            val sourceIds = source.buttons.map { it.id }
            val placements = target.buttons.mapIndexed { index, button ->
                val sourceId = sourceIds.getOrNull(index)
                // Buttons without a counterpart at the same index go on a three-column grid.
                val placement = sourceId?.let { layout.buttons[it] }
                    ?: Placement(index % 3 * 0.25 + 0.25, index / 3 * 0.13 + 0.2, 44.0)
                Pair(button.id, placement)
            }.toMap()
            return ControllerLayout(layout.joystick, placements)
        }

        // Tries 64 points evenly spaced around the circle, π/32 apart, starting at angle 0.
        // Returns the first point tryPlaceAt accepts, or null.
        @JvmStatic fun findPlacementOnCircle(
            existingLayout: ControllerLayout,
            orientation: Pair<Double, Double>,
            compactMode: Double,
            baseX: Double,
            baseY: Double,
            distance: Double,
        ): Placement? {
            for (index in 0 until 64) {
                val angle = Math.PI * index.toDouble() / 32.0
                val candidate = tryPlaceAt(
                    existingLayout,
                    orientation,
                    compactMode,
                    baseX + cos(angle) * distance,
                    baseY + sin(angle) * distance,
                )
                if (candidate != null) {
                    return candidate
                }
            }
            return null
        }

        // Returns a placement of the given size, with its centre divided by width and height. It
        // needs the whole circle inside the area, and clearance from each button and from the
        // joystick. The radius uses the size capped at the shorter side. For example, in 360×640 a
        // size of 44 needs centerX between 22 and 338.
        @JvmStatic fun tryPlaceAt(
            existingLayout: ControllerLayout,
            orientation: Pair<Double, Double>,
            compactMode: Double,
            centerX: Double,
            centerY: Double,
        ): Placement? {
            val width = orientation.first
            val height = orientation.second
            val radius = minOf(
                compactMode,
                minOf(width, height)
            ) / 2.0
            val edgeMargin = 6.0
            if (centerX < radius || centerY < radius || centerX > width - radius || centerY > height - radius) {
                return null
            }
            val conflictPadding = 6.0
            for (candidate in existingLayout.buttons.values) {
                val candidateGeometry = candidate.fitTo(
                    width,
                    height, Placement.SMALL_SIZE
                )
                val candidateRadius = candidateGeometry.diameter / 2.0
                val requiredDistance = radius + candidateRadius + edgeMargin
                val dx = centerX - candidateGeometry.centerX
                val dy = centerY - candidateGeometry.centerY
                // The 1.0E-6 term lets circles that exactly meet the required distance pass
                // despite rounding.
                if (dx * dx + dy * dy + 1.0E-6 < requiredDistance * requiredDistance) {
                    return null
                }
            }
            val joystickCandidate = existingLayout.joystick.fitTo(
                width,
                height, Placement.LARGE_SIZE
            )
            val joystickRadius = joystickCandidate.diameter / 2.0
            val requiredDistance = radius + joystickRadius + conflictPadding
            val dx = centerX - joystickCandidate.centerX
            val dy = centerY - joystickCandidate.centerY
            if (dx * dx + dy * dy + 1.0E-6 < requiredDistance * requiredDistance) {
                return null
            }
            return Placement(
                centerX / width,
                centerY / height,
                compactMode,
            )
        }

        // Searches one ring around an existing button. The ring radius is the distance at which
        // the circles touch plus 6. For example, size 44 beside a button 56 across gives (44 + 56)
        // / 2 + 6 = 56. Returns null when the binding is not in the layout.
        @JvmStatic fun placeNearKey(
            existingLayout: ControllerLayout,
            binding: String,
            target: Pair<Double, Double>,
            binary: Double?,
        ): Placement? {
            val baseGeometry = existingLayout.buttons[binding] ?: return null
            val baseSize = baseGeometry.fitTo(
                target.first,
                target.second, Placement.SMALL_SIZE
            )
            val compactMode =
                binary ?: baseGeometry.diameter
            val distance = (minOf(
                compactMode,
                minOf(target.first, target.second)
            ) + baseSize.diameter) / 2.0 + 6.0
            return findPlacementOnCircle(
                existingLayout,
                target,
                compactMode,
                baseSize.centerX,
                baseSize.centerY,
                distance,
            )
        }

        // First tries beside the bound button. Otherwise it centres on that button, or the default
        // profile's "key-j" placement (landscape when fallbackToDefault is true), or the middle of
        // the area. With no binding, that centre itself is tried first. Rings then grow by
        // (diameter + 6) per step. A diameter of 56 gives 62 to 496, or 124 to 496 when bound.
        @JvmStatic fun findPlacement(
            existingLayout: ControllerLayout,
            binding: String?,
            target: Pair<Double, Double>,
            fallbackToDefault: Boolean,
            binary: Double?,
        ): Placement? {
            if (binding != null) {
                placeNearKey(existingLayout, binding, target, binary)?.let { return it }
            }
            val defaultBindings = (if (fallbackToDefault) app.controls.ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, false).landscape else app.controls.ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, false).portrait).buttons
            val baseGeometry = binding?.let { existingLayout.buttons[it] }
                ?: defaultBindings["key-j"]
                ?: Placement(
                    0.5,
                    0.5,
                    56.0
                )
            val compactMode =
                binary ?: if (binding == null) 56.0 else baseGeometry.diameter
            val baseSize =
                baseGeometry.fitTo(target.first, target.second, Placement.SMALL_SIZE)
            if (binding == null) {
                tryPlaceAt(
                    existingLayout,
                    target,
                    compactMode,
                    baseSize.centerX,
                    baseSize.centerY
                )?.let { return it }
            }
            val ringStart = if (binding == null) 1 else 2
            for (multiplier in ringStart until 9) {
                val distance = (baseSize.diameter + 6) * multiplier
                findPlacementOnCircle(
                    existingLayout,
                    target,
                    compactMode,
                    baseSize.centerX,
                    baseSize.centerY,
                    distance.toDouble(),
                )?.let { return it }
            }
            return null
        }

        // Returns null for input over 96 UTF-8 bytes, for an empty part such as a trailing "+",
        // and for any unknown name. Parts are trimmed and lowercased before matching.
        @JvmStatic fun parseKeyExpression(
            isConsole: Boolean,
            manager: VirtualControllerManager,
            expression: String,
        ): ControllerBinding? {
            if (expression.toByteArray(Charsets.UTF_8).size > 96) {
                return null
            }
            // Console names match an ArrowKey's id or display name, and each key must be supported
            // by the scope. Repeated names add one key, and 1 to 3 distinct keys are required.
            if (isConsole) {
                val consoleScope = manager.scope
                val parsedKeys = ArrayList<ControllerKey>()
                for (part in expression.split("+")) {
                    val token = part.trim().lowercase(Locale.ROOT)
                    if (token.isEmpty()) {
                        return null
                    }
                    val matchingArrow = ArrowKey.all.firstOrNull {
                        it.id == token || it.displayName.lowercase(Locale.ROOT) == token
                    } ?: return null
                    val consoleKey = SideSheetHelper.createConsoleItem(matchingArrow)
                    if (!consoleScope.supportedKeys().contains(consoleKey)) {
                        return null
                    }
                    if (!parsedKeys.contains(consoleKey)) {
                        parsedKeys.add(consoleKey)
                    }
                }
                val binding = ControllerBinding(parsedKeys)
                if (parsedKeys.size !in 1..3) {
                    return null
                } else {
                    return binding
                }
            } else {
                val itemsList = ArrayList<ControllerKey>()
                for (part in expression.split("+")) {

                    val token = part.trim().lowercase(Locale.ROOT)

                    if (token.isEmpty()) {
                        return null
                    }
                    // Single letters and digits are handled first. Multi-letter names cover
                    // modifiers, arrows and a few named keys. The right-hand modifiers are built
                    // inline.
                    val key = when {
                        token.length == 1 && token[0] in 'a'..'z' -> SideSheetHelper.keyFromLetter(token)
                        token.length == 1 && token[0] in '0'..'9' -> ControllerKey(0,
                            "Digit${token[0] - '0'}",
                            (token[0] - '0').toString()
                        )
                        else -> when (token) {
                            "ctrl",
                            "control" -> ControllerKey.controlLeft
                            "shift" -> ControllerKey.shiftLeft
                            "alt" -> ControllerKey.altLeft
                            "meta" -> ControllerKey.metaLeft
                            "enter" -> ControllerKey.enter
                            "esc" -> ControllerKey.escape
                            "tab" -> ControllerKey.tab
                            "space" -> ControllerKey.space
                            "↑",
                            "up",
                            "arrowup" -> ControllerKey.arrowUp
                            "↓",
                            "down",
                            "arrowdown" -> ControllerKey.arrowDown
                            "←",
                            "left",
                            "arrowleft" -> ControllerKey.arrowLeft
                            "→",
                            "right",
                            "arrowright" -> ControllerKey.arrowRight
                            "shiftleft" -> ControllerKey.shiftLeft
                            "shiftright" -> {
                                ControllerKey(2, "ShiftRight", "Shift")
                            }

                            "controlleft" -> ControllerKey.controlLeft
                            "controlright" -> {
                                ControllerKey(2, "ControlRight", "Control")
                            }

                            "altleft" -> ControllerKey.altLeft
                            "altright" -> {
                                ControllerKey(2, "AltRight", "Alt")
                            }

                            "metaleft" -> ControllerKey.metaLeft
                            "metaright" -> {
                                ControllerKey(2, "MetaRight", "Meta")
                            }

                            "escape" -> ControllerKey.escape
                            else -> return null
                        }
                    }
                    // A key whose code is already in the list is skipped. For example,
                    // "shift+shiftleft" both give shiftLeft and yield a single key. A fourth
                    // distinct key fails at once.
                    if (!itemsList.isNotEmpty() || !itemsList.any { it.code == key.code }) {
                        itemsList.add(key)
                        if (itemsList.size > 3) {
                            return null
                        }
                    }
                }
                val binding = ControllerBinding(itemsList)
                if (binding.isValid()) {
                    return binding
                }
                return null
            }
        }

        // Parses the current draft so the editor can preselect its keys. Input that does not parse
        // gives a null binding and no selection. Cancel and save are wired to the same draft and
        // rebuild callback as the sheet.
        @JvmStatic fun showKeyBindingDialog(
            title: String,
            keys: List<ControllerKey>,
            examples: List<String>,
            rebuildPanel: app.emulator.callbacks.Function1,
            rawInput: Ref.ObjectRef<String>,
            manager: VirtualControllerManager,
            page: MenuPage,
            isConsole: Boolean,
        ) {
            val binding =
                parseKeyExpression(isConsole, manager, rawInput.element as String)
            val selectedKeys = binding?.keys ?: emptyList<Any?>()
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
                ArrayList(keys),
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

        // With more than one screen, drops the top factory and its state map together and redraws
        // the new top. The last screen closes the whole menu through dismissPanel.
        @JvmStatic fun popScreen(manager: VirtualControllerManager) {
            val stack = manager.screenStack
            if (stack.size > 1) {
                manager.menuPage?.let { manager.hideKeyboard(it) }
                stack.removeAt(stack.size - 1)
                manager.stateStack.removeAt(manager.stateStack.size - 1)
                stack.last().create()
            } else {
                manager.dismissPanel()
            }
        }

    }
}
