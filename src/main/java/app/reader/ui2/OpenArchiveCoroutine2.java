/*
 * A single coroutine step that lists the text entries of the archive at $uri for the activity and
 * returns the outcome wrapped in a5.l. b makes a fresh instance for each continuation and keeps
 * its second argument as result. h passes the scope there, runs b and then p with the unit value.
 * p has no suspension point, so the listing runs entirely within that call.
 */
package app.reader.ui2;

import android.net.Uri;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

public final class OpenArchiveCoroutine2 extends h5.j_2 implements p5.e_2 {
  /**
   * Holds the CoroutineScope that h passes to b; p casts it back to that type.
   */
  public Object result;
  public final QuaralioArchiveReaderActivity this$0;
  public final Uri $uri;
  public final Object $callback;

  public OpenArchiveCoroutine2(QuaralioArchiveReaderActivity quaralioArchiveReaderActivity, Uri uri, Object callback, f5.c_2 continuation) {
    super(2, continuation);
    this.this$0 = quaralioArchiveReaderActivity;
    this.$uri = uri;
    this.$callback = callback;
  }

  @Override
  public final f5.c_2 b(f5.c_2 continuation, Object obj) {
    OpenArchiveCoroutine2 openArchiveCoroutine2 = new OpenArchiveCoroutine2(this.this$0, this.$uri, this.$callback, continuation);
    openArchiveCoroutine2.result = obj;
    return openArchiveCoroutine2;
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((OpenArchiveCoroutine2) b((f5.c_2) obj2, scope)).p(a5.y_2.a);
  }

  @Override
  public final Object p(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed into p is rethrown here, before any listing starts.
    kotlin.ResultKt.throwOnFailure(obj);
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
    QuaralioArchiveReaderActivity quaralioArchiveReaderActivity = this.this$0;
    Uri uri = this.$uri;
    Object outcome;
    // Any Throwable from listTextEntries is caught and turned into the value from i6.d_2.q, so this
    // step returns a5.l instead of throwing.
    try {
      int requestCode = QuaralioArchiveReaderActivity.NO_FLAGS;
      // The title is read when the step runs, not when the coroutine is created.
      outcome = QuaralioArchiveReaderActivity.listTextEntries(quaralioArchiveReaderActivity, uri, quaralioArchiveReaderActivity.titleState.getValue());
    } catch (Throwable th) {
      outcome = kotlin.ResultKt.createFailure(th);
    }
    // Success and failure both come back as a5.l, so the caller has to look inside it to see
    // whether listing failed.
    return new a5.l(outcome);
  }
}
