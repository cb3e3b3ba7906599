/*
 * create marks the activity through DownloadRecordStore and then runs block and onActivityResult
 * in that order, returning Unit so the class can serve as a Factory.
 */
package app.download;

import android.app.Activity;

import kotlin.Unit;
import app.emulator.callbacks.Factory;

public final class DeferredActivitySetup implements Factory {
   public final int classId;
   public final Activity activity;
   public final Factory block;
   public final ClickActionLambda onActivityResult;

   public DeferredActivitySetup(Activity activity, Factory block, ClickActionLambda onActivityResult, int classId) {
      this.classId = classId;
      this.activity = activity;
      this.block = block;
      this.onActivityResult = onActivityResult;
   }

   @Override
   public final Object create() {
      Unit result = Unit.INSTANCE;
      // Both classId branches run the same three steps, so the value of classId does not change
      // the outcome.
      switch (classId) {
         case 0:
            // markChanged is called before either callback, so both callbacks run after the
            // activity has been marked.
            DownloadRecordStore.markChanged(activity);
            block.invoke();
            onActivityResult.invoke();
            return result;
         default:
            DownloadRecordStore.markChanged(activity);
            block.invoke();
            onActivityResult.invoke();
            return result;
      }
   }
}
