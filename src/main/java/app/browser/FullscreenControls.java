/*
 * Builds and runs a floating overlay on the window's decor view during fullscreen. The overlay
 * holds a draggable round toggle, a dimming scrim, and a menu panel with a three-column grid of
 * actions plus a hide button. applyConfiguration and refresh ask shouldShow, then call either
 * showControls, which builds the overlay once and re-applies bar state on every call, or
 * removeControls, which detaches it and drops every view reference. Menu-open state, toggle
 * suppression and the back-press timestamp are shared fields read by hideControls, setSuppressed,
 * onBackPressed and scheduleAutoHide. Sizes come from dp and from the insets stored by
 * onApplyInsets, and all timing runs on one main-looper handler with reused runnables so posted
 * work can be cancelled.
 */
package app.browser;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import aiprovider.serializers.AppSettings2;
import app.download.SystemBarUtils;
import app.download.SystemBarsHelper;
import app.embed.AutoSizeTextListener;
import app.embed.DragTouchListener;
import app.embed.HapticToggleListener;
import app.embed.InsetsListener;
import app.emulator.callbacks.Factory;
import app.layout.OverlayLayoutListener;
import app.reader.ui.ActionClickListener;
import app.result.ResultKt;
import text.StringUtils;
import app.util2.AppUtils2;
import app.util2.WindowUtils;

import com.quaralio.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Supplier;

public final class FullscreenControls {
    /**
     * Supplies reset, setActive and fullscreenView, used by showControls, removeControls and
     * shouldShow respectively.
     */
    public final BlobDownloadAction fullscreenDelegate;
    public final AppSettings2 config;
    public final Object prefs;
    public final Window window;
    public final FragmentActivity activity;
    /**
     * Each supplier is read only when a method needs it (menu build, removeControls, shouldShow),
     * so menu items reflect the state at the moment the panel was last built.
     */
    public final Supplier<?> touchEnabled;
    public final Supplier<?> lockedState;
    public final Supplier<?> orientationLockState;
    public final Supplier<?> accelerationState;
    public final Object ownerState;
    public final Supplier<?> virtualGamepadState;
    public final Object windowState;
    public final Object insetsState;
    public final Supplier<?> translateState;
    /**
     * Tint for the icon, label and background state of selected items; unselected ones use -1,
     * which is opaque white.
     */
    public static final int ACCENT_COLOR = Color.rgb(131, 183, 255);
    /**
     * Main-looper handler, so the auto-hide and refresh callbacks run on the UI thread where these
     * views may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Master switch read by shouldShow; while false, every applyConfiguration call removes the
     * controls.
     */
    public boolean enabled = true;
    /**
     * True while the user has hidden the toggle; onBackPressed then waits for a double press to
     * clear it.
     */
    public boolean suppressed;
    public boolean menuShown;
    /**
     * Recomputed from orientation each time the overlay is built, and applied to the window by
     * applyStatusBarVisibility.
     */
    public boolean statusBarShown = true;
    public FrameLayout overlayLayout;
    public View scrimView;
    public LinearLayout menuPanel;
    public FrameLayout toggleButton;
    public FrameLayout statusBarItem;
    public ImageView statusBarIcon;
    public TextView statusBarLabel;
    public TextView statusBarValue;
    /**
     * Last toggle position in pixels, null until the first placement; removeControls leaves them
     * set, so a rebuilt toggle returns to the same spot.
     */
    public Float savedX;
    public Float savedY;
    /**
     * uptimeMillis of the first back press of a possible double press; 0 means no press is
     * waiting.
     */
    public long lastActionTime;
    public long timestamp;
    /**
     * Pixel insets, all zero until the overlay receives its first insets dispatch; safeInsets also
     * cover gesture areas and bound the toggle, barInsets bound the menu.
     */
    public EdgeInsets safeInsets = new EdgeInsets(0, 0, 0, 0);
    public EdgeInsets barInsets = new EdgeInsets(0, 0, 0, 0);
    /**
     * Optional delayed callback that hideControls and removeControls cancel whenever it is set.
     */
    public FullscreenCheckRunnable pendingHide;
    /**
     * A single instance of each, so handler.removeCallbacks can find and cancel the posted
     * runnable; a fresh instance per post would leave the earlier one queued.
     */
    public final InsetsTask hideRunnable = new InsetsTask(this, 5);
    public final InsetsTask refreshRunnable = new InsetsTask(this, 6);

    /**
     * Only stores references; no view exists until showControls runs.
     */
    public FullscreenControls(FragmentActivity activity, Window window, AppSettings2 config, BlobDownloadAction fullscreenDelegate, Object prefs, Supplier<?> touchEnabled, Supplier<?> lockedState, Supplier<?> orientationLockState, Supplier<?> accelerationState, Object ownerState, Supplier<?> virtualGamepadState, Object windowState, Object insetsState, Supplier<?> translateState){
        this.activity = activity;
        this.window = window;
        this.config = config;
        this.fullscreenDelegate = fullscreenDelegate;
        this.prefs = prefs;
        this.touchEnabled = touchEnabled;
        this.lockedState = lockedState;
        this.orientationLockState = orientationLockState;
        this.accelerationState = accelerationState;
        this.ownerState = ownerState;
        this.virtualGamepadState = virtualGamepadState;
        this.windowState = windowState;
        this.insetsState = insetsState;
        this.translateState = translateState;
    }

    /**
     * Returns the escaped text when the language is "zh" and English otherwise; used as the
     * panel's pane title and the toggle's content description.
     */
    public final String getControlsDescription(){
        if ("zh".equals(getLocale().getLanguage())) {
            return "\u5168\u5c4f\u63a7\u5236";
        }
        return "Fullscreen controls";
    }

    /**
     * A blank language tag from settings is treated as absent, and then the device default locale
     * is used.
     */
    public final Locale getLocale(){
        String languageTag = this.config.getLanguageTag();
        if (StringUtils.isBlank(languageTag)) {
            languageTag = null;
        }
        Locale locale;
        if (languageTag != null) {
            locale = Locale.forLanguageTag(languageTag);
            if (locale != null) {
                return locale;
            }
        }
        locale = Locale.getDefault();
        return locale;
    }

    /**
     * Reads getLocale() on every call, so a changed language setting applies the next time labels
     * are built.
     */
    public final String translate(String str){
        return app.i18n.StringsKt.formatWithLocale(getLocale(), str);
    }

    /**
     * Restyles the status bar menu item to match statusBarShown. Every view is null-checked
     * because the references exist only while the overlay is built; createMenuPanel calls this
     * right after setting them.
     */
    public final void updateStatusBarItem(){
        String str = translate(this.statusBarShown ? "\u9690\u85cf\u65f6\u95f4\u680f" : "\u663e\u793a\u65f6\u95f4\u680f");
        ImageView imageView = this.statusBarIcon;
        if (imageView != null) {
            imageView.setImageResource(this.statusBarShown ? R.drawable.zx_ic_status_bar_show : R.drawable.zx_ic_status_bar_hide);
        }
        ImageView imageView2 = this.statusBarIcon;
        if (imageView2 != null) {
            imageView2.setColorFilter(this.statusBarShown ? ACCENT_COLOR : -1);
        }
        TextView textView = this.statusBarLabel;
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = this.statusBarLabel;
        if (textView2 != null) {
            textView2.setTextColor(this.statusBarShown ? ACCENT_COLOR : -1);
        }
        FrameLayout frameLayout = this.statusBarItem;
        if (frameLayout != null) {
            // A new background is built each time so that the fill colour follows the current
            // state.
            frameLayout.setBackground(createBackground(this.statusBarShown));
        }
        FrameLayout frameLayout2 = this.statusBarItem;
        if (frameLayout2 != null) {
            frameLayout2.setContentDescription(str);
        }
        FrameLayout frameLayout3 = this.statusBarItem;
        if (frameLayout3 != null) {
            frameLayout3.setSelected(this.statusBarShown);
        }
        FrameLayout frameLayout4 = this.statusBarItem;
        if (frameLayout4 != null) {
            int stateRes = this.statusBarShown ? R.string.zx_status_on : R.string.zx_status_off;
            String str3 = this.activity.getString(stateRes);
            // The on/off state description lets accessibility services announce the toggle state
            // apart from the label.
            ViewCompat.setStateDescription(frameLayout4, str3);
        }
        TextView textView3 = this.statusBarValue;
        if (textView3 != null) {
            // The value badge in the item's top-end corner shows the escaped mark only while the
            // bar is shown, and is empty otherwise.
            textView3.setText(this.statusBarShown ? "\u2713" : "");
        }
    }

    /**
     * The result is the height given to each grid cell (gridParams.height in
     * createMenuItem$default), derived from font scale and the safe height. The worked numbers
     * below assume density 2, fontScale 1.3 and 700 px of safe height.
     */
    public final int computeItemWidth(){
        Context context = this.activity;
        float extraScale = context.getResources().getConfiguration().fontScale - 1.0f;
        // Only the part of fontScale above 1 counts, at half rate: 1.3 gives 1.15, and any scale
        // at or below 1 gives 1.
        float scale = (extraScale < 0.0f ? 0.0f : extraScale) * 0.5f + 1.0f;
        // 82 dp is 164 px at density 2, and 164 × 1.15 rounds to 189.
        int baseHeight = kotlin.math.MathKt.roundToInt(((float)this.dp(82)) * scale);
        Bounds bounds = this.getSafeBounds();
        int availableHeight = (int)Math.max(0.0f, bounds.bottom - bounds.top);
        // Below 420 dp of safe height (840 px here), the base drops to 80% but not under 64 dp:
        // max(128, 151) = 151.
        int preferredHeight = availableHeight < this.dp(420) ? Math.max(this.dp(64), kotlin.math.MathKt.roundToInt(((float)baseHeight) * 0.8f)) : baseHeight;
        // Subtracts 64 dp and one hide-button row from the safe height: 700 − 128 − 105 = 467.
        int remaining = availableHeight - this.dp(64) - this.getRowHeight();
        float hintHeight = (float)this.dp(34);
        // The 34 dp hint allowance scales with font size but never below 1×; integer division
        // shares the rest among three rows: (467 − 88) / 3 = 126.
        int rowLimit = (remaining - kotlin.math.MathKt.roundToInt(Math.max(1.0f, context.getResources().getConfiguration().fontScale) * hintHeight)) / 3;
        // Floors at 52 dp: max(104, min(151, 126)) = 126. Before the overlay is laid out the safe
        // height is 0, rowLimit goes negative, and the 52 dp floor is returned.
        return Math.max(this.dp(52), Math.min(preferredHeight, rowLimit));
    }

    /**
     * Does nothing until showControls has created overlayLayout; otherwise it replaces any earlier
     * panel with a freshly built one.
     */
    public final void createMenuPanel(){
        FrameLayout frameLayout = this.overlayLayout;
        if (frameLayout == null) {
            return;
        }
        LinearLayout oldPanel = this.menuPanel;
        if (oldPanel != null) {
            // Removing the old panel first keeps exactly one panel in the overlay when the menu is
            // rebuilt.
            frameLayout.removeView(oldPanel);
        }
        Context context = this.activity;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.setPadding(this.dp(14), this.dp(14), this.dp(14), this.dp(14));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.rgb(18, 20, 25));
        drawable.setCornerRadius(((float)this.dp(24)));
        drawable.setStroke(this.dp(1), Color.argb(20, 0xFF, 0xFF, 0xFF));
        panel.setBackground(drawable);
        panel.setElevation(((float)this.dp(24)));
        ViewCompat.setAccessibilityPaneTitle(panel, this.getControlsDescription());
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(false);
        scrollView.setClipToPadding(false);
        scrollView.setVerticalScrollBarEnabled(false);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        GridLayout grid = new GridLayout(context);
        // The nine items added below fill the 3 × 3 grid in the order they are added.
        grid.setColumnCount(3);
        grid.setRowCount(3);
        // Mask 124 (0x7C) makes the item enabled, unselected and valueless, with a toggling click
        // listener and the given icon resource.
        createMenuItem$default(this, grid, this.translate("\u9000\u51fa\u5168\u5c4f"), R.drawable.zx_ic_exit_fullscreen, false, false, null, new ControlActionListener(this, 5), 124);
        createMenuItem$default(this, grid, this.translate("\u6a2a\u7ad6\u5c4f"), R.drawable.zx_ic_orientation, false, false, null, new ControlActionListener(this, 6), 124);
        createMenuItem$default(this, grid, this.translate("\u4e3b\u9875"), R.drawable.zx_ic_home, false, false, null, new ControlActionListener(this, 7), 124);
        createMenuItem$default(this, grid, this.translate("\u8fd4\u56de"), R.drawable.zx_ic_back, false, false, null, new ControlActionListener(this, 8), 124);
        // Mask 108 lacks bit 0x10, so this item's listener is built with toggles false. Its
        // children are then found by the tags createMenuItem$default sets, so updateStatusBarItem
        // can restyle them later.
        FrameLayout statusItem = createMenuItem$default(this, grid, this.translate("\u663e\u793a\u65f6\u95f4\u680f"), R.drawable.zx_ic_status_bar_show, false, false, null, new ControlActionListener(this, 0), 108);
        this.statusBarItem = statusItem;
        this.statusBarIcon = (ImageView)statusItem.findViewWithTag("icon");
        this.statusBarLabel = (TextView)statusItem.findViewWithTag("label");
        this.statusBarValue = (TextView)statusItem.findViewWithTag("value");
        createMenuItem$default(this, grid, this.translate("\u5237\u65b0"), R.drawable.zx_ic_refresh, false, false, null, new ControlActionListener(this, 1), 124);
        // Mask 56 (0x38) keeps the passed enabled flag, so virtualGamepadState decides whether the
        // item is usable. With bit 0x40 clear it shows an IconDrawable placeholder, and the null
        // icon is ignored.
        createMenuItem$default(this, grid, "zh".equals(this.getLocale().getLanguage()) ? "\u865a\u62df\u624b\u67c4" : "Virtual gamepad", null, (Boolean)this.virtualGamepadState.get(), false, null, new ControlActionListener(this, 2), 56);
        boolean translated = (Boolean)this.translateState.get();
        String s = context.getString(R.string.zx_menu_translate);
        // Mask 84 (0x54) keeps the passed selected flag and value, so the item is tinted and
        // badged only while translation is on.
        FrameLayout translateItem = createMenuItem$default(this, grid, s, R.drawable.zx_ic_translate, false, translated, (translated ? "\u2713" : null), new ControlActionListener(this, 3), 84);
        String stateDescription = context.getString(translated ? R.string.zx_status_on : R.string.zx_status_off);
        ViewCompat.setStateDescription(translateItem, stateDescription);
        int acceleration = ((Number)this.accelerationState.get()).intValue();
        String s1 = context.getString(R.string.zx_menu_acceleration);
        // acceleration is a percentage: 150 formats as "1.50x" and 100 as "1.00x", and any value
        // but 100 marks the item selected. Locale.US keeps a dot as the decimal separator in every
        // device locale.
        createMenuItem$default(this, grid, s1, R.drawable.zx_ic_accelerate, false, acceleration != 100, String.format(Locale.US, "%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(acceleration / 100.0)}, 1)), new ControlActionListener(this, 4), 84);
        linearLayout.addView(grid);
        // A full-width row below the grid, getRowHeight() tall, with its own click listener
        // instead of the grid's HapticToggleListener.
        LinearLayout hideButton = new LinearLayout(context);
        hideButton.setGravity(Gravity.CENTER);
        float radius = (float)this.dp(14);
        ColorStateList rippleColor = ColorStateList.valueOf(Color.argb(60, 0xFF, 0xFF, 0xFF));
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(Color.argb(13, 0xFF, 0xFF, 0xFF));
        drawable1.setCornerRadius(radius);
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(Color.WHITE);
        drawable2.setCornerRadius(radius);
        // The white mask limits the ripple to the rounded rectangle; drawable1 is the faint fill
        // that is actually drawn.
        hideButton.setBackground(new RippleDrawable(rippleColor, drawable1, drawable2));
        hideButton.setContentDescription(this.translate("\u9690\u85cf\u89e6\u63a7\u7403"));
        hideButton.setFocusable(true);
        hideButton.setOnClickListener(new ControlClickListener(this, 1));
        int iconSize = this.dp(24);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zx_ic_hide));
        imageView.setColorFilter(-1);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // The icon and label are hidden from accessibility so the row is announced once, by its
        // content description.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        hideButton.addView(imageView);
        TextView textView0 = new TextView(context);
        textView0.setText(this.translate("\u9690\u85cf\u89e6\u63a7\u7403"));
        textView0.setTextSize(14.0f);
        textView0.setTextColor(Color.WHITE);
        textView0.setTypeface(Typeface.DEFAULT, 1);
        textView0.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = this.dp(8);
        hideButton.addView(textView0, labelParams);
        LinearLayout.LayoutParams hideButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.getRowHeight());
        hideButtonParams.topMargin = this.dp(12);
        linearLayout.addView(hideButton, hideButtonParams);
        TextView textView1 = new TextView(context);
        // Footnote under the hide button; setSuppressed(true) shows the same escaped text as a
        // message.
        textView1.setText(this.translate("\u8fde\u7eed\u6309\u4e24\u6b21\u8fd4\u56de\u952e\u53ef\u91cd\u65b0\u547c\u51fa\u89e6\u63a7\u7403"));
        textView1.setTextSize(12.0f);
        textView1.setTextColor(Color.argb(0xA6, 0xFF, 0xFF, 0xFF));
        textView1.setGravity(Gravity.CENTER);
        textView1.setPadding(this.dp(6), this.dp(10), this.dp(6), 0);
        linearLayout.addView(textView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the scroll view whatever height the panel has left after
        // padding, so the grid scrolls when updateMenuPosition caps the panel height.
        panel.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Runs after the status bar fields point at the new item, so the new views are styled
        // rather than the removed ones.
        this.updateStatusBarItem();
        // Index 1 puts the panel above the scrim at index 0 and below the later-added toggle. The
        // scrim must already be in the overlay, because ViewGroup rejects an index past its child
        // count.
        frameLayout.addView(panel, 1, new FrameLayout.LayoutParams(this.dp(360), FrameLayout.LayoutParams.WRAP_CONTENT));
        // 0 and 8 are VISIBLE and GONE, so a rebuild keeps the menu open or closed as it was.
        panel.setVisibility((this.menuShown ? 0 : 8));
        panel.setAlpha((this.menuShown ? 1f : 0.0f));
        this.menuPanel = panel;
        // Posted so the follow-up runs on a later pass of the main looper, after this build has
        // returned.
        frameLayout.post(new InsetsTask(this, 0));
    }

    // Bits in mask replace the given arguments with their defaults.
    public static FrameLayout createMenuItem$default(FullscreenControls controls, GridLayout grid, String label, Integer iconRes, boolean enabled, boolean selected, String value, Factory action, int mask) {
        // Mask bits: 4 forces enabled and 8 forces unselected; 0x20 drops the value; 0x10 makes
        // the click listener toggle; a clear 0x40 uses an IconDrawable placeholder instead of
        // iconRes.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 8) != 0) {
            selected = false;
        }
        boolean toggles = (mask & 0x10) != 0;
        String valueText;
        if ((mask & 0x20) != 0) {
            valueText = null;
        } else {
            valueText = value;
        }
        boolean placeholderIcon = (mask & 0x40) == 0;
        Context context = controls.activity;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setEnabled(enabled);
        frameLayout.setSelected(selected);
        frameLayout.setFocusable(true);
        frameLayout.setContentDescription(label);
        // Disabled items stay in the grid but draw at 40% alpha.
        frameLayout.setAlpha((enabled ? 1f : 0.4f));
        frameLayout.setBackground(controls.createBackground(selected));
        frameLayout.setOnClickListener(new HapticToggleListener(frameLayout, toggles, controls, action, 1));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(controls.dp(4), controls.dp(4), controls.dp(4), controls.dp(4));
        ImageView imageView = new ImageView(context);
        // The "icon", "label" and "value" tags are how createMenuPanel finds the status bar item's
        // children.
        imageView.setTag("icon");
        if (placeholderIcon) {
            imageView.setImageDrawable(new IconDrawable(0));
        }
        else if (iconRes != null) {
            imageView.setImageResource(iconRes.intValue());
        }
        imageView.setColorFilter((selected ? ACCENT_COLOR : -1));
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(controls.dp(26), controls.dp(26)));
        TextView textView = new TextView(context);
        textView.setTag("label");
        textView.setText(label);
        textView.setTextSize(13.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.addOnLayoutChangeListener(new AutoSizeTextListener(1));
        textView.setTextColor(!selected ? -1 : ACCENT_COLOR);
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = controls.dp(6);
        linearLayout.addView(textView, labelParams);
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView textView1 = new TextView(context);
        textView1.setTag("value");
        // An empty string keeps the badge view present but blank for items without a value.
        textView1.setText(valueText == null ? "" : valueText);
        textView1.setTextSize(10.0f);
        textView1.setTypeface(Typeface.DEFAULT, 1);
        textView1.setTextColor(Color.argb(0xBF, 0xFF, 0xFF, 0xFF));
        textView1.setPadding(controls.dp(6), controls.dp(5), controls.dp(6), controls.dp(4));
        textView1.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        frameLayout.addView(textView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The value text is used when present; otherwise a disabled item gets an unavailable
        // message (escaped text for "zh", English otherwise). In any other case the state is null,
        // which clears any state description.
        String stateDescription = valueText == null
                ? !enabled
                ? "zh".equals(controls.getLocale().getLanguage()) ? "\u5f53\u524d\u9875\u9762\u4e0d\u53ef\u7528"
                : "Unavailable on this page" : null : valueText;
        ViewCompat.setStateDescription(frameLayout, stateDescription);
        GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
        // Zero width, weight 1 and an undefined column start (Integer.MIN_VALUE) let GridLayout
        // place items in order and share the row width equally among the three columns.
        gridParams.width = 0;
        // computeItemWidth is re-evaluated for every item, so all cells built in one pass get the
        // same height.
        gridParams.height = controls.computeItemWidth();
        gridParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
        gridParams.setMargins(controls.dp(4), controls.dp(4), controls.dp(4), controls.dp(4));
        grid.addView(frameLayout, gridParams);
        return frameLayout;
    }

    /**
     * Height of the hide-button row, also reserved in both height budgets: max(48 dp, 64% of 82
     * dp), which at density 2 is max(96, 105) = 105 px.
     */
    public final int getRowHeight(){
        return Math.max(this.dp(48), kotlin.math.MathKt.roundToInt(((float)this.dp(82)) * 0.64f));
    }

    /**
     * Sizes the panel and centres it inside getSafeBounds. It is skipped until the panel exists
     * and the overlay has a non-zero laid-out size.
     */
    public final void updateMenuPosition(){
        LinearLayout linearLayout = this.menuPanel;
        if (linearLayout != null) {
            FrameLayout frameLayout = this.overlayLayout;
            if (frameLayout != null && frameLayout.getWidth() != 0 && frameLayout.getHeight() != 0) {
                int padding = this.dp(28);
                int itemHeight = this.computeItemWidth();
                // Estimated content height: 14 dp padding top and bottom, three rows each with 4
                // dp margins above and below, the 12 dp gap, the hide row and the font-scaled
                // hint. At density 2, fontScale 1 and 126 px rows this is 56 + 378 + 48 + 24 + 105
                // + 68 = 679 px.
                int panelHeight = padding + itemHeight * 3 + this.dp(8) * 3 + this.dp(12) + this.getRowHeight() + kotlin.math.MathKt.roundToInt(((float)this.dp(34)) * Math.max(1.0f, this.activity.getResources().getConfiguration().fontScale));
                Bounds bounds = this.getSafeBounds();
                float maxWidth = (float)this.dp(360);
                // Width is the smaller of the safe width and 360 dp, and height the smaller of the
                // safe height and the estimate, so a short window gets a shorter panel whose
                // scroll view scrolls.
                float width = Math.min(Math.max(0.0f, bounds.right - bounds.left), Math.max(0, maxWidth));
                float height = Math.min(Math.max(0.0f, bounds.bottom - bounds.top), Math.max(0, panelHeight));
                float half = 2;
                float spareWidth = Math.max(0.0f, bounds.right - bounds.left) - width;
                // Spare space is split equally on both sides: a 1000 px safe width starting at 20
                // with a 720 px panel gives left = 280 / 2 + 20 = 160.
                float left = spareWidth / half + bounds.left;
                float top = (Math.max(0.0f, bounds.bottom - bounds.top) - height) / half + bounds.top;
                float right = left + width;
                float bottom = top + height;
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                FrameLayout.LayoutParams params;
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    params = (FrameLayout.LayoutParams)layoutParams;
                }
                else {
                    params = null;
                }
                if (params != null) {
                    int newWidth = kotlin.math.MathKt.roundToInt(Math.max(0.0f, right - left));
                    int newHeight = kotlin.math.MathKt.roundToInt(Math.max(0.0f, bottom - top));
                    // Layout params are reassigned only when the size changes, since
                    // setLayoutParams requests a new layout. TOP|LEFT gravity makes setX/setY
                    // offsets from the overlay's origin.
                    if (params.width != newWidth || params.height != newHeight) {
                        params.width = newWidth;
                        params.height = newHeight;
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                        linearLayout.setLayoutParams(params);
                    }
                    linearLayout.setX(left);
                    linearLayout.setY(top);
                }
            }
        }
    }

    /**
     * 0 is VISIBLE and 4 INVISIBLE; the toggle hides while suppressed or while the menu is open.
     * INVISIBLE keeps its measured width, which updateToggleButtonPosition requires to be
     * non-zero.
     */
    public final void updateToggleVisibility(){
        FrameLayout frameLayout = this.toggleButton;
        if (frameLayout != null) {
            frameLayout.setVisibility(!this.suppressed && !this.menuShown ? 0 : 4);
        }
    }

    /**
     * Needs the overlay and toggle laid out; until then it does nothing and savedX/savedY keep
     * their values.
     */
    public final void updateToggleButtonPosition(){
        FrameLayout frameLayout = this.overlayLayout;
        if (frameLayout != null) {
            FrameLayout frameLayout1 = this.toggleButton;
            if (frameLayout1 != null && frameLayout.getWidth() != 0 && frameLayout.getHeight() != 0 && frameLayout1.getWidth() != 0) {
                Float savedLeft = this.savedX;
                // With no saved position, the toggle starts 20 dp in from the right edge and 28%
                // of the overlay height from the top.
                float startX = savedLeft != null ? savedLeft.floatValue() : (float)(frameLayout.getWidth() - frameLayout1.getWidth() - this.dp(20));
                Float savedTop = this.savedY;
                float startY = savedTop != null ? savedTop.floatValue() : ((float)frameLayout.getHeight()) * 0.28f;
                int width = frameLayout1.getWidth();
                int height = frameLayout1.getHeight();
                FrameLayout frameLayout2 = this.overlayLayout;
                // These bounds come from safeInsets, which include gesture areas, rather than the
                // barInsets used for the menu.
                Bounds bounds = AppUtils2.computeCornerRadii(frameLayout2 != null ? frameLayout2.getWidth() : 0, frameLayout2 != null ? frameLayout2.getHeight() : 0, this.safeInsets, this.dp(12));
                // Each axis goes through AppUtils2.calculateCenteredPosition with that axis's
                // bounds and the toggle's size.
                float x = AppUtils2.calculateCenteredPosition(startX, bounds.left, bounds.right, width);
                float y = AppUtils2.calculateCenteredPosition(startY, bounds.top, bounds.bottom, height);
                frameLayout1.setX(x);
                frameLayout1.setY(y);
                // Storing the applied position means the next call, after rotation or an insets
                // change, starts from the adjusted spot.
                this.savedX = frameLayout1.getX();
                this.savedY = frameLayout1.getY();
                frameLayout1.requestLayout();
            }
        }
    }

    /**
     * For each side, safeInsets take the larger of the IME inset and the bars + cutout +
     * system-gesture inset; barInsets do the same without gestures. A 40 px left gesture area with
     * no IME gives safeInsets.left 40 while barInsets.left keeps the bar/cutout value, and a 600
     * px keyboard lifts both bottoms to at least 600.
     */
    public final void onApplyInsets(WindowInsetsCompat windowInsetsCompat0){
        Insets gestureInsets = windowInsetsCompat0.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                | WindowInsetsCompat.Type.systemGestures());
        Insets imeInsets = windowInsetsCompat0.getInsets(WindowInsetsCompat.Type.ime());
        this.safeInsets = new EdgeInsets(Math.max(gestureInsets.left, imeInsets.left), Math.max(gestureInsets.top, imeInsets.top), Math.max(gestureInsets.right, imeInsets.right), Math.max(gestureInsets.bottom, imeInsets.bottom));
        Insets barsInsets = windowInsetsCompat0.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        this.barInsets = new EdgeInsets(Math.max(barsInsets.left, imeInsets.left), Math.max(barsInsets.top, imeInsets.top), Math.max(barsInsets.right, imeInsets.right), Math.max(barsInsets.bottom, imeInsets.bottom));
    }

    /**
     * Safe area used by the menu panel and computeItemWidth, built from the overlay size,
     * barInsets and 12 dp; the overlay size reads as 0 while overlayLayout is null.
     */
    public final Bounds getSafeBounds(){
        FrameLayout frameLayout = this.overlayLayout;
        return AppUtils2.computeCornerRadii(frameLayout != null ? frameLayout.getWidth() : 0, frameLayout != null ? frameLayout.getHeight() : 0, this.barInsets, this.dp(12));
    }

    /**
     * Rounds half up for non-negative inputs: 82 dp at density 2.625 is 215.25 px, and adding 0.5
     * before truncation gives 215.
     */
    public final int dp(int v){
        return (int)(((float)v) * this.activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Applies statusBarShown to the window; both branches check for gesture navigation.
     */
    public final void applyStatusBarVisibility(){
        Resources resources = this.activity.getResources();
        boolean gestureNavigation = SystemBarUtils.hasGestureNavBar(resources);
        Window window = this.window;
        if (this.statusBarShown) {
            SystemBarsHelper.showSystemBars(window);
            // Under gesture navigation, showing the bars is followed by
            // SystemBarsHelper.setSystemBarsVisibility(window, false, true).
            if (gestureNavigation) {
                SystemBarsHelper.setSystemBarsVisibility(window, false, true);
            }
            return;
        }
        WindowUtils.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // The status bar is always hidden, and the navigation bar only under gesture navigation.
        int types = WindowInsetsCompat.Type.statusBars() | (gestureNavigation ? WindowInsetsCompat.Type.navigationBars() : 0);
        if (types != 0) {
            controller.hide(types);
        }
        // Hidden bars can still be revealed for a moment by a swipe from the edge.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * The first call, while no overlay exists, builds everything. Every call then raises the
     * overlay, re-applies bar state and schedules the follow-ups, so applyConfiguration can call
     * it repeatedly.
     */
    public final void showControls(){
        if (this.overlayLayout == null) {
            Context context = this.activity;
            // Configuration.ORIENTATION_LANDSCAPE is 2, so bars start shown in portrait and hidden
            // in landscape.
            this.statusBarShown = context.getResources().getConfiguration().orientation != 2;
            this.fullscreenDelegate.reset();
            boolean darkMode = this.config.darkMode.get();
            Resources resources = context.getResources();
            boolean gestureNavigation = SystemBarUtils.hasGestureNavBar(resources);
            Window window = this.window;
            SystemBarUtils.setFullscreen(window, true, darkMode, gestureNavigation);
            View decorView = window.getDecorView();
            ViewGroup decorGroup;
            if (decorView instanceof FrameLayout) {
                decorGroup = (FrameLayout)decorView;
            }
            else {
                decorGroup = null;
            }
            // When the decor view is not a FrameLayout nothing is built and overlayLayout stays
            // null, so the next call tries again.
            if (decorGroup != null) {
                FrameLayout overlay = new FrameLayout(context);
                overlay.setClipChildren(false);
                overlay.setClipToPadding(false);
                // A non-clickable overlay does not consume touches itself, so taps outside its
                // children reach the page below.
                overlay.setClickable(false);
                overlay.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                overlay.addOnLayoutChangeListener(new OverlayLayoutListener(1, this));
                this.overlayLayout = overlay;
                decorGroup.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Insets arriving here go to onApplyInsets through InsetsListener;
                // requestApplyInsets below asks for the first dispatch.
                ViewCompat.setOnApplyWindowInsetsListener(overlay, new InsetsListener(this, overlay, 1));
                View scrim = new View(context);
                // The scrim starts gone and fully transparent; tapping it runs
                // ControlClickListener(this, 0).
                scrim.setVisibility(View.GONE);
                scrim.setAlpha(0.0f);
                scrim.setBackgroundColor(Color.argb(51, 0, 0, 0));
                scrim.setFocusable(false);
                scrim.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                scrim.setOnClickListener(new ControlClickListener(this, 0));
                overlay.addView(scrim, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.scrimView = scrim;
                // Built after the scrim is added, so the panel can be inserted at index 1.
                this.createMenuPanel();
                // Floating toggle: translucent circle with a ring and a centre dot.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setAlpha(0.92f);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(1);
                drawable.setColor(Color.argb(107, 14, 15, 18));
                frameLayout.setBackground(drawable);
                frameLayout.setElevation((float)this.dp(10));
                frameLayout.setClickable(true);
                frameLayout.setFocusable(true);
                frameLayout.setContentDescription(this.getControlsDescription());
                // The tap listener and DragTouchListener share the view, so one view both opens
                // the controls and can be dragged.
                frameLayout.setOnClickListener(new ActionClickListener(this, 6, frameLayout));
                frameLayout.setOnTouchListener(new DragTouchListener(this));
                View view0 = new View(context);
                GradientDrawable drawable1 = new GradientDrawable();
                drawable1.setShape(1);
                drawable1.setColor(Color.argb(82, 0xFF, 0xFF, 0xFF));
                view0.setBackground(drawable1);
                frameLayout.addView(view0, new FrameLayout.LayoutParams(this.dp(34), this.dp(34), 17));
                View view1 = new View(context);
                GradientDrawable drawable2 = new GradientDrawable();
                drawable2.setShape(1);
                drawable2.setColor(Color.argb(0xEB, 0xFF, 0xFF, 0xFF));
                view1.setBackground(drawable2);
                frameLayout.addView(view1, new FrameLayout.LayoutParams(this.dp(22), this.dp(22), 17));
                // Posts hideRunnable 3 s ahead, so the toggle added just below is in place before
                // it runs.
                this.scheduleAutoHide();
                overlay.addView(frameLayout, new FrameLayout.LayoutParams(this.dp(52), this.dp(52)));
                this.toggleButton = frameLayout;
                // Without a fresh dispatch, safeInsets and barInsets would stay at zero.
                ViewCompat.requestApplyInsets(overlay);
                overlay.post(new InsetsTask(this, 1));
            }
        }
        FrameLayout frameLayout2 = this.overlayLayout;
        if (frameLayout2 != null) {
            // Keeps the overlay above every other child of the decor view on each call.
            frameLayout2.bringToFront();
        }
        this.applyStatusBarVisibility();
        this.updateStatusBarItem();
        FrameLayout frameLayout3 = this.overlayLayout;
        if (frameLayout3 != null) {
            frameLayout3.post(new InsetsTask(this, 7));
        }
        // Removing first collapses repeated calls into one refresh, run 450 ms after the last one.
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 450L);
    }

    /**
     * Cancels pending callbacks, detaches the overlay and nulls every view reference so that the
     * next showControls rebuilds from scratch. savedX, savedY and statusBarShown are left as they
     * are.
     */
    public final void removeControls(){
        FullscreenCheckRunnable pending = this.pendingHide;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }
        this.pendingHide = null;
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.removeCallbacks(this.refreshRunnable);
        View view0 = this.window.getDecorView();
        ViewGroup decorGroup;
        if (view0 instanceof FrameLayout) {
            decorGroup = (FrameLayout)view0;
        }
        else {
            decorGroup = null;
        }
        if (decorGroup != null) {
            FrameLayout frameLayout = this.overlayLayout;
            if (frameLayout != null) {
                // The listener is cleared first because it holds this controller and would
                // otherwise stay on the detached overlay.
                ViewCompat.setOnApplyWindowInsetsListener(frameLayout, null);
                decorGroup.removeView(frameLayout);
            }
            this.overlayLayout = null;
            this.scrimView = null;
            this.menuPanel = null;
            this.toggleButton = null;
            this.statusBarIcon = null;
            this.statusBarLabel = null;
            this.statusBarItem = null;
            this.statusBarValue = null;
            this.menuShown = false;
            this.suppressed = false;
            this.lastActionTime = 0L;
            // The delegate is deactivated only while lockedState is false.
            if (!(Boolean)this.lockedState.get()) {
                this.fullscreenDelegate.setActive(false);
            }
        }
    }

    /**
     * Selected items get the tinted fill at alpha 46 and others the faint white at alpha 13; the
     * white mask keeps the ripple inside the 14 dp rounded corners.
     */
    public final RippleDrawable createBackground(boolean z){
        int color = z ? Color.argb(46, 59, 130, 246) : Color.argb(13, 255, 255, 255);
        float radius = (float)this.dp(14);
        ColorStateList rippleColor = ColorStateList.valueOf(Color.argb(60, 0xFF, 0xFF, 0xFF));
        GradientDrawable gradientDrawable0 = new GradientDrawable();
        gradientDrawable0.setColor(color);
        gradientDrawable0.setCornerRadius(radius);
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setCornerRadius(radius);
        return new RippleDrawable(rippleColor, gradientDrawable0, mask);
    }

    /**
     * lastActionTime is reset so a stale press cannot count toward a new double press.
     * hideControls runs first so that updateToggleVisibility sees menuShown false.
     */
    public final void setSuppressed(boolean z){
        this.suppressed = z;
        this.lastActionTime = 0L;
        this.hideControls();
        this.updateToggleVisibility();
        if (z) {
            // When hiding, the user is told how to bring the toggle back, and no auto-hide is
            // scheduled.
            ResultKt.showMessage(this.activity, this.translate("\u8fde\u7eed\u6309\u4e24\u6b21\u8fd4\u56de\u952e\u53ef\u91cd\u65b0\u547c\u51fa\u89e6\u63a7\u7403"));
            return;
        }
        FrameLayout frameLayout = this.toggleButton;
        if (frameLayout != null) {
            // Restores the resting alpha the toggle was given in showControls.
            frameLayout.setAlpha(0.92f);
        }
        this.updateToggleButtonPosition();
        this.scheduleAutoHide();
    }

    /**
     * Back while the controls show: an open menu closes; while the toggle is hidden, a second press
     * within 600 ms brings it back (the hide message's double press). Returns whether the press was
     * taken.
     */
    public final boolean onBackPressed(){
        // Without an overlay the controls are not shown, and the press is left to the page.
        if (this.overlayLayout == null) {
            return false;
        }
        if (this.menuShown) {
            this.hideControls();
            return true;
        }
        // With the toggle visible and the menu closed, the press is not consumed.
        if (!this.suppressed) {
            return false;
        }
        // Example: a press at 10000 ms is stored. A press at 10400 ms (400 < 600) restores the
        // toggle, while one at 10700 ms becomes the new first press.
        long now = android.os.SystemClock.uptimeMillis();
        if (this.lastActionTime != 0L && now - this.lastActionTime < 600L) {
            this.setSuppressed(false);
        } else {
            this.lastActionTime = now;
        }
        return true;
    }

    /**
     * Runs hideRunnable 3 s after the last call. Nothing is queued while suppressed or while the
     * menu is open, and removing first keeps at most one copy queued.
     */
    public final void scheduleAutoHide(){
        this.handler.removeCallbacks(this.hideRunnable);
        if (!this.suppressed && !this.menuShown) {
            this.handler.postDelayed(this.hideRunnable, 3000L);
        }
    }

    /**
     * pendingHide is cancelled even when the menu is already closed; only an open menu is then
     * faded out.
     */
    public final void hideControls(){
        FullscreenCheckRunnable pending = this.pendingHide;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }
        this.pendingHide = null;
        if (!this.menuShown) {
            return;
        }
        this.menuShown = false;
        // menuShown is cleared first so updateToggleVisibility shows the toggle again, unless it
        // is suppressed.
        this.updateToggleVisibility();
        View scrim = this.scrimView;
        if (scrim != null) {
            ViewPropertyAnimator animator = scrim.animate();
            if (animator != null) {
                // Cancelling any running animation first makes the fade start from the view's
                // current alpha instead of competing with an opening animation.
                animator.cancel();
            }
        }
        scrim = this.scrimView;
        if (scrim != null) {
            ViewPropertyAnimator animator = scrim.animate();
            if (animator != null) {
                animator.alpha(0.0f).setDuration(160L).withEndAction(new InsetsTask(this, 2)).start();
            }
        }
        View panel = this.menuPanel;
        if (panel != null) {
            ViewPropertyAnimator animator = panel.animate();
            if (animator != null) {
                animator.cancel();
            }
        }
        panel = this.menuPanel;
        if (panel != null) {
            ViewPropertyAnimator animator = panel.animate();
            if (animator != null) {
                // The panel fades and shrinks to 98% over 160 ms; the end actions run once each
                // fade completes.
                animator.alpha(0.0f).scaleX(0.98f).scaleY(0.98f).setDuration(160L).withEndAction(new InsetsTask(this, 4)).start();
            }
        }
        // Closing the menu restarts the 3 s auto-hide countdown.
        this.scheduleAutoHide();
    }

    /**
     * Shows or removes the controls according to shouldShow for the given configuration.
     */
    public final void applyConfiguration(Configuration configuration0){
        if (this.shouldShow(configuration0)) {
            this.showControls();
            return;
        }
        this.removeControls();
    }

    /**
     * Re-evaluates against the activity's current configuration.
     */
    public final void refresh(){
        Configuration configuration0 = this.activity.getResources().getConfiguration();
        this.applyConfiguration(configuration0);
    }

    /**
     * True only while enabled, and then when a fullscreen view exists, when locked, or in
     * landscape with no orientation lock. Example: enabled, no fullscreen view, unlocked,
     * orientationLockState false → true in landscape (orientation 2) and false in portrait, so a
     * rotation to portrait removes the controls.
     */
    public final boolean shouldShow(Configuration configuration0){
        return this.enabled && (this.fullscreenDelegate.fullscreenView != null || (Boolean)this.lockedState.get() || !(Boolean)this.orientationLockState.get() && configuration0.orientation == 2);
    }
}
