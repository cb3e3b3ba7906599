/*
 * Builds and drives a floating control layer over the player: a draggable round ball, a dimming
 * scrim and a rounded menu panel. buildMenu rebuilds the panel from scratch for whichever page is
 * current: the main grid, speed, orientation, translate, or one of the two translate option lists.
 * attach must run first because it creates the container, scrim and ball, and the layout methods
 * return early while those are still null. Geometry comes from usableBounds, which shrinks the
 * container by a 12dp margin plus an inset array, and from dp, computeTileSize and rowHeight,
 * which sizeMenu uses to predict the panel height for each page. Visibility depends on the shared
 * fields menuShown, page and collapsed, and the pending hideRunnable is rescheduled after each
 * change; the translate pages read options, the settings that loadOptions requests.
 */
package app.embed

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat

import com.quaralio.R

import app.browser.IconDrawable
import app.download.DeferredRunnable
import app.emulator.callbacks.Factory
import app.host.UiListenerManager
import app.reader.ui.ActionClickListener
import app.util2.AppUtils2

import org.json.JSONObject

import rs.rallavio.PlayerActivity

import kotlin.math.roundToInt

/**
 * json is parsed once into labels; activity supplies resources and player state, while buildMenu
 * separately casts host.obj to PlayerActivity.
 */
class FloatMenu(
    @JvmField val activity: PlayerActivity,
    @JvmField val host: UiListenerManager,
    json: String?
) {

    /**
     * Layer view created by attach; the other view fields stay null until attach or buildMenu
     * fills them.
     */
    @JvmField var container: FrameLayout? = null
    @JvmField var ball: FrameLayout? = null
    /**
     * Replaced on every buildMenu call, so any reference to an older panel is detached from the
     * container.
     */
    @JvmField var menuPanel: LinearLayout? = null
    @JvmField var scrim: View? = null
    @JvmField var menuShown = false
    @JvmField var options: JSONObject? = null
    /**
     * Load counter bumped by loadOptions, so each DeferredRunnable carries a distinct number.
     */
    @JvmField var lastValue = 0
    @JvmField var collapsed = false
    /**
     * Uptime of the first back press while collapsed; 0 means no press is pending.
     */
    @JvmField var lastTapTime = 0L
    /**
     * Last clamped ball position, written back by positionBall; null until the ball has been
     * placed once.
     */
    @JvmField var savedX: Float? = null
    @JvmField var savedY: Float? = null
    @JvmField var lastStamp = 0L

    /**
     * A null or malformed string yields an empty object, so resolveLabel then falls back to string
     * resources.
     */
    val labels: JSONObject = try {
        JSONObject(json ?: "{}")
    } catch (_: Throwable) {
        JSONObject()
    }

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var page = ControlsPage.MAIN
    /**
     * Four edge paddings in the order left, top, right, bottom, as usableBounds consumes them;
     * insets bound the panel and tiles.
     */
    @JvmField var insets = intArrayOf(0, 0, 0, 0)
    /**
     * Same layout as insets but used only to clamp the ball in positionBall.
     */
    @JvmField var menuInsets = intArrayOf(0, 0, 0, 0)
    @JvmField val hideRunnable = ViewUpdateTask(this, 5)

    fun hideMenu() {
        // Returning here keeps a second call from replaying the fade and rescheduling.
        if (!menuShown) return
        menuShown = false
        // Resetting the page means the next opening starts on the main grid instead of the last
        // subpage.
        page = ControlsPage.MAIN
        val ball = ball
        if (ball != null) {
            ball.visibility = if (collapsed) View.INVISIBLE else View.VISIBLE
        }
        // Both fades last 160 ms, and the end actions run only after the animation finishes, so
        // the views stay on screen until then.
        scrim?.animate()?.alpha(0f)?.setDuration(160L)?.withEndAction(ViewUpdateTask(this, 2))?.start()
        menuPanel?.animate()?.alpha(0f)?.scaleX(0.98f)?.scaleY(0.98f)?.setDuration(160L)
            ?.withEndAction(ViewUpdateTask(this, 3))?.start()
        // menuShown is already false at this point, so scheduleAutoHide can post the dim timer
        // unless the ball is collapsed.
        scheduleAutoHide()
    }

    fun addOptionList(group: LinearLayout, key: String, listKey: String) {
        val opts = options ?: return
        val items = opts.optJSONArray(listKey) ?: return
        // While translation is off, the language list is compared against an empty value instead
        // of the stored language, so the stored choice is not marked.
        val current = if (key == "language" && !opts.optBoolean("on")) "" else opts.optString(key)
        for (i in 0 until items.length()) {
            // Entries that are not JSON objects are skipped, so there may be fewer rows than array
            // entries.
            val item = items.optJSONObject(i) ?: continue
            val id = item.optString("id")
            val on = id == current
            var suffix: View? = null
            if (on) {
                suffix = TextView(activity)
                suffix.text = "\u2713"
                suffix.setTextSize(15f)
                suffix.setTextColor(accentColor)
            }
            // Each row sends its key and id to TranslateAction; the checked row gets accent text
            // and a trailing check mark.
            val row = makeOptionRow(item.optString("label"), null, suffix, on, TranslateAction(this, key, id, 0))
            group.addView(row, rowLayoutParams())
        }
    }

    fun loadDrawable(name: String): Drawable? {
        val res = activity.getResources()
        // getIdentifier returns 0 when no drawable has that name, and then null comes back instead
        // of throwing.
        val id = res.getIdentifier(name, "drawable", activity.getPackageName())
        if (id != 0) {
            val d = activity.getDrawable(id)
            // mutate gives this view its own drawable state, so the color filters set later do not
            // tint other users of the same resource.
            if (d != null) return d.mutate()
        }
        return null
    }

    /**
     * Builds a full-width row with a centered icon and bold label; clicks go through
     * HapticActionListener kind 0.
     */
    fun makeActionRow(text: String, icon: Drawable?, onClick: Factory): LinearLayout {
        val a = activity
        val row = LinearLayout(a)
        row.gravity = Gravity.CENTER
        row.background = rippleBackground(dp(14).toFloat(), Color.argb(13, 255, 255, 255))
        row.contentDescription = text
        row.isFocusable = true
        row.setOnClickListener(HapticActionListener(row, onClick, 0))

        val iconView = ImageView(a)
        if (icon != null) iconView.setImageDrawable(icon)
        iconView.setColorFilter(Color.WHITE)
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers announce only the row's
        // contentDescription.
        iconView.importantForAccessibility = 2
        row.addView(iconView, LinearLayout.LayoutParams(dp(24), dp(24)))

        val label = TextView(a)
        label.text = text
        label.setTextSize(14f)
        label.setTextColor(Color.WHITE)
        label.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        label.importantForAccessibility = 2
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = dp(8)
        row.addView(label, lp)
        return row
    }

    /**
     * Returns [minX, minY, maxX, maxY]: for example, a 1080x1920 container at density 2 with zero
     * pads gives [24, 24, 1056, 1896].
     */
    fun usableBounds(pad: IntArray): FloatArray {
        val c = container ?: return floatArrayOf(0f, 0f, 0f, 0f)
        val margin = dp(12)
        val t = margin + pad[0].toFloat()
        val l = margin + pad[1].toFloat()
        // The max keeps each far edge from falling below its near edge when the pads exceed the
        // container, so the range never inverts.
        val r = Math.max(t, (c.width - pad[2] - margin).toFloat())
        val b = Math.max(l, (c.height - pad[3] - margin).toFloat())
        return floatArrayOf(t, l, r, b)
    }

    // Tile height grows with the font scale but is capped so that three rows fit into the usable height.
    fun computeTileSize(): Int {
        val a = activity
        // Only scales above 1 enlarge the tiles; smaller font scales count as 0.
        var scale = a.resources.configuration.fontScale - 1f
        if (scale < 0f) scale = 0f
        val scaled = (dp(82) * (1f + 0.5f * scale)).roundToInt()
        val bounds = usableBounds(insets)
        val h = (bounds[3] - bounds[1]).toInt()
        // At density 2, fontScale 1 and a 672px usable height (under 840), capped = max(128, 131)
        // = 131.
        val capped = if (h < dp(420)) Math.max(dp(64), (scaled * 0.8f).roundToInt()) else scaled
        val space = h - dp(64) - rowHeight()
        val mul = Math.max(1f, a.resources.configuration.fontScale)
        val hint = (dp(34).toFloat() * mul).roundToInt()
        // Continuing that example: space = 672 - 128 - 105 = 439 and hint = 68, so perRow = 123
        // and the result is max(104, min(131, 123)) = 123.
        val perRow = (space - hint) / 3
        return Math.max(dp(52), Math.min(capped, perRow))
    }

    fun makeBackButton(): ImageView {
        val a = activity
        val back = ImageView(a)
        back.layoutParams = LinearLayout.LayoutParams(dp(18), dp(18))
        // The back arrow turned by 180 degrees serves as a forward chevron on translate rows; if
        // the drawable is missing, an empty view is left.
        val d = loadDrawable("zx_ic_back")
        if (d != null) back.setImageDrawable(d)
        back.setColorFilter(Color.argb(166, 255, 255, 255))
        back.rotation = 180f
        return back
    }

    /**
     * Shared row builder for the translate page and the option lists; on switches both the tinted
     * background and the accent title color.
     */
    fun makeOptionRow(text: String, sub: String?, suffix: View?, on: Boolean, onClick: Factory): LinearLayout {
        val a = activity
        val row = LinearLayout(a)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(dp(14), 0, dp(14), 0)
        row.background = rippleBackground(dp(14).toFloat(), if (on) Color.argb(46, 59, 130, 246) else Color.argb(13, 255, 255, 255))
        // The subtitle is joined into the description because the text column's children are
        // hidden from accessibility.
        row.contentDescription = if (sub != null && sub.length != 0) "$text, $sub" else text
        row.isFocusable = true
        row.isSelected = on
        row.setOnClickListener(HapticActionListener(row, onClick, 1))

        val textCol = LinearLayout(a)
        textCol.orientation = LinearLayout.VERTICAL
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so the row is read as a single
        // item.
        textCol.importantForAccessibility = 4
        val title = TextView(a)
        title.text = text
        title.setTextSize(14f)
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        title.setTextColor(if (on) accentColor else Color.WHITE)
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        textCol.addView(title)
        if (sub != null && sub.length != 0) {
            val s = TextView(a)
            s.text = sub
            s.setTextSize(12f)
            s.maxLines = 1
            s.ellipsize = TextUtils.TruncateAt.END
            s.setTextColor(Color.argb(166, 255, 255, 255))
            textCol.addView(s)
        }
        // Zero width with weight 1 gives the text the space left over after the suffix, and
        // maxLines with END ellipsizes long labels.
        row.addView(textCol, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        if (suffix != null) row.addView(suffix)
        return row
    }

    fun positionBall() {
        val c = container ?: return
        val ball = ball ?: return
        // Before the first layout both widths are 0, so clamping would use wrong bounds and the
        // call is skipped.
        if (c.width == 0 || ball.width == 0) return
        // The default is 20dp from the right edge: 1080 - 104 - 40 = 936 at density 2 with a 52dp
        // ball.
        val rawX = if (savedX != null) savedX!!.toFloat() else (c.width - ball.width - dp(20)).toFloat()
        val b1 = ball.width
        val bp = usableBounds(menuInsets)
        // The max stops coerceIn from throwing when the usable width is smaller than the ball.
        ball.x = rawX.coerceIn(bp[0], Math.max(bp[0], bp[2] - b1))
        val rawY = if (savedY != null) savedY!!.toFloat() else c.height * 0.28f
        val b2 = ball.height
        val bp2 = usableBounds(menuInsets)
        ball.y = rawY.coerceIn(bp2[1], Math.max(bp2[1], bp2[3] - b2))
        // Storing the clamped values means later layouts start from a position that is already
        // valid.
        savedX = ball.x
        savedY = ball.y
        ball.requestLayout()
    }

    fun sizeMenu() {
        val panel = menuPanel ?: return
        val c = container ?: return
        if (c.width == 0) return
        val bounds = usableBounds(insets)
        val w = Math.min(dp(360).toFloat(), bounds[2] - bounds[0])
        val h: Float
        // Height formulas follow the page order used in buildMenu; the 68dp base covers the 40dp
        // header plus 14dp padding top and bottom.
        when (page.ordinal) {
            // Three tile rows with 8dp of margin each, then the hide-ball row with its 12dp top
            // margin and the hint text scaled by font size.
            0 -> h = (dp(28) + 3 * (computeTileSize() + dp(8)) + dp(12) + rowHeight() +
                (dp(34) * Math.max(1f, activity.resources.configuration.fontScale)).roundToInt()).toFloat()
            // Rows of six presets, rounded up: 8 presets give (8 + 5) / 6 = 2 rows.
            1 -> h = (dp(68) + dp(56) * ((PlayerActivity.SPEED_PRESETS.size + 5) / 6) + dp(12) + rowHeight()).toFloat()
            2 -> h = (dp(68) + computeTileSize() + dp(8)).toFloat()
            // Translate shows three rows of 52dp plus an 8dp margin each, matching
            // rowLayoutParams.
            3 -> h = (dp(68) + dp(60) * 3).toFloat()
            4, 5 -> {
                val opts = options
                val listKey = if (page == ControlsPage.TRANSLATE_ENGINES) "engines" else "languages"
                val items = if (opts != null) opts.optJSONArray(listKey) else null
                val n = if (items != null) items.length() else 0
                h = (dp(68) + dp(60) * n).toFloat()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Clamping to the usable height lets the ScrollView inside the panel handle any overflow.
        val finalH = Math.min(h, bounds[3] - bounds[1])
        val lp = panel.layoutParams as FrameLayout.LayoutParams
        val w2 = w.toInt()
        // Assigning layoutParams requests a new layout, so it happens only when the size actually
        // changes; this avoids a loop when this method runs from layout callbacks.
        if (lp.width != w2 || lp.height != finalH.toInt()) {
            lp.width = w2
            lp.height = finalH.toInt()
            panel.layoutParams = lp
        }
        // Centers the panel in the usable area, not the full container, so the insets stay clear.
        panel.x = bounds[0] + (bounds[2] - bounds[0] - w) / 2f
        panel.y = bounds[1] + (bounds[3] - bounds[1] - finalH) / 2f
    }

    fun buildMenu() {
        val c = container ?: return
        // Any earlier panel is discarded; each page change goes through a full rebuild.
        if (menuPanel != null) c.removeView(menuPanel)
        val a = activity
        val panel = LinearLayout(a)
        panel.orientation = LinearLayout.VERTICAL
        // A clickable panel absorbs taps so they do not fall through to the scrim, which closes
        // the menu.
        panel.isClickable = true
        panel.setPadding(dp(14), dp(14), dp(14), dp(14))
        val bg = GradientDrawable()
        bg.setColor(Color.rgb(18, 20, 25))
        bg.cornerRadius = dp(24).toFloat()
        bg.setStroke(dp(1), Color.argb(20, 255, 255, 255))
        panel.background = bg
        panel.elevation = dp(24).toFloat()
        ViewCompat.setAccessibilityPaneTitle(panel, resolveLabel(R.string.flash_native_controls, "controls"))
        val p = this.page
        // host.obj must be a PlayerActivity or this cast throws. The name shadows the property
        // for the rest of this method.
        val activity = host.obj as PlayerActivity

        // Every subpage gets a header whose tap goes to ModeToggleListener kind 0; the main page
        // has none.
        if (p != ControlsPage.MAIN) {
            val header = LinearLayout(a)
            header.orientation = LinearLayout.HORIZONTAL
            header.gravity = Gravity.CENTER_VERTICAL
            header.background = rippleBackground(dp(12).toFloat(), 0x00000000)
            header.isFocusable = true
            header.setOnClickListener(ModeToggleListener(this, 0))
            val backIcon = ImageView(a)
            val backDrawable = loadDrawable("zx_ic_back")
            if (backDrawable != null) backIcon.setImageDrawable(backDrawable)
            backIcon.setColorFilter(Color.WHITE)
            backIcon.importantForAccessibility = 2
            val bp = LinearLayout.LayoutParams(dp(22), dp(22))
            bp.leftMargin = dp(4)
            header.addView(backIcon, bp)
            val title = TextView(a)
            // Ordinal 2 falls through to the else branch and shows the orientation title.
            title.text = when (page.ordinal) {
                1 -> resolveLabel(R.string.flash_native_menu_speed, "acceleration") + " \u00b7 " + AppUtils2.formatScale(activity.speedPercent)
                3 -> resolveLabel(R.string.flash_native_menu_translate, "translate")
                4 -> labelFor("engine")
                5 -> labelFor("target")
                else -> resolveLabel(R.string.flash_native_menu_orientation, "orientation")
            }
            title.setTextColor(Color.WHITE)
            title.setTextSize(15f)
            title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            val tp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            tp.leftMargin = dp(8)
            header.addView(title, tp)
            val hLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40))
            panel.addView(header, hLp)
        }

        // The ScrollView has weight 1 below the fixed header, so only the content scrolls when
        // sizeMenu clamps the height.
        val scroll = ScrollView(a)
        scroll.clipToPadding = false
        scroll.isVerticalScrollBarEnabled = false
        val content = LinearLayout(a)
        content.orientation = LinearLayout.VERTICAL

        when (page.ordinal) {
            0 -> {
                val grid = GridLayout(a)
                grid.columnCount = 3
                // Nine tiles fill three columns in exactly three rows, the row count sizeMenu
                // assumes for this page.
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_exit, "exitFullscreen"), loadDrawable("zx_ic_exit_fullscreen"), false, null, false, false, computeTileSize(), MenuAction(this, 1))
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_orientation, "orientation"), loadDrawable("zx_ic_orientation"), false, null, false, true, computeTileSize(), MenuAction(this, 2))
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_home, "home"), loadDrawable("zx_ic_home"), false, null, false, false, computeTileSize(), MenuAction(this, 3))
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_back, "back"), loadDrawable("zx_ic_back"), false, null, false, false, computeTileSize(), MenuAction(this, 4))
                val sv = activity.statusBarVisible
                addGridItem(this, grid,
                    if (sv) resolveLabel(R.string.flash_native_menu_status_hide, "statusHide") else resolveLabel(R.string.flash_native_menu_status, "statusShow"),
                    loadDrawable(if (sv) "zx_ic_status_bar_show" else "zx_ic_status_bar_hide"),
                    sv, null, sv, true, computeTileSize(), MenuAction(this, 5))
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_refresh, "refresh"), loadDrawable("zx_ic_refresh"), false, null, false, false, computeTileSize(), MenuAction(this, 6))
                val gOn = activity.gamepad.overlay != null
                val mcDrawable = IconDrawable(1)
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_gamepad, "gamepad"), mcDrawable, gOn, null, gOn, false, computeTileSize(), MenuAction(this, 7))
                val tOn = activity.translationOn
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_translate, "translate"), loadDrawable("zx_ic_translate"), tOn, null, tOn, true, computeTileSize(), MenuAction(this, 8))
                val speed = activity.speedPercent
                // The speed tile is highlighted whenever speed differs from 100 and shows the
                // formatted value as its badge instead of a check.
                addGridItem(this, grid, resolveLabel(R.string.flash_native_menu_speed, "acceleration"), loadDrawable("zx_ic_accelerate"), speed != 100, AppUtils2.formatScale(speed), false, true, computeTileSize(), MenuAction(this, 10))
                content.addView(grid)
                val hideBall = makeActionRow(resolveLabel(R.string.flash_native_hide_ball, "hideBall"), loadDrawable("zx_ic_hide"), MenuAction(this, 0))
                val hLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight())
                hLp.topMargin = dp(12)
                content.addView(hideBall, hLp)
                val hint = TextView(a)
                hint.text = resolveLabel(R.string.flash_native_restore_hint, "restoreHint")
                hint.setTextSize(12f)
                hint.setTextColor(Color.argb(166, 255, 255, 255))
                hint.gravity = Gravity.CENTER
                hint.setPadding(dp(6), dp(10), dp(6), 0)
                content.addView(hint, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            1 -> {
                val grid = GridLayout(a)
                grid.columnCount = 6
                val speed = activity.speedPercent
                for (v in PlayerActivity.SPEED_PRESETS) {
                    val pct = v.toInt()
                    // Preset tiles use a fixed 48dp height and no icon, so their labels turn bold
                    // when selected.
                    addGridItem(this, grid, AppUtils2.formatScale(pct), null, pct == speed, null, false, true, dp(48), ValueClick(this, pct, 1))
                }
                content.addView(grid)
                val resetRow = makeActionRow(a.getString(R.string.flash_native_speed_reset), loadDrawable("zx_ic_accelerate"), MenuAction(this, 9))
                val rp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight())
                rp.topMargin = dp(12)
                content.addView(resetRow, rp)
            }
            2 -> {
                val grid = GridLayout(a)
                grid.columnCount = 3
                val orientation = activity.getRequestedOrientation()
                // Option index: 0 = auto, 1 = portrait, 2 = landscape
                val selected = when (orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> 1
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> 2
                    else -> 0
                }
                for (opt in listOf(
                    Triple(0, resolveLabel(R.string.flash_native_orientation_auto, "auto"), "zx_ic_orientation_auto"),
                    Triple(1, resolveLabel(R.string.flash_native_orientation_portrait, "portrait"), "zx_ic_orientation_portrait"),
                    Triple(2, resolveLabel(R.string.flash_native_orientation_landscape, "landscape"), "zx_ic_orientation_landscape")
                )) {
                    val mode = opt.first
                    val on = mode == selected
                    addGridItem(this, grid, opt.second, loadDrawable(opt.third), on, null, on, false, computeTileSize(), ValueClick(this, mode, 0))
                }
                content.addView(grid)
            }
            3 -> {
                // Until options is loaded the translate page has only its header and an empty
                // scroll area.
                val opts = options
                if (opts != null) {
                    val translateOn = opts.optBoolean("on")
                    val enableLabel = labelFor("enable")
                    val track = FrameLayout(a)
                    track.layoutParams = LinearLayout.LayoutParams(dp(46), dp(26))
                    val trackBg = GradientDrawable()
                    trackBg.setColor(if (translateOn) Color.rgb(59, 130, 246) else Color.argb(64, 255, 255, 255))
                    trackBg.cornerRadius = dp(13).toFloat()
                    track.background = trackBg
                    val knob = View(a)
                    knob.background = oval(Color.WHITE)
                    val kp = FrameLayout.LayoutParams(dp(20), dp(20),
                        (if (translateOn) Gravity.END else Gravity.START) or Gravity.CENTER_VERTICAL)
                    kp.leftMargin = dp(3)
                    kp.rightMargin = dp(3)
                    track.addView(knob, kp)
                    val toggleRow = makeOptionRow(enableLabel, null, track, false, MenuAction(this, 11))
                    content.addView(toggleRow, rowLayoutParams())
                    val engineRow = makeOptionRow(labelFor("engine"), findLabel("engine", "engines"), makeBackButton(), false, MenuAction(this, 12))
                    content.addView(engineRow, rowLayoutParams())
                    // With translation off, the subtitle shows the "none" label instead of the
                    // stored language.
                    val langRow = makeOptionRow(labelFor("target"), if (translateOn) findLabel("language", "languages") else labelFor("none"), makeBackButton(), false, MenuAction(this, 13))
                    content.addView(langRow, rowLayoutParams())
                }
            }
            4 -> addOptionList(content, "engine", "engines")
            5 -> addOptionList(content, "language", "languages")
            else -> throw NoWhenBranchMatchedException()
        }

        scroll.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // Index 1 puts the panel above the scrim (child 0) and below the ball in the container's
        // child order.
        c.addView(panel, 1, FrameLayout.LayoutParams(dp(360), FrameLayout.LayoutParams.WRAP_CONTENT))
        // A rebuild keeps the current open or closed state rather than forcing the panel visible.
        panel.visibility = if (menuShown) View.VISIBLE else View.GONE
        menuPanel = panel
        // Runs after menuPanel is assigned, because sizeMenu reads that field.
        sizeMenu()
    }

    fun rowLayoutParams(): LinearLayout.LayoutParams {
        // 52dp plus the 8dp bottom margin makes the 60dp per row that sizeMenu counts for the
        // translate pages.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(52))
        lp.bottomMargin = dp(8)
        return lp
    }

    fun dp(value: Int): Int {
        // Rounds to the nearest pixel: dp(12) at density 2.625 gives 31.5 + 0.5 = 32.
        return (value * activity.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun resolveLabel(resId: Int, key: String): String {
        // optString gives an empty string for a missing key, which counts as blank and falls back
        // to the resource.
        val value = labels.optString(key)
        // Overrides are used only if they are not blank and are at most 64 characters long.
        if (!value.isBlank() && value.length <= 64) {
            return value
        }
        return activity.getString(resId)
    }

    fun rowHeight(): Int {
        // At density 2 this is max(96, round(104.96)) = 105, so the row is never shorter than
        // 48dp.
        return Math.max(dp(48), (dp(82) * 0.64f).roundToInt())
    }

    fun scheduleAutoHide() {
        // Cancelling first leaves at most one pending hideRunnable on the handler.
        handler.removeCallbacks(hideRunnable)
        // The 3-second timer is armed only while the ball is showing and the menu is closed.
        if (!collapsed && !menuShown) {
            handler.postDelayed(hideRunnable, 3000L)
        }
    }

    fun setCollapsed(value: Boolean) {
        collapsed = value
        // Clearing the stamp keeps an older back press from counting toward the double press.
        lastTapTime = 0L
        // When collapsing, hideMenu's call to scheduleAutoHide sees collapsed set and only cancels
        // the timer.
        hideMenu()
        ball?.visibility = if (value) View.INVISIBLE else View.VISIBLE
        if (value) {
            val message = resolveLabel(R.string.flash_native_restore_hint, "restoreHint")
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else {
            // Restores the starting alpha that attach also uses before the ball is placed again.
            ball?.alpha = 0.92f
            positionBall()
            scheduleAutoHide()
        }
    }

    /**
     * Puts the menu's layer over the player: a scrim that closes the open menu, and the ball that
     * opens it (ActionClickListener kind 4) and can be dragged. The menu panel is built when it
     * opens, above the scrim.
     */
    fun attach(root: FrameLayout) {
        // A second call is ignored, so the layer is never added to a root twice.
        if (container != null) return
        val a = activity
        val c = FrameLayout(a)
        // Children may draw outside the container's bounds, and the non-clickable container lets
        // touches elsewhere reach the player.
        c.clipChildren = false
        c.isClickable = false
        c.addOnLayoutChangeListener(LayoutChangeListener(c, this))
        ViewCompat.setOnApplyWindowInsetsListener(c, InsetsListener(this, c, 0))
        val s = View(a)
        s.visibility = View.GONE
        s.alpha = 0f
        s.setBackgroundColor(Color.argb(51, 0, 0, 0))
        s.setOnClickListener(ModeToggleListener(this, 1))
        // The scrim is child 0 and starts hidden and transparent; the fade animations in hideMenu
        // work on its alpha.
        c.addView(s, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val b = FrameLayout(a)
        b.alpha = 0.92f
        b.background = oval(Color.argb(107, 14, 15, 18))
        b.elevation = dp(10).toFloat()
        b.isFocusable = true
        b.contentDescription = resolveLabel(R.string.flash_native_controls, "controls")
        b.setOnClickListener(ActionClickListener(this, 4, b))
        b.setOnTouchListener(DragTouchListener(this))
        val dot = View(a)
        dot.background = oval(Color.argb(235, 255, 255, 255))
        b.addView(dot, FrameLayout.LayoutParams(dp(22), dp(22), Gravity.CENTER))
        // The ball is child 1 and 52dp square; positionBall moves it by setting x and y, not
        // through layout gravity.
        c.addView(b, FrameLayout.LayoutParams(dp(52), dp(52)))
        root.addView(c, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        container = c
        scrim = s
        ball = b
        // Asks for insets to be dispatched so the InsetsListener gets them for this new container.
        ViewCompat.requestApplyInsets(c)
        // Posting defers ViewUpdateTask kind 4 until after the container has been laid out.
        c.post(ViewUpdateTask(this, 4))
        scheduleAutoHide()
    }

    /** After a drag the ball is clamped into the usable area and dims again later. */
    fun onBallReleased() {
        positionBall()
        scheduleAutoHide()
    }

    /**
     * Back while the ball is hidden: a second press within 600 ms brings it back (the restore
     * hint's double press). Returns whether the press was taken.
     */
    fun onBackPressed(): Boolean {
        if (menuShown) {
            hideMenu()
            return true
        }
        if (!collapsed) return false
        val now = SystemClock.uptimeMillis()
        // A press at 1000 ms followed by one at 1400 ms gives 400 < 600, so the ball returns; a
        // press 600 ms or more later just restarts the window.
        if (lastTapTime != 0L && now - lastTapTime < 600L) {
            setCollapsed(false)
        } else {
            lastTapTime = now
        }
        // Every press while collapsed is consumed, including the first one, which is only
        // recorded.
        return true
    }

    /**
     * Reads the player's translation settings over the bridge on a worker thread; DeferredRunnable
     * kind 3 keeps them for the translate pages. A newer load makes this one's answer stale.
     */
    fun loadOptions() {
        // A missing session gives null, and runCatching turns any exception from the bridge into
        // null as well.
        val source = Factory {
            val session = activity.bridgeSession
            runCatching { session?.awaitBridge()?.queryValue(session.instanceId) }.getOrNull()
        }
        // The pre-increment gives this load a new number before the worker thread starts.
        Thread(DeferredRunnable(this, source, ++lastValue), "flash-translate-settings").start()
    }

    /**
     * Maps the stored id under valueKey to its label in listKey; returns an empty string when
     * options, the list or a match is missing.
     */
    fun findLabel(valueKey: String, listKey: String): String {
        val opts = options ?: return ""
        val value = opts.optString(valueKey)
        val items = opts.optJSONArray(listKey)
        if (items != null) {
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                if (item.optString("id") == value) {
                    return item.optString("label")
                }
            }
        }
        return ""
    }

    /**
     * Reads from the "labels" object inside options, not from the constructor's labels, and
     * returns an empty string when either one is absent.
     */
    fun labelFor(key: String): String {
        val opts = options
        val labels = if (opts != null) opts.optJSONObject("labels") else null
        return labels?.optString(key) ?: ""
    }

    companion object {
        @JvmField
        val accentColor = Color.rgb(131, 183, 255)

        @JvmStatic
        fun oval(color: Int): GradientDrawable {
            val d = GradientDrawable()
            d.shape = GradientDrawable.OVAL
            d.setColor(color)
            return d
        }

        @JvmStatic
        fun rippleBackground(radius: Float, color: Int): RippleDrawable {
            val mask = GradientDrawable()
            mask.setColor(color)
            mask.cornerRadius = radius
            val content = GradientDrawable()
            content.setColor(Color.WHITE)
            content.cornerRadius = radius
            return RippleDrawable(ColorStateList.valueOf(Color.argb(60, 255, 255, 255)), mask, content)
        }

        @JvmStatic
        fun addGridItem(
            menu: FloatMenu,
            grid: GridLayout,
            title: String,
            icon: Drawable?,
            on: Boolean,
            sub: String?,
            showCheck: Boolean,
            wide: Boolean,
            height: Int,
            onClick: Factory
        ) {
            val a = menu.activity
            val item = FrameLayout(a)
            item.isFocusable = true
            item.isSelected = on
            item.contentDescription = title
            // The tile background uses the same blue tint for the on state as makeOptionRow.
            item.background = rippleBackground(menu.dp(14).toFloat(), if (on) Color.argb(46, 59, 130, 246) else Color.argb(13, 255, 255, 255))
            item.setOnClickListener(HapticToggleListener(item, wide, menu, onClick, 0))

            val content = LinearLayout(a)
            content.orientation = LinearLayout.VERTICAL
            content.gravity = Gravity.CENTER
            content.setPadding(menu.dp(4), menu.dp(4), menu.dp(4), menu.dp(4))
            val textTint = if (on) accentColor else Color.WHITE

            if (icon != null) {
                val image = ImageView(a)
                image.setImageDrawable(icon)
                image.setColorFilter(textTint)
                image.importantForAccessibility = 2
                content.addView(image, LinearLayout.LayoutParams(menu.dp(26), menu.dp(26)))
            }

            val label = TextView(a)
            label.text = title
            label.setTextSize(13f)
            label.gravity = Gravity.CENTER
            label.maxLines = 2
            label.ellipsize = TextUtils.TruncateAt.END
            label.addOnLayoutChangeListener(AutoSizeTextListener(0))
            label.setTextColor(textTint)
            if (icon == null) label.setTypeface(Typeface.DEFAULT, if (on) Typeface.BOLD else Typeface.NORMAL)
            label.importantForAccessibility = 2
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (icon != null) lp.topMargin = menu.dp(6)
            content.addView(label, lp)
            item.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

            // A subtitle takes the badge slot before the check mark, so a tile with a sub value
            // never shows a check.
            val badge: String? = sub ?: if (showCheck) "\u2713" else null
            if (badge != null) {
                val badgeView = TextView(a)
                badgeView.text = badge
                badgeView.setTextSize(10f)
                badgeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                // Subtitle badges are dim white, and check marks use the accent color.
                badgeView.setTextColor(if (sub != null) Color.argb(191, 255, 255, 255) else accentColor)
                badgeView.setPadding(menu.dp(6), menu.dp(5), menu.dp(6), menu.dp(4))
                badgeView.importantForAccessibility = 2
                item.addView(badgeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
            }

            // Most tiles pass null here, so only tiles with a subtitle, such as the speed tile,
            // get a state description.
            ViewCompat.setStateDescription(item, sub)
            val gp = GridLayout.LayoutParams()
            // Zero width with column weight 1 splits the row equally among the grid's columns.
            gp.width = 0
            gp.height = height
            gp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            gp.setMargins(menu.dp(4), menu.dp(4), menu.dp(4), menu.dp(4))
            grid.addView(item, gp)
        }
    }
}
