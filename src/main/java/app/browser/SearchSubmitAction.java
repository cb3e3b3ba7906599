/*
 * Routes text from the find bar to the PageFindController according to an action code. Code 0 runs
 * a new search on the text as typed. Code 1, and every other code, first rejects empty text with a
 * toast, then hides the keyboard and steps through the matches: backward for 1, forward otherwise.
 */
package app.browser;

import androidx.fragment.app.FragmentActivity;

import app.emulator.callbacks.Function1;
import app.download.NightModeHelper;
import app.result.ResultKt;
import kotlin.Unit;
import com.quaralio.R;

public final class SearchSubmitAction implements Function1 {

    public final int action;

    public final PageFindController owner;

    public SearchSubmitAction(final PageFindController owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object apply2(final Object o) {
        final String text = (String) o;
        switch (action) {
            default: {
                final FragmentActivity activity = owner.activity;
                // Only length 0 is rejected, so whitespace-only text still steps.
                if (text.length() == 0) {
                    ResultKt.showToast(activity, activity.getString(R.string.toast_input_empty));
                    return Unit.INSTANCE;
                }
                NightModeHelper.hideKeyboard(activity);
                owner.stepFind(true);
                return Unit.INSTANCE;
            }
            // No emptiness check here: runFind receives the text as is, even when it is empty.
            case 0: {
                final PageFindController source = owner;
                source.runFind(text);
                return Unit.INSTANCE;
            }
            case 1: {
                final FragmentActivity activity = owner.activity;
                if (text.length() == 0) {
                    ResultKt.showToast(activity, activity.getString(R.string.toast_input_empty));
                    return Unit.INSTANCE;
                }
                NightModeHelper.hideKeyboard(activity);
                owner.stepFind(false);
                return Unit.INSTANCE;
            }
        }

    }

}
