/*
 * A Runnable that acts on a WebView with a stored string. A classId of 0 or 1 evaluates the string
 * as a script through NightModeHelper, and any other value loads it as a URL.
 */
package app.download;

import android.webkit.WebView;

public final class WebViewScriptTask implements Runnable {
   public final int classId;
   public final WebView webView;
   public final String currentScript;

   public WebViewScriptTask(WebView webView, String currentScript, int classId) {
      this.classId = classId;
      this.webView = webView;
      this.currentScript = currentScript;
   }

   @Override
   public final void run() {
      switch (classId) {
         case 0:
            NightModeHelper.evaluateScript(this.webView, this.currentScript);
            return;
         case 1:
            NightModeHelper.evaluateScript(this.webView, this.currentScript);
            return;
         default:
            // loadUrl takes the string as an address, so on this path currentScript must hold a
            // URL rather than script text.
            this.webView.loadUrl(this.currentScript);
            return;
      }
   }
}
