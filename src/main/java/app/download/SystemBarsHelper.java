package app.download;

import android.view.Window;

/** The full screen controls' name for SystemBarUtils' show and hide of the system bars. */
public final class SystemBarsHelper {
   private SystemBarsHelper() {
   }

   public static void showSystemBars(Window window) {
      SystemBarUtils.setSystemBarsVisible(window, true, true);
   }

   public static void setSystemBarsVisibility(Window window, boolean hideStatusBar, boolean hideNavigationBar) {
      SystemBarUtils.hideSystemBars(window, hideStatusBar, hideNavigationBar);
   }
}
