/*
 * When run, delivers one message to a JavaScript reply proxy, unless the owning FlashResourceProxy
 * is disposed or has moved to another generation. Throttled messages must also pass a
 * per-generation counter kept in the owner's RateWindow. The owner's lock is always taken before
 * the window's own monitor.
 */
package app.flash;

import androidx.webkit.JavaScriptReplyProxy;
import app.flash.rate.RateWindow;

public final class DelayedProxyCallback implements Runnable {
   public final FlashResourceProxy owner;
   public final long generation;
   public final boolean throttled;
   public final JavaScriptReplyProxy proxy;
   public final String message;

   public DelayedProxyCallback(FlashResourceProxy owner, long generation, boolean throttled, JavaScriptReplyProxy proxy, String message) {
      this.owner = owner;
      this.generation = generation;
      this.throttled = throttled;
      this.proxy = proxy;
      this.message = message;
   }

   @Override
   public final void run() {
      FlashResourceProxy owner = this.owner;
      long generation = this.generation;
      boolean throttled = this.throttled;
      JavaScriptReplyProxy proxy = this.proxy;
      String message = this.message;

      // This first check runs without a lock. The throttled path repeats it under the lock,
      // because the owner may change between scheduling and running.
      if (!owner.disposed && owner.generation == generation) {
         try {
            if (throttled) {
               boolean allowed = false;
               synchronized (owner.lock) {
                  RateWindow rateWindow = owner.cache;
                  long currentGeneration = owner.generation;
                  boolean disposing = owner.disposed;
                  synchronized (rateWindow) {
                     // At most 32 messages are forwarded per generation.
                     if (!disposing && generation == currentGeneration) {
                        Long windowGeneration = rateWindow.generation;
                        // A null or older window generation restarts the count. For example,
                        // generation 5, arriving after 32 sends in generation 4, starts again at
                        // 0.
                        if (windowGeneration == null || windowGeneration.longValue() != currentGeneration) {
                           rateWindow.generation = currentGeneration;
                           rateWindow.count = 0;
                        }

                        int count = rateWindow.count;
                        if (count < 32) {
                           allowed = true;
                           rateWindow.count = count + 1;
                        }
                     }
                  }
               }

               // Over the limit, the message is dropped without notice.
               if (!allowed) {
                  return;
               }
            }

            proxy.postMessage(message);
         } catch (Throwable e) {
            // Any exception from the check or from postMessage is caught and turned into a failure
            // value that is then discarded.
            kotlin.ResultKt.createFailure(e);
         }
      }
   }
}
