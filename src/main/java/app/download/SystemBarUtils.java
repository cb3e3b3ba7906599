/*
 * Helpers that control the Android system bars through AndroidX insets APIs. The four methods that
 * work on the window directly first call setDecorFitsSystemWindows(false) so content draws behind
 * the bars. They then use a WindowInsetsControllerCompat on the decor view to set icon appearance,
 * hide or show bars, or choose how hidden bars come back. setSystemBarStyle enables edge-to-edge
 * and then reapplies the icon appearance, and the last three methods hand off to NightModeHelper
 * or ask for a new insets pass.
 */
package app.download;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBarUtils {
   public static void setLightSystemBars(Window window, boolean lightStatusBars, boolean lightNavigationBars) {
      WindowCompat.setDecorFitsSystemWindows(window, false);
      View decorView = window.getDecorView();
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      // In AndroidX terms, true asks for dark icons drawn over a light bar background.
      controller.setAppearanceLightStatusBars(lightStatusBars);
      controller.setAppearanceLightNavigationBars(lightNavigationBars);
   }

   public static void setSystemBarStyle(ComponentActivity activity, boolean lightStatusBars, boolean lightNavigationBars) {
      // light(0, -16777216) uses a transparent scrim, with opaque black as the dark scrim for
      // devices that cannot draw dark icons; dark(0) uses a transparent scrim with light icons.
      SystemBarStyle statusBarStyle = lightStatusBars
            ? SystemBarStyle.Companion.light(0, -16777216)
            : SystemBarStyle.Companion.dark(0);
      SystemBarStyle navigationBarStyle;
      if (lightNavigationBars) {
         navigationBarStyle = SystemBarStyle.Companion.light(0, -16777216);
      } else {
         // Unlike the status bar, a dark navigation bar gets an opaque black scrim rather than a
         // transparent one.
         navigationBarStyle = SystemBarStyle.Companion.dark(-16777216);
      }

      EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
      // Runs after EdgeToEdge.enable, so these icon settings are the last ones applied.
      setLightSystemBars(activity.getWindow(), lightStatusBars, lightNavigationBars);
   }

   public static void hideSystemBars(Window window, boolean hideStatusBar, boolean hideNavigationBar) {
      WindowCompat.setDecorFitsSystemWindows(window, false);
      View decorView = window.getDecorView();
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      // Builds a bitmask of the bar types to hide; for example, hideStatusBar alone gives
      // statusBars(), and both flags OR the two types together.
      int types = (hideStatusBar ? WindowInsetsCompat.Type.statusBars() : 0)
            | (hideNavigationBar ? WindowInsetsCompat.Type.navigationBars() : 0);
      // With neither flag set nothing is hidden, but the behavior below is still set.
      if (types != 0) {
         controller.hide(types);
      }

      // Hidden bars reappear transiently on swipe.
      controller.setSystemBarsBehavior(2);
   }

   /**
    * Shows only the status bar and leaves the navigation bar as it is; hidden bars go back to the
    * default behavior.
    */
   public static void showStatusBar(Window window) {
      WindowCompat.setDecorFitsSystemWindows(window, false);
      View decorView = window.getDecorView();
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      int statusBars = WindowInsetsCompat.Type.statusBars();
      if (statusBars != 0) {
         controller.show(statusBars);
      }

      // Default system bar behavior.
      controller.setSystemBarsBehavior(1);
   }

   /** Shows or hides the status bar and the navigation bar each as asked; hidden bars come back briefly on a swipe. */
   public static void setSystemBarsVisible(Window window, boolean statusBarVisible, boolean navigationBarVisible) {
      WindowCompat.setDecorFitsSystemWindows(window, false);
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
      // Unlike hideSystemBars, each bar is always shown or hidden, so a false flag here hides the
      // bar instead of leaving it alone.
      if (statusBarVisible) controller.show(WindowInsetsCompat.Type.statusBars());
      else controller.hide(WindowInsetsCompat.Type.statusBars());
      if (navigationBarVisible) controller.show(WindowInsetsCompat.Type.navigationBars());
      else controller.hide(WindowInsetsCompat.Type.navigationBars());
      controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
   }

   /** Whether the device navigates by gestures (NightModeHelper.hasGestureNavBar). */
   public static boolean hasGestureNavBar(android.content.res.Resources resources) {
      return NightModeHelper.INSTANCE.hasGestureNavBar(resources);
   }

   /** Hides or shows the system bars for full screen (NightModeHelper.setSystemBarsHidden). */
   public static void setFullscreen(Window window, boolean hide, boolean darkTopBar, boolean darkBottomBar) {
      // Passes all four arguments through unchanged; how the dark flags combine with hide is left
      // to NightModeHelper.
      NightModeHelper.INSTANCE.setSystemBarsHidden(window, hide, darkTopBar, darkBottomBar);
   }

   /** Asks the window's views to lay out again for the bars' new insets. */
   public static void refresh(Window window) {
      androidx.core.view.ViewCompat.requestApplyInsets(window.getDecorView());
   }
}
