/*
 * A Runnable that passes its stored script and view to NightModeHelper.evaluateScript, so the
 * evaluation can be posted and run later.
 */
package app.download;

import android.view.View;
import android.webkit.WebView;

public final class EvaluateScriptTask implements Runnable {
   public final int classId;
   public final View view;
   public final String currentScript;

   public EvaluateScriptTask(View view, String currentScript, int classId) {
      this.classId = classId;
      this.view = view;
      this.currentScript = currentScript;
   }

   @Override
   public final void run() {
      String script = this.currentScript;
      View target = this.view;
      switch (classId) {
         case 0:
            // The view is cast to WebView, so it must be one or this line throws
            // ClassCastException; both classId values take this same path.
            NightModeHelper.evaluateScript((WebView) target, script);
            return;
         default:
            NightModeHelper.evaluateScript((WebView) target, script);
            return;
      }
   }
}
