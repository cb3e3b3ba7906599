/*
 * Draws a thin progress bar and a rounded time label inside a BoxWithConstraints scope. It parses
 * the "elapsed/total" text once per text change, then takes the progress from the shared state,
 * the parsed text or the default, in that order. It draws the bar, then the label, centred on the
 * progress point and kept inside the box. While progressState holds a value, the label shows the
 * time at that position instead of the raw text.
 */
package app.reader.ui;

import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import graphics.ColorFactory;
import graphics.ColorOps;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function3;
import text.StringUtils;
import app.result.ResultKt;
import app.sidesheet.SideSheetHelper;
import text.StringBuilderExt;
import app.ui.compose.ProgressIndicators;
import app.ui.compose.TextRenderer;
import app.util2.AppUtils2;

public final class ScriptProgressContent implements Function3 {
    public final String progressText;
    public final float defaultProgress;
    /**
     * When non-null, its value outranks both the text and defaultProgress; it is read once for the
     * position and again for the label.
     */
    public final MutableState progressState;

    @Override
    public final Object applyTriple(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final B.u_2 scope = (B.u_2) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", scope);
        // Compose skip check: if the scope's change bits are unset they are filled from
        // composer.changed(scope), and the body is skipped only when the masked flags show nothing
        // changed and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnding();
        } else {
            // Label width, also used by the offset clamp below to keep the label inside the box.
            final float thumbWidth = 96;
            // This group holds the remembered parse result and must be closed by endGroup before
            // the rest is composed.
            composer.startReplaceableGroup(-1696904548);
            String text = this.progressText;
            final boolean textChanged = composer.changed(text);
            Object remembered = composer.rememberedValue();
            Float parsedProgress = null;
            // Parses "elapsed/total" from the text, remembered until the text changes
            if (textChanged || remembered == ComposerCompanion.Empty) {
                final List parts = StringUtils.split(text, new String[]{"/"}, 0, 6);
                // Any count but exactly two parts stores null, such as a text with no slash or
                // with two slashes.
                if (parts.size() == 2) {
                    final Integer elapsed = ReaderSettingsPanel.parseTimeToSeconds((String) parts.get(0));
                    if (elapsed != null) {
                        final int elapsedValue = elapsed;
                        final Integer total = ReaderSettingsPanel.parseTimeToSeconds((String) parts.get(1));
                        if (total != null) {
                            final int totalValue = total;
                            // A total of 0 or less stores null, so the division below never
                            // divides by zero; elapsed is clamped to 0..total, so halves that
                            // parse to 400 and 300 seconds store 300 of 300.
                            if (totalValue > 0) {
                                remembered = new TtsProgressTime(AppUtils2.coerceInInt(elapsedValue, 0, totalValue), totalValue);
                            } else {
                                remembered = null;
                            }
                        } else {
                            remembered = null;
                        }
                    } else {
                        remembered = null;
                    }
                } else {
                    remembered = null;
                }
                // null is remembered too, so a text that fails to parse is not parsed again until
                // it changes.
                composer.updateRememberedValue(remembered);
            }
            final TtsProgressTime progressTime = (TtsProgressTime) remembered;
            composer.endGroup(false);
            if (progressTime != null) {
                // For example, 90 of 300 seconds gives 0.3.
                parsedProgress = AppUtils2.coerceInFloat((float) progressTime.elapsedSeconds / progressTime.totalSeconds, 0.0f, 1.0f);
            }
            final U.Q0_2 state = this.progressState;
            final Float stateValue = (Float) state.getValue();
            // A state value of 1.5 becomes 1, and with no state and no parsed text defaultProgress
            // is used, clamped the same way.
            final float progress = AppUtils2.coerceInFloat(stateValue != null ? stateValue.floatValue() : parsedProgress != null ? parsedProgress.floatValue() : this.defaultProgress, 0.0f, 1.0f);
            // Centres the label on the progress point, then clamps it to 0..(scope.b() - 96): with
            // scope.b() 300 and progress 0.3 the start is 42, while progress 0 gives -48, which is
            // clamped to 0.
            final float thumbStart = scope.b() * progress - thumbWidth / 2.0f;
            final a1.e_2 thumbOffset = new a1.e_2(thumbStart);
            final a1.e_2 minOffset = new a1.e_2(0);
            final float maxOffsetValue = scope.b() - thumbWidth;
            final a1.e_2 clampedOffset = kotlin.ranges.RangesKt.coerceIn(thumbOffset, minOffset, new a1.e_2(maxOffsetValue));
            // With an explicit progress set, the label shows the time at that position
            if ((Float) state.getValue() != null && progressTime != null) {
                final int totalSeconds = progressTime.totalSeconds;
                text = StringBuilderExt.concat(ReaderSettingsPanel.formatDuration(AppUtils2.coerceInInt(kotlin.math.MathKt.roundToInt(totalSeconds * progress), 0, totalSeconds)), "/", ReaderSettingsPanel.formatDuration(totalSeconds));
            }
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            final g0.g_2 alignment = ui.Alignments.centerStart;
            // The bar is 3 tall, fills the width and is aligned center-start in the box.
            final Modifier barModifier = SizeKt.height(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, alignment), 1.0f), 3);
            final float cornerRadius = 999;
            final Modifier clippedBar = l3.a_2.r(barModifier, H.f_2.a(cornerRadius));
            final long baseColor = ColorOps.white;
            // Both bar colors are white at different alphas, 0.78 and 0.18.
            ProgressIndicators.linearProgress(progress, clippedBar, ColorOps.withAlpha(0.78f, baseColor), ColorOps.withAlpha(0.18f, baseColor), composer, 3456);
            // The label box is shifted horizontally by the clamped offset, sized 96 by 26, given a
            // white background and padded 8 and 4.
            final Modifier thumbModifier = PaddingKt.padding(BackgroundKt.background(l3.a_2.r(SizeKt.height(SizeKt.width(androidx.compose.foundation.layout.b_2.f(modifierCompanion, clampedOffset.value, 0.0f), thumbWidth), 26), H.f_2.a(cornerRadius)), baseColor, ColorFactory.Transparent), 8, 4);
            final long textColor = ColorFactory.fromLong(4286478195L);
            final long fontSize = ResultKt.toSp(12);
            final long lineHeight = ResultKt.toSp(18);
            TextRenderer.Text(text, thumbModifier, textColor, fontSize, O0.I_2.d, null, 0L, new Z0.i_2(3), lineHeight, 2, false, 1, 0, null, null, composer, 200064, 3126, 119248);
        }
        return Unit.INSTANCE;
    }

    public ScriptProgressContent(final String progressText, final float defaultProgress, final MutableState progressState) {
        this.progressText = progressText;
        this.defaultProgress = defaultProgress;
        this.progressState = progressState;
    }
}
