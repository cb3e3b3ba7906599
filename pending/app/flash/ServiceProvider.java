/*
 * Gives a ConfigLoader deferred access to shared services: the kind fixed at construction picks
 * which Kotlin class is requested from the root scope of the owner's scope registry when create is
 * called.
 */
package app.flash;


import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Factory;
import app.flash.config.AgentConfig;
import app.flash.storage.RemixService;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda<Object> implements Factory {
   /**
    * Fixed at construction, so one instance always resolves the same class; negative values also
    * take the default branch.
    */
   public final int kind;
   public final ConfigLoader owner;

   public ServiceProvider(final ConfigLoader owner, final int kind) {
      // Arity zero matches create, which takes no arguments.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Each call looks the service up in the owner's container again: kind 0 AgentConfig, 1
    * RemixService, anything else CoroutineScope.
    */
   @Override
   public final Object create() {
      switch (this.kind) {
         case 0:
            // The two trailing nulls are identical in every branch, so only the requested class
            // differs.
            return android.support.v4.media.session.b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AgentConfig.class), null, null);
         case 1:
            return android.support.v4.media.session.b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemixService.class), null, null);
         default:
            return android.support.v4.media.session.b_2.w(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      }
   }
}
