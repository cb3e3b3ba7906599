/*
 * Runs one emulated console game in an activity whose whole view tree is built in code: a header
 * with back, title, save-state, fullscreen and menu buttons, and a content frame holding the game
 * surface, a loading overlay, a fullscreen bar and a status label. The game is driven by an
 * EmulatorCore; every request to it is a task posted to its emulatorHandler. Hardware keys and
 * joystick axes are merged into one button bitmask written to the core's audioCounter. Lifecycle,
 * window focus and audio focus feed syncRunState, which decides whether the core runs. The ready
 * and transitioning flags gate the controls, and mute and orientation are persisted in shared
 * preferences.
 */
package info.syvara.einkbro.emulator

import app.download.DeferredRunnable
import app.download.DispatchingCallback
import app.controls2.InputAdapter
import app.controls2.VirtualControllerManager
import app.emulator.AudioFocusListener
import app.emulator.DelayedAction
import app.emulator.EmulatorSurfaceView
import app.emulator.EmulatorConfig
import app.emulator.EmulatorCore
import app.emulator.EmulatorStateTask
import app.emulator.EmulatorSystem
import emulator.EmulatorGame
import app.emulator.StateCallback
import app.engine.StartupTask
import navigation.BackPressedCallback
import app.reader.ui2.ReaderBaseActivity
import app.util2.AppUiUtils
import app.embed.AppUtils
import app.layout.LayoutEditorHolder

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.quaralio.R

class EmulatorPlayerActivity : ReaderBaseActivity() {

  companion object {
    /**
     * A persisted orientation is honoured only if it is in this set; the -100 default read in
     * onCreate never is, so a first launch falls back to the per-system default.
     */
    @JvmField val validOrientations = setOf(
      ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
    )

    /**
     * Identity token for the delayed status task, so showStatus can cancel only its own pending
     * callback.
     */
    private val statusToken = Any()

    // Without bit 4 in [flags] the text is bold; without bit 8 it is drawn dimmed.
    private fun createLabel(
      activity: EmulatorPlayerActivity,
      text: String,
      size: Float,
      flags: Int,
    ): TextView {
      // Kotlin's infix and binds tighter than ==, so this reads (flags and 4) == 0; e.g. the title
      // uses 8 (bold, full white), the system name 4 (normal weight, dimmed) and the loading text
      // 12 (normal, full white).
      val bold = flags and 4 == 0
      val dimmed = flags and 8 == 0
      return TextView(activity).apply {
        this.text = text
        textSize = size
        setTextColor(if (dimmed) Color.argb(170, 255, 255, 255) else Color.WHITE)
        if (bold) setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
      }
    }
  }

  /**
   * game and system are assigned only after onCreate's early-finish check, so they stay
   * uninitialized when the activity finishes at once.
   */
  private lateinit var game: EmulatorGame
  private lateinit var system: EmulatorSystem
  /**
   * Null before onCreate creates it and after closeGame or onDestroy; every use goes through a
   * safe call or an early return.
   */
  private var runner: EmulatorCore? = null
  @JvmField var session: VirtualControllerManager? = null

  // [stateRow] holds the pause, mute and save-state controls; it is re-parented between
  // the top bar and its own header row depending on screen width (see placeStateRow).
  private lateinit var rootLayout: LinearLayout
  private lateinit var header: LinearLayout
  private lateinit var stateRow: LinearLayout
  private lateinit var content: FrameLayout
  /**
   * Starts invisible at zero size inside content; layoutDisplay gives it its real size and
   * margins.
   */
  lateinit var display: EmulatorSurfaceView
  lateinit var loadingLayout: LinearLayout
  private lateinit var fullscreenBar: LinearLayout
  private lateinit var statusView: TextView

  /**
   * Gates key and joystick input, the save, load and pause actions, and the enabled state of every
   * control.
   */
  @JvmField var ready = false
  /**
   * Set by saveSlot and loadSlot before they post work, and it blocks a second state operation or
   * a pause toggle while one is running.
   */
  @JvmField var transitioning = false
  /**
   * While paused, showStatus leaves its text up instead of scheduling the delayed task.
   */
  private var paused = false
  private var muted = false
  @JvmField var fullscreen = false
  /**
   * True only between onResume and onPause; it is one of the three conditions in syncRunState.
   */
  private var resumed = false
  /**
   * Starts true and is overwritten in onCreate with the result of the focus request; the core runs
   * only while it is true.
   */
  @JvmField var audioFocusGranted = true
  private var focusRequest: AudioFocusRequest? = null

  // Views enabled only while the game is ready and no state operation is running.
  private val controls = ArrayList<View>()
  /**
   * Index i holds the button for slot i + 1, which refreshControls relies on to highlight the
   * selected slot.
   */
  private val slotButtons = ArrayList<TextView>()
  private val pauseButtons = ArrayList<ImageView>()
  private val muteButtons = ArrayList<ImageView>()
  /**
   * Load buttons are also in controls; refreshControls then narrows their state to slots listed in
   * saveSlots.
   */
  private val loadButtons = ArrayList<View>()
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Selected save slot, 1 to 3, used by saveSlot and loadSlot.
   */
  private var slot = 1
  @JvmField var saveSlots: Set<Int> = emptySet()

  // Button bits held by the joystick (dpadMask) and by pressed keys (pressedKeys).
  private var pendingMask = 0
  private var dpadMask = 0
  /**
   * Keyed by key code, so releasing one key clears only its own bit; the values are ORed together
   * on each update.
   */
  private val pressedKeys = HashMap<Int, Int>()

  private val audioManager: AudioManager by lazy {
    getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }
  /**
   * The same listener instance is passed to the request and, below API 26, to abandonAudioFocus,
   * which needs the same object.
   */
  private val focusListener = AudioFocusListener(this)

  /**
   * Rounds to the nearest pixel; at density 2.75, dp(44) = 121 + 0.5 = 121.5, which truncates to
   * 121.
   */
  private fun dp(value: Int): Int =
    (value * resources.displayMetrics.density + 0.5f).toInt()

  /**
   * 44dp square white icon; the oval mask keeps the ripple inside a circle, and onClick receives
   * the button itself.
   */
  private fun createIconButton(
    iconRes: Int,
    description: String,
    onClick: (View) -> Unit,
  ): ImageView = ImageView(this).apply {
    setImageResource(iconRes)
    setColorFilter(Color.WHITE)
    contentDescription = description
    scaleType = ImageView.ScaleType.CENTER
    val mask = GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      setColor(Color.WHITE)
    }
    background = RippleDrawable(ColorStateList.valueOf(Color.argb(60, 255, 255, 255)), null, mask)
    setOnClickListener { onClick(this) }
    layoutParams = LinearLayout.LayoutParams(dp(44), dp(44))
  }

  /**
   * The game comes from AppUtils.globalScope first and otherwise from the intent path, whose
   * lowercased extension must equal an EmulatorSystem id.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The pending game is taken and cleared at once, so an activity recreated later finds null
    // here and finishes instead of reusing it.
    // Started by name with a game file as its data (the README's start command), the player opens
    // that file.
    val pendingGame = AppUtils.globalScope ?: intent.data?.path?.let { path ->
      val file = java.io.File(path)
      EmulatorSystem.entries.firstOrNull { it.id == file.extension.lowercase() }
        ?.let { EmulatorGame(file.nameWithoutExtension, file.name, it.id, path) }
    }
    // Cleared whichever source supplied the game.
    AppUtils.globalScope = null

    // The early return keeps the rest of onCreate from touching the lateinit fields when there is
    // no game or the native emulator is unavailable.
    if (pendingGame == null || !EmulatorNative.available) {
      finish()
      return
    }

    game = pendingGame
    // first throws if no system has this id; a game built from the intent path always matches,
    // because its id came from that same list.
    system = EmulatorSystem.entries.first { it.id == pendingGame.systemId }
    muted = getSharedPreferences("quaralio_emulator", MODE_PRIVATE)
        .getBoolean("muted", false)

    val persistedOrientation = getSharedPreferences("quaralio_emulator", MODE_PRIVATE)
      .getInt(orientationPrefKey(), -100)
    requestedOrientation = if (persistedOrientation in validOrientations) {
      persistedOrientation
    } else if (system == EmulatorSystem.GB || system == EmulatorSystem.GBC) {
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    } else {
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    window.statusBarColor = Color.BLACK
    window.navigationBarColor = Color.BLACK
    AppUiUtils.setLightStatusBar(window, false)

    rootLayout = LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      setBackgroundColor(Color.BLACK)
    }
    setContentView(rootLayout)
    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, DispatchingCallback(21, this))

    header = LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      setBackgroundColor(Color.argb(82, 99, 102, 241))
      setPadding(dp(8), 0, dp(8), dp(4))
    }

    val topBar = LinearLayout(this).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
    }
    // Top bar order is back, title column, then fullscreen and menu; placeStateRow inserts the
    // state row at index 2, between the title and the fullscreen button.
    topBar.addView(
      createIconButton(
        R.drawable.zx_ic_back,
        getString(R.string.emu_close),
      ) { closeGame() }
    )
    topBar.addView(
      LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        // An empty title falls back to the file name.
        addView(createLabel(this@EmulatorPlayerActivity, game.title.ifEmpty { game.name }, 16f, 8))
        addView(createLabel(this@EmulatorPlayerActivity, system.displayName, 12f, 4))
      },
      LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
    )

    stateRow = LinearLayout(this).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER
    }
    stateRow.addView(
      createIconButton(
        R.drawable.zx_ic_pause,
        getString(R.string.emu_pause),
      ) { togglePause() }.also { pauseButtons.add(it); controls.add(it) }
    )
    stateRow.addView(
      createIconButton(
        R.drawable.zx_ic_sound_on,
        getString(R.string.emu_mute),
      ) { toggleMute() }.also { muteButtons.add(it); controls.add(it) }
    )
    stateRow.addView(
      LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(createLabel(this@EmulatorPlayerActivity, getString(R.string.emu_slot), 10f, 4).apply { maxLines = 1 })
        val slots = LinearLayout(this@EmulatorPlayerActivity).apply {
          orientation = LinearLayout.HORIZONTAL
          background = GradientDrawable().apply {
            setColor(Color.argb(60, 255, 255, 255))
            cornerRadius = dp(8).toFloat()
          }
          setPadding(dp(2), dp(2), dp(2), dp(2))
        }
        // Three fixed slots, numbered 1 to 3, each selecting itself on click.
        for (slotIndex in 1..3) {
          val button = TextView(this@EmulatorPlayerActivity).apply {
            text = slotIndex.toString()
            gravity = Gravity.CENTER
            textSize = 13f
            setTextColor(Color.WHITE)
            setOnClickListener { selectSlot(slotIndex) }
          }
          slotButtons.add(button)
          controls.add(button)
          slots.addView(button, LinearLayout.LayoutParams(dp(40), dp(28)))
        }
        addView(slots)
      },
      LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        marginStart = dp(6)
        marginEnd = dp(6)
      },
    )
    stateRow.addView(
      createIconButton(
        R.drawable.zx_ic_save,
        getString(R.string.emu_save),
      ) { saveSlot() }.also { controls.add(it) }
    )
    stateRow.addView(
      createIconButton(
        R.drawable.zx_ic_refresh,
        getString(R.string.emu_load),
      ) { loadSlot() }.also { controls.add(it); loadButtons.add(it) }
    )

    topBar.addView(
      createIconButton(
        R.drawable.zx_ic_fullscreen,
        getString(R.string.emu_fullscreen),
      ) { setFullscreen(true) }
    )
    topBar.addView(
      createIconButton(
        R.drawable.zx_ic_circle_menu,
        getString(R.string.emu_menu),
      ) { openGameMenu() }
    )

    // The state row starts in its own header row; placeStateRow may move it into the top bar
    // straight away.
    header.addView(topBar)
    header.addView(stateRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    rootLayout.addView(header)

    content = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
    // Weight 1 with zero height gives content all the height below the header.
    rootLayout.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

    display = EmulatorSurfaceView(this).apply {
      contentDescription = system.displayName
      visibility = View.INVISIBLE
    }
    // Zero size until the first layoutDisplay, which runs once content has a size.
    content.addView(display, FrameLayout.LayoutParams(0, 0))

    loadingLayout = LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER
      addView(ProgressBar(this@EmulatorPlayerActivity).apply {
        indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
      }, LinearLayout.LayoutParams(dp(32), dp(32)))
      addView(
        createLabel(this@EmulatorPlayerActivity, getString(R.string.emu_loading), 15f, 12).apply {
          setPadding(0, dp(18), 0, 0)
          gravity = Gravity.CENTER
        }
      )
    }
    content.addView(loadingLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

    fullscreenBar = LinearLayout(this).apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL
      setBackgroundColor(Color.argb(115, 0, 0, 0))
      visibility = View.GONE
      addView(
        createIconButton(
          R.drawable.zx_ic_back,
          getString(R.string.emu_close),
        ) { closeGame() }
      )
      addView(View(this@EmulatorPlayerActivity), LinearLayout.LayoutParams(0, 1, 1f))
      addView(
        createIconButton(
          R.drawable.zx_ic_exit_fullscreen,
          getString(R.string.emu_exit_fullscreen),
        ) { setFullscreen(false) }
      )
      addView(
        createIconButton(
          R.drawable.zx_ic_circle_menu,
          getString(R.string.emu_menu),
        ) { openGameMenu() }
      )
    }
    // 48dp tall; layoutDisplay reserves the same 48dp above the display while fullscreen.
    content.addView(fullscreenBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(48)).apply {
      rightMargin = dp(50)
    })

    statusView = createLabel(this, "", 13f, 12).apply {
      visibility = View.GONE
      setPadding(dp(8), dp(8), dp(8), dp(8))
      background = GradientDrawable().apply {
        setColor(Color.argb(153, 0, 0, 0))
        cornerRadius = dp(6).toFloat()
      }
    }
    // Top-left overlay; setFullscreen moves it to 56dp, which is 48dp for the bar plus the normal
    // 8dp.
    content.addView(statusView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
      topMargin = dp(8)
      leftMargin = dp(8)
    })

    // Resize the display whenever the content area changes size.
    content.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
      if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) layoutDisplay()
    }
    // ready is still false here, so every control starts disabled and dimmed.
    refreshControls()
    placeStateRow(resources.configuration)

    val systemUi = WindowInsetsControllerCompat(window, rootLayout)
    systemUi.isAppearanceLightStatusBars = false
    systemUi.isAppearanceLightNavigationBars = false
    onBackPressedDispatcher.addCallback(
      this,
      BackPressedCallback(5, this, false),
    )

    // API 26+ builds an AudioFocusRequest and keeps it for abandoning in onDestroy; older versions
    // use the stream-based call with the listener.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
          AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .build()
        )
        .setOnAudioFocusChangeListener(focusListener)
        .build()
      focusRequest = request
      audioFocusGranted = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    } else {
      audioFocusGranted = audioManager.requestAudioFocus(
        focusListener,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN,
      ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    // The on-screen controller of the game's console, shown over the game area; its keys reach
    // the game as gamepad keys.
    val controls = EmulatorConfig(this, content)
    // The input adapter is found by the id "emulator." plus the system id; first throws if none
    // matches.
    session = VirtualControllerManager(this, controls, InputAdapter.entries.first { it.id == "emulator." + system.id }, controls)
    session?.showEditor()

    // Both tasks go to the same handler queue in order, so the saved mute state is posted before
    // StartupTask.
    runner = EmulatorCore(this, game, display, LayoutEditorHolder(this)).also {
      it.emulatorHandler.post(EmulatorStateTask(it, muted, 1))
      it.emulatorHandler.post(StartupTask(3, it))
    }
    // resumed is still false here, so this posts a stopped state; onResume posts again with the
    // real flags.
    syncRunState()
  }

  /**
   * The isInitialized check covers an activity that finished in onCreate before the header was
   * built.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    resetInput()
    if (::header.isInitialized) placeStateRow(newConfig)
  }

  // Wide screens with a normal font scale fit the state controls into the top bar;
  // otherwise they get their own row in the header.
  private fun placeStateRow(configuration: Configuration) {
    // For example, 800dp wide at font scale 1.0 fits the top bar, but 800dp at 1.3 gets its own
    // row, because the check is strict.
    val roomy = configuration.screenWidthDp >= 700 && configuration.fontScale < 1.3f
    val topBar = header.getChildAt(0) as LinearLayout
    (stateRow.parent as? ViewGroup)?.removeView(stateRow)
    if (roomy) {
      topBar.addView(stateRow, 2, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    } else {
      header.addView(stateRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
  }

  /**
   * Sizes the display box from the content size; it returns early while content has no size yet.
   */
  private fun layoutDisplay() {
    val availableWidth = content.width.toFloat()
    val availableHeight = content.height.toFloat()
    if (availableWidth <= 0f || availableHeight <= 0f) return

    val landscape = availableWidth > availableHeight
    // E.g. landscape 2000x1000px at density 2: the side zone is min(360, 400) = 360, the width is
    // min(2048, 2000 - 720) = 1280, the height is 1000 and the left margin is 360.
    val hitZoneWidth = if (landscape) {
      minOf(dp(180).toFloat(), availableWidth * 0.20f)
    } else {
      0f
    }
    val fullscreenInset = if (fullscreen) dp(48).toFloat() else 0f
    // In portrait there are no side zones. E.g. 1000x2000px at density 2 gives a height of
    // min(1320, 2000 - 380) = 1320 and the full width of 1000. The fullscreen inset shrinks the
    // height only in landscape, but it sets the top margin in both.
    val displayHeight = maxOf(0f, if (landscape) availableHeight - fullscreenInset else minOf(availableHeight * 0.66f, availableHeight - dp(190).toFloat()))
    val displayWidth = maxOf(0f, minOf(dp(1024).toFloat(), availableWidth - hitZoneWidth * 2f))
    val params = (display.layoutParams as FrameLayout.LayoutParams).apply {
      width = displayWidth.toInt()
      height = displayHeight.toInt()
      leftMargin = ((availableWidth - displayWidth) / 2f).toInt()
      topMargin = fullscreenInset.toInt()
    }
    display.layoutParams = params
  }

  // Gamepad keys set emulator button bits; the mask sent to the core also carries the
  // joystick directions.
  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    if (ready && runner != null) {
      val pluginButton = when (event.keyCode) {
        KeyEvent.KEYCODE_BUTTON_A -> 0
        KeyEvent.KEYCODE_BUTTON_B -> 1
        KeyEvent.KEYCODE_DPAD_UP -> 6
        KeyEvent.KEYCODE_DPAD_DOWN -> 7
        KeyEvent.KEYCODE_DPAD_LEFT -> 5
        KeyEvent.KEYCODE_DPAD_RIGHT -> 4
        KeyEvent.KEYCODE_BUTTON_L1 -> 9
        KeyEvent.KEYCODE_BUTTON_R1 -> 8
        KeyEvent.KEYCODE_BUTTON_START -> 3
        KeyEvent.KEYCODE_BUTTON_SELECT -> 2
        else -> -1
      }
      if (pluginButton >= 0) {
        if (event.action == KeyEvent.ACTION_DOWN) {
          pressedKeys[event.keyCode] = 1 shl pluginButton
        } else if (event.action == KeyEvent.ACTION_UP) {
          pressedKeys.remove(event.keyCode)
        }
        // ORs all held key bits with the joystick bits; with no keys held the fold yields 0,
        // leaving only dpadMask.
        runner?.audioCounter?.set(dpadMask or pressedKeys.values.fold(0) { acc, mask -> acc or mask })
        return true
      }
    }
    return super.dispatchKeyEvent(event)
  }

  /**
   * Stick and hat values are summed, with a 0.25 dead zone. Right is bit 4 and left bit 5, up bit
   * 6 and down bit 7 (positive y points down), matching the D-pad keys. E.g. x = 0.6 and y = -0.4
   * gives 16 or 64 = 80.
   */
  override fun onGenericMotionEvent(event: MotionEvent): Boolean {
    if (ready && event.isFromSource(InputDevice.SOURCE_JOYSTICK) &&
        event.action == MotionEvent.ACTION_MOVE) {
      val x = event.getAxisValue(MotionEvent.AXIS_X) +
        event.getAxisValue(MotionEvent.AXIS_HAT_X)
      val y = event.getAxisValue(MotionEvent.AXIS_Y) +
        event.getAxisValue(MotionEvent.AXIS_HAT_Y)
      dpadMask = (if (x > 0.25) 1 shl 4 else if (x < -0.25) 1 shl 5 else 0) or
          (if (y > 0.25) 1 shl 7 else if (y < -0.25) 1 shl 6 else 0)
      runner?.audioCounter?.set(dpadMask or pressedKeys.values.fold(0) { acc, mask -> acc or mask })
      return true
    }
    return super.onGenericMotionEvent(event)
  }

  override fun onResume() {
    super.onResume()
    resumed = true
    syncRunState()
  }

  /**
   * Input is cleared before the run state is recomputed, so no button stays held while the core is
   * stopped.
   */
  override fun onPause() {
    resumed = false
    resetInput()
    syncRunState()
    super.onPause()
  }

  /**
   * On focus loss, held buttons and any controller editing are dropped; every focus change
   * recomputes the run state.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (!hasFocus) {
      resetInput()
      session?.cancelEdit()
    }
    syncRunState()
  }

  /**
   * Clears the joystick and key masks along with the core's counters and input flag; it is called
   * before each mode, layout or state change.
   */
  fun resetInput() {
    session?.cancelEdit()
    pendingMask = 0
    dpadMask = 0
    pressedKeys.clear()
    runner?.resetCounters()
    runner?.inputActive = false
  }

  /**
   * The core runs only when all three conditions hold. The same task type carries the run flag
   * with 0, the mute flag with 1 and the pause flag with 2.
   */
  fun syncRunState() {
    val core = runner ?: return
    val shouldRun = resumed && hasWindowFocus() && audioFocusGranted
    core.resetCounters()
    core.emulatorHandler.post(EmulatorStateTask(core, shouldRun, 0))
  }

  private fun openGameMenu() {
    session?.openMenu(content)
  }

  /**
   * Swaps the header for the overlay bar and shows or hides the system bars, which come back on a
   * swipe.
   */
  private fun setFullscreen(value: Boolean) {
    resetInput()
    fullscreen = value
    header.visibility = if (value) View.GONE else View.VISIBLE
    fullscreenBar.visibility = if (value) View.VISIBLE else View.GONE
    (statusView.layoutParams as FrameLayout.LayoutParams).topMargin = if (value) dp(56) else dp(8)
    statusView.requestLayout()

    val systemUi = WindowInsetsControllerCompat(window, rootLayout)
    systemUi.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (value) systemUi.hide(WindowInsetsCompat.Type.systemBars())
    else systemUi.show(WindowInsetsCompat.Type.systemBars())
    ViewCompat.requestApplyInsets(rootLayout)
    // Re-layout the display once the header and bars have changed.
    content.post { layoutDisplay() }
  }

  /**
   * Saved per system key, so each console reopens in its last chosen orientation.
   */
  fun lockOrientation(orientation: Int) {
    resetInput()
    requestedOrientation = orientation
    getSharedPreferences("quaralio_emulator", MODE_PRIVATE)
        .edit()
        .putInt(orientationPrefKey(), orientation)
        .apply()
  }

  private fun orientationPrefKey(): String = "orientation.${system.key}.v1"

  /**
   * runner is nulled before shutdown, so onDestroy and later syncRunState calls see null and do
   * not reach the stopped core.
   */
  fun closeGame() {
    resetInput()
    session?.closeEditor()
    val pendingRunner = runner
    runner = null
    pendingRunner?.shutdown()
    finish()
  }

  private fun selectSlot(value: Int) {
    slot = value
    refreshControls()
  }

  /**
   * Controls are disabled before the request is posted; save uses StateCallback kind 0 and task
   * kind 6, while load uses 1 and 7.
   */
  fun saveSlot() {
    if (!ready || transitioning) return
    transitioning = true
    resetInput()
    refreshControls()
    val core = runner ?: return
    core.resetCounters()
    core.emulatorHandler.post(DeferredRunnable(core, slot, StateCallback(this@EmulatorPlayerActivity, 0), 6))
  }

  /**
   * Loading also requires the selected slot to be listed in saveSlots.
   */
  fun loadSlot() {
    if (!ready || transitioning || slot !in saveSlots) return
    transitioning = true
    resetInput()
    refreshControls()
    val core = runner ?: return
    core.resetCounters()
    core.emulatorHandler.post(DeferredRunnable(core, slot, StateCallback(this@EmulatorPlayerActivity, 1), 7))
  }

  /**
   * While paused, the status text stays up; resuming passes null, which hides it.
   */
  fun togglePause() {
    if (!ready || transitioning) return
    paused = !paused
    resetInput()
    runner?.let { core ->
      core.resetCounters()
      core.emulatorHandler.post(EmulatorStateTask(core, paused, 2))
    }
    showStatus(if (paused) getString(R.string.emu_paused) else null)
    refreshControls()
  }

  /**
   * Not gated by ready: the preference is saved and, once a core exists, the new flag is posted to
   * it.
   */
  fun toggleMute() {
    muted = !muted
    getSharedPreferences("quaralio_emulator", MODE_PRIVATE)
        .edit().putBoolean("muted", muted).apply()
    runner?.let { core -> core.emulatorHandler.post(EmulatorStateTask(core, muted, 1)) }
    refreshControls()
  }

  /**
   * Any earlier pending delayed task is removed first. Null or empty text hides the label, and
   * non-empty text while not paused schedules DelayedAction two seconds later.
   */
  fun showStatus(text: String?) {
    handler.removeCallbacksAndMessages(statusToken)
    statusView.text = text
    statusView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (!text.isNullOrEmpty() && !paused) {
      // Posted under [statusToken] so that a newer status cancels it.
      handler.postAtTime(
        DelayedAction(this, 2),
        statusToken,
        SystemClock.uptimeMillis() + 2_000,
      )
    }
  }

  /**
   * Order matters: load buttons and mute buttons are also in controls, so their later loops
   * override the generic state. Load needs a saved slot, and mute depends only on ready, so it
   * stays usable while a state operation runs.
   */
  fun refreshControls() {
    val enabled = ready && !transitioning
    controls.forEach { control ->
      control.isEnabled = enabled
      control.alpha = if (enabled) 1f else 0.4f
    }
    loadButtons.forEach { button ->
      val canLoad = enabled && slot in saveSlots
      button.isEnabled = canLoad
      button.alpha = if (canLoad) 1f else 0.4f
    }
    pauseButtons.forEach { button ->
      button.setImageResource(if (paused) R.drawable.zx_ic_play else R.drawable.zx_ic_pause)
      button.contentDescription = getString(if (paused) R.string.emu_resume else R.string.emu_pause)
    }
    muteButtons.forEach { button ->
      button.setImageResource(if (muted) R.drawable.zx_ic_sound_off else R.drawable.zx_ic_sound_on)
      button.contentDescription = getString(if (muted) R.string.emu_unmute else R.string.emu_mute)
      button.isEnabled = ready
      button.alpha = if (ready) 1f else 0.4f
    }
    slotButtons.forEachIndexed { index, button ->
      val selected = index + 1 == slot
      button.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
      button.background = if (selected) GradientDrawable().apply {
        setColor(Color.argb(110, 255, 255, 255))
        cornerRadius = dp(6).toFloat()
      } else null
    }
  }

  override fun onDestroy() {
    // A null token removes every callback and message on this handler, including a pending status
    // task.
    handler.removeCallbacksAndMessages(null)
    session?.closeEditor()
    // Shuts the core down if closeGame has not already done so and nulled it.
    runner?.shutdown()
    runner = null
    // Releases audio focus through the same API path that requested it in onCreate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    } else {
      @Suppress("DEPRECATION")
      audioManager.abandonAudioFocus(focusListener)
    }
    focusRequest = null
    super.onDestroy()
  }

}
