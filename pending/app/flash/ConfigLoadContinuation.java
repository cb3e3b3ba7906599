/*
 * Resumes ConfigLoader.loadConfig. It keeps the incoming result, sets the sign bit of label, then
 * calls loadConfig again with null arguments and itself as the continuation.
 */
package app.flash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ConfigLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ConfigLoader owner;

   public ConfigLoadContinuation(ConfigLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ConfigLoader.loadConfig(this.owner, null, null, null, this);
   }
}
