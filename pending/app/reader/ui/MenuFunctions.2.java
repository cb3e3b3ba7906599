package app.reader.ui;

import android.content.Context;

import com.quaralio.R;

import app.controls2.ButtonProfile;
import app.controls2.ControllerProfile;
import app.controls2.JoystickBindings;
import app.controls2.JoystickParameters;
import kotlin.Pair;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;

/**
 * The rest of MenuFunctions (see MenuFunctions.java in src/main/java, kinds 3 to 5): kinds 0 to 2,
 * which wait on CircleMenuView alone. Not compiled.
 *
 * One class for several small callbacks. kind picks the behavior, and threshold is used as a
 * color, a bound, a flag or a percentage.
 */
public final class MenuFunctions implements Function1 {

    @Override
    public final Object apply2(final Object arg) {
        switch (this.kind) {
            case 0: {
                final Context context = (Context) arg;
                Intrinsics.checkNotNullParameter("context", context);
                final CircleMenuView circleMenuView = new CircleMenuView(context);
                circleMenuView.setContentDescription(app.i18n.Strings.tr("\u6717\u8bfb\u83dc\u5355"));
                circleMenuView.setImageResource(R.drawable.zx_ic_circle_menu);
                // Kind 0 builds the menu view and uses threshold as its tint color.
                circleMenuView.setColorFilter(this.threshold);
                return circleMenuView;
            }
            case 1: {
                final Pair entry = (Pair) arg;
                Intrinsics.checkNotNullParameter("it", entry);
                // Kinds 1 and 2 are strict comparisons, so an entry equal to threshold passes
                // neither. the pair's second value must be a Number, or the cast throws.
                return ((Number) entry.getSecond()).intValue() > this.threshold;
            }
            case 2: {
                final Pair entry = (Pair) arg;
                Intrinsics.checkNotNullParameter("it", entry);
                return ((Number) entry.getSecond()).intValue() < this.threshold;
            }
        }
    }

}
