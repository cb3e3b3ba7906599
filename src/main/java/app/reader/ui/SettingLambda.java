/*
 * Holds every argument of one ReaderSettingsPanel.StepperRow call and repeats that call whenever
 * it is invoked with a Composer, so the row can be drawn again from the same captured values.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.BiCallback;
import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import lang.Checks;
import app.compose.runtime.FlowUtils;

public final class SettingLambda implements BiCallback {
    public final boolean $enabled;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Boolean $checked;
    public final int $count;
    public final int $index;
    public final Integer $maxValue;
    public final Integer $minValue;
    public final int $titleResId;
    public final int $step;
    public final String $suffix;
    public final String $subtitle;
    public final String $hint;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final p5.a_2 $onReset;
    public final Integer $defaultValue;
    public final Integer $selectedValue;
    public final PanelColors $textStyle;
    public final int $iconResId;
    public final int $changed3;
    public final int $summaryResId;
    public final String $title;

    /**
     * Constructor parameters follow the StepperRow argument order without the Composer, but the
     * fields are declared in a different order. Match them by the assignments below, not by
     * position.
     */
    public SettingLambda(int i, int i2, int i3, PanelColors panelColors, kotlin.jvm.functions.Function1 onChange, int i4, Integer num, Integer num2, int i5, int i6, Integer num3, Integer num4, String str, String str2, String str3, String str4, boolean z, Boolean bool, p5.a_2 onReset, int i7, int i8, int i9, int i10) {
        this.$iconResId = i;
        this.$titleResId = i2;
        this.$summaryResId = i3;
        this.$textStyle = panelColors;
        this.$onChange = onChange;
        this.$index = i4;
        this.$minValue = num;
        this.$maxValue = num2;
        this.$step = i5;
        this.$count = i6;
        this.$defaultValue = num3;
        this.$selectedValue = num4;
        this.$title = str;
        this.$subtitle = str2;
        this.$hint = str3;
        this.$suffix = str4;
        this.$enabled = z;
        this.$checked = bool;
        this.$onReset = onReset;
        // The four trailing ints are flag words. $changed, $changed1 and $changed2 are converted
        // through FlowUtils.toChangedFlags at call time, and $changed3 is passed raw.
        this.$changed = i7;
        this.$changed1 = i8;
        this.$changed2 = i9;
        this.$changed3 = i10;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.$iconResId;
        PanelColors panelColors = this.$textStyle;
        kotlin.jvm.functions.Function1 onChange = this.$onChange;
        // Only onChange is null-checked. The boxed min, max, default and selected values,
        // $checked, the strings and $onReset reach StepperRow as given and may be null.
        Checks.checkNotNull("$onChange", onChange);
        // Only $changed gets bit 0 set before conversion. For example, with $changed 8 the first
        // flag value comes from 9.
        ReaderSettingsPanel.StepperRow(i, this.$titleResId, this.$summaryResId, panelColors, onChange, this.$index, this.$minValue, this.$maxValue, this.$step, this.$count, this.$defaultValue, this.$selectedValue, this.$title, this.$subtitle, this.$hint, this.$suffix, this.$enabled, this.$checked, this.$onReset, composer, FlowUtils.toChangedFlags(this.$changed | 1), FlowUtils.toChangedFlags(this.$changed1), FlowUtils.toChangedFlags(this.$changed2), this.$changed3);
        return Unit.INSTANCE;
    }
}
