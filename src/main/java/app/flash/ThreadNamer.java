/*
 * A ThreadFactory whose kind chooses the thread name. Kinds 0 to 2 produce daemon threads, which
 * do not keep the JVM alive; any other kind produces an ordinary non-daemon thread.
 */
package app.flash;

import java.util.concurrent.ThreadFactory;

public final class ThreadNamer implements ThreadFactory {
   public final int kind;

   public ThreadNamer(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable r) {
      switch (this.kind) {
         case 0: {
            Thread thread = new Thread(r, "flash-fetch-dns");
            thread.setDaemon(true);
            return thread;
         }
         case 1: {
            Thread thread = new Thread(r, "flash-fetch-expiry");
            thread.setDaemon(true);
            return thread;
         }
         case 2: {
            Thread thread = new Thread(r, "flash-socket-expiry");
            thread.setDaemon(true);
            return thread;
         }
         default:
            // Left non-daemon, unlike the three named fetch and socket threads.
            return new Thread(r, "quaralio-system-translate");
      }
   }
}
