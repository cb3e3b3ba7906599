/*
 * Wraps one of three root-scope Koin lookups in a no-argument Kotlin function, so resolving a
 * dependency waits until invoke is called, and classId picks the type to fetch.
 */
package app.download;

import app.core.AppEnvironment;
import app.data.DataRepository;
import app.settings.SettingsStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyProvider extends Lambda implements Function0 {
   /**
    * Selects the type: 0 gives SettingsStore, 1 gives DataRepository, and any other value gives
    * AppEnvironment.
    */
   public final int classId;
   public final KoinHost component;

   public KoinLazyProvider(KoinHost component, int classId) {
      super(0);
      this.classId = classId;
      this.component = component;
   }

   // Resolves the dependency selected by classId from the root Koin scope.
   @Override
   public final Object invoke() {
      switch (classId) {
         case 0:
            // Each invoke looks the type up again from the root scope, and the two nulls pass no
            // qualifier and no parameters.
            return android.support.v4.media.session.b_2.w(component).getScopeRegistry().getRootScope()
                  .get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
         case 1:
            return android.support.v4.media.session.b_2.w(component).getScopeRegistry().getRootScope()
                  .get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
         default:
            return android.support.v4.media.session.b_2.w(component).getScopeRegistry().getRootScope()
                  .get(Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, null);
      }
   }
}
