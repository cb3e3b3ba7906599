package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.util2.AppUtils;
import builders.ResultList;
import checks.Checks;
import collections.CollectionSizeKt;
import collections.CollectionUtils2;
import collections.IterableSequence;
import collections.ListUtils;
import compat.ComposeHelpers;
import filters.RetainedFlow;
import flow.DistinctFlow;
import flow.FlowUtils;
import flow.MappedFlow;
import fonts.FontWeights;
import graphics.ColorFactory;
import graphics.ColorOps;
import graphics.GradientStop;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxPolicy;
import layout.ColumnLayout;
import layout.InsetsHolder;
import layout.InsetsProvider;
import lazy.ListScrollState;
import lazy.ListScrollStates;
import lists.ListComposables;
import locale.LocaleCallback;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import painter.ImagePainter;
import platform.CompositionLocals;
import resources.PainterResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EffectUtils;
import shapes.RoundedShapes;
import app.sidesheet.SideSheetHelper;
import text.StringUtils;
import style.TextAlignment;
import app.math.TranslateScreenUtils;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import unit.ScreenDensity;
import units.TextUnits;

/**
 * Static composables for the reader's settings and TTS panels. Each one follows the same
 * restart-group protocol: open a group, skip when nothing changed, and register a block that
 * re-invokes the function with the same arguments.
 */
public abstract class ReaderSettingsPanel {

    // Indices of the backgrounds list, without its last six entries.
    public static final List colorIndices = CollectionUtils2.take(ListUtils.indices(ReaderSettingsPanel.backgrounds), ReaderSettingsPanel.backgrounds.size() - 6);

    /**
     * Bit 2 of defaultMask resets compact to false and bit 4 replaces actionContent with a default
     * MenuPage. maxHeight is 0.42 when compact and 0.68 otherwise.
     */
    public static final void renderSuggestions(TtsUiState ttsState, boolean compact, Function2 actionContent, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1486378129);
        if ((defaultMask & 2) != 0) {
            compact = false;
        }
        Function2 content = (defaultMask & 4) != 0 ? new MenuPage(8) : actionContent;
        float maxHeight = compact ? 0.42F : 0.68F;
        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
        composer.startReplaceableGroup(609767280);
        WeakHashMap views = InsetsHolder.views;
        float statusBarTop = density.pixelsToDp(InsetsProvider.current(composer).systemBars.insets().top);
        composer.endReplaceableGroup(false);
        // The list starts below the status bar. For example, a 24dp inset gives a top padding of
        // 88 when compact and 90 otherwise.
        float topPadding = statusBarTop + (compact ? 64 : 66);
        composer.startReplaceableGroup(609772637);
        String fullText = ttsState.fullText;
        boolean textChanged = composer.changed(fullText);
        Object remembered = composer.rememberedValue();
        U.P empty = ComposerCompanion.empty;
        // The line list is rebuilt only on first composition or when fullText changes. Every other
        // recomposition reuses the remembered list.
        if (textChanged || remembered == empty) {
            IterableSequence lines = StringUtils.lineSequence(fullText);
            RetainedFlow mapper = new RetainedFlow(19);
            MappedFlow mapped = new MappedFlow(lines, mapper);
            RetainedFlow filter = new RetainedFlow(20);
            // The lines of fullText, passed through a mapping and a DistinctFlow filter. These are
            // the rows of the list, and highlightIndex refers to positions in this list.
            remembered = FlowUtils.toList(new DistinctFlow(mapped, true, filter));
            composer.updateRememberedValue(remembered);
        }
        List readerText = (List) remembered;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(609779431);
        boolean linesChanged = composer.changed(readerText);
        String highlightText = ttsState.highlightText;
        boolean indexInputsChanged = linesChanged | composer.changed(highlightText);
        Object rememberedIndex = composer.rememberedValue();
        // The highlight index is recomputed only when the line list or highlightText changes.
        if (indexInputsChanged || rememberedIndex == empty) {
            int index;
            search: {
                // Every path that finds no match falls through to index = -1 below. This includes
                // an empty line list, a blank paragraph and an empty needle list.
                if (!readerText.isEmpty()) {
                    // Only the text before the first "\n---\n" is matched, trimmed of surrounding
                    // whitespace.
                    String paragraph = StringUtils.trim(StringUtils.substringBefore(highlightText, "\n---\n")).toString();
                    if (!StringUtils.isBlank(paragraph)) {
                        // Needles are tried in order, from most to least specific: the whole
                        // paragraph, then its first non-blank line, then its first 120 characters,
                        // then its first 48. The two prefixes are added only when the paragraph is
                        // longer than the prefix.
                        ResultList candidates = AppUtils.newList();
                        candidates.add(paragraph);
                        Iterator lineIterator = StringUtils.lineSequence(paragraph).iterator();
                        String firstLine;
                        // Scans for the first line that is not blank after trimming. firstLine
                        // stays null if there is none.
                        do {
                            if (!lineIterator.hasNext()) {
                                firstLine = null;
                                break;
                            }
                            String line = (String) lineIterator.next();
                            firstLine = StringUtils.trim(line).toString();
                        } while (StringUtils.isBlank(firstLine));
                        if (firstLine != null) {
                            candidates.add(firstLine);
                        }
                        if (paragraph.length() > 120) {
                            candidates.add(StringUtils.take(120, paragraph));
                        }
                        if (paragraph.length() > 48) {
                            candidates.add(StringUtils.take(48, paragraph));
                        }
                        // Worked example: a 200-character paragraph yields four needles. A
                        // 60-character one-line paragraph yields the paragraph, the same text
                        // again as its first line, and its 48-character prefix.
                        ResultList built = AppUtils.build(candidates);
                        ArrayList normalized = new ArrayList<>(CollectionSizeKt.sizeOrDefault(built, 10));
                        ListIterator builtIterator = built.listIterator(0);
                        while (builtIterator.hasNext()) {
                            // Whitespace is removed from needles and, below, from the reader
                            // lines, so that differing spacing or line breaks do not block a
                            // match.
                            normalized.add(removeWhitespace((String) builtIterator.next()));
                        }
                        ArrayList longEnough = new ArrayList<>();
                        for (Object candidate : normalized) {
                            // Needles shorter than two characters are dropped, so that a single
                            // character cannot match nearly every line.
                            if (((String) candidate).length() >= 2) {
                                longEnough.add(candidate);
                            }
                        }
                        List needles = CollectionUtils2.toList(longEnough);
                        if (!needles.isEmpty()) {
                            ArrayList normalizedLines = new ArrayList<>(CollectionSizeKt.sizeOrDefault(readerText, 10));
                            Iterator readerIterator = readerText.iterator();
                            while (readerIterator.hasNext()) {
                                normalizedLines.add(removeWhitespace((String) readerIterator.next()));
                            }
                            // First line that contains a fragment of the highlighted paragraph, or is contained in it.
                            for (String needle : (List<String>) needles) {
                                Iterator lineMatcher = normalizedLines.iterator();
                                index = 0;
                                while (true) {
                                    if (lineMatcher.hasNext()) {
                                        String candidateLine = (String) lineMatcher.next();
                                        // A line matches if it contains the needle or the needle
                                        // contains it. The second case lets a short reader line
                                        // sit inside a long highlighted paragraph.
                                        if (!StringUtils.containsText(candidateLine, needle, true) && !StringUtils.containsText(needle, candidateLine, true)) {
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        // No line matched this needle. The loop moves on to the
                                        // next, less specific needle.
                                        index = -1;
                                    }
                                    if (index >= 0) {
                                        // The first matching line of the earliest matching needle
                                        // wins, and it ends the whole search.
                                        break search;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                index = -1;
            }
            rememberedIndex = index;
            composer.updateRememberedValue(rememberedIndex);
        }
        int highlightIndex = ((Number) rememberedIndex).intValue();
        composer.endReplaceableGroup(false);
        // The initial scroll position is the first item.
        ListScrollState listState = ListScrollStates.remember(0, composer, 3);
        Integer indexKey = highlightIndex;
        Integer lineCount = readerText.size();
        Boolean compactKey = compact;
        composer.startReplaceableGroup(609786997);
        // The scroll effect is rebuilt when compact, highlightIndex or listState changes. The bits
        // of changed in mask 0x70 carry the caller's knowledge of whether compact changed.
        boolean effectChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(compact) || (changed & 0x30) == 32) | composer.changed(highlightIndex) | composer.changed(listState);
        Object rememberedEffect = composer.rememberedValue();
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = new EngineItemCallback(compact, highlightIndex, listState, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 scrollEffect = (Function2) rememberedEffect;
        composer.endReplaceableGroup(false);
        // The effect restarts whenever the highlight index, the line count or compact changes, so
        // a new text or a new highlight scrolls again.
        EffectUtils.launchedEffect(indexKey, lineCount, compactKey, scrollEffect, composer);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        float horizontalPadding = 20;
        // The list fills the screen, with 20 of horizontal padding and topPadding at the top.
        ListComposables.lazyColumn(androidx.compose.foundation.layout.b_2.l(fillMaxSize, horizontalPadding, topPadding, horizontalPadding, 226), listState,
                androidx.compose.foundation.layout.b_2.a(0.0F, 0.0F, 0.0F, 18, 7), false, null, Alignments.start, null, false,
                new SettingsListContent(readerText, ttsState, compact, maxHeight, highlightIndex, content), composer, 196992, 216);
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionContent(ttsState, compact, content, changed, defaultMask);
        }
    }

    /**
     * Bit 4 of defaultMask selects the default background and bit 8 the default text color. These
     * defaults are applied only when the body actually runs.
     */
    public static final void renderLabel(String text, Factory onClick, long background, long textColor, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1568277682);
        int dirty;
        // Each parameter has three bits in dirty: text 0xe, onClick 0x70, background 0x380,
        // textColor 0x1c00. In each slot 4 means changed and 2 means unchanged. A defaulted
        // parameter is given both bits, as 0x180 or 0xc00.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int backgroundDefault = defaultMask & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(background) ? 256 : 128;
        }
        int textColorDefault = defaultMask & 8;
        if (textColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are unchanged. Only then may
        // the body be skipped.
        if ((dirty & 0x16db) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (backgroundDefault != 0) {
                background = ColorFactory.fromArgb(4293587711L);
            }
            if (textColorDefault != 0) {
                textColor = ColorFactory.fromArgb(4281167806L);
            }
            // The label fills the width and is 48 high. Its corner radius of 999 exceeds half of
            // that height, so the ends are fully round. The clip comes before the background, so
            // the background takes the same shape.
            Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                    1.0F), 18), 48), RoundedShapes.rounded(999)), background, ColorFactory.rectangle), false, null, onClick, 7);
            D0.F_2 measurePolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.applier();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 factory = node.NodeSetters.create;
            // The layout node is created on first insertion and reused after that. The measure
            // policy, locals and modifier are then set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            EffectUtils.set(composer, locals, node.NodeSetters.setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            EffectUtils.set(composer, materialized, node.NodeSetters.setModifier);
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            // dirty & 0xe forwards text's bits. dirty >> 3 & 0x380 moves textColor's bits from
            // 0x1c00 down to 0x380, the slot of the color argument.
            TextRenderer.text(text, null, textColor, fontSize, FontWeights.bold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    0x30c00 | dirty & 0xe | dirty >> 3 & 0x380, 6, 130002);
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelCallback(changed, defaultMask, background, textColor, text, onClick);
        }
    }

    /**
     * Wraps content in ReaderMenuPanel. The lambda captures onClick, ttsState and content.
     */
    public static final void renderContainer(TtsUiState ttsState, Factory onClick, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(-1023154868);
        ReaderMenuPanel(ttsState, onClick, ComposableLambdas.create(-1329200703, new ComposeLambda(onClick, ttsState, content, 0), composer), composer, 392);
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceCallback(ttsState, onClick, content, changed, 5);
        }
    }

    public static final void renderIconLabel(int iconRes, String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(143184273);
        // Bits: iconRes 0xe, text 0x70, modifier 0x380. 146 is 2 + 16 + 128, meaning all three are
        // unchanged.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            g0.e_2 centerHorizontally = Alignments.centerHorizontally;
            D0.F_2 columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(14), centerHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.applier();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 factory = node.NodeSetters.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
            EffectUtils.set(composer, locals, node.NodeSetters.setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            EffectUtils.set(composer, materialized, node.NodeSetters.setModifier);
            // dirty << 3 & 0x70 moves iconRes's bits from 0xe into the second argument slot.
            ImagePainter painter = PainterResources.load(iconRes, composer, dirty << 3 & 0x70 | 8);
            long white = ColorOps.white;
            IconButton.icon(painter, null, androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, 58), white, composer, 3504, 0);
            long fontSize = TextUnits.sp(22);
            long lineHeight = TextUnits.sp(30);
            TextRenderer.text(text, null, white, fontSize, FontWeights.bold, null, 0L, new TextAlignment(3), lineHeight, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30d80, 3078, 121298);
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRowCallback(iconRes, changed, 2, text, modifier);
        }
    }

    /**
     * Selection drives the row background, the avatar fill, the text colors and the trailing check
     * icon.
     */
    public static final void renderItemRow(VoiceOption voice, Factory onClick, Composer composer, int changed) {
        composer.startRestartGroup(388335626);
        // 18 is 2 + 16, meaning voice and onClick are both unchanged.
        if (((changed | (composer.changed(voice) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // The row fills the width. Clipping before background and clickable keeps both the
            // background and the click ripple inside the rounded shape.
            Modifier rowShape = SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierBase,
                    1.0F), 62, 0.0F, 2), RoundedShapes.rounded(18));
            long rowBackground = voice.selected ? ColorFactory.fromArgb(4294963693L) : ColorOps.transparent;
            GradientStop rectangle = ColorFactory.rectangle;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(rowShape,
                    rowBackground, rectangle), false, null, onClick, 7), 14, 9);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = BoxPolicy.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            U.g0_2 rowLocals = composer.applier();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 factory = node.NodeSetters.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            EffectUtils.set(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.setLocals;
            EffectUtils.set(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.setModifier;
            EffectUtils.set(composer, rowMaterialized, setModifier);
            // The avatar is a 42-size circle holding the first character of the voice name.
            Modifier avatarShape = SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.k(modifierBase, 42), RoundedShapes.circle);
            boolean selected = voice.selected;
            Modifier avatarModifier = androidx.compose.foundation.a_2.b(avatarShape, selected ? ColorFactory.fromArgb(4293418303L) : ColorFactory.fromArgb(4293915639L), rectangle);
            D0.F_2 avatarPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int avatarKeyHash = composer.compositeKeyHash;
            U.g0_2 avatarLocals = composer.applier();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(composer, avatarPolicy, setMeasurePolicy);
            EffectUtils.set(composer, avatarLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                ComposeHelpers.applyKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            EffectUtils.set(composer, avatarMaterialized, setModifier);
            String initial = StringUtils.take(1, voice.name);
            // A blank name falls back to the first character of a translated fallback string, so
            // the avatar is never empty unless that string is blank too.
            String avatarText = StringUtils.isBlank(initial) ? StringUtils.take(1, TranslateScreenUtils.translate("\u58f0\u97f3")) : initial;
            long avatarTextColor = selected ? ColorOps.white : ColorFactory.fromArgb(4283654253L);
            long avatarFontSize = TextUnits.sp(18);
            long avatarLineHeight = TextUnits.sp(24);
            FontWeights weight = FontWeights.bold;
            TextRenderer.text(avatarText, null, avatarTextColor, avatarFontSize, weight, null, 0L, null, avatarLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            // Closes the avatar node.
            composer.endReplaceableGroup(true);
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill lets the text column take all width left after the avatar
            // and the check icon.
            Modifier textColumnModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                    ? 1.0F : Float.MAX_VALUE, true), 12, 0.0F, 8, 0.0F, 10);
            D0.F_2 columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(3), Alignments.start, composer, 6);
            int columnKeyHash = composer.compositeKeyHash;
            U.g0_2 columnLocals = composer.applier();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(composer, columnPolicy, setMeasurePolicy);
            EffectUtils.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            EffectUtils.set(composer, columnMaterialized, setModifier);
            long nameColor = selected ? ColorFactory.fromArgb(4293418303L) : ColorFactory.fromArgb(4279310368L);
            long nameFontSize = TextUnits.sp(16);
            long nameLineHeight = TextUnits.sp(22);
            TextRenderer.text(voice.name, null, nameColor, nameFontSize, weight, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            long descriptionColor = ColorFactory.fromArgb(4285956236L);
            long descriptionFontSize = TextUnits.sp(12);
            long descriptionLineHeight = TextUnits.sp(17);
            TextRenderer.text(voice.description, null, descriptionColor, descriptionFontSize, null, null, 0L, null, descriptionLineHeight, 2, false, 1, 0, null, null, composer, 3456, 3126, 119794);
            composer.endReplaceableGroup(true);
            // The check icon sits in its own group, so the slot table keeps the same shape whether
            // or not the row is selected.
            composer.startReplaceableGroup(-1642826948);
            if (selected) {
                ImagePainter checkIcon = android.support.v4.media.session.b_2.u();
                long checkColor = ColorFactory.fromArgb(4293418303L);
                IconButton.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierBase, 21), checkColor, composer, 3504, 0);
            }
            composer.endReplaceableGroup(false);
            // Closes the row node opened at the start of the body.
            composer.endReplaceableGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LocaleCallback(changed, voice, onClick, 5);
        }
    }

    public static final void renderDivider(long color, Composer composer, int changed) {
        composer.startRestartGroup(2075992709);
        // 2 means the color is unchanged, and only then may the body be skipped.
        if ((((composer.changed(color) ? 4 : 2) | changed) & 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // A full-width bar 7 high, with pill ends from the 999 radius, filled with the color
            // at 72% of its alpha.
            BoxLayout.box(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                    1.0F), 7), RoundedShapes.rounded(999)), ColorOps.withAlpha(0.72F, color), ColorFactory.rectangle), composer, 0);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LongArgAction(color, changed);
        }
    }
}
