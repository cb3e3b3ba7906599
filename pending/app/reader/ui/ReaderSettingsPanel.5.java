package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;

import collections.CollectionText;
import collections.ListUtils;
import com.quaralio.R;
import compose.StringBuilderExt;
import modifiers.Borders;
import modifiers.Shadows;
import draw.Clipping;
import fonts.TextWeight;
import functions.NoArgFunction;
import functions.OneArgFunction;
import graphics.ColorFactory;
import graphics.ColorOps;
import helpers.KeyHashUpdater;
import i18n.AppLocalization;
import java.util.ArrayList;
import lang.Equality;
import layouts.BoxMeasurePolicies;
import layouts.BoxPolicy;
import layouts.ColumnPolicies;
import layouts.Spacings;
import layouts.WeightedRowScope;
import material.IconComposables;
import app.ui.compose.TextRenderer;
import node.NodeSetters;
import pages.PageLoadCallback;
import painters.PainterResources;
import app.compose.util.AppUtils;
import runtime.ComposerCompanion;
import runtime.NodeUpdater;
import shapes.RoundedShapes;
import style.TextAlignValue;
import text.StringUtils;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.TextUnits;
import vector.VectorImage;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;

/**
 * Reader overlay pieces. Each method opens a restart group, folds per-parameter change bits into
 * dirty, and either skips or emits layout nodes whose start and end calls must stay paired.
 */
public abstract class ReaderSettingsPanel {

    /**
     * Draws the reader overlay: a clickable title pill at top centre, then a footer row with
     * battery and time, an optional auto-turn entry and progress text. Each parameter owns a 3-bit
     * slot in changed and dirty: colors 0xe, state 0x70, autoSpeaking 0x380, reader 0x1c00,
     * badgeState 0xe000. A slot value of 2 means unchanged and 4 means changed. Slots the caller
     * already filled are kept as given.
     */
    public static final void BookInfo(PanelColors colors, ReaderHudState state, boolean autoSpeaking, EpubReaderActions reader, BadgeState badgeState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1836174682);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(autoSpeaking) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(reader) ? 2048 : 1024;
        }
        int fullDirty = (0xe000 & changed) == 0 ? dirty | (composer.changedInstance(badgeState) ? 16384 : 8192) : dirty;
        // Skips only when all five slots read unchanged and the composer allows skipping. 9362 is
        // 0x2492 = 2 + 16 + 128 + 1024 + 8192, one unchanged value per slot.
        if ((fullDirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One 54% alpha content colour is shared by the back icon, the title, the time and the
            // progress text.
            long muted = ColorOps.withAlpha(0.54F, colors.content);
            ModifierCompanion modifier = ModifierCompanion.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            g0.g_2 topCenter = Alignments.topCenter;
            D0.F_2 rootPolicy = BoxMeasurePolicies.boxPolicy(topCenter, false);
            int rootKeyHash = composer.compositeKeyHash;
            U.g0_2 rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            F0.i_2 constructor = NodeSetters.constructor;
            // Every startReusableNode is closed by a matching end(true). The nesting must stay
            // root, then header row, then footer row holding left, center and right, or later
            // nodes attach to the wrong parent.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, rootLocals, setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged node is left alone.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rootKeyHash)) {
                KeyHashUpdater.update(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, rootModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            androidx.compose.ui.Modifier headerAligned = boxScope.a(modifier, topCenter);
            // The same horizontal inset is used for the header and the footer so their edges line
            // up.
            float horizontalPadding = 22;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(Clipping.clip(androidx.compose.foundation.layout.b_2.m(headerAligned,
                    horizontalPadding, 28, horizontalPadding, 0.0F, 8), RoundedShapes.rounded(999)), false, null, badgeState, 7), 0, 6);
            g0.f_2 centerVertically = Alignments.centerVertically;
            D0.F_2 headerPolicy = BoxPolicy.rowPolicy(Spacings.spacedBy(4), centerVertically, composer, 54);
            int headerKeyHash = composer.compositeKeyHash;
            U.g0_2 headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                KeyHashUpdater.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            IconComposables.iconVector(AppUtils.loadVectorResource(R.drawable.zx_ic_back, composer, 8), null, androidx.compose.foundation.layout.c_2.k(modifier, 12),
                    muted, composer, 432, 0);
            String title = state.title;
            // A blank title falls back to a localized default label.
            String titleText = StringUtils.isBlank(title) ? AppLocalization.getLocalizedString("阅读") : title;
            long titleFontSize = TextUnits.toSp(14);
            long titleLineHeight = TextUnits.toSp(20);
            TextWeight regular = TextWeight.regular;
            TextRenderer.text(titleText, null, muted, titleFontSize, regular, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            composer.end(true);
            androidx.compose.ui.Modifier footerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier,
                    Alignments.bottomCenter), 1.0F), horizontalPadding, 0.0F, horizontalPadding, 16, 2);
            D0.F_2 footerPolicy = BoxPolicy.rowPolicy(Spacings.spaceBetween, centerVertically, composer, 54);
            int footerKeyHash = composer.compositeKeyHash;
            U.g0_2 footerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, footerLocals, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), footerKeyHash)) {
                KeyHashUpdater.update(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, footerMaterialized, setModifier);
            // The left, center and right sections each take weight 1, so each gets a third of the
            // footer width. For example, 300 px of content width gives 100 px each.
            WeightedRowScope rowScope = WeightedRowScope.instance;
            androidx.compose.ui.Modifier leftModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 leftPolicy = BoxPolicy.rowPolicy(Spacings.spacedBy(7), centerVertically, composer, 54);
            int leftKeyHash = composer.compositeKeyHash;
            U.g0_2 leftLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier leftMaterialized = ModifierMaterializer.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, leftPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, leftLocals, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), leftKeyHash)) {
                KeyHashUpdater.update(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, leftMaterialized, setModifier);
            ProgressBar(state.batteryPercent, muted, composer, 0);
            long timeFontSize = TextUnits.toSp(13);
            long timeLineHeight = TextUnits.toSp(18);
            TextRenderer.text(state.timeText, null, muted, timeFontSize, regular, null, 0L, null, timeLineHeight, 0, false, 1, 0, null, null, composer, 199680, 3078, 121810);
            composer.end(true);
            androidx.compose.ui.Modifier centerModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 centerPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
            int centerKeyHash = composer.compositeKeyHash;
            U.g0_2 centerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier centerMaterialized = ModifierMaterializer.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, centerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, centerLocals, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), centerKeyHash)) {
                KeyHashUpdater.update(centerKeyHash, composer, centerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, centerMaterialized, setModifier);
            // The auto-turn entry lives in its own replace group. Toggling autoSpeaking then adds
            // or removes only that group, and the group is opened even when it stays empty.
            composer.startReplaceGroup(146971592);
            if (autoSpeaking) {
                // Moves reader's slot from 0x1c00 down to 0xe, the callee's first slot. For
                // example, 2048 >> 9 & 0xe = 4, which still reads as changed.
                AutoTurnEntry(reader, composer, fullDirty >> 9 & 0xe);
            }
            composer.end(false);
            composer.end(true);
            androidx.compose.ui.Modifier rightModifier = rowScope.weight(modifier, 1.0F, true);
            D0.F_2 rightPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topEnd, false);
            int rightKeyHash = composer.compositeKeyHash;
            U.g0_2 rightLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rightMaterialized = ModifierMaterializer.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rightPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rightLocals, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rightKeyHash)) {
                KeyHashUpdater.update(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, rightMaterialized, setModifier);
            // Chapter and overall progress are joined with two spaces after blank parts are
            // dropped. If only "3/12" is present the result is "3/12"; if both are blank the text
            // is empty.
            String[] parts = new String[2];
            String readingText = state.readingProgressText;
            parts[0] = state.chapterProgressText;
            parts[1] = readingText;
            Iterable elements = ListUtils.asList(parts);
            ArrayList arrayList = new ArrayList<>();
            for (Object next : elements) {
                if (!StringUtils.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            String progressText = CollectionText.joinToString(arrayList, "  ", null, null, null, 62);
            long progressFontSize = TextUnits.toSp(13);
            long progressLineHeight = TextUnits.toSp(18);
            TextRenderer.text(progressText, null, muted, progressFontSize, TextWeight.regular, null, 0L, new TextAlignValue(6), progressLineHeight, 2, false, 1, 0, null, null, composer, 199680,
                    3126, 119250);
            StringBuilderExt.logRecomposition(composer, true, true, true);
        }
        // The block captures the original arguments and the caller's changed bits, not dirty, so a
        // rerun starts from the caller's view of what changed.
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReaderDialogLambda(colors, state, autoSpeaking, reader, badgeState, changed, 2);
        }
    }

    /**
     * Hosts a view through two remembered one-argument blocks. Both are built from speaker and the
     * ARGB colour, one with 0 as last argument and one with 1.
     */
    public static final void ReadingViewHost(long color, String speaker, androidx.compose.ui.Modifier readingModifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(761872620);
        int dirty = changed | (composer.changed(R.drawable.zx_ic_settings) ? 4 : 2);
        // Slots here are icon resource 0xe, color 0x70 and speaker 0x1c00.
        int fullDirty = ((changed & 0x70) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) | (composer.changed(speaker) ? 2048 : 1024);
        if ((0xb6db & fullDirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is converted once, so both remembered blocks and the change check compare
            // the same int.
            int argb = ColorFactory.toArgb(color);
            composer.startReplaceGroup(-1049710214);
            int speakerBits = fullDirty & 0x1c00;
            int iconBits = fullDirty & 0xe;
            // The factory block is rebuilt when the speaker slot or the icon slot reads changed,
            // or when the ARGB value differs. Otherwise the remembered instance is reused across
            // recompositions.
            boolean factoryInvalid = speakerBits == 2048 | iconBits == 4 | composer.changed(argb);
            Object factory = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            if (factoryInvalid || factory == empty) {
                factory = new SettingsIconViewBinder(speaker, argb, 0);
                composer.updateRememberedValue(factory);
            }
            OneArgFunction factoryBlock = (OneArgFunction) factory;
            composer.end(false);
            composer.startReplaceGroup(-1049700975);
            // Uses the same invalidation rule as the factory block. It sits in a separate replace
            // group so each block keeps its own remembered slot.
            boolean updateInvalid = speakerBits == 2048 | iconBits == 4 | composer.changed(argb);
            Object update = composer.rememberedValue();
            if (updateInvalid || update == empty) {
                update = new SettingsIconViewBinder(speaker, argb, 1);
                composer.updateRememberedValue(update);
            }
            OneArgFunction updateBlock = (OneArgFunction) update;
            composer.end(false);
            androidx.compose.ui.viewinterop.a_2.a(factoryBlock, readingModifier, updateBlock, composer, 48, 0);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentDescriptionContent(color, speaker, readingModifier, changed);
        }
    }

    /**
     * Round search button whose fill and icon tint follow the brightness of the panel background.
     * Slots are colors 0xe and callback 0x70. Masking with 0x5b and comparing to 18 (2 + 16) means
     * both are unchanged.
     */
    public static final void SearchButton(PanelColors colors, PageLoadCallback callback, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1560955745);
        int dirty = (composer.changed(colors) ? 4 : 2) | changed;
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(callback) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = colors.background;
            // Brightness is the plain sum of the three channels. For example, 0.3 + 0.3 + 0.3 =
            // 0.9 counts as dark, while 0.5 each gives 1.5 and counts as light.
            float red = ColorOps.red(background);
            float redGreen = ColorOps.green(background) + red;
            // A dark panel background gets a light translucent button, a light one a grey button.
            boolean darkBackground = ColorOps.blue(background) + redGreen < 1.2F;
            long baseColor;
            float alpha;
            if (darkBackground) {
                baseColor = ColorOps.onCard;
                alpha = 0.18F;
            } else {
                baseColor = ColorFactory.colorOf(4286017631L);
                alpha = 0.82F;
            }
            long fill = ColorOps.withAlpha(alpha, baseColor);
            // On a dark background the icon uses onCard at full strength; on a light one it uses
            // 94% alpha.
            long iconTint = darkBackground ? ColorOps.onCard : ColorOps.withAlpha(0.94F, ColorOps.onCard);
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 72);
            n0.N_2 circle = RoundedShapes.circle;
            // The order is shadow, then circle clip, then fill, then click. The fill uses a
            // rectangle shape and gets its round edge from the earlier clip.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(Clipping.clip(Shadows.shadow(sized, 12,
                    circle, 0L, 0L, 24), circle), fill, ColorFactory.rectangleShape), false, null, callback, 7);
            D0.F_2 boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            IconComposables.iconPainter(PainterResources.painterResource(R.drawable.zx_ic_reader_custom_search, composer), AppLocalization.getLocalizedString("搜索"),
                    androidx.compose.foundation.layout.c_2.k(modifier, 40), iconTint, composer, 392);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowCallback(changed, colors, callback, 5);
        }
    }

    /**
     * A vertical item with an icon above a label. Slots are iconRes 0xe, label 0x70, colors 0x380,
     * selected 0x1c00 and onClick 0xe000. Bit 8 of defaults means selected was not given and is
     * treated as false.
     */
    public static final void SettingItem(int iconRes, int changed, int defaults, PanelColors colors, androidx.compose.runtime.Composer composer, String label, NoArgFunction onClick, boolean selected) {
        composer.startRestartGroup(1425056652);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            // When the default is in use, the selected slot is forced to 0xc00. That never equals
            // 2048, so the style block below is not rebuilt from this slot.
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test. The restart block receives this value
            // together with the original defaults.
            if (selectedDefault != 0) {
                selected = false;
            }
            String formattedLabel = shortLabel(label);
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(Clipping.clip(modifier,
                    RoundedShapes.rounded(12)), false, null, onClick, 7), 14, 7);
            g0.e_2 centerHorizontally = Alignments.centerHorizontally;
            B.x_2 columnMeasurePolicy = ColumnPolicies.columnPolicy(Spacings.spacedBy(5), centerHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, itemModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            // Moves iconRes's slot from 0xe to 0x70 and ORs in 8. For example, 4 << 3 = 32, giving
            // 40.
            VectorImage icon = AppUtils.loadVectorResource(iconRes, composer, dirty << 3 & 0x70 | 8);
            long content = colors.content;
            long iconTint = ColorOps.withAlpha(0.82F, content);
            androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 22);
            composer.startReplaceGroup(-1811247727);
            // The style block depends only on selected, so it is rebuilt only when that slot reads
            // changed (2048).
            boolean styleInvalid = (dirty & 0x1c00) == 2048;
            Object style = composer.rememberedValue();
            if (styleInvalid || style == ComposerCompanion.empty) {
                style = new StyleTransformer(0, selected);
                composer.updateRememberedValue(style);
            }
            OneArgFunction styleBlock = (OneArgFunction) style;
            composer.end(false);
            IconComposables.iconVector(icon, null, androidx.compose.ui.graphics.a_2.a(iconSize, styleBlock), iconTint, composer, 48, 0);
            long labelColor = ColorOps.withAlpha(0.82F, content);
            // A label that shortLabel altered is drawn at 12 sp; an unaltered one at 13 sp.
            long labelFontSize = !formattedLabel.equals(label) ? TextUnits.toSp(12) : TextUnits.toSp(13);
            long labelLineHeight = TextUnits.toSp(18);
            TextRenderer.text(formattedLabel, null, labelColor, labelFontSize, TextWeight.medium, null, 0L, null, labelLineHeight, 0, false, 1, 0, null, null, composer, 196608, 3078, 121810);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRowAction(iconRes, label, colors, selected, onClick, changed, defaults);
        }
    }

    /**
     * A 15-unit indicator box with a 3-unit corner radius. Slots are isSelected 0xe and colors
     * 0x70, and the pair is unchanged when the masked value equals 18.
     */
    public static final void PageIndicator(boolean isSelected, PanelColors colors, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1528399639);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 15);
            float cornerRadius = 3;
            androidx.compose.ui.Modifier clipped = Clipping.clip(sized, RoundedShapes.rounded(cornerRadius));
            long content = colors.content;
            // A selected box is filled and bordered at 72% alpha. An unselected box has a
            // transparent fill and a 48% border. Clip and border share the same corner radius.
            androidx.compose.ui.Modifier boxModifier = Borders.border(androidx.compose.foundation.a_2.b(clipped, isSelected ? ColorOps.withAlpha(0.72F, content) : ColorOps.transparent, ColorFactory.rectangleShape),
                    (float) 1.4, ColorOps.withAlpha(!isSelected ? 0.48F : 0.72F, content), RoundedShapes.rounded(cornerRadius));
            D0.F_2 boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            F0.i_2 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
            F0.h_2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            composer.startReplaceGroup(-1725072196);
            // The mark is tinted with the panel background so it contrasts with the filled box. It
            // is drawn only when selected, inside its own replace group.
            if (isSelected) {
                IconComposables.iconVector(android.support.v4.media.session.b_2.u(), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 12), colors.background, composer, 432, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        U.l0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconCallback(isSelected, colors, changed, 1);
        }
    }
}
