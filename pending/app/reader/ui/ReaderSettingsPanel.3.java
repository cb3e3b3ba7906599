package app.reader.ui;

import android.graphics.Color;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.download.PairedAction;
import app.download.UiEventHandler;
import app.download.ValueAction;
import app.reader.ui2.AutoPageController;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderValueHandler;

import com.quaralio.R;

import common.Helpers;
import dialogs.TaggedAction;
import modifiers.Borders;
import extensions.RangeExtensions;
import layout.Arrangements;
import layouts.Boxes;
import layouts.Columns;
import foundation.RowScopeInstance;
import layouts.Rows;
import foundation.SpacedArrangement;
import layout.Spacers;
import graphics.ColorOps;
import graphics.Graphics;
import helpers.KeyHashHelper;
import runtime.ComposerConstants;
import runtime.NodeUpdater;
import text.StringUtils;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings panel content: a full-size dismiss area holding a bordered column of sliders, color and
 * background swatches, page-mode choices and a bottom row with restore and auto-page actions.
 */
public abstract class ReaderSettingsPanel {
    // Indices of the backgrounds offered as swatches.
    public static final List SWATCH_BACKGROUND_INDICES = CollectionsKt.drop(
            CollectionsKt.getIndices(ReaderSettingsPanel.BACKGROUND_OPTIONS),
            ReaderSettingsPanel.BACKGROUND_OPTIONS.size() - 6);

    /**
     * changed and changed1 hold one three-bit slot per parameter, starting at bit 1; bit 0 of
     * changed forces the body to run. The first ten parameters use changed, the next eight use
     * changed1.
     */
    public static final void settingsPanelContent(PanelColors panelColors, ReaderSettings readerSettings,
            boolean autoPaging, ReaderActionHandler onDismiss, UiEventHandler onFontSizeChange,
            UiEventHandler onLineSpacingChange, UiEventHandler onLetterSpacingChange,
            UiEventHandler onPageMarginChange, ReaderActionHandler onFontNameClick,
            ReaderValueHandler onBrightnessChange, ReaderValueHandler onFollowSystemToggle,
            ReaderValueHandler onColorPresetSelect, ReaderValueHandler onBackgroundSelect,
            Function0 onMoreBackgrounds, ReaderValueHandler onPageModeSelect, ReaderActionHandler onAutoPageToggle,
            AutoPageController autoPageState, ReaderActionHandler onRestoreDefaults, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        // Matched by endRestartGroup below, on both the run and the skip path.
        composer.startRestartGroup(1012901778);
        int partial0;
        // A slot the caller left at zero is filled here: 4 when the value differs from the last
        // composition, 2 when it is the same. The later slots use the same pair shifted left by
        // three bits each time.
        if ((changed & 0xe) == 0) {
            partial0 = changed | (composer.changed(panelColors) ? 4 : 2);
        } else {
            partial0 = changed;
        }
        int unchangedSecond = 16;
        if ((changed & 0x70) == 0) {
            partial0 |= composer.changed(readerSettings) ? 32 : 16;
        }
        int unchangedThird = 128;
        if ((changed & 0x380) == 0) {
            partial0 |= composer.changed(autoPaging) ? 256 : 128;
        }
        int changedFourth = 2048;
        if ((changed & 0x1c00) == 0) {
            partial0 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            partial0 |= composer.changedInstance(onFontSizeChange) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            partial0 |= composer.changedInstance(onLineSpacingChange) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            partial0 |= composer.changedInstance(onLetterSpacingChange) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            partial0 |= composer.changedInstance(onPageMarginChange) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            partial0 |= composer.changedInstance(onFontNameClick) ? 67108864 : 33554432;
        }
        // onBrightnessChange is the tenth slot, at bits 28 to 30, which fills dirty.
        int dirty = (changed & 0x70000000) == 0
                ? partial0 | (composer.changedInstance(onBrightnessChange) ? 536870912 : 268435456)
                : partial0;
        int partial1;
        if ((changed1 & 0xe) == 0) {
            partial1 = changed1 | (composer.changedInstance(onFollowSystemToggle) ? 4 : 2);
        } else {
            partial1 = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            partial1 |= composer.changedInstance(onColorPresetSelect) ? 32 : unchangedSecond;
        }
        int partial2 = ((changed1 & 0x380) == 0
                ? partial1 | (composer.changedInstance(onBackgroundSelect) ? 256 : unchangedThird)
                : partial1) | (!composer.changedInstance(onMoreBackgrounds) ? 1024 : changedFourth);
        if ((changed1 & 0xe000) == 0) {
            partial2 |= composer.changedInstance(onPageModeSelect) ? 16384 : 8192;
        }
        int partial3 = ((changed1 & 0x70000) == 0
                ? partial2 | (composer.changedInstance(onAutoPageToggle) ? 131072 : 65536)
                : partial2) | (composer.changedInstance(autoPageState) ? 1048576 : 524288);
        int dirty1 = (changed1 & 0x1c00000) == 0
                ? partial3 | (composer.changedInstance(onRestoreDefaults) ? 8388608 : 4194304)
                : partial3;
        // Skips the body when nothing changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) != 306783378 || (dirty1 & 0x16db6db) != 4793490 || !composer.getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            int dirtyShr6 = dirty >> 6;
            // The root fills the available space, and a click on it calls onDismiss.
            Modifier rootModifier = clickableArea(fillMaxSize, onDismiss, composer);
            D0.F_2 rootPolicy = Boxes.measurePolicy(Alignments.ROOT_BOX, false);
            int rootKeyHash = composer.compoundKeyHash;
            U.g0_2 rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 nodeFactory = node.NodeSetters.CONSTRUCTOR;
            // Each startReusableNode must be closed by end(true) in reverse order; this root node
            // is closed last, after the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, rootLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so unchanged nodes skip the setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                KeyHashHelper.update(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            // Full width, with height kept between 536 and 650.
            Modifier panelSize = SizeKt.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 536, 650);
            n0.N_2 rectangle = Graphics.RECTANGLE_SHAPE;
            Modifier panelBackground = BackgroundKt.background(panelSize, panelColors.background, rectangle);
            float hairline = 1;
            long borderColor = panelColors.border;
            // The panel gets its own click handler, separate from the root's onDismiss one.
            Modifier panelClickable = clickableArea(Borders.border(panelBackground, hairline, borderColor, rectangle),
                    new TaggedAction(3), composer);
            float horizontalPadding = 24;
            Modifier panelModifier = androidx.compose.foundation.layout.PaddingKt.padding(panelClickable,
                    horizontalPadding, 22, horizontalPadding, 18);
            // The column places its rows 13 apart.
            B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(13),
                    Alignments.COLUMN_HORIZONTAL, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashHelper.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, columnModifier, setModifier);
            int brightness = readerSettings.brightness;
            // Only the label is clamped; the slider gets the raw brightness, so a stored 10 shows
            // the text "20".
            String brightnessText = String.valueOf(RangeExtensions.coerceIn(brightness, 20, 100));
            String followSystemLabel = Helpers.localize("\u8ddf\u968f\u7cfb\u7edf");
            Integer sunLowIcon = R.drawable.zx_ic_reader_sun_low;
            Integer sunHighIcon = R.drawable.zx_ic_reader_sun_high;
            Boolean followSystem = readerSettings.followSystemBrightness;
            composer.startReplaceGroup(666248196);
            // The follow-system click is rebuilt when the onFollowSystemToggle slot or the
            // readerSettings slot reports changed (4 and 32 are the changed markers), because it
            // captures both.
            int invalidFollowSystem = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            U.P empty = ComposerConstants.EMPTY;
            if (invalidFollowSystem != 0 || remembered == empty) {
                remembered = new PairedAction(onFollowSystemToggle, 10, readerSettings);
                composer.updateRememberedValue(remembered);
            }
            Function0 onFollowSystemClick = (Function0) remembered;
            composer.end(false);
            // This moves panelColors' slot (bits 1 to 3) to the callee's fourth slot (bits 10 to
            // 12). 0x1b0 sets bits 4, 5, 7 and 8, giving the literal min and max arguments a fixed
            // slot value.
            int colorsDirty = dirty << 9 & 0x1c00;
            int sliderDirty = colorsDirty | 0x1b0;
            settingSlider(brightness, 20, 100, panelColors, onBrightnessChange, 0, sunLowIcon, sunHighIcon, 0, 0,
                    null, null, null, null, brightnessText, followSystemLabel, false, followSystem,
                    onFollowSystemClick, composer, sliderDirty | dirty >> 15 & 0xe000, 100663296, 0, 212768);
            // fontScale is a percentage of 24. A scale of 100 gives 24, 150 gives 36, and 200
            // would give 48, which is clamped to 42.
            int fontSize = RangeExtensions.coerceIn(Helpers.roundToInt(readerSettings.fontScale * 24.0F / 100.0F), 12,
                    42);
            String fontSizeText = String.valueOf(
                    RangeExtensions.coerceIn(Helpers.roundToInt(readerSettings.fontScale * 24.0F / 100.0F), 12, 42));
            String fontName = readerSettings.fontName;
            String fontLabel = StringUtils.isBlank(fontName) ? Helpers.localize("\u7cfb\u7edf\u5b57\u4f53") : fontName;
            composer.startReplaceGroup(666260828);
            // The wrapper is rebuilt only when the onFontSizeChange slot reports changed.
            int invalidFontSize = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedFontSize = composer.rememberedValue();
            if (invalidFontSize != 0 || rememberedFontSize == empty) {
                rememberedFontSize = new ValueAction(6, onFontSizeChange);
                composer.updateRememberedValue(rememberedFontSize);
            }
            Function1 onFontSizeSlide = (Function1) rememberedFontSize;
            composer.end(false);
            settingSlider(fontSize, 12, 42, panelColors, onFontSizeSlide, 0, null, null, 0, 0, null, null, "A-", "A+",
                    fontSizeText, fontLabel, false, null, onFontNameClick, composer, sliderDirty, 3456,
                    dirty >> 24 & 0xe, 987104);
            // Shown with two decimals: 150 gives "1.50". Values below 120 show and slide as 120,
            // and values above 300 as 300. The remainder is padded to two characters.
            int lineSpacing = RangeExtensions.coerceIn(readerSettings.lineSpacing, 120, 300);
            int lineSpacingValue = RangeExtensions.coerceIn(readerSettings.lineSpacing, 120, 300);
            settingSlider(lineSpacing, 120, 300, panelColors, onLineSpacingChange, 0, null, null, 2, 4, null, null,
                    null, null,
                    lineSpacingValue / 100 + "." + StringUtils.padStart(2, String.valueOf(lineSpacingValue % 100)),
                    Helpers.localize("\u884c\u95f4\u8ddd"), false, null, null, composer,
                    colorsDirty | 0x360001b0 | dirty >> 3 & 0xe000, 0, 0, 2047200);
            // Shown with one decimal: 15 gives "1.5", 7 gives "0.7", and anything above 30 gives
            // "3.0".
            int letterSpacing = RangeExtensions.coerceIn(readerSettings.letterSpacing, 0, 30);
            int letterSpacingValue = RangeExtensions.coerceIn(readerSettings.letterSpacing, 0, 30);
            String letterSpacingText = letterSpacingValue / 10 + "." + letterSpacingValue % 10;
            String letterSpacingLabel = Helpers.localize("\u5b57\u95f4\u8ddd");
            settingSlider(letterSpacing, 0, 30, panelColors, onLetterSpacingChange, 0, null, null, 0, 0, 0, 4, null,
                    null, letterSpacingText, letterSpacingLabel, false, null, null, composer,
                    sliderDirty | dirtyShr6 & 0xe000, 54, 0, 2044896);
            // The value and its label are both clamped to 8 to 36.
            int pageMargin = RangeExtensions.coerceIn(readerSettings.pageMargin, 8, 36);
            String pageMarginText = String.valueOf(RangeExtensions.coerceIn(readerSettings.pageMargin, 8, 36));
            String pageMarginLabel = Helpers.localize("\u9875\u9762\u8fb9\u8ddd");
            settingSlider(pageMargin, 8, 36, panelColors, onPageMarginChange, 0,
                    R.drawable.zx_ic_reader_page_margin_small, R.drawable.zx_ic_reader_page_margin_large, 0, 0, null,
                    null, null, null, pageMarginText, pageMarginLabel, false, null, null, composer,
                    sliderDirty | dirty >> 9 & 0xe000, 0, 0, 2047776);
            Modifier colorRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            float rowSpacing = 10;
            SpacedArrangement spacing = Arrangements.spacedBy(rowSpacing);
            g0.f_2 rowAlignment = Alignments.ROW_VERTICAL;
            // 54 is the changed-bit value passed for the row's spacing and alignment arguments.
            B.t0_2 colorRowPolicy = Rows.measurePolicy(spacing, rowAlignment, composer, 54);
            int colorRowKeyHash = composer.compoundKeyHash;
            U.g0_2 colorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier colorRowMaterialized = ModifierMaterializer.materialize(composer, colorRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, colorRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, colorRowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colorRowKeyHash)) {
                KeyHashHelper.update(colorRowKeyHash, composer, colorRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, colorRowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The presets carry ids 0 to 4, which are compared with readerSettings.colorPresetId.
            Iterable colorPresets = CollectionsKt.listOf(new ColorPreset[]{
                    new ColorPreset(0, 0, Graphics.colorOf(4293915377L)),
                    new ColorPreset(1, 1, Graphics.colorOf(4293321164L)),
                    new ColorPreset(2, 2, Graphics.colorOf(4290629311L)),
                    new ColorPreset(3, 3, Graphics.colorOf(4292534767L)),
                    new ColorPreset(4, 4, Graphics.colorOf(4292398244L))});
            // The loop sits in its own group, so the number of swatches can change between
            // compositions without shifting later groups.
            composer.startReplaceGroup(882122504);
            Iterator presetIterator = colorPresets.iterator();
            int backgroundIndex;
            List backgrounds;
            while (true) {
                boolean hasNext = presetIterator.hasNext();
                // Both values are read before the exit check, so they are set after the break and
                // reused below.
                backgrounds = BACKGROUND_OPTIONS;
                backgroundIndex = readerSettings.backgroundIndex;
                if (!hasNext) {
                    break;
                }
                ColorPreset preset = (ColorPreset) presetIterator.next();
                long presetColor = preset.color;
                int size = backgrounds.size();
                // A preset is selected only while no background theme is chosen.
                boolean presetSelected = (backgroundIndex < 0 || backgroundIndex >= size)
                        && readerSettings.colorPresetId == preset.id;
                composer.startReplaceGroup(274648485);
                // Each click is rebuilt when onColorPresetSelect's slot changes or when this
                // preset differs from the one remembered at this position.
                boolean invalidPreset = (dirty1 & 0x70) == 32 | composer.changed(preset);
                Object rememberedPreset = composer.rememberedValue();
                if (invalidPreset || rememberedPreset == empty) {
                    rememberedPreset = new PairedAction(onColorPresetSelect, 11, preset);
                    composer.updateRememberedValue(rememberedPreset);
                }
                Function0 onPresetClick = (Function0) rememberedPreset;
                composer.end(false);
                colorPresetSwatch(presetColor, presetSelected, panelColors, onPresetClick, composer, 6 | colorsDirty);
            }
            composer.end(false);
            int backgroundCount = backgrounds.size();
            boolean moreSelected;
            // The more-backgrounds button shows as selected only for a valid background index that
            // has no swatch of its own, meaning it was chosen from the full list.
            if (backgroundIndex >= 0 && backgroundIndex < backgroundCount) {
                Integer boxedIndex = backgroundIndex;
                if (!SWATCH_BACKGROUND_INDICES.contains(boxedIndex)) {
                    moreSelected = true;
                } else {
                    moreSelected = false;
                }
            } else {
                moreSelected = false;
            }
            moreBackgroundsButton(panelColors, moreSelected, onMoreBackgrounds, composer,
                    6 | dirty << 3 & 0x70 | dirty1 & 0x1c00);
            // Closes the color row node.
            composer.end(true);
            Modifier swatchRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 swatchRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(rowSpacing), rowAlignment,
                    composer, 54);
            int swatchRowKeyHash = composer.compoundKeyHash;
            U.g0_2 swatchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchRowMaterialized = ModifierMaterializer.materialize(composer, swatchRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 swatchNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(swatchNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, swatchRowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, swatchRowLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 swatchSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), swatchRowKeyHash)) {
                KeyHashHelper.update(swatchRowKeyHash, composer, swatchRowKeyHash, swatchSetKeyHash);
            }
            NodeUpdater.set(composer, swatchRowMaterialized, node.NodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(882154190);
            Iterator swatchIterator = SWATCH_BACKGROUND_INDICES.iterator();
            while (swatchIterator.hasNext()) {
                int index = ((Number) swatchIterator.next()).intValue();
                // The indices come from BACKGROUND_OPTIONS itself, so get cannot go out of range
                // here.
                BackgroundOption option = (BackgroundOption) backgrounds.get(index);
                long swatchColor = option.color;
                // parseColor throws IllegalArgumentException on an unparsable hex string, which
                // would abort this composition.
                long swatchTextColor = Graphics.colorOfArgb(Color.parseColor(option.textColorHex));
                // An out-of-range backgroundIndex leaves every swatch unselected.
                boolean swatchSelected = backgroundIndex == index;
                composer.startReplaceGroup(274682558);
                // The click is keyed on the swatch index as well as on onBackgroundSelect's slot,
                // so reordering the swatches rebinds each click to its own index.
                boolean invalidSwatch = (dirty1 & 0x380) == 256 | composer.changed(index);
                Object rememberedSwatch = composer.rememberedValue();
                if (invalidSwatch || rememberedSwatch == empty) {
                    rememberedSwatch = new BackgroundSelectAction(onBackgroundSelect, index, 0);
                    composer.updateRememberedValue(rememberedSwatch);
                }
                Function0 onSwatchClick = (Function0) rememberedSwatch;
                composer.end(false);
                backgroundSwatch(swatchColor, swatchTextColor, swatchSelected, panelColors, onSwatchClick, composer,
                        6 | dirty << 12 & 0xe000);
            }
            composer.end(false);
            // Closes the swatch row node.
            composer.end(true);
            Modifier modeRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 modeRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(rowSpacing),
                    Alignments.PAGE_MODE_ROW_VERTICAL, composer, 6);
            int modeRowKeyHash = composer.compoundKeyHash;
            U.g0_2 modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 modeNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(modeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, modeRowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, modeRowLocals, node.NodeSetters.SET_COMPOSITION_LOCALS);
            F0.h_2 modeSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modeRowKeyHash)) {
                KeyHashHelper.update(modeRowKeyHash, composer, modeRowKeyHash, modeSetKeyHash);
            }
            NodeUpdater.set(composer, modeRowMaterialized, node.NodeSetters.SET_MODIFIER);
            List pageModeIcons = CollectionsKt.listOf(new Integer[]{R.drawable.zx_ic_reader_page_pan,
                    R.drawable.zx_ic_reader_page_cover, R.drawable.zx_ic_reader_page_curl,
                    R.drawable.zx_ic_reader_page_vertical});
            composer.startReplaceGroup(882184272);
            Iterator modeIterator = PAGE_MODES.iterator();
            int modeIndex = 0;
            while (modeIterator.hasNext()) {
                Object item = modeIterator.next();
                int nextIndex = modeIndex + 1;
                // The index would only go negative after an int overflow, which is reported
                // instead of producing wrong icons.
                if (modeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PageMode pageMode = (PageMode) item;
                // Modes beyond the four listed icons fall back to the pan icon.
                int iconRes = ((Number) (modeIndex >= 0 && modeIndex < pageModeIcons.size()
                        ? pageModeIcons.get(modeIndex)
                        : Integer.valueOf(R.drawable.zx_ic_reader_page_pan))).intValue();
                String modeLabel = Helpers.localize(pageMode.label);
                boolean modeSelected;
                // Selection is by position in PAGE_MODES, so reordering that list changes which
                // stored pageModeIndex maps to which mode.
                if (modeIndex == readerSettings.pageModeIndex) {
                    modeSelected = true;
                } else {
                    modeSelected = false;
                }
                composer.startReplaceGroup(274710780);
                // The click captures modeIndex, so it is rebuilt when the index changes as well as
                // when onPageModeSelect's slot does.
                boolean invalidMode = (dirty1 & 0xe000) == 16384 | composer.changed(modeIndex);
                Object rememberedMode = composer.rememberedValue();
                if (invalidMode || rememberedMode == empty) {
                    rememberedMode = new PageModeSelectAction(modeIndex, 0, onPageModeSelect);
                    composer.updateRememberedValue(rememberedMode);
                }
                Function0 onModeClick = (Function0) rememberedMode;
                composer.end(false);
                pageModeItem(iconRes, modeLabel, modeSelected, panelColors, onModeClick, composer,
                        6 | dirty << 12 & 0xe000);
                modeIndex = nextIndex;
            }
            composer.end(false);
            // Closes the page-mode row node.
            composer.end(true);
            // A hairline divider whose color is the border color at 0.62 alpha.
            Modifier dividerModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), hairline);
            long dividerColor = ColorOps.copyWithAlpha(0.62F, borderColor);
            n0.N_2 dividerShape = Graphics.RECTANGLE_SHAPE;
            Spacers.spacer(composer, BackgroundKt.background(dividerModifier, dividerColor, dividerShape));
            Modifier bottomRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            B.t0_2 bottomRowPolicy = Rows.measurePolicy(Arrangements.DEFAULT_HORIZONTAL, rowAlignment,
                    composer, 48);
            int bottomRowKeyHash = composer.compoundKeyHash;
            U.g0_2 bottomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ModifierMaterializer.materialize(composer, bottomRowModifier);
            F0.k_2.COMPANION.getClass();
            F0.i_2 bottomNodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            F0.h_2 bottomSetMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, bottomRowPolicy, bottomSetMeasurePolicy);
            F0.h_2 bottomSetLocals = node.NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, bottomRowLocals, bottomSetLocals);
            F0.h_2 bottomSetKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomRowKeyHash)) {
                KeyHashHelper.update(bottomRowKeyHash, composer, bottomRowKeyHash, bottomSetKeyHash);
            }
            F0.h_2 bottomSetModifier = node.NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, bottomRowMaterialized, bottomSetModifier);
            // Both bottom cells take weight 1 with fill, so they split the row width evenly around
            // the divider.
            Modifier restoreCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            g0.g_2 cellAlignment = Alignments.CELL_BOX;
            D0.F_2 restoreCellPolicy = Boxes.measurePolicy(cellAlignment, false);
            int restoreCellKeyHash = composer.compoundKeyHash;
            U.g0_2 restoreCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier restoreCellMaterialized = ModifierMaterializer.materialize(composer, restoreCellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, restoreCellPolicy, bottomSetMeasurePolicy);
            NodeUpdater.set(composer, restoreCellLocals, bottomSetLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), restoreCellKeyHash)) {
                KeyHashHelper.update(restoreCellKeyHash, composer, restoreCellKeyHash, bottomSetKeyHash);
            }
            NodeUpdater.set(composer, restoreCellMaterialized, bottomSetModifier);
            String restoreLabel = Helpers.localize("\u8fd8\u539f\u8bbe\u7f6e");
            int colorsShift6 = dirty << 6 & 0x380;
            // The restore button gets onRestoreDefaults' slot shifted into its fifth slot, and
            // panelColors' slot in its third.
            bottomActionButton(R.drawable.zx_ic_refresh, colorsShift6 | 0xc00 | dirty1 >> 9 & 0xe000, 0, panelColors,
                    composer, restoreLabel, onRestoreDefaults, true);
            composer.end(true);
            // A vertical divider 1 wide and 66 high, in the border color at 0.72 alpha, between
            // the two cells.
            Boxes.box(BackgroundKt.background(SizeKt.height(SizeKt.width(emptyModifier, hairline), 66),
                    ColorOps.copyWithAlpha(0.72F, borderColor), dividerShape), composer, 0);
            Modifier autoPageCellModifier = rowScope.weight(emptyModifier, 1.0F, true);
            D0.F_2 autoPageCellPolicy = Boxes.measurePolicy(cellAlignment, false);
            int autoPageCellKeyHash = composer.compoundKeyHash;
            U.g0_2 autoPageCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier autoPageCellMaterialized = ModifierMaterializer.materialize(composer, autoPageCellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, autoPageCellPolicy, bottomSetMeasurePolicy);
            NodeUpdater.set(composer, autoPageCellLocals, bottomSetLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), autoPageCellKeyHash)) {
                KeyHashHelper.update(autoPageCellKeyHash, composer, autoPageCellKeyHash, bottomSetKeyHash);
            }
            NodeUpdater.set(composer, autoPageCellMaterialized, bottomSetModifier);
            String autoPageLabel = Helpers.localize("\u81ea\u52a8\u7ffb\u9875");
            composer.startReplaceGroup(274750322);
            // The auto-page click captures autoPaging, autoPageState and onAutoPageToggle, so a
            // change reported in any of their slots rebuilds it.
            int invalidAutoPage = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty1 & 0x70000) == 131072 ? 1 : 0);
            Object rememberedAutoPage = composer.rememberedValue();
            if (invalidAutoPage != 0 || rememberedAutoPage == empty) {
                rememberedAutoPage = new AutoPageToggleAction(autoPaging, autoPageState, onAutoPageToggle, 0);
                composer.updateRememberedValue(rememberedAutoPage);
            }
            Function0 onAutoPageClick = (Function0) rememberedAutoPage;
            composer.end(false);
            bottomActionButton(R.drawable.zx_ic_play, colorsShift6, 8, panelColors, composer, autoPageLabel,
                    onAutoPageClick, false);
            // These close, in order, the auto-page cell, the bottom row, the panel column and the
            // root box. Adding a node above means adding a matching end(true) here.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing reported changed, so the existing nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        U.l0_2 scope = composer.endRestartGroup();
        // The scope reruns this function with the same arguments and the caller's original bits,
        // so it can recompose without its parent.
        if (scope != null) {
            scope.block = new SettingsContentRestart(panelColors, readerSettings, autoPaging, onDismiss,
                    onFontSizeChange, onLineSpacingChange, onLetterSpacingChange, onPageMarginChange, onFontNameClick,
                    onBrightnessChange, onFollowSystemToggle, onColorPresetSelect, onBackgroundSelect,
                    onMoreBackgrounds, onPageModeSelect, onAutoPageToggle, autoPageState, onRestoreDefaults, changed,
                    changed1);
        }
    }
}
