/*
 * A Callable whose kind picks the job. Kind 0 resolves the hostname of a UrlRequest to a list of
 * all its addresses; any other kind wraps the target in a JavaScriptReplyProxyImpl. Any throwable
 * leaves call() unchanged through sneakyThrow.
 */
package app.flash;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import collections.ArrayUtils;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import app.flash.net.UrlRequest;

public final class DnsOrProxyTask implements Callable {
   public final int kind;
   public final Object target;

   public DnsOrProxyTask(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      try {
         switch (this.kind) {
            case 0: {
               UrlRequest url = (UrlRequest) this.target;
               String hostname = url.hostname;

               try {
                  InetAddress[] resolved = InetAddress.getAllByName(hostname);
                  return ArrayUtils.toList(resolved);
               } catch (NullPointerException e) {
                  UnknownHostException failure = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                  failure.initCause(e);
                  throw failure;
               }
            }
            default:
               // The target must implement JsReplyProxyBoundaryInterface, or the cast throws
               // ClassCastException.
               return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
