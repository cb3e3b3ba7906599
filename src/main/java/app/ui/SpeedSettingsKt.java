/*
 * Builds a bottom speed-settings sheet in Jetpack Compose by emitting layout nodes directly
 * through the Composer, and holds the helpers that keep speeds on a fixed grid. Speeds are ints in
 * hundredths of the multiplier, snapped to multiples of 5 within 10..5000 by snapIntSpeed and
 * snapFloatSpeed, and shown as "%.2fx". SpeedSettingsSheet remembers a float slider state and an
 * int applied state, both seeded from the snapped initialSpeed, and derives the displayed speed
 * from the slider on each composition. It passes that speed to SpeedPresetGrid, to two StepButtons
 * around a slider, and to a reset PillButton. Every composable here opens a restart group, builds
 * a dirty mask from its arguments to decide whether it may skip, and stores a restart block when
 * the group ends.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.reader.ui.CloseButtons;
import app.reader.ui.LambdaAction;
import app.reader.ui.RestartLambda;
import app.reader.ui.SettingClickHandler;
import app.reader.ui.MultiLambda2;

import app.ui.compose.TextRenderer;

import app.download.ActionCallback;

import kotlin.collections.CollectionsKt;

import com.quaralio.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.ColorOps;

import app.controls.ComposeNodeInserter;

import lang.Checks;
import kotlin.jvm.internal.FunctionReferenceImpl;

import layout.Arrangements;
import layouts.Boxes;
import layouts.Columns;
import layouts.Rows;
import layout.Spacers;

import kotlin.math.MathKt;

import node.NodeSetters;

import kotlin.ranges.ClosedFloatingPointRange;

import runtime.ComposerCompanion;

import semantics.RoleValue;

import shapes.RoundedShapes;

import units.TextUnits;
import theme.AppTheme;

import ui.Alignments;
import ui.ModifierMaterializer;

import kotlin.ranges.RangesKt;
import modifiers.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static holder for the sheet's composables and snapping helpers; the only shared state is the
 * immutable speedPresets list, so calls do not depend on each other's order.
 */
public abstract class SpeedSettingsKt {
    /**
     * Twelve preset speeds in hundredths, so 100 renders as 1.00x and 5000 as 50.00x. Each is a
     * multiple of 5 inside 10..5000, so snapping leaves them unchanged and a snapped slider value
     * can equal a preset exactly, which is what lets a grid chip show as selected.
     */
    public static final List speedPresets = CollectionsKt.listOf(new Integer[]{10, 20, 50, 100, 125, 150, 200, 300, 500, 1000, 2000, 5000});

    /**
     * Draws text centred in a pill-shaped box that is clickable only while enabled;
     * SpeedSettingsSheet uses it for the reset action and passes enabled=false when the speed is
     * already 1.00x.
     */
    public static final void PillButton(String text, Function0 onClick, long backgroundColor, long textColor, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1306264775);
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1: text at 0xe, onClick at
        // 0x70, backgroundColor at 0x380, textColor at 0x1c00, enabled at 0xe000. A slot gets 4
        // shifted into place when the composer reports the argument changed and 2 when it did not,
        // added on top of whatever the caller already put in changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedLong(backgroundColor) ? 256 : 128) | (composer.changedLong(textColor) ? 2048 : 1024)
                | (composer.changedBoolean(enabled) ? 16384 : 8192);
        // 9362 is 2 in every one of the five slots, so the body is skipped only when every
        // argument is reported unchanged, no other bit under the mask is set, and the composer
        // allows skipping; any changed argument forces the full body to run.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier chain is built inside out from g0.l.a; the shape from
            // RoundedShapes.rounded(999) wraps the size modifiers, and backgroundColor is applied
            // on top of the clipped result.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(g0.l.a,
                    0.0F, 8, 0.0F, 0.0F, 13), 1.0F), 54), RoundedShapes.rounded(999)), backgroundColor, graphics.ColorFactory.rectangle);
            // The A.k_2 passed to the clickable is kept in the slot table so the same instance
            // survives recomposition; ComposerCompanion.empty marks the first pass, when a new one
            // is created. The replace group must be closed with end(false) before the node is
            // emitted.
            composer.startReplaceGroup(-1360113290);
            Object remembered = composer.rememberedValue();
            A.k_2 interactionSource = (A.k_2) (remembered == ComposerCompanion.empty
                    ? ComposeNodeInserter.rememberInteractionSource(composer) : remembered);
            composer.end(false);
            // enabled and onClick come straight from the arguments, so a disabled pill still draws
            // but its click modifier is set up with enabled false.
            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.d(background, interactionSource, null, enabled, new RoleValue(0), onClick, 8);
            D0.F_2 policy = Boxes.boxPolicy(Alignments.center, false);
            // The key hash and the local map are read before the node starts, because they
            // describe the position where the node is about to be emitted.
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            F0.k_2.companion.getClass();
            F0.i_2 factory = NodeSetters.constructor;
            // Node protocol repeated for every box, row and column in this file: create the node
            // when inserting, otherwise reuse the existing one, then apply measure policy, locals,
            // key hash and modifier, and close with end(true). Each startReusableNode needs its
            // matching end(true), or later groups would attach to the wrong parent.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, policy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, localMap, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only for a fresh node or when the stored value differs,
            // which avoids a redundant update on each recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            long fontSize = TextUnits.sp(17);
            long lineHeight = TextUnits.sp(22);
            // dirty & 0xe forwards text's change slot to the text's first slot, and dirty >> 3 &
            // 0x380 moves textColor's slot (0x1c00) into the text call's third slot, which
            // receives textColor; the other bits are fixed flags for constant arguments.
            TextRenderer.text(text, null, textColor, fontSize, T0.m.SemiBold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00 | dirty >> 3 & 0x380, 6, 130002);
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the block captures the same arguments and the caller's changed bits so the
        // group can be rerun alone.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PillButtonRestart(text, onClick, backgroundColor, textColor, enabled, changed);
        }
    }

    /**
     * Lays out the presets as a column of rows, four chips per row, highlighting the chip whose
     * value equals selectedSpeed and calling onSelect through a per-chip handler.
     */
    public static final void SpeedPresetGrid(int selectedSpeed, long selectedTextColor, long textColor, long selectedBackground,
            Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1627762059);
        // Same slot layout as PillButton: selectedSpeed 0xe, selectedTextColor 0x70, textColor
        // 0x380, selectedBackground 0x1c00, onSelect 0xe000.
        int dirty = changed | (composer.changedInt(selectedSpeed) ? 4 : 2) | (composer.changedLong(selectedTextColor) ? 32 : 16)
                | (composer.changedLong(textColor) ? 256 : 128) | (composer.changedLong(selectedBackground) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            g0.l root = g0.l.a;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            // The same 12 serves as the column's top padding argument and as each chip's corner
            // radius.
            float spacing = 12;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.m(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            // Rows are spaced 8 apart through Arrangements.spacedBy; the trailing 6 passes flags
            // for these constant arguments.
            B.x_2 columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(8), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
            F0.k_2.companion.getClass();
            F0.i_2 columnFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, columnLocals, NodeSetters.setLocalMap);
            F0.h_2 columnKeySetter = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            U.d_2.U(composer, columnModifier, NodeSetters.setModifier);
            // The loop sits in its own replace group, so the number of rows it emits can differ
            // between compositions without disturbing the groups that follow it.
            composer.startReplaceGroup(1138735766);
            // Presets are laid out in rows of four
            for (List row : (ArrayList<List>) CollectionsKt.chunked(speedPresets, 4)) {
                // Each row repeats the node protocol with its own key hash read at the row's
                // position.
                androidx.compose.ui.Modifier rowFill = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
                B.t0_2 rowPolicy = Rows.rowPolicy(Arrangements.start, Alignments.top, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                U.g0_2 rowLocals = composer.currentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = ModifierMaterializer.materialize(composer, rowFill);
                F0.k_2.companion.getClass();
                F0.i_2 rowFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                U.d_2.U(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                U.d_2.U(composer, rowLocals, NodeSetters.setLocalMap);
                F0.h_2 rowKeySetter = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeNodeInserter.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                U.d_2.U(composer, rowModifier, NodeSetters.setModifier);
                // Wraps the chips of one row in a group separate from the padding spacers that
                // follow, so the chip count and the spacer count can change independently.
                composer.startReplaceGroup(-302642102);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int speed = ((Number) iterator.next()).intValue();
                    // Plain int equality: 127 matches no chip, while 125 selects the 1.25x chip;
                    // the sheet passes an already snapped speed, which is always a multiple of 5.
                    boolean isSelected = speed == selectedSpeed;
                    // Unselected chips use ColorOps.transparent, so only the selected chip shows
                    // selectedBackground; the 72 and 34 size arguments are shared by every chip.
                    androidx.compose.ui.Modifier chip = androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(root,
                            72), 34), RoundedShapes.rounded(spacing)), isSelected ? selectedBackground : ColorOps.transparent, graphics.ColorFactory.rectangle);
                    composer.startReplaceGroup(105140965);
                    // The handler is rebuilt when onSelect's slot reports 4 (16384 in 0xe000) or
                    // when this chip's speed differs from the one stored at this position;
                    // otherwise the remembered instance is reused. The non-short-circuit | makes
                    // changedInt run every time.
                    boolean invalid = (0xe000 & dirty) == 16384 | composer.changedInt(speed);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerCompanion.empty) {
                        // SettingClickHandler is built from the chip's own speed and a reference
                        // to onSelect.invoke, so each chip's click carries its preset value.
                        remembered = new SettingClickHandler(speed, 3, onSelect::invoke);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    // Chips use noRippleClickable rather than the remembered source used by
                    // PillButton, so they get a new A.k_2 on each recomposition.
                    androidx.compose.ui.Modifier clickableChip = noRippleClickable(chip, onClick);
                    D0.F_2 chipPolicy = Boxes.boxPolicy(Alignments.center, false);
                    int chipKeyHash = composer.compoundKeyHash;
                    U.g0_2 chipLocals = composer.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier chipModifier = ModifierMaterializer.materialize(composer, clickableChip);
                    F0.k_2.companion.getClass();
                    F0.i_2 chipFactory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    U.d_2.U(composer, chipPolicy, NodeSetters.setMeasurePolicy);
                    U.d_2.U(composer, chipLocals, NodeSetters.setLocalMap);
                    F0.h_2 chipKeySetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        ComposeNodeInserter.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, chipKeySetter);
                    }
                    U.d_2.U(composer, chipModifier, NodeSetters.setModifier);
                    // Locale.US fixes the decimal point to '.', whatever the device locale: 125
                    // becomes "1.25x" and 10 becomes "0.10x".
                    String label = String.format(Locale.US, "%.2fx",
                            Arrays.copyOf(new Object[]{Float.valueOf(speed / 100.0F)}, 1));
                    // Selected chips draw their label in selectedTextColor, which the sheet fills
                    // with its accent colour.
                    long labelColor = isSelected ? selectedTextColor : textColor;
                    long fontSize = TextUnits.sp(12);
                    long lineHeight = TextUnits.sp(16);
                    TextRenderer.text(label, null, labelColor, fontSize, T0.m.SemiBold, null, 0L, new Z0.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 199680,
                            6, 129490);
                    composer.end(true);
                }
                composer.end(false);
                // Separate group for the padding spacers, kept apart from the chip group above.
                composer.startReplaceGroup(-302611015);
                // Pad a short last row so the chips keep their columns
                int missing = 4 - row.size();
                // The twelve current presets split into three full rows, so missing is 0 each
                // time; a list of 13 would leave a last row of one chip and add three spacers.
                for (int index = 0; index < missing; index++) {
                    // Spacers get the same c_2.n(root, 72) modifier as a chip, so a padded slot
                    // takes the same room as a chip.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(root, 72));
                }
                composer.end(false);
                // Closes the row node; the following end(false) and end(true) close the loop group
                // and then the column node, in reverse order of opening.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PresetGridRestart(selectedSpeed, selectedTextColor, textColor, selectedBackground, onSelect, changed);
        }
    }

    /**
     * Circular button showing a single glyph; the sheet uses it for "-" and "+" around the slider.
     */
    public static final void StepButton(String text, long textColor, long backgroundColor, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1811263318);
        // Only textColor (0x70), backgroundColor (0x380) and onClick (0x1c00) are checked here;
        // text's slot holds only what the caller passes in changed, and both calls in this file
        // pass 6 with constant labels.
        int dirty = changed | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedLong(backgroundColor) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 2 in each of the three checked slots, plus the caller-supplied text slot within
        // 0x16db.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 34 size argument and RoundedShapes.circle are set before the background colour,
            // and the click modifier wraps the whole chain.
            androidx.compose.ui.Modifier button = noRippleClickable(androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.k(g0.l.a,
                    34), RoundedShapes.circle), backgroundColor, graphics.ColorFactory.rectangle), onClick);
            D0.F_2 policy = Boxes.boxPolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, button);
            F0.k_2.companion.getClass();
            F0.i_2 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, policy, NodeSetters.setMeasurePolicy);
            U.d_2.U(composer, localMap, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, NodeSetters.setModifier);
            long fontSize = TextUnits.sp(21);
            long lineHeight = TextUnits.sp(24);
            // dirty << 3 & 0x380 moves textColor's slot (0x70) into the text call's third slot,
            // which receives textColor.
            TextRenderer.text(text, null, textColor, fontSize, T0.m.SemiBold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    0x30c06 | dirty << 3 & 0x380, 6, 130002);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepButtonRestart(text, textColor, backgroundColor, onClick, changed);
        }
    }

    /**
     * Full-screen overlay: a tinted background that dismisses on tap, and a bottom panel holding
     * the title, close button, preset grid, step buttons with a slider, and a reset pill. Changes
     * are reported through listener; onDismiss is called by the background and by the close
     * button.
     */
    public static final void SpeedSettingsSheet(int initialSpeed, Function0 onDismiss, ActionCallback listener, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(482914160);
        // Slots are initialSpeed 0xe, onDismiss 0x70 and listener 0x380; 146 in the skip test
        // below is 2 in all three.
        int dirty = changed | (composer.changedInt(initialSpeed) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(listener) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1550186857);
            // speedBits == 4 means initialSpeed changed since the last composition; both
            // remembered states are then recreated, which discards any slider movement in favour
            // of the new initial value.
            int speedBits = dirty & 0xe;
            boolean sliderSpeedChanged = speedBits == 4;
            Object rememberedSlider = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            U.P policy = U.P.defaultPolicy;
            if (sliderSpeedChanged || rememberedSlider == empty) {
                // Seeds the slider with the snapped initial speed as a float, so an initialSpeed
                // of 123 starts the slider at 125.0.
                rememberedSlider = U.d_2.N((float) snapIntSpeed(initialSpeed), policy);
                composer.updateRememberedValue(rememberedSlider);
            }
            // sliderState holds the slider position as a float and drives what is displayed.
            runtime.MutableState sliderState = (runtime.MutableState) rememberedSlider;
            composer.end(false);
            composer.startReplaceGroup(-1550183507);
            boolean appliedSpeedChanged = speedBits == 4;
            Object rememberedApplied = composer.rememberedValue();
            if (appliedSpeedChanged || rememberedApplied == empty) {
                // appliedState starts at the same snapped int, so the first applySpeed call with
                // that value sends nothing to the listener.
                rememberedApplied = U.d_2.N(snapIntSpeed(initialSpeed), policy);
                composer.updateRememberedValue(rememberedApplied);
            }
            // appliedState holds the last int value that has been applied; applySpeed compares
            // against it before calling the listener.
            runtime.MutableState appliedState = (runtime.MutableState) rememberedApplied;
            composer.end(false);
            // The displayed speed is re-snapped on every composition: a slider value of 1237.4
            // becomes 1235 and is shown as "12.35x".
            int speed = snapFloatSpeed(((Number) sliderState.getValue()).floatValue());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            // Landscape is judged only by comparing width and height in dp, so a square screen
            // counts as portrait.
            boolean landscape = configuration.screenWidthDp > configuration.screenHeightDp;
            // In landscape the panel gets 120 of horizontal padding instead of 12 and 18 of bottom
            // padding instead of 24.
            float horizontalPadding = landscape ? 120 : 12;
            float bottomPadding = landscape ? (float) 18 : 24;
            SpeedDialogColors colors;
            // Picks one of two fixed palettes depending on the theme's isNight flag; the night
            // palette derives most entries from white at different alpha values.
            if (AppTheme.colors((U.p_2) composer).isNight) {
                long white = ColorOps.white;
                colors = new SpeedDialogColors(graphics.ColorFactory.fromArgb(4096472118L), ColorOps.withAlpha(0.94F, white), ColorOps.withAlpha(0.86F, white),
                        ColorOps.withAlpha(0.58F, white), graphics.ColorFactory.fromArgb(4294933084L), ColorOps.withAlpha(0.1F, white), ColorOps.withAlpha(0.1F, white),
                        ColorOps.withAlpha(0.12F, white), white, ColorOps.withAlpha(0.22F, white));
            } else {
                colors = new SpeedDialogColors(graphics.ColorFactory.fromArgb(4211081215L), graphics.ColorFactory.fromArgb(4279310368L), graphics.ColorFactory.fromArgb(4280824125L),
                        graphics.ColorFactory.fromArgb(4285956236L), graphics.ColorFactory.fromArgb(4293418303L), graphics.ColorFactory.fromArgb(4294963693L),
                        graphics.ColorFactory.fromArgb(4293915639L), graphics.ColorFactory.fromArgb(4293981175L), ColorOps.white,
                        graphics.ColorFactory.fromArgb(4292402918L));
            }
            g0.l root = g0.l.a;
            // The root box uses the shared FillElement from c_2 instead of building a new
            // modifier, and aligns its children top-start unless they align themselves.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            g0.g_2 topStart = Alignments.topStart;
            // The factory and the four setters read here are reused by every node emitted inside
            // the sheet.
            D0.F_2 rootPolicy = Boxes.boxPolicy(topStart, false);
            int rootKeyHash = composer.compoundKeyHash;
            U.g0_2 rootLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            F0.k_2.companion.getClass();
            F0.i_2 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            U.d_2.U(composer, rootPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.setLocalMap;
            U.d_2.U(composer, rootLocals, setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = NodeSetters.setModifier;
            U.d_2.U(composer, rootModifier, setModifier);
            // boxScope supplies alignment for children of the root box; the scrim and the panel
            // are both emitted into it.
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            androidx.compose.ui.Modifier scrimBase = boxScope.b();
            long scrimColor = graphics.ColorFactory.fromInt(1711276032);
            n0.N_2 rectangle = graphics.ColorFactory.rectangle;
            // Tapping the dimmed background dismisses the sheet
            Boxes.box(noRippleClickable(androidx.compose.foundation.a_2.b(scrimBase, scrimColor, rectangle), onDismiss), composer, 0);
            // The panel is aligned bottomCenter in the root box, then given horizontalPadding on
            // both sides and bottomPadding below.
            androidx.compose.ui.Modifier panelBase = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(boxScope.a(root,
                    Alignments.bottomCenter), horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2), 1.0F);
            float cornerRadius = 26;
            // Clicks on the panel itself are consumed so they do not reach the background
            androidx.compose.ui.Modifier panel = noRippleClickable(androidx.compose.foundation.a_2.b(draw.Clipping.clip(Shadows.shadow(panelBase, 28, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28),
                    RoundedShapes.rounded(cornerRadius)), colors.panel, rectangle), NoOpAction.INSTANCE);
            float contentPadding = 18;
            // contentPadding of 18 is passed for both axes, and the column inside spaces its
            // children 10 apart.
            androidx.compose.ui.Modifier panelContent = androidx.compose.foundation.layout.b_2.j(panel, contentPadding, contentPadding);
            B.x_2 columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(10), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ModifierMaterializer.materialize(composer, panelContent);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnModifier, setModifier);
            // The header is a box that fills the width, with the title and the close button
            // layered inside it.
            androidx.compose.ui.Modifier headerFill = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            g0.g_2 center = Alignments.center;
            D0.F_2 headerPolicy = Boxes.boxPolicy(center, false);
            int headerKeyHash = composer.compoundKeyHash;
            U.g0_2 headerLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = ModifierMaterializer.materialize(composer, headerFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, headerPolicy, setMeasurePolicy);
            U.d_2.U(composer, headerLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, headerModifier, setModifier);
            // The title comes from a string resource; its 44 argument is applied to the title on
            // top of the full-width modifier, and Z0.i_2(3) is passed as the alignment argument.
            String title = x0.c_2.C(R.string.zx_h5_speed_settings, composer);
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(root, 1.0F),
                    44, 0.0F, 2);
            long titleSize = TextUnits.sp(17);
            long titleLineHeight = TextUnits.sp(22);
            T0.m fontWeight = T0.m.SemiBold;
            Z0.i_2 centerAlign = new Z0.i_2(3);
            TextRenderer.text(title, titleModifier, colors.title, titleSize, fontWeight, null, 0L, centerAlign, titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
            // The close button is aligned centerEnd in the header box, so it sits over the right
            // edge of the title.
            androidx.compose.ui.Modifier closeAlign = boxScope.a(root, Alignments.centerEnd);
            D0.F_2 closePolicy = Boxes.boxPolicy(topStart, false);
            int closeKeyHash = composer.compoundKeyHash;
            U.g0_2 closeLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier closeModifier = ModifierMaterializer.materialize(composer, closeAlign);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, closePolicy, setMeasurePolicy);
            U.d_2.U(composer, closeLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), closeKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(closeKeyHash, composer, closeKeyHash, setKeyHash);
            }
            U.d_2.U(composer, closeModifier, setModifier);
            // dirty >> 3 & 0xe moves onDismiss's slot (0x70) down to the lowest slot before
            // passing the flags on.
            CloseButtons.closeButton(dirty >> 3 & 0xe, 2, composer, null, onDismiss);
            // Two closes in a row: first the close-button box, then the header box.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(-771356076);
            // The preset handler is rebuilt when either state object changes identity or
            // listener's slot reports 4 (256 in 0x380).
            boolean statesChanged = composer.changed(sliderState) | composer.changed(appliedState);
            int listenerBits = dirty & 0x380;
            boolean presetInvalid = statesChanged | listenerBits == 256;
            Object rememberedPreset = composer.rememberedValue();
            if (presetInvalid || rememberedPreset == empty) {
                // SpeedChooserFunction captures both states and the listener, so a chip tap can
                // act on the slider position and on the applied value.
                rememberedPreset = new SpeedChooserFunction(sliderState, listener, appliedState);
                composer.updateRememberedValue(rememberedPreset);
            }
            FunctionReferenceImpl presetLambda = (FunctionReferenceImpl) rememberedPreset;
            composer.end(false);
            Function1 onPresetSelect = (Function1) presetLambda;
            long secondaryText = colors.secondaryText;
            long chipBackground = colors.selectedChip;
            // The grid gets the snapped speed, so a chip highlights only when the slider lands
            // exactly on a preset; accent colours the selected label and selectedChip fills it.
            SpeedPresetGrid(speed, colors.accent, secondaryText, chipBackground, onPresetSelect, composer, 0);
            // A full-width row with a 58 height argument holds, in order, the value pill, the "-"
            // button, the slider and the "+" button, spaced 9 apart and centred vertically.
            androidx.compose.ui.Modifier rowFill = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0F),
                    58);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(9), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ModifierMaterializer.materialize(composer, rowFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowModifier, setModifier);
            // The value pill reuses the 999 corner argument and the selectedChip colour; its 78
            // and 36 size arguments stay fixed whatever the label.
            androidx.compose.ui.Modifier valuePill = androidx.compose.foundation.a_2.b(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(root,
                    78), 36), RoundedShapes.rounded(999)), colors.selectedChip, rectangle);
            D0.F_2 valuePolicy = Boxes.boxPolicy(center, false);
            int valueKeyHash = composer.compoundKeyHash;
            U.g0_2 valueLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier valueModifier = ModifierMaterializer.materialize(composer, valuePill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, valuePolicy, setMeasurePolicy);
            U.d_2.U(composer, valueLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), valueKeyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash);
            }
            U.d_2.U(composer, valueModifier, setModifier);
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[1];
            // sliderValue is the snapped speed, not the raw slider float, so both the label and
            // the slider position below show the snapped value.
            float sliderValue = speed;
            formatArgs[0] = sliderValue / 100.0F;
            String valueLabel = String.format(locale, "%.2fx", Arrays.copyOf(formatArgs, 1));
            long valueSize = TextUnits.sp(17);
            long valueLineHeight = TextUnits.sp(22);
            long accent = colors.accent;
            float layoutWeight = 1.0F;
            TextRenderer.text(valueLabel, null, accent, valueSize, fontWeight, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.end(true);
            composer.startReplaceGroup(-1568999069);
            // The "-" handler also depends on speed, because it is constructed with the current
            // speed; a new speed rebuilds it.
            boolean decreaseInvalid = composer.changed(sliderState) | composer.changed(appliedState) | listenerBits == 256 | composer.changedInt(speed);
            Object decreaseLambda = composer.rememberedValue();
            if (decreaseInvalid || decreaseLambda == empty) {
                // The last argument tells the two step handlers apart: 0 here for "-", 1 below for
                // "+".
                decreaseLambda = new SpeedStepHandler(speed, sliderState, listener, appliedState, 0);
                composer.updateRememberedValue(decreaseLambda);
            }
            Function0 onDecrease = (Function0) decreaseLambda;
            composer.end(false);
            // changed=6 is passed for the constant "-" label.
            StepButton("-", colors.primaryText, colors.control, onDecrease, composer, 6);
            // The slider's range matches the 10..5000 bounds of the snap helpers, so any snapped
            // value fits on the slider.
            ClosedFloatingPointRange range = RangesKt.rangeTo(10.0F, 5000.0F);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill=true lets the slider take the row width left after the pill
            // and both step buttons.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : layoutWeight, true);
            long transparent = ColorOps.transparent;
            long inactiveTrack = colors.inactiveTrack;
            // The slider's thumb uses sliderThumb, the active track uses accent, and the inactive
            // track uses inactiveTrack; both remaining colour arguments are transparent.
            N.r0_2 sliderColors = N.q0_2.u(colors.sliderThumb, colors.accent, inactiveTrack, transparent, transparent, composer, 14155776, 818);
            composer.startReplaceGroup(-1568994344);
            // The change handler is keyed on both states and on listener, but not on speed; it
            // does not capture speed.
            boolean changeInvalid = composer.changed(sliderState) | composer.changed(appliedState) | listenerBits == 256;
            Object rememberedChange = composer.rememberedValue();
            if (changeInvalid || rememberedChange == empty) {
                rememberedChange = new MultiLambda2(listener, sliderState, appliedState, 6);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            composer.end(false);
            composer.startReplaceGroup(-1568987313);
            // Same keys as the change handler, read in a different order; the result is the same
            // because | does not short-circuit.
            boolean finishInvalid = composer.changed(appliedState) | listenerBits == 256 | composer.changed(sliderState);
            Object rememberedFinish = composer.rememberedValue();
            if (finishInvalid || rememberedFinish == empty) {
                rememberedFinish = new LambdaAction(sliderState, listener, appliedState, 11);
                composer.updateRememberedValue(rememberedFinish);
            }
            Function0 onValueChangeFinished = (Function0) rememberedFinish;
            composer.end(false);
            // The slider gets both the per-move handler and the end-of-drag handler, so moves and
            // the final release can be treated differently.
            N.V1_2.a(sliderValue, onValueChange, weightElement, false, range, 0, onValueChangeFinished, sliderColors, composer, 0, 168);
            composer.startReplaceGroup(-1568966526);
            boolean increaseInvalid = composer.changed(sliderState) | composer.changed(appliedState) | listenerBits == 256 | composer.changedInt(speed);
            Object increaseLambda = composer.rememberedValue();
            if (increaseInvalid || increaseLambda == empty) {
                increaseLambda = new SpeedStepHandler(speed, sliderState, listener, appliedState, 1);
                composer.updateRememberedValue(increaseLambda);
            }
            Function0 onIncrease = (Function0) increaseLambda;
            composer.end(false);
            // Same rebuild rules as the "-" button; this handler is built with 1.
            StepButton("+", colors.primaryText, colors.control, onIncrease, composer, 6);
            // Closes the slider row; the reset pill below is a direct child of the panel column.
            composer.end(true);
            // 100 is 1.00x; the reset action is disabled while the snapped speed equals it.
            boolean atDefault = speed == 100;
            String resetLabel = x0.c_2.C(R.string.zx_h5_speed_reset, composer);
            composer.startReplaceGroup(-771280714);
            // atDefault is a key, so crossing 1.00x in either direction rebuilds SpeedResetHandler
            // with the new flag.
            boolean resetInvalid = composer.changedBoolean(atDefault) | composer.changed(sliderState) | composer.changed(appliedState) | listenerBits == 256;
            Object rememberedReset = composer.rememberedValue();
            if (resetInvalid || rememberedReset == empty) {
                rememberedReset = new SpeedResetHandler(atDefault, sliderState, listener, appliedState);
                composer.updateRememberedValue(rememberedReset);
            }
            Function0 onReset = (Function0) rememberedReset;
            composer.end(false);
            // At the default speed the label is drawn in secondaryText at 0.45 alpha to mark the
            // disabled state; otherwise it uses the title colour.
            long resetTextColor = atDefault ? ColorOps.withAlpha(0.45F, colors.secondaryText) : colors.title;
            PillButton(resetLabel, onReset, colors.closeButton, resetTextColor, !atDefault, composer, 0);
            // Closes the panel column and then the root box.
            composer.end(true);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets initialSpeed, the caller's changed bits, onDismiss and
            // listener, together with the constant 10.
            scope.block = new RestartLambda(initialSpeed, changed, 10, onDismiss, listener);
        }
    }

    /**
     * Snaps speed, and only when the result differs from appliedState stores it and passes it to
     * listener.k; equal values send nothing. The state is written before the listener runs, so a
     * repeated call during that callback sees the new value and stops there.
     */
    public static final void applySpeed(ActionCallback listener, U.W_2 appliedState, int speed) {
        int snapped = snapIntSpeed(speed);
        // Example: with 125 applied, a request of 127 snaps to 125 and is dropped, while 128 snaps
        // to 130 and is written and passed on.
        if (((Number) appliedState.getValue()).intValue() != snapped) {
            appliedState.setValue(snapped);
            listener.k(snapped);
        }
    }

    /**
     * Wraps modifier in a clickable that gets a new A.k_2 on each call and the remaining arguments
     * fixed, with onClick as the action.
     */
    public static final androidx.compose.ui.Modifier noRippleClickable(androidx.compose.ui.Modifier modifier, Function0 onClick) {
        return androidx.compose.foundation.a_2.d(modifier, new A.k_2(), null, false, null, onClick, 28);
    }

    // Rounds to the nearest multiple of 5 and keeps the result within 10..5000
    public static final int snapFloatSpeed(float speed) {
        // The float division keeps the fraction before rounding: 1237.4 / 5 = 247.48, rounded to
        // 247, so 1235. Values below 7.5 round to 0 or 5 and are raised to 10, and 5003 gives
        // 1000.6, rounded to 1001, so 5005 clamped to 5000.
        return RangesKt.coerceIn(MathKt.roundToInt(speed / 5) * 5, 10, 5000);
    }

    /**
     * Same snapping for ints; dividing by 5.0F keeps the fraction, so 123 gives 24.6, rounded to
     * 25, so 125, where int division would truncate to 24 and give 120. Results always fall in
     * 10..5000, so 0 or negative input becomes 10.
     */
    public static final int snapIntSpeed(int speed) {
        return RangesKt.coerceIn(MathKt.roundToInt(speed / 5.0F) * 5, 10, 5000);
    }
}
