package app.flash;

import android.content.Context;
import android.webkit.WebView;

import app.browser.callbacks.BrowserWebView;
import app.emulator.callbacks.Factory;
import zaltero.AiPageSource;

public final class AgentDependencyFactory implements Factory {
   public final FlashHost host;
   public final int kind;

   public AgentDependencyFactory(final FlashHost host, final int kind) {
      this.kind = kind;
      this.host = host;
   }

   /**
    * kind 0 builds the agent session, kind 1 the remix page (the tab's page as the AI changes it),
    * and any other value the remix controller.
    */
   @Override
   public final Object create() {
      FlashHost host;
      switch (this.kind) {
         case 1: {
            host = this.host;
            Context context = host.context;
            if (context == null) {
               throw new IllegalArgumentException("AI remix context is not wired");
            }

            WebView webView = host.chatManager;
            if (webView == null) {
               throw new IllegalArgumentException("AI remix page WebView is not wired");
            }

            // A WebView that is not a BrowserWebView counts as not incognito.
            BrowserWebView incognitoView;
            if (webView instanceof BrowserWebView) {
               incognitoView = (BrowserWebView) webView;
            } else {
               incognitoView = null;
            }

            boolean incognito = incognitoView != null && incognitoView.incognito;
            // The last argument is the inverse of the incognito flag, so it is true for ordinary
            // views.
            return new AiPageSource(context, webView, !incognito);
         }
         default:
            // The agent session (0) and the remix controller (any other kind) wait in
            // pending/app/flash/AgentDependencyFactory.2.java.
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
