/*
 * Builds, on each create() call, a new object from the FlashHost's wired fields, chosen by kind.
 * Kind 0 gives an AgentSession made from the context, listener, response cache, playback view
 * model, agent config, settings, policy and two fresh CallbackAdapters. Every other kind gives a
 * RemixController made from the context alone. If a required field is missing, create() throws
 * IllegalArgumentException rather than returning a partly built object.
 */
package app.flash;

import android.content.Context;
import android.webkit.WebView;

import app.emulator.callbacks.Factory;
import app.flash.cache.CallbackAdapter;
import app.flash.cache.ResponseCache;
import app.flash.config.AgentConfig;
import app.flash.remix.RemixController;
import app.flash.session.AgentSession;
import app.flash.session.PolicyOptions;
import app.flash.settings.FlashSettings;
import app.reader.PlaybackViewModel;

// More of app.flash.AgentDependencyFactory (kind 1, the remix page, is in src/main/java): the agent
// session (kind 0) and the remix controller (any other kind), whose classes are in no file.
public final class AgentDependencyFactory implements Factory {
   public final FlashHost host;
   public final int kind;

   public AgentDependencyFactory(final FlashHost host, final int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object create() {
      FlashHost host;
      switch (this.kind) {
         case 0: {
            host = this.host;
            Context context = host.context;
            if (context != null) {
               ScriptListener listener = host.listener;
               if (listener != null) {
                  ResponseCache responseCache = host.responseCache;
                  // Context, listener, response cache and playback view model must all be
                  // non-null. Settings and policy are passed on as read, without a check, and
                  // agentConfig() is called only after these four checks pass.
                  if (responseCache != null && host.playbackViewModel != null) {
                     AgentConfig agentConfig = host.agentConfig();
                     CallbackAdapter firstAdapter = new CallbackAdapter(9);
                     CallbackAdapter secondAdapter = new CallbackAdapter(10);
                     FlashSettings settings = host.settings;
                     PlaybackViewModel playbackViewModel = host.playbackViewModel;
                     PolicyOptions policy = host.policy;
                     return new AgentSession(context, listener, responseCache, agentConfig, settings, playbackViewModel, firstAdapter, secondAdapter, policy);
                  }
               }
            }

            throw new IllegalArgumentException("agent-mode deps not wired; check setupAiPage call site");
         }
         // Any kind other than 0 lands here, including 1, and this branch needs only the context.
         default: {
            host = this.host;
            Context context = host.context;
            if (context == null) {
               throw new IllegalArgumentException("AI remix context is not wired");
            }

            return new RemixController(context);
         }
      }
   }
}
