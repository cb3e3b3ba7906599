/*
 * Resumes FlashHost.resolveHost by saving the result, setting the sign bit of label and calling
 * resolveHost again with itself as the continuation. This class neither reads nor writes its
 * iterator, url, index, host, provider config or session fields.
 */
package app.flash;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flash.config.FlashSession;
import app.flash.settings.ProviderConfig;

public final class HostResolveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlashHost owner;
   public Iterator iterator;
   public String url;
   public int index;
   public FlashHost host;
   public ProviderConfig config;
   public FlashSession session;

   public HostResolveContinuation(FlashHost owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlashHost.resolveHost(this.owner, null, this);
   }
}
