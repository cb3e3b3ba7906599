/*
 * Runs ConfigLoader.load once for a given url, origin and cache key, as a two-argument suspend
 * block. invoke builds a fresh copy bound to the caller's completion through create, then runs the
 * copy's body at once with Unit. The body rethrows a failed result before loading and returns
 * Unit, so the coroutine ends within that single call.
 */
package app.flash;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.emulator.callbacks.PairFunction;

public final class FlashConfigLoader extends SuspendBlock implements PairFunction {
   public final ConfigLoader loader;
   public final String url;
   public final String origin;
   public final String cacheKey;

   public FlashConfigLoader(Continuation completion, String url, String origin, String cacheKey, ConfigLoader loader) {
      super(2, completion);
      this.loader = loader;
      this.url = url;
      this.origin = origin;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ConfigLoader.load(this.loader, this.url, this.origin, this.cacheKey, "");
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FlashConfigLoader(completion, this.url, this.origin, this.cacheKey, this.loader);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope taskScope = (CoroutineScope) scope;
      FlashConfigLoader coroutine = (FlashConfigLoader) this.create((Continuation) completion, taskScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
