/*
 * A two-argument suspend block that calls create() on the host's agentFactory, when one is set,
 * and ignores what it returns. invoke copies the block through create with the caller's completion
 * and runs the copy's body straight away with Unit, so the call finishes without suspending.
 */
package app.flash;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairFunction;

public final class HostDisposeCoroutine extends SuspendBlock implements PairFunction {
   public final FlashHost host;

   public HostDisposeCoroutine(FlashHost host, Continuation completion) {
      super(2, completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before the factory is touched; a null agentFactory is
      // simply skipped.
      kotlin.ResultKt.throwOnFailure(result);
      Factory factory = this.host.agentFactory;
      if (factory != null) {
         factory.create();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new HostDisposeCoroutine(this.host, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope taskScope = (CoroutineScope) scope;
      HostDisposeCoroutine coroutine = (HostDisposeCoroutine) this.create((Continuation) completion, taskScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
