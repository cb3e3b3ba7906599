package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import actions.ConsumeClick;
import collections.ListUtils;
import app.download.ActionCallback;
import download.Albums;
import draw.Clipping;
import font.TextWeight;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import graphics.Brush;
import graphics.ColorUtil;
import graphics.Colors;
import graphics.RectShape;
import groups.ComposerGroups;
import app.controls.ComposeNodeInserter;
import lambdas.Lambdas;
import lang.Checks;
import layout.Arrangements;
import layouts.BoxLayout;
import layouts.Boxes;
import layouts.ColumnLayout;
import layouts.RowLayout;
import lazy.LazyLists;
import material.SliderPalette;
import material.SliderStyles;
import material.Sliders;
import material.Texts;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import modifier.Modifiers;
import node.NodeSetters;
import ranges.FloatRange;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import modifiers.Shadows;
import shapes.RoundedShapes;
import text.TextAlignment;
import app.math.TranslateScreenUtils;
import units.Units;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable panels for reading-speed settings and the playlist sheet. Every function opens its
 * groups and nodes in a fixed order and must close them in reverse, or the composer's slot table
 * falls out of step.
 */
public abstract class ReaderSettingsPanel {
    /**
     * Background drawn across the whole screen behind both the playlist sheet and the speed panel.
     */
    public static final Brush panelShape;

    public static final void SpeedPanelHost(boolean active, Factory factory, Factory factory2, Factory factory3,
            Factory factory4, ActionCallback actionCallback, Composer composer, int changedFlags, int defaultFlags) {
        // Only onOpenPanel is checked, so a null there throws before any group is opened. The
        // other factories may be null.
        Checks.checkParameterNotNull("onOpenPanel", factory);
        composer.startRestartGroup(-1458499460);
        // Each parameter takes three bits in dirty. 4 (shifted by 3 per slot) means changed and 2
        // means unchanged. When the caller already set a slot in changedFlags, the composer is not
        // asked again.
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changedInstance(factory) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changedInstance(factory2) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changedInstance(factory3) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(factory4) ? 16384 : 8192;
        }
        // Bit 0x20 of defaultFlags marks the sixth argument, the callback, as defaulted. Its slot
        // is then forced to the static value 0x30000 and the callback becomes null inside the
        // body.
        int callbackDefault = defaultFlags & 0x20;
        ActionCallback callback;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
            callback = actionCallback;
        } else if ((0x70000 & changedFlags) == 0) {
            callback = actionCallback;
            dirty |= composer.changedInstance(actionCallback) ? 131072 : 65536;
        } else {
            callback = actionCallback;
        }
        // 0x5b6db masks the changed and uncertain bits of all six slots. 74898 means every slot
        // reads unchanged, so the body is skipped only when no argument changed and the composer
        // allows skipping.
        if ((dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so a skipped call keeps the
            // previous content.
            if (callbackDefault != 0) {
                callback = null;
            }
            Boxes.box(androidx.compose.foundation.layout.c_2.c, null,
                    Lambdas.composableLambda(669669202,
                            new SpeedPanelHostContent(callback, factory4, active, factory, factory2, factory3), composer),
                    composer, 3078, 6);
        }
        // If the group can be restarted, the stored block calls this function again with the same
        // arguments and flags. Because the callback is already null when defaulted, a restart
        // keeps it null.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpeedPanelHostScope(active, factory, factory2, factory3, factory4, callback, changedFlags,
                    defaultFlags);
        }
    }

    public static final void SpeedSliderView(boolean active, Factory factory, Composer composer, int changedFlags) {
        composer.startRestartGroup(569393765);
        // Both slots are always asked of the composer, even when the caller already knows. 0x5b
        // against 18 then means both arguments are unchanged.
        int dirty = (composer.changed(active) ? 4 : 2) | changedFlags | (composer.changedInstance(factory) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
            float size = 34;
            Modifier clickable = androidx.compose.foundation.a_2.e(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.k(base, size), RoundedShapes.circle), false, null,
                    factory, 7);
            D0.F_2 policy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, clickable);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, policy, NodeSetters.setMeasurePolicy);
            ComposeHelpers.set(composer, locals, NodeSetters.setLocals);
            F0.h_2 setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids an extra write on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, materialized, NodeSetters.setModifier);
            // 88% white, captured as an int for the embedded view.
            int tint = Colors.toArgb(ColorUtil.withAlpha(0.88F, ColorUtil.white));
            Modifier viewModifier = androidx.compose.foundation.layout.c_2.k(base, size);
            composer.startReplaceGroup(1826957980);
            // The view factory is remembered without keys, so it is built once per slot and keeps
            // the tint from its first composition.
            Object viewFactory = composer.rememberedValue();
            U.P empty = ComposerCompanion.EMPTY;
            if (viewFactory == empty) {
                viewFactory = new TintedViewFactory(tint, 0);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 factoryLambda = (Function1) viewFactory;
            composer.end(false);
            composer.startReplaceGroup(1826967005);
            // The update lambda is rebuilt only when the active flag changed.
            boolean activeChanged = (dirty & 0xe) == 4;
            Object viewUpdater = composer.rememberedValue();
            if (activeChanged || viewUpdater == empty) {
                viewUpdater = new TintedViewUpdater(tint, active);
                composer.updateRememberedValue(viewUpdater);
            }
            Function1 updateLambda = (Function1) viewUpdater;
            composer.end(false);
            // The factory runs once to create the view. The update lambda runs again whenever it
            // is replaced, which happens on every change of active.
            androidx.compose.ui.viewinterop.a_2.a(factoryLambda, viewModifier, updateLambda, composer, 54, 0);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarContent(changedFlags, 0, factory, active);
        }
    }

    public static final void PlaylistSheet(TtsUiState ttsUiState, List list, Factory factory, Function1 function1,
            Composer composer, int changedFlags) {
        // There is no skip check, so the sheet recomposes whenever its restart scope or parent
        // runs.
        composer.startRestartGroup(882024037);
        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        Modifier background = androidx.compose.foundation.a_2.a(fillElement, panelShape);
        D0.F_2 boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
        int boxKeyHash = composer.compoundKeyHash;
        U.g0_2 boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = Modifiers.materialize(composer, background);
        F0.i_2 constructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = NodeSetters.setLocals;
        ComposeHelpers.set(composer, boxLocals, setLocals);
        F0.h_2 setKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        F0.h_2 setModifier = NodeSetters.setModifier;
        ComposeHelpers.set(composer, boxModifier, setModifier);
        // Suggestions are drawn first, so the sheet below is layered on top of them.
        renderSuggestions(ttsUiState, true, null, composer, 56, 4);
        float horizontalPadding = 18;
        float bottomPadding = 24;
        // 126 leaves a top gap above the sheet, and 18/24 inset its sides and bottom before it
        // fills the rest.
        Modifier sheetBounds = androidx.compose.foundation.layout.b_2.l(base, horizontalPadding, 126,
                horizontalPadding, bottomPadding).then(fillElement);
        float cornerRadius = 30;
        // The shadow is applied before the clip so that it draws outside the rounded corners. The
        // same 30 radius shape is used for both.
        Modifier sheetModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(
                Clipping.clip(Shadows.shadow(sheetBounds, 28, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28),
                        RoundedShapes.rounded(cornerRadius)),
                Colors.color(4211081215L), Colors.rectangle), new ConsumeClick(3), composer);
        B.x_2 columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                composer, 0);
        int columnKeyHash = composer.compoundKeyHash;
        U.g0_2 columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = Modifiers.materialize(composer, sheetModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
        ComposeHelpers.set(composer, columnLocals, setLocals);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        ComposeHelpers.set(composer, columnModifier, setModifier);
        String title = TranslateScreenUtils.translate("\u64ad\u5355");
        Modifier titleModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, bottomPadding, 1);
        long titleColor = Colors.color(4279310368L);
        long titleSize = Units.sp(17);
        long titleLineHeight = Units.sp(24);
        Texts.text(title, titleModifier, titleColor, titleSize, TextWeight.bold, null, 0L, new TextAlignment(3),
                titleLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 129488);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight 1 with fill lets the list take all height left between the title and the cancel
        // label, keeping the label at the bottom however long the list grows.
        LazyLists.lazyColumn(androidx.compose.foundation.layout.b_2.k(new LayoutWeightElement(1.0F, true),
                horizontalPadding, 0.0F, 2), null, null, false, null, null, null, false,
                new Albums(list, 15, function1), composer, 0, 254);
        renderLabel(TranslateScreenUtils.translate("\u53d6\u6d88"), factory, 0L, 0L, composer, 0, 12);
        // Closes the column node, the box node and the restart group opened above, in that order.
        U.l0_2 scope = ComposerGroups.finishGroups(composer, true, true);
        if (scope != null) {
            scope.block = new ComposeActionLambda3(changedFlags, 9, factory, ttsUiState, list, function1);
        }
    }

    public static final void SpeedSettings(TtsUiState ttsUiState, Factory factory, Function1 function1,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1708486390);
        // Two states are remembered, both keyed on speedValue. sliderState holds the live float
        // position and selectedState holds the last committed integer speed. A new speedValue from
        // ttsUiState resets both, which discards any drag in progress.
        composer.startReplaceGroup(975340278);
        int speed = ttsUiState.speedValue;
        boolean speedChanged = composer.changed(speed);
        Object sliderValue = composer.rememberedValue();
        U.P empty = ComposerCompanion.EMPTY;
        U.P policy = U.P.defaultPolicy;
        if (speedChanged || sliderValue == empty) {
            sliderValue = ComposeHelpers.mutableStateOf((float) speed, policy);
            composer.updateRememberedValue(sliderValue);
        }
        MutableState sliderState = (MutableState) sliderValue;
        composer.end(false);
        composer.startReplaceGroup(975343468);
        boolean speedChangedAgain = composer.changed(speed);
        Object selectedValue = composer.rememberedValue();
        if (speedChangedAgain || selectedValue == empty) {
            selectedValue = ComposeHelpers.mutableStateOf(speed, policy);
            composer.updateRememberedValue(selectedValue);
        }
        MutableState selectedState = (MutableState) selectedValue;
        composer.end(false);
        // Chips, badge and slider all read this snapped value rather than the raw float. The thumb
        // therefore shows the snapped position.
        int selectedSpeed = snapToFiftyStep(((Number) sliderState.getValue()).floatValue());
        long panelColor = Colors.color(4096472118L);
        long white = ColorUtil.white;
        long titleColor = ColorUtil.withAlpha(0.94F, white);
        long labelColor = ColorUtil.withAlpha(0.86F, white);
        long chipTextColor = ColorUtil.withAlpha(0.58F, white);
        long accentColor = Colors.color(4294933084L);
        long selectedChipColor = ColorUtil.withAlpha(0.1F, white);
        long closeButtonColor = ColorUtil.withAlpha(0.12F, white);
        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
        Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                panelShape);
        D0.F_2 boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
        int boxKeyHash = composer.compoundKeyHash;
        U.g0_2 boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = Modifiers.materialize(composer, background);
        F0.i_2 constructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = NodeSetters.setLocals;
        ComposeHelpers.set(composer, boxLocals, setLocals);
        F0.h_2 setKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        F0.h_2 setModifier = NodeSetters.setModifier;
        ComposeHelpers.set(composer, boxModifier, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // Suggestions sit under the panel, which is aligned to the bottom center.
        renderSuggestions(ttsUiState, true, null, composer, 56, 4);
        Modifier aligned = boxScope.a(base, Alignments.bottomCenter);
        float horizontalPadding = 18;
        Modifier padded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(aligned,
                horizontalPadding, 0.0F, horizontalPadding, 24, 2), 1.0F);
        float cornerRadius = 26;
        Modifier clipped = Clipping.clip(Shadows.shadow(padded, 28, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28),
                RoundedShapes.rounded(cornerRadius));
        RectShape rectangle = Colors.rectangle;
        // Clicks inside the panel go to its own handler rather than to the surrounding full-screen
        // box.
        Modifier panelModifier = androidx.compose.foundation.layout.b_2.i(clickableWithRipple(
                androidx.compose.foundation.a_2.b(clipped, panelColor, rectangle), new ConsumeClick(3), composer),
                horizontalPadding);
        B.x_2 columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(10),
                Alignments.centerHorizontally, composer, 6);
        int columnKeyHash = composer.compoundKeyHash;
        U.g0_2 columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = Modifiers.materialize(composer, panelModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
        ComposeHelpers.set(composer, columnLocals, setLocals);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        ComposeHelpers.set(composer, columnModifier, setModifier);
        Texts.text(TranslateScreenUtils.translate("\u8bed\u901f\u8bbe\u7f6e"),
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), titleColor, Units.sp(17), TextWeight.bold, null,
                0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
        Modifier presetRowWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
        float gap = 12;
        Modifier presetRowModifier = androidx.compose.foundation.layout.b_2.m(presetRowWidth, 0.0F, gap, 0.0F, 0.0F,
                13);
        B.t0_2 presetRowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
        int presetRowKeyHash = composer.compoundKeyHash;
        U.g0_2 presetRowLocals = composer.currentCompositionLocalMap();
        Modifier presetRowMaterialized = Modifiers.materialize(composer, presetRowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(composer, presetRowPolicy, setMeasurePolicy);
        ComposeHelpers.set(composer, presetRowLocals, setLocals);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), presetRowKeyHash)) {
            ComposeNodeInserter.updateKeyHash(presetRowKeyHash, composer, presetRowKeyHash, setKeyHash);
        }
        ComposeHelpers.set(composer, presetRowMaterialized, setModifier);
        composer.startReplaceGroup(1645624455);
        // One selectable chip per preset speed, in percent.
        Iterator iterator = ListUtils.listOf(new Integer[]{50, 100, 150, 200, 250, 300}).iterator();
        g0.g_2 center;
        while (true) {
            boolean hasNext = iterator.hasNext();
            center = Alignments.center;
            if (!hasNext) {
                break;
            }
            int preset = ((Number) iterator.next()).intValue();
            // Exact equality is required, so a chip is highlighted only when the snapped speed is
            // one of these presets.
            boolean selected = preset == selectedSpeed;
            Modifier chipBackground = androidx.compose.foundation.a_2.b(Clipping.clip(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(base, 42), 34),
                    RoundedShapes.rounded(gap)), selected ? selectedChipColor : ColorUtil.transparent, rectangle);
            composer.startReplaceGroup(-1436213921);
            // The click lambda is rebuilt when either state, the preset or function1 changes. For
            // function1, flags marking it changed force a rebuild, and flags with no answer fall
            // back to asking the composer.
            boolean invalid = composer.changed(sliderState) | composer.changed(selectedState)
                    | ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(function1)
                            || (changedFlags & 0x180) == 256)
                    | composer.changed(preset);
            Object clickValue = composer.rememberedValue();
            if (invalid || clickValue == empty) {
                clickValue = new SpeedPresetClick(preset, sliderState, function1, selectedState);
                composer.updateRememberedValue(clickValue);
            }
            Factory onPresetClick = (Factory) clickValue;
            composer.end(false);
            Modifier chipModifier = androidx.compose.foundation.a_2.e(chipBackground, false, null, onPresetClick, 7);
            D0.F_2 chipPolicy = BoxLayout.measurePolicy(center, false);
            int chipKeyHash = composer.compoundKeyHash;
            U.g0_2 chipLocals = composer.currentCompositionLocalMap();
            Modifier chipMaterialized = Modifiers.materialize(composer, chipModifier);
            F0.i_2 chipConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(chipConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, chipPolicy, NodeSetters.setMeasurePolicy);
            ComposeHelpers.set(composer, chipLocals, NodeSetters.setLocals);
            F0.h_2 chipSetKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), chipKeyHash)) {
                ComposeNodeInserter.updateKeyHash(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
            }
            ComposeHelpers.set(composer, chipMaterialized, NodeSetters.setModifier);
            // Locale.US keeps the decimal point a dot on every device. For example, 250 becomes
            // 2.5F and the label "2.5x", and 50 becomes "0.5x".
            String presetLabel = String.format(Locale.US, "%.1fx",
                    Arrays.copyOf(new Object[]{preset / 100.0F}, 1));
            long presetColor = selected ? accentColor : chipTextColor;
            long presetSize = Units.sp(12);
            long presetLineHeight = Units.sp(17);
            Texts.text(presetLabel, null, presetColor, presetSize, TextWeight.bold, null, 0L, new TextAlignment(3),
                    presetLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129490);
            composer.end(true);
        }
        // Ends the loop's replace group and then the preset row node.
        composer.end(false);
        composer.end(true);
        Modifier sliderRowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 58);
        g0.f_2 centerVertically = Alignments.centerVertically;
        B.t0_2 sliderRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(9), centerVertically, composer, 54);
        int sliderRowKeyHash = composer.compoundKeyHash;
        U.g0_2 sliderRowLocals = composer.currentCompositionLocalMap();
        Modifier sliderRowMaterialized = Modifiers.materialize(composer, sliderRowModifier);
        F0.i_2 rowConstructor = NodeSetters.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        F0.h_2 rowSetMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposeHelpers.set(composer, sliderRowPolicy, rowSetMeasurePolicy);
        F0.h_2 rowSetLocals = NodeSetters.setLocals;
        ComposeHelpers.set(composer, sliderRowLocals, rowSetLocals);
        F0.h_2 rowSetKeyHash = NodeSetters.setKeyHash;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), sliderRowKeyHash)) {
            ComposeNodeInserter.updateKeyHash(sliderRowKeyHash, composer, sliderRowKeyHash, rowSetKeyHash);
        }
        F0.h_2 rowSetModifier = NodeSetters.setModifier;
        ComposeHelpers.set(composer, sliderRowMaterialized, rowSetModifier);
        // A 999 radius is larger than half the 36 height, so the badge ends are fully rounded.
        Modifier badgeShape = Clipping.clip(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.n(base, 70), 36), RoundedShapes.rounded(999));
        long badgeWhite = ColorUtil.white;
        Modifier badgeModifier = androidx.compose.foundation.a_2.b(badgeShape, ColorUtil.withAlpha(0.1F, badgeWhite),
                rectangle);
        D0.F_2 badgePolicy = BoxLayout.measurePolicy(center, false);
        int badgeKeyHash = composer.compoundKeyHash;
        U.g0_2 badgeLocals = composer.currentCompositionLocalMap();
        Modifier badgeMaterialized = Modifiers.materialize(composer, badgeModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(composer, badgePolicy, rowSetMeasurePolicy);
        ComposeHelpers.set(composer, badgeLocals, rowSetLocals);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
            ComposeNodeInserter.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, rowSetKeyHash);
        }
        ComposeHelpers.set(composer, badgeMaterialized, rowSetModifier);
        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        // The same snapped value drives both the slider position and the badge. 150 shows as
        // "1.5x".
        float sliderPosition = selectedSpeed;
        formatArgs[0] = sliderPosition / 100.0F;
        String speedLabel = String.format(locale, "%.1fx", Arrays.copyOf(formatArgs, 1));
        long speedSize = Units.sp(18);
        long speedLineHeight = Units.sp(23);
        TextWeight bold = TextWeight.bold;
        Texts.text(speedLabel, null, accentColor, speedSize, bold, null, 0L, null, speedLineHeight, 0, false, 0, 0,
                null, null, composer, 200064, 6, 130002);
        composer.end(true);
        Texts.text(TranslateScreenUtils.translate("\u6162"), null, labelColor, Units.sp(15), bold, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // The bounds match the smallest and largest preset chips, 50 and 300.
        FloatRange range = new FloatRange(50.0F, 300.0F);
        if (!(1.0F > 0.0)) {
            String message = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                true);
        long transparent;
        SliderPalette sliderColors = SliderStyles.colors(badgeWhite, accentColor,
                ColorUtil.withAlpha(0.22F, badgeWhite), transparent = ColorUtil.transparent, transparent, composer,
                14159238, 818);
        composer.startReplaceGroup(1645687763);
        // onValueChange writes to sliderState while dragging. It must be rebuilt when either state
        // object or function1 changes, or it would write to stale states.
        boolean statesChanged = composer.changed(sliderState) | composer.changed(selectedState);
        int callbackFlags = changedFlags & 0x380 ^ 0x180;
        boolean changeInvalid = statesChanged
                | (callbackFlags > 256 && composer.changed(function1) || (changedFlags & 0x180) == 256);
        Object changeValue = composer.rememberedValue();
        if (changeInvalid || changeValue == empty) {
            changeValue = new MultiLambda2(sliderState, function1, selectedState);
            composer.updateRememberedValue(changeValue);
        }
        Function1 onValueChange = (Function1) changeValue;
        composer.end(false);
        composer.startReplaceGroup(1645694394);
        // The finish lambda has the same keys as onValueChange, so both always point at the same
        // pair of states.
        boolean finishInvalid = composer.changed(selectedState)
                | (callbackFlags > 256 && composer.changed(function1) || (changedFlags & 0x180) == 256)
                | composer.changed(sliderState);
        Object finishValue = composer.rememberedValue();
        if (finishInvalid || finishValue == empty) {
            finishValue = new LambdaAction(sliderState, function1, selectedState);
            composer.updateRememberedValue(finishValue);
        }
        Factory onValueChangeFinished = (Factory) finishValue;
        composer.end(false);
        Sliders.slider(sliderPosition, onValueChange, weight, false, range, 4, onValueChangeFinished, sliderColors,
                composer, 196608, 136);
        Texts.text(TranslateScreenUtils.translate("\u5feb"), null, labelColor, Units.sp(15), bold, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        composer.end(true);
        // Forwards the factory bits, which sit in slot 0x70 in both calls, and adds fixed bits for
        // the two color arguments.
        renderLabel(TranslateScreenUtils.translate("\u5173\u95ed"), factory, closeButtonColor, titleColor, composer,
                changedFlags & 0x70 | 0xd80, 0);
        // Closes the column node, the box node and the restart group, in that order.
        U.l0_2 scope = ComposerGroups.finishGroups(composer, true, true);
        if (scope != null) {
            scope.block = new ComposeActionLambda4(ttsUiState, factory, function1, changedFlags);
        }
    }

    // Stores the snapped speed and reports it only when it differs from the current state.
    public static final void updateSpeedState(int speed, MutableState mutableState, Function1 function1) {
        int snapped = snapToFiftyStep(speed);
        // Repeated inputs that snap to the value already stored cause neither a state write nor a
        // callback. A drag within one step therefore reports once.
        if (((Number) mutableState.getValue()).intValue() != snapped) {
            mutableState.setValue(snapped);
            function1.invoke(snapped);
        }
    }
}
