/*
 * A composable content lambda with two forms chosen by $action: 0 draws
 * FilterScreens.SectionTitle, and any other value draws FilterScreens.CaptionText, both with the
 * captured colors and text.
 */
package app.reader.ui2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;

public final class ColorsDialogContent implements Function2 {
    public final int $action;
    public final AppColors $colors;
    public final String $text;

    /**
     * The third int is ignored; only the fourth selects the branch.
     */
    public ColorsDialogContent(AppColors appColors, String str, int i, int i2) {
        this.$action = i2;
        this.$colors = appColors;
        this.$text = str;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.$action) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppColors appColors = this.$colors;
                // This branch null-checks only the colors; the text reaches SectionTitle
                // unchecked, unlike in the default branch.
                Intrinsics.checkNotNullParameter("$colors", appColors);
                int changedFlags = FlowUtils.changedFlags(49);
                FilterScreens.SectionTitle(appColors, this.$text, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppColors appColors2 = this.$colors;
                Intrinsics.checkNotNullParameter("$colors", appColors2);
                String text = this.$text;
                Intrinsics.checkNotNullParameter("$text", text);
                // Each branch passes its own fixed constant through FlowUtils.changedFlags, so the
                // two values must not be swapped.
                int changedFlags2 = FlowUtils.changedFlags(1);
                FilterScreens.CaptionText(appColors2, text, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
