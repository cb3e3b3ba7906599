package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.controls.ComposeNodeInserter;
import draw.Clipping;
import effects.LayerBlock;
import font.TextWeights;
import graphics.ColorOps;
import graphics.ShapeDefaults;
import helpers.GroupEnds;
import icons.IconResources;
import internal.Equality;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.LayoutBasics;
import layout.RowLayout;
import layout.RowScopeInstance;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import modifiers.Borders;
import modifiers.Ranges;
import modifiers.Shadows;
import node.ComposeLayoutNodeCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;
import shapes.RoundedShapes;
import text.StringUtils;
import style.TextAlignment;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.TextUnits;
import vector.IconImage;

public abstract class ReaderSettingsPanel {

    /**
     * Row with a decrease button, a slider area and an increase button, followed by an optional badge.
     */
    public static final void StepperRow(int value, int minValue, int maxValue, CardColors cardColors,
            Function1 onSelect, int appliedFlag, Integer decreaseIcon, Integer increaseIcon, int decreaseDots,
            int increaseDots, Integer decreaseTextSize, Integer increaseTextSize, String decreaseLabel,
            String increaseLabel, String sliderLabel, String badgeText, boolean showBadgeArrow, Boolean badgeState,
            Factory onBadgeClick, Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.startRestartGroup(1072127600);
        int dirtyBase;
        // A slot the caller already filled in changed is kept as given. Only an empty slot is
        // filled, by comparing the value with the one from the previous composition.
        if ((changed & 0xe) == 0) {
            dirtyBase = (composer.changedInt(value) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyBase |= composer.changedInt(minValue) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x380) == 0) {
            dirtyBase |= composer.changedInt(maxValue) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0x1c00) == 0) {
            dirtyBase |= composer.changedObject(cardColors) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0xe000) == 0) {
            dirtyBase |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        int dirty = dirtyBase | 0x30000;
        int defaultDecreaseIcon = defaults & 0x40;
        // A parameter whose defaults bit is set gets a fixed slot instead of a comparison, so it
        // never forces a redraw by itself. Its default value is applied in the else branch below.
        if (defaultDecreaseIcon != 0) {
            dirty = dirtyBase | 0x1b0000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changedObject(decreaseIcon) ? 1048576 : 524288;
        }
        int defaultIncreaseIcon = defaults & 0x80;
        Integer increaseIconValue;
        if (defaultIncreaseIcon != 0) {
            dirty |= 0xc00000;
            increaseIconValue = increaseIcon;
        } else {
            increaseIconValue = increaseIcon;
            if ((changed & 0x1c00000) == 0) {
                dirty |= composer.changedObject(increaseIcon) ? 8388608 : 4194304;
            }
        }
        int defaultDecreaseDots = defaults & 0x100;
        int flag33554432 = 33554432;
        if (defaultDecreaseDots != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedInt(decreaseDots) ? 67108864 : 33554432;
        }
        int defaultIncreaseDots = defaults & 0x200;
        int flag268435456 = 268435456;
        if (defaultIncreaseDots != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changedInt(increaseDots) ? 536870912 : 268435456;
        }
        int defaultDecreaseTextSize = defaults & 0x400;
        int dirty1Sizes;
        if (defaultDecreaseTextSize != 0) {
            dirty1Sizes = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1Sizes = changed1 | (composer.changedObject(decreaseTextSize) ? 4 : 2);
        } else {
            dirty1Sizes = changed1;
        }
        int defaultIncreaseTextSize = defaults & 0x800;
        if (defaultIncreaseTextSize != 0) {
            dirty1Sizes |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1Sizes |= composer.changedObject(increaseTextSize) ? 32 : 16;
        }
        int defaultDecreaseLabel = defaults & 0x1000;
        if (defaultDecreaseLabel != 0) {
            dirty1Sizes |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1Sizes |= composer.changedObject(decreaseLabel) ? 256 : flag128;
        }
        int defaultIncreaseLabel = defaults & 0x2000;
        int dirty1Labels;
        if (defaultIncreaseLabel != 0) {
            dirty1Labels = dirty1Sizes | 0xc00;
        } else {
            dirty1Labels = (changed1 & 0x1c00) == 0
                    ? dirty1Sizes | (!composer.changedObject(increaseLabel) ? 1024 : flag2048) : dirty1Sizes;
        }
        // sliderLabel and badgeText are compared on every call, whatever the caller put in
        // changed1.
        int dirty1Texts = dirty1Labels | (composer.changedObject(sliderLabel) ? 16384 : flag8192)
                | (composer.changedObject(badgeText) ? 131072 : 65536);
        int dirty1Arrow = dirty1Texts | 0xd80000;
        int defaultShowArrow = defaults & 0x40000;
        if (defaultShowArrow != 0) {
            dirty1Arrow = dirty1Texts | 0x6d80000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1Arrow |= composer.changedBoolean(showBadgeArrow) ? 67108864 : flag33554432;
        }
        int defaultBadgeState = defaults & 0x80000;
        int dirty1;
        if (defaultBadgeState != 0) {
            dirty1 = dirty1Arrow | 0x30000000;
        } else {
            dirty1 = dirty1Arrow | (composer.changedObject(badgeState) ? 536870912 : flag268435456);
        }
        int defaultOnBadgeClick = defaults & 0x100000;
        int dirty2;
        if (defaultOnBadgeClick != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onBadgeClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        Integer decreaseIconValue;
        Integer decreaseTextSizeValue;
        String decreaseLabelValue;
        Boolean badgeStateValue;
        Factory onBadgeClickValue;
        Integer increaseTextSizeValue;
        String increaseLabelValue;
        // Every parameter has a three-bit slot in dirty, dirty1 or dirty2. A 2 in a slot means the
        // value compared equal, and a 4 means it changed. The body is skipped only when every
        // masked slot reads unchanged and the composer allows skipping; otherwise the whole row is
        // emitted again.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db6db) == 306783378 && (dirty2 & 0xb) == 2
                && composer.getSkipping()) {
            // On skip, the received values pass through unchanged, so the restart block below
            // repeats the same call.
            composer.skipToGroupEnd();
            decreaseIconValue = decreaseIcon;
            decreaseTextSizeValue = decreaseTextSize;
            decreaseLabelValue = decreaseLabel;
            badgeStateValue = badgeState;
            onBadgeClickValue = onBadgeClick;
            increaseTextSizeValue = increaseTextSize;
            increaseLabelValue = increaseLabel;
        } else {
            // These are the defaults used when the matching defaults bit is set: no icons, zero
            // dots, no text sizes, empty labels, arrow shown, no badge state and no badge click
            // handler.
            onBadgeClickValue = null;
            decreaseIconValue = defaultDecreaseIcon != 0 ? null : decreaseIcon;
            if (defaultIncreaseIcon != 0) {
                increaseIconValue = null;
            }
            if (defaultDecreaseDots != 0) {
                decreaseDots = 0;
            }
            increaseDots = defaultIncreaseDots != 0 ? 0 : increaseDots;
            decreaseTextSizeValue = defaultDecreaseTextSize != 0 ? null : decreaseTextSize;
            increaseTextSizeValue = defaultIncreaseTextSize != 0 ? null : increaseTextSize;
            increaseLabelValue = "";
            decreaseLabelValue = defaultDecreaseLabel != 0 ? "" : decreaseLabel;
            if (defaultIncreaseLabel == 0) {
                increaseLabelValue = increaseLabel;
            }
            if (defaultShowArrow != 0) {
                showBadgeArrow = true;
            }
            if (defaultBadgeState != 0) {
                badgeStateValue = null;
            } else {
                badgeStateValue = badgeState;
            }
            if (defaultOnBadgeClick == 0) {
                onBadgeClickValue = onBadgeClick;
            }
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(12), centerVertically,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 nodeFactory = ComposeLayoutNodeCompanion.constructor;
            // A node is created on first insertion and reused afterwards. Its measure policy,
            // locals and modifier are then set, and the key hash is written only when it differs
            // from the remembered one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeLayoutNodeCompanion.setMeasurePolicy;
            FlowUtils.set(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = ComposeLayoutNodeCompanion.setLocalMap;
            FlowUtils.set(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = ComposeLayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeLayoutNodeCompanion.setModifier;
            FlowUtils.set(composer, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.instance;

            // Decrease button
            boolean canDecrease = value > minValue;
            // The button is disabled at the lower bound: with value 3 and minValue 3 it is drawn
            // dimmed and ignores taps.
            composer.startReplaceGroup(-1777870917);
            int onSelectBits = dirty & 0xe000;
            int valueBits = dirty & 0xe;
            int minBits = dirty & 0x70;
            int maxBits = dirty & 0x380;
            int flagBits = dirty & 0x70000;
            // The decrease callback captures onSelect, value, minValue and maxValue, so it is
            // rebuilt when any of them changed. Otherwise the remembered instance is reused and
            // the button does not receive a new callback on every pass.
            int decreaseInvalid = (onSelectBits == 16384 ? 1 : 0) | (valueBits == 4 ? 1 : 0)
                    | (minBits == 32 ? 1 : 0) | (maxBits == 256 ? 1 : 0) | (flagBits == 131072 ? 1 : 0);
            Object decreaseCached = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            if (decreaseInvalid != 0 || decreaseCached == empty) {
                // The final constructor argument, 0 here and 1 for the increase button, is the
                // only difference between the two callbacks.
                decreaseCached = new RowActionCallback(onSelect, value, minValue, maxValue, 0);
                composer.updateRememberedValue(decreaseCached);
            }
            Factory onDecrease = (Factory) decreaseCached;
            composer.end(false);
            int shifted18 = dirty >> 18;
            int colorsBits;
            // Each argument's three-bit change slot is moved to where PageIndicator expects it.
            // decreaseIcon goes from 0x380000 to 0xe (>> 18), decreaseLabel from dirty1 0x380 to
            // 0x70, cardColors from 0x1c00 to 0x380, decreaseDots from 0xe000000 to 0x1c00, and
            // decreaseTextSize from dirty1 0xe to 0xe000. The enabled and onTap slots stay zero,
            // so PageIndicator compares those two itself.
            PageIndicator(decreaseIconValue, decreaseLabelValue, cardColors, decreaseDots, decreaseTextSizeValue,
                    canDecrease, onDecrease, composer,
                    shifted18 & 0xe | dirty1 >> 3 & 0x70 | (colorsBits = dirty >> 3 & 0x380) | dirty >> 15 & 0x1c00
                            | dirty1 << 12 & 0xe000);

            // Slider area
            LayoutBasics.Box(androidx.compose.foundation.layout.c_2.d(rowScope.weight(modifier, 1.0F, true), 40),
                    Alignments.center,
                    ComposableLambdas.composableLambda(1083788278,
                            new ProgressSliderBox(value, minValue, maxValue, cardColors, onSelect, sliderLabel),
                            composer),
                    composer, 3120, 4);

            // Increase button
            boolean canIncrease = value < maxValue;
            // The increase button is disabled the same way once value reaches maxValue.
            composer.startReplaceGroup(-1777804998);
            int increaseInvalid = (valueBits == 4 ? 1 : 0) | (onSelectBits == 16384 ? 1 : 0)
                    | (minBits == 32 ? 1 : 0) | (maxBits == 256 ? 1 : 0) | (flagBits == 131072 ? 1 : 0);
            Object increaseCached = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseCached == empty) {
                increaseCached = new RowActionCallback(onSelect, value, minValue, maxValue, 1);
                composer.updateRememberedValue(increaseCached);
            }
            Factory onIncrease = (Factory) increaseCached;
            composer.end(false);
            // The increase side is remapped the same way: increaseIcon 0x1c00000 >> 21 = 0xe,
            // increaseLabel dirty1 0x1c00 >> 6 = 0x70, increaseDots 0x70000000 >> 18 = 0x1c00 and
            // increaseTextSize dirty1 0x70 << 9 = 0xe000. The cardColors bits are reused from the
            // decrease call.
            PageIndicator(increaseIconValue, increaseLabelValue, cardColors, increaseDots, increaseTextSizeValue,
                    canIncrease, onIncrease, composer,
                    shifted18 & 0x1c00 | (dirty >> 21 & 0xe | dirty1 >> 6 & 0x70 | colorsBits)
                            | dirty1 << 9 & 0xe000);

            // Optional badge
            composer.startReplaceGroup(-1777799961);
            // A blank badgeText leaves out the whole badge, including the state badge and the
            // arrow.
            if (!StringUtils.isBlank(badgeText)) {
                // formatLabel may return a string different from badgeText. The font size below
                // compares the two to pick 12 or 13 sp.
                String label = formatLabel(badgeText);
                Modifier badgeWidth = androidx.compose.foundation.layout.c_2.n(modifier, 96);
                float cornerRadius = 999;
                Modifier clipped = Clipping.clip(badgeWidth, RoundedShapes.rounded(cornerRadius));
                long badgeColor = ColorOps.badgeColor;
                Modifier bordered = Borders.border(
                        androidx.compose.foundation.a_2.b(clipped, badgeColor, ShapeDefaults.rectangle), 1,
                        badgeColor, RoundedShapes.rounded(cornerRadius));
                // Without a click handler the badge is still shown, but it is not clickable and
                // has no arrow.
                boolean badgeClickable = onBadgeClickValue != null;
                composer.startReplaceGroup(-1777768143);
                // The badge tap wrapper is rebuilt only when onBadgeClick itself changed.
                int badgeInvalid = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object badgeCached = composer.rememberedValue();
                if (badgeInvalid != 0 || badgeCached == empty) {
                    badgeCached = new ActionLambda2(2, onBadgeClickValue);
                    composer.updateRememberedValue(badgeCached);
                }
                Factory onBadgeTap = (Factory) badgeCached;
                composer.end(false);
                Modifier badgeModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.e(bordered, badgeClickable, null, onBadgeTap, 6), 8, 4);
                B.t0_2 badgePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically,
                        composer, 48);
                int badgeKeyHash = composer.compoundKeyHash;
                U.g0_2 badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FlowUtils.set(composer, badgePolicy, setMeasurePolicy);
                FlowUtils.set(composer, badgeLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeNodeInserter.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                FlowUtils.set(composer, badgeMaterialized, setModifier);
                Modifier textModifier = rowScope.weight(modifier, 1.0F, true);
                long textColor = ColorOps.withAlpha(0.68F, cardColors.contentColor);
                // Shortened labels use a smaller font
                long fontSize = !label.equals(badgeText) ? TextUnits.sp(12) : TextUnits.sp(13);
                long lineHeight = TextUnits.sp(18);
                TextRenderer.Text(label, textModifier, textColor, fontSize, TextWeights.medium, null, 0L,
                        new TextAlignment(5), lineHeight, 2, false, 1, 0, null, null, composer, 0, 3126, 119248);
                composer.startReplaceGroup(-1680605231);
                if (badgeStateValue != null) {
                    LayoutBasics.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                    // The badgeState slot moves from dirty1 bits 0x70000000 to 0xe (>> 27), and
                    // cardColors moves from 0x1c00 to 0x70 (>> 6).
                    StateBadge(badgeStateValue, cardColors, composer, dirty >> 6 & 0x70 | dirty1 >> 27 & 0xe);
                }
                composer.end(false);
                composer.startReplaceGroup(-1680595733);
                // The arrow needs both a click handler and showBadgeArrow, which defaults to true.
                if (onBadgeClickValue != null && showBadgeArrow) {
                    IconImage arrowIcon = IconResources.expandIcon();
                    long arrowColor = ColorOps.withAlpha(0.48F, cardColors.contentColor);
                    IconButton.Icon(arrowIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 17),
                            arrowColor, composer, 432, 0);
                }
                composer.end(false);
                // This closes the badge row node. The next end(false) closes the badge replace
                // group, and end(true) after it closes the outer row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // Once the body has run, the restart block is given 1 for appliedFlag along with the
            // resolved default values.
            appliedFlag = 1;
        }
        U.l0_2 scope = composer.endRestartGroup();
        // A null scope means this call cannot be restarted on its own. Otherwise the block repeats
        // it with the same arguments and change flags.
        if (scope != null) {
            scope.block = new SettingLambda(value, minValue, maxValue, cardColors, onSelect, appliedFlag,
                    decreaseIconValue, increaseIconValue, decreaseDots, increaseDots, decreaseTextSizeValue,
                    increaseTextSizeValue, decreaseLabelValue, increaseLabelValue, sliderLabel, badgeText,
                    showBadgeArrow, badgeStateValue, onBadgeClickValue, changed, changed1, changed2, defaults);
        }
    }

    /**
     * Round button showing an icon, a stack of dots, a text size sample or a label, in that order of preference.
     */
    public static final void PageIndicator(Integer icon, String label, CardColors colors, int dots, Integer textSize,
            boolean enabled, Factory onTap, Composer composer, int changed) {
        composer.startRestartGroup(729841955);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedObject(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedObject(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedObject(colors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInt(dots) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedObject(textSize) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(onTap) ? 1048576 : 524288;
        }
        // The body is skipped only when all seven slots read unchanged and the composer allows
        // skipping.
        if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float alpha;
            // A disabled button keeps its content but dims it from 0.78 to 0.3 alpha.
            if (enabled) {
                alpha = 0.78F;
            } else {
                alpha = 0.3F;
            }
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier buttonModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.n(modifier, 32), 40), RoundedShapes.circle);
            // A null onTap leaves the button not clickable even when it is enabled.
            boolean clickable = enabled && onTap != null;
            composer.startReplaceGroup(579766692);
            // The click wrapper is rebuilt only when onTap changed.
            int onTapChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onTapChanged != 0 || cached == ComposerCompanion.empty) {
                cached = new ActionLambda2(1, onTap);
                composer.updateRememberedValue(cached);
            }
            Factory onClick = (Factory) cached;
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(buttonModifier, clickable, null, onClick, 6);
            D0.F_2 boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            F0.i_2 nodeFactory = ComposeLayoutNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeLayoutNodeCompanion.setMeasurePolicy;
            FlowUtils.set(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = ComposeLayoutNodeCompanion.setLocalMap;
            FlowUtils.set(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = ComposeLayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeLayoutNodeCompanion.setModifier;
            FlowUtils.set(composer, materialized, setModifier);
            long contentColor = colors.contentColor;
            // Content priority: a non-null icon wins, then dots above zero, then a text size
            // sample. The label is shown only when all three are absent, so a negative or zero
            // dots value falls through.
            if (icon != null) {
                composer.startReplaceGroup(-1021484553);
                // This moves the icon's slot from bits 0-2 to bits 4-6 of the flags passed on.
                IconImage iconImage = IconResources.vectorResource(icon, composer, dirty << 3 & 0x70 | 8);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                IconButton.Icon(iconImage, null, androidx.compose.foundation.layout.c_2.k(modifier, 23), tint,
                        composer, 432, 0);
                composer.end(false);
            } else if (dots > 0) {
                composer.startReplaceGroup(-1021193711);
                Modifier dotsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 22);
                B.x_2 columnPolicy = ColumnLayout.measurePolicy(Arrangements.center,
                        Alignments.centerHorizontally, composer, 54);
                int columnKeyHash = composer.compoundKeyHash;
                U.g0_2 columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, dotsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FlowUtils.set(composer, columnPolicy, setMeasurePolicy);
                FlowUtils.set(composer, columnLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                FlowUtils.set(composer, columnMaterialized, setModifier);
                composer.startReplaceGroup(1202026737);
                // One to four horizontal bars stacked vertically
                int dotCount = Ranges.coerceIn(dots, 1, 4);
                // dots is clamped to 1..4, so 7 gives four bars and 1 gives one.
                for (int index = 0; index < dotCount; index++) {
                    BoxLayout.Box(androidx.compose.foundation.a_2.b(Clipping.clip(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                    20), 2), RoundedShapes.rounded(999)), ColorOps.withAlpha(alpha, contentColor),
                            ShapeDefaults.rectangle), composer, 0);
                    composer.startReplaceGroup(1202038220);
                    // A spacer goes only between bars, never after the last one; three bars get
                    // two spacers.
                    if (index != Ranges.coerceIn(dots, 1, 4) - 1) {
                        LayoutBasics.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 3));
                    }
                    composer.end(false);
                }
                // This closes, innermost first, the loop group, the column node and the branch
                // group opened above, in that order.
                GroupEnds.endGroups(composer, false, true, false);
            } else if (textSize != null) {
                composer.startReplaceGroup(-1020407923);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                long fontSize = TextUnits.sp(15);
                long lineHeight = TextUnits.sp(20);
                long sampleSize = TextUnits.sp(textSize);
                TextRenderer.Text("AA", null, tint, fontSize, TextWeights.medium, null, sampleSize, null, lineHeight,
                        0, false, 1, 0, null, null, composer, 199686, 3078, 121682);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1020077649);
                long tint = ColorOps.withAlpha(alpha, contentColor);
                long fontSize = TextUnits.sp(17);
                long lineHeight = TextUnits.sp(22);
                TextRenderer.Text(label, null, tint, fontSize, TextWeights.medium, null, 0L, null, lineHeight, 2,
                        false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
                composer.end(false);
            }
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the original arguments and changed flags.
            scope.block = new BadgeParamsCallback(icon, label, colors, dots, textSize, enabled, onTap, changed);
        }
    }

    /**
     * Rounded color sample in a row; a selected sample gets a shadow and a thicker border.
     */
    public static final void ColorSwatch(long color, boolean selected, CardColors cardColors, Factory onTap,
            Composer composer, int changed) {
        RowScopeInstance rowScope = RowScopeInstance.instance;
        composer.startRestartGroup(1908691649);
        int dirty;
        if ((changed & 0xe) == 0) {
            // The row scope takes the first slot because the swatch relies on its weight.
            dirty = (composer.changedObject(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedObject(cardColors) ? 2048 : 1024;
        }
        // The swatch is skipped only when the scope, color, selected, cardColors and onTap slots
        // all read unchanged.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onTap) ? 16384 : 8192) : dirty)
                & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier swatchModifier = androidx.compose.foundation.layout.c_2.d(
                    rowScope.weight(ModifierCompanion.instance, 1.0F, true), 31);
            float cornerRadius = 10;
            // A selected swatch gets a shadow of 3 and a border 2 wide in content color at 0.9
            // alpha. An unselected one has no shadow and a border 1 wide in borderColor. The same
            // rounded shape of radius 10 is used for shadow, clip and border so their outlines
            // match.
            BoxLayout.Box(androidx.compose.foundation.a_2.e(Borders.border(androidx.compose.foundation.a_2.b(
                    Clipping.clip(Shadows.shadow(swatchModifier, selected ? (float) 3 : 0, RoundedShapes.rounded(cornerRadius),
                            0L, 0L, 24), RoundedShapes.rounded(cornerRadius)), color, ShapeDefaults.rectangle),
                    selected ? (float) 2 : 1,
                    selected ? ColorOps.withAlpha(0.9F, cardColors.contentColor) : cardColors.borderColor,
                    RoundedShapes.rounded(cornerRadius)), false, null, onTap, 7), composer, 0);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same color, selection, colors, handler
            // and flags.
            scope.block = new SurfaceCallback(color, selected, cardColors, onTap, changed);
        }
    }

    /**
     * Clickable round button showing a tinted icon.
     */
    public static final void TintedIconButton(int iconRes, float iconSize, String contentDescription, Factory onClick,
            float alpha, Composer composer, int changed) {
        composer.startRestartGroup(-71389352);
        // iconRes, contentDescription and onClick are compared on every call, and the 0x6000 slot
        // is set to a fixed value rather than compared.
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2)
                | (composer.changedObject(contentDescription) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        // The body is skipped only when the masked slots match the unchanged pattern and the
        // composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier buttonModifier = androidx.compose.foundation.a_2.e(Clipping.clip(
                    androidx.compose.foundation.layout.c_2.k(modifier, 34), RoundedShapes.circle), false, null, onClick, 7);
            D0.F_2 boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 nodeFactory = ComposeLayoutNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FlowUtils.set(composer, boxPolicy, ComposeLayoutNodeCompanion.setMeasurePolicy);
            FlowUtils.set(composer, localMap, ComposeLayoutNodeCompanion.setLocalMap);
            F0.h_2 setKeyHash = ComposeLayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            FlowUtils.set(composer, materialized, ComposeLayoutNodeCompanion.setModifier);
            // As in PageIndicator, the icon's slot moves from bits 0-2 to bits 4-6.
            IconImage iconImage = IconResources.vectorResource(iconRes, composer, dirty << 3 & 0x70 | 8);
            long tint = ColorOps.withAlpha(alpha, ColorOps.iconTint);
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, iconSize);
            composer.startReplaceGroup(-2079551091);
            // The layer block takes no inputs, so it is created on first composition and reused
            // after that.
            Object cached = composer.rememberedValue();
            if (cached == ComposerCompanion.empty) {
                cached = new LayerBlock(18);
                composer.updateRememberedValue(cached);
            }
            Function1 layerBlock = (Function1) cached;
            composer.end(false);
            IconButton.Icon(iconImage, contentDescription, androidx.compose.ui.graphics.a_2.a(iconModifier,
                    layerBlock), tint, composer, dirty >> 3 & 0x70, 0);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same arguments and changed flags.
            scope.block = new IconButtonContent(iconRes, iconSize, contentDescription, onClick, alpha, changed);
        }
    }
}
