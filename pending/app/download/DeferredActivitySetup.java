package app.download;

import android.app.Activity;

import kotlin.Unit;
import app.emulator.callbacks.Function0;

public final class DeferredActivitySetup implements Function0 {
   public final int classId;
   public final Activity activity;
   public final Function0 block;
   public final ClickActionLambda onActivityResult;

   public DeferredActivitySetup(Activity activity, Function0 block, ClickActionLambda onActivityResult, int classId) {
      this.classId = classId;
      this.activity = activity;
      this.block = block;
      this.onActivityResult = onActivityResult;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (classId) {
         case 0:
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
