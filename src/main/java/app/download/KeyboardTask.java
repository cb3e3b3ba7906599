/*
 * A Runnable that hides or shows the soft keyboard for an activity. The order of the constructor
 * arguments sets classId, which picks the action.
 */
package app.download;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardTask implements Runnable {
   public final int classId;
   public final Activity activity;
   public final InputMethodManager inputMethodManager;

   /**
    * Putting the Activity first sets classId 1, which is the show path.
    */
   public KeyboardTask(Activity activity, InputMethodManager inputMethodManager) {
      this.classId = 1;
      this.activity = activity;
      this.inputMethodManager = inputMethodManager;
   }

   @Override
   public final void run() {
      switch (classId) {
         case 0:
            // Hide the soft keyboard.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            return;
         default:
            // Show the soft keyboard for the focused view.
            View currentFocus = activity.getCurrentFocus();
            // If no view has focus, nothing is shown; the flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            if (currentFocus != null) {
               inputMethodManager.showSoftInput(currentFocus, 1);
            }
            return;
      }
   }

   /**
    * Putting the InputMethodManager first sets classId 0, which hides the keyboard using the decor
    * view's window token.
    */
   public KeyboardTask(InputMethodManager inputMethodManager, Activity activity) {
      this.classId = 0;
      this.inputMethodManager = inputMethodManager;
      this.activity = activity;
   }
}
