/*
 * Renders an archive-reading screen in Jetpack Compose and picks readable names for RAR entries,
 * alongside small composable, coroutine-context, parsing and validation helpers. archiveScreen
 * draws a card with a header, then shows a loading message or an error message through messageBox,
 * or a lazy list built by FileListLambda from the entries, colors and click callback;
 * archiveEntryRow draws one entry. decodeEntryName tries progressively weaker sources for an
 * entry's name and uses looksGarbled as the acceptance test at each step. The composables follow
 * the Compose runtime convention of changed bitmasks, remembered slots and a restart lambda that
 * re-invokes them with the same arguments.
 */
package app.util2;


import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;




import text.StringBuilderExt;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListUtils;

import com.quaralio.R;





import com.github.junrar.rarfile.FileHeader;
import encoding.TextDecoder;







import kotlin.jvm.functions.Function0;
import graphics.ColorFactory;

import app.controls.ComposeNodeInserter;



import q5.Intrinsics;


import layout.Arrangements;
import layout.Spacers;




import app.i18n.Strings;

import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;







import app.reader.ui2.ArchiveTextEntry;



import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;








import shapes.RoundedShapes;




import app.result.ResultKt;


import kotlin.text.Charsets;
import text.StringUtils;



import ui.Alignments;
import ui.ModifierCompanion;
import androidx.compose.ui.Modifier;


import widgets.FileListLambda;
import app.reader.ui.HomeComposablesKt;
import widgets.MessageRestartLambda;
import app.reader.ui.PopupColors;
import widgets.RestartLambda;
import app.reader.ui.ScreenContent;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import aiprovider.serializers.AlbumInfo;
import app.reader.ui.FactoryLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import text.StringMatchUtilsKt;

import android.graphics.Bitmap;
import animation.DeferredAnimation;
import animation.FlingBehavior;
import animation.Transition;
import animation.TransitionAnimations;
import animation.TransitionSegment;
import animation.VectorConverter;
import animation.VectorConverters;
import browser.BrowserLambda;
import collections.ArrayUtils;
import content.ContentMeasurePolicy;
import content.ContentScope;
import content.ContentTransform;
import content.ScrollDefaults;
import content.SizeAnimationModifier;
import content.SizeTransform;
import effects.EffectSpec;
import extensions.Extensions;
import features.DecaySpec;
import formatting.FormatLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import image.ImageMeasurePolicy;
import image.ImageRestartLambda;
import lambdas.ComposableLambdas;
import material.ListItemLambda;
import material.ListLambda;
import measure.ContentScale;
import measure.ContentScales;
import painters.BitmapPainter;
import painters.Painter;
import platform.CompositionLocals;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.StateValue;
import scatter.ScatterDefaults;
import scatter.ScatterMap;
import scroll.ScrollBehavior;
import semantics.DescriptionLambda;
import semantics.Semantics;
import snapshots.SnapshotList;
import transitions.TransitionState;
import ui.ComposedModifiers;
import widgets.ModifierFactoryLambda;
import java.util.ListIterator;

public abstract class ArchiveViewUtil {

    /**
     * Draws one line of text in the muted color at 18sp, medium weight, inside a box that centers
     * it. The changed word packs three bits per parameter above a low force bit: colors in bits
     * 1-3 and message in bits 4-6. When the caller has not already settled a slot, the composer is
     * asked and 4 (different) or 2 (same) is ORed into that slot.
     */
    public static final void messageBox(PopupColors colors, String message, Composer composer, int changed) {
        composer.startRestartGroup(-927373815);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(colors) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        // The body is skipped only when every slot reports "same" and the composer allows
        // skipping. Example: unchanged colors give 2 and an unchanged message gives 16, and 18 &
        // 0x5b is 18, so the body is skipped. If colors changed, 4 | 16 = 20 and 20 & 0x5b is 16,
        // so the text recomposes.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 36);
            D0.F_2 boxPolicy = layouts.Boxes.rememberPolicy(Alignments.center, false);
            // Emits a layout node the standard Compose way. The key hash and current locals are
            // captured before the node opens, and the node is created only while inserting and is
            // otherwise reused. Then the measure policy, locals, key hash and modifier are
            // applied, and the node is closed by composer.end(true).
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ui.ModifierMaterializer.materialize(composer, boxModifier);
            F0.i_2 constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, localMap, node.NodeSetters.setCompositionLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered one differs, so a
            // recomposition where nothing changed leaves the node untouched.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            FlowUtils.setNodeValue(composer, materialized, node.NodeSetters.setModifier);
            long fontSize = ResultKt.sp(18);
            long lineHeight = ResultKt.sp(26);
            T0.m weight = T0.m.Medium;
            TextRenderer.text(message, null, colors.mutedText, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0,
                    0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130002);
            composer.end(true);
        }
        // On invalidation the stored restart lambda calls messageBox again with the same colors,
        // message and changed word.
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MessageRestartLambda(changed, colors, message, 14);
        }
    }

    /**
     * Draws one archive entry as a rounded, bordered row. The row holds a 48-unit icon box, a
     * spacer, a weighted column with the entry's name and path, and, for a positive size, a
     * kilobyte label at the end. The three slot answers are ORed directly into the skip test
     * instead of into a separate dirty variable.
     */
    public static final void archiveEntryRow(PopupColors colors, ArchiveTextEntry entry, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(734898733);
        // Slots are colors 2 or 4, entry 16 or 32, and onClick 128 or 256; onClick is compared by
        // instance because it is a lambda. All unchanged gives 2 + 16 + 128 = 146, which survives
        // the 0x2db mask intact, so the row is skipped.
        if (((changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(entry) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The same 18 radius drives both the clip and the border, so the outline follows the
            // clipped edge.
            float corner = 18;
            Modifier clipped = draw.Clipping.clip(fillWidth, RoundedShapes.rounded(corner));
            n0.N_2 rectangle = ColorFactory.rectangleShape;
            Modifier background = androidx.compose.foundation.a_2.b(clipped, colors.control, rectangle);
            H.e_2 borderShape = RoundedShapes.rounded(corner);
            // The chain is built inside out: clip first, then the control-colored fill, then the
            // border, then the wrapper that receives onClick, then the outer call with 16. Moving
            // a drawing step before the clip would let it paint past the rounded corners.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(
                    modifiers.Borders.border(background, 1, colors.controlBorder, borderShape), false, null, onClick, 7), 16);
            g0.f_2 centerVertically = Alignments.centerVertically;
            B.t0_2 rowPolicy = layouts.Rows.rememberPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter references are read into locals once and reused for the nested icon box
            // and column nodes below.
            F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            FlowUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = node.NodeSetters.setCompositionLocalMap;
            FlowUtils.setNodeValue(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.setModifier;
            FlowUtils.setNodeValue(composer, rowMaterialized, setModifier);
            Modifier iconBoxSize = androidx.compose.foundation.layout.c_2.k(companion, 48);
            float iconCorner = 14;
            Modifier iconBox = androidx.compose.foundation.a_2.b(draw.Clipping.clip(iconBoxSize, RoundedShapes.rounded(iconCorner)),
                    colors.control, rectangle);
            // The nested icon box reuses the same constructor and setters. It must be closed
            // before the spacer so that the spacer becomes a sibling in the row and not a child of
            // the box.
            D0.F_2 boxPolicy = layouts.Boxes.rememberPolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            U.g0_2 boxLocals = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ui.ModifierMaterializer.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            FlowUtils.setNodeValue(composer, boxLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            FlowUtils.setNodeValue(composer, boxMaterialized, setModifier);
            IconButton.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_reader, composer, 8), null,
                    androidx.compose.foundation.layout.c_2.k(companion, 28), colors.icon, composer, 432, 0);
            composer.end(true);
            // The spacer width reuses iconCorner (14), so changing that corner radius also changes
            // the gap between the icon and the text.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, iconCorner));
            // The constant 1.0 always passes this weight check and lies below Float.MAX_VALUE. The
            // column therefore gets weight 1 with fill enabled and takes the row width left after
            // the icon box, the spacer and the size label.
            if (!(1.0F > 0.0)) {
                String error = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            B.x_2 columnPolicy = layouts.Columns.rememberPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, weightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            FlowUtils.setNodeValue(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            FlowUtils.setNodeValue(composer, columnMaterialized, setModifier);
            // The name renders at 17sp semibold in the main text color, and the path at 13sp in
            // the muted color beneath it.
            String name = entry.name;
            long nameSize = ResultKt.sp(17);
            long nameLineHeight = ResultKt.sp(23);
            T0.m titleWeight = T0.m.SemiBold;
            TextRenderer.text(name, null, colors.text, nameSize, titleWeight, null, 0L, null, nameLineHeight, 2, false,
                    1, 0, null, null, composer, 199680, 3126, 119762);
            long pathSize = ResultKt.sp(13);
            long pathLineHeight = ResultKt.sp(18);
            TextRenderer.text(entry.path, null, colors.mutedText, pathSize, null, null, 0L, null, pathLineHeight, 2, false,
                    1, 0, null, null, composer, 3072, 3126, 119794);
            composer.end(true);
            // The optional size label sits in a replaceable group so the slot table keeps the same
            // shape whether or not the label is emitted.
            composer.startReplaceableGroup(-544524077);
            long size = entry.size;
            // A size of zero or below shows no label. Integer division truncates, so 1536 bytes
            // shows "1 KB" and any size from 1 to 1023 shows "0 KB".
            if (size > 0L) {
                String sizeText = size / 1024 + " KB";
                long sizeTextSize = ResultKt.sp(13);
                long sizeLineHeight = ResultKt.sp(18);
                TextRenderer.text(sizeText, null, colors.mutedText, sizeTextSize, null, null, 0L, null, sizeLineHeight, 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.end(false);
            // Closes the row node opened near the top of this branch.
            composer.end(true);
        }
        // On invalidation the restart lambda calls archiveEntryRow again with the same colors,
        // entry, onClick and changed word.
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(colors, entry, onClick, changed, 19);
        }
    }

    /**
     * Lays out a full-screen panel holding a rounded, shadowed card. Inside the card a header row
     * shows a fixed localized heading above the given title, with a close action button given
     * onClose at the far end. Loading takes precedence in the body: while loading a fixed
     * localized message shows, otherwise a non-blank errorMessage shows, and only otherwise the
     * entries list appears. An empty entries list yields an empty lazy list, not a message. There
     * is no skip test, so the body runs on every recomposition.
     */
    public static final void archiveScreen(String title, List entries, boolean loading, String errorMessage,
            p5.a_2 onClose, p5.c_2 onEntryClick, Composer composer, int changed) {
        composer.startRestartGroup(-54159102);
        PopupColors colors = theme.AppTheme.colors((U.p_2) composer);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        n0.N_2 rectangle = ColorFactory.rectangleShape;
        Modifier rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, colors.panel, rectangle);
        D0.F_2 rootPolicy = layouts.Boxes.rememberPolicy(Alignments.center, false);
        int rootKeyHash = composer.compoundKeyHash;
        U.g0_2 rootLocals = composer.currentCompositionLocalScope();
        Modifier rootMaterialized = ui.ModifierMaterializer.materialize(composer, rootModifier);
        F0.i_2 constructor = node.NodeSetters.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
        FlowUtils.setNodeValue(composer, rootPolicy, setMeasurePolicy);
        F0.h_2 setLocals = node.NodeSetters.setCompositionLocalMap;
        FlowUtils.setNodeValue(composer, rootLocals, setLocals);
        F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
            ComposeNodeInserter.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
        }
        F0.h_2 setModifier = node.NodeSetters.setModifier;
        FlowUtils.setNodeValue(composer, rootMaterialized, setModifier);
        Modifier insetsPadding = Spacers.insetsPadding(fillMaxSize);
        // The equal horizontal paddings keep the card centered; the top uses 18 and the bottom 20.
        float horizontal = 14;
        float top = 18;
        Modifier padded = androidx.compose.foundation.layout.b_2.l(insetsPadding, horizontal, top, horizontal, 20);
        float cardCorner = 30;
        // The same 30 radius drives the shadow, the clip and the border, keeping them aligned. The
        // shadow comes before the clip in the chain so it is drawn outside the clipped content.
        Modifier card = draw.Clipping.clip(modifiers.Shadows.shadow(padded, 22, RoundedShapes.rounded(cardCorner), 0L, 0L, 24),
                RoundedShapes.rounded(cardCorner));
        H.e_2 cardShape = RoundedShapes.rounded(cardCorner);
        Modifier cardModifier = androidx.compose.foundation.a_2.b(modifiers.Borders.border(card, 1, colors.panelBorder, cardShape),
                colors.control, rectangle);
        // The card is a top-center box, so the header row and the body are stacked over each other
        // from the top. The list keeps clear of the header only through its own top padding.
        D0.F_2 cardPolicy = layouts.Boxes.rememberPolicy(Alignments.topCenter, false);
        int cardKeyHash = composer.compoundKeyHash;
        U.g0_2 cardLocals = composer.currentCompositionLocalScope();
        Modifier cardMaterialized = ui.ModifierMaterializer.materialize(composer, cardModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.setNodeValue(composer, cardPolicy, setMeasurePolicy);
        FlowUtils.setNodeValue(composer, cardLocals, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
            ComposeNodeInserter.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
        }
        FlowUtils.setNodeValue(composer, cardMaterialized, setModifier);
        float weightValue = 1.0F;
        Modifier headerWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
        float contentPadding = 24;
        Modifier headerModifier = androidx.compose.foundation.layout.b_2.m(headerWidth, contentPadding, contentPadding, top,
                0.0F, 8);
        // spaceBetween pushes the weighted heading column and the close button to opposite ends of
        // the row.
        B.t0_2 rowPolicy = layouts.Rows.rememberPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer,
                54);
        int rowKeyHash = composer.compoundKeyHash;
        U.g0_2 rowLocals = composer.currentCompositionLocalScope();
        Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
        FlowUtils.setNodeValue(composer, rowLocals, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposeNodeInserter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        FlowUtils.setNodeValue(composer, rowMaterialized, setModifier);
        // This is the same weight check as in archiveEntryRow, and the constant always passes. The
        // heading column gets weight 1 and is measured after the close button, so a long title
        // narrows the column and not the button.
        if (!(1.0F > 0.0)) {
            String error = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(error.toString());
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue,
                true);
        B.x_2 columnPolicy = layouts.Columns.rememberPolicy(Arrangements.top, Alignments.start, composer, 0);
        int columnKeyHash = composer.compoundKeyHash;
        U.g0_2 columnLocals = composer.currentCompositionLocalScope();
        Modifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, weightElement);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        FlowUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
        FlowUtils.setNodeValue(composer, columnLocals, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        FlowUtils.setNodeValue(composer, columnMaterialized, setModifier);
        // The heading is a fixed string passed through Strings.localize. The title below it is
        // drawn smaller, in the muted color.
        String heading = Strings.localize("\u89e3\u538b\u9605\u8bfb");
        long headingSize = ResultKt.sp(30);
        long headingLineHeight = ResultKt.sp(36);
        T0.m titleWeight = T0.m.SemiBold;
        TextRenderer.text(heading, null, colors.text, headingSize, titleWeight, null, 0L, null, headingLineHeight, 0,
                false, 0, 0, null, null, composer, 199680, 6, 130002);
        long titleSize = ResultKt.sp(14);
        long titleLineHeight = ResultKt.sp(20);
        TextRenderer.text(title, null, colors.mutedText, titleSize, null, null, 0L, null, titleLineHeight, 2, false, 1, 0,
                null, null, composer, 3072, 3126, 119794);
        // Closes the heading column. The end(true) after the close button then closes the header
        // row.
        composer.end(true);
        HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, colors.icon, onClose, null, (U.p_2) composer, 0, 8);
        composer.end(true);
        // Each body branch opens its own replaceable group with a distinct key. Switching between
        // loading, error and list therefore replaces the body content instead of reusing slots
        // from another branch.
        if (loading) {
            composer.startReplaceableGroup(61793401);
            // The loading text is also a fixed string passed through Strings.localize.
            messageBox(colors, Strings.localize("\u6b63\u5728\u8bfb\u53d6\u538b\u7f29\u5305"), composer, 0);
            composer.end(false);
        } else if (!StringUtils.isBlank(errorMessage)) {
            composer.startReplaceableGroup(61796372);
            messageBox(colors, errorMessage, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(61798937);
            // The top padding of 118 leaves room for the header drawn in the same box. Items are
            // spaced 10 apart.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.b_2.l(fillMaxSize, contentPadding, 118, contentPadding,
                    contentPadding), null, null, false, Arrangements.spacedBy(10), null, null, false,
                    new FileListLambda(entries, colors, onEntryClick, 17), composer, 24582, 238);
            composer.end(false);
        }
        // The root and card nodes are still open when endNodes receives the composer. It returns
        // the restart scope, whose lambda re-invokes archiveScreen with all the same arguments.
        U.l0_2 restartScope = StringBuilderExt.endNodes(composer, true, true);
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenContent(title, entries, loading, errorMessage, onClose, onEntryClick,
                    changed, 4);
        }
    }


    /**
     * Picks a display name for a RAR entry by trying sources in a fixed order and returning the
     * first candidate that is non-null and passes looksGarbled. The order is: the flagged name,
     * repaired; the plain name, repaired; the raw name bytes as UTF-8; then legacy charsets chosen
     * by locale, with a preference for a GB18030 reading that holds CJK ideographs. If every
     * candidate fails, the repaired names are used again without the garbled test, and "archive"
     * is returned last of all.
     */
    public static final String decodeEntryName(FileHeader header) {
        int unicodeFlag = header.getFlags() & 0x200;
        int index = 0;
        // When bit 0x200 is clear, extraName stays null and the first step is skipped.
        boolean hasUnicodeName = unicodeFlag != 0;
        String fileName = header.getFileName();
        byte[] rawName = header.getFileNameByteArray();
        Locale locale = Locale.getDefault();
        // junrar gives the Unicode (extra-field) name as getFileName() when the flag is set.
        String extraName = hasUnicodeName ? fileName : null;
        if (hasUnicodeName) {
            String repairedExtra = TextDecoder.repairName(extraName);
            if (repairedExtra != null) {
                if (looksGarbled(repairedExtra)) {
                    repairedExtra = null;
                }
                if (repairedExtra != null) {
                    return repairedExtra;
                }
            }
        }
        String repairedName = TextDecoder.repairName(fileName);
        if (repairedName != null) {
            if (looksGarbled(repairedName)) {
                repairedName = null;
            }
            if (repairedName != null) {
                return repairedName;
            }
        }
        // Copies the raw name bytes up to, but not including, the first zero byte. A name with no
        // zero keeps every byte, and a leading zero leaves nothing, which jumps straight to the
        // final fallback.
        ArrayList list = new ArrayList<>();
        for (byte b : rawName) {
            if (b == 0) {
                break;
            }
            list.add(Byte.valueOf(b));
        }
        byte[] nameBytes = CollectionUtils2.toByteArray(list);
        if (nameBytes.length != 0) {
            // UTF-8 is tried before any locale charset, so a UTF-8 reading that passes
            // looksGarbled wins even on a device set to a legacy-encoding language.
            String utf8Name = TextDecoder.decode(nameBytes, Charsets.UTF_8);
            if (utf8Name != null) {
                if (looksGarbled(utf8Name)) {
                    utf8Name = null;
                }
                if (utf8Name != null) {
                    return utf8Name;
                }
            }
            // The language code is lowercased with Locale.ROOT so the device's own case rules
            // cannot alter it. The hash branches below act as a string switch, and each one
            // confirms its match with equals. Any other language gets the default list of
            // windows-1252 then IBM437.
            String language = locale.getLanguage();
            Locale root = Locale.ROOT;
            String lowerLanguage = StringBuilderExt.lowercase(root, "ROOT", language, root, "toLowerCase(...)");
            int hashCode = lowerLanguage.hashCode();
            Iterable charsetNames;
            if (hashCode != 3383) {
                if (hashCode != 3428) {
                    if (hashCode != 3651) {
                        // For Chinese, a Traditional script or a TW, HK or MO region puts Big5
                        // ahead of GB18030; otherwise GB18030 comes first. Example: zh with region
                        // CN and no Hant script gets GB18030, Big5, windows-1252, IBM437.
                        if (hashCode == 3886 && lowerLanguage.equals("zh")) {
                            if (!StringUtils.sameText(true, locale.getScript(), "Hant")) {
                                Set regions = CollectionUtils.setOf(new String[]{"TW", "HK", "MO"});
                                String country = locale.getCountry();
                                String upperCountry = country.toUpperCase(root);
                                if (!regions.contains(upperCountry)) {
                                    charsetNames = ListUtils.listOf(new String[]{"GB18030", "Big5", "windows-1252", "IBM437"});
                                } else {
                                    charsetNames = ListUtils.listOf(new String[]{"Big5", "GB18030", "windows-1252", "IBM437"});
                                }
                            } else {
                                charsetNames = ListUtils.listOf(new String[]{"Big5", "GB18030", "windows-1252", "IBM437"});
                            }
                        } else {
                            charsetNames = ListUtils.listOf(new String[]{"windows-1252", "IBM437"});
                        }
                    } else if (lowerLanguage.equals("ru")) {
                        charsetNames = ListUtils.listOf(new String[]{"windows-1251", "IBM866", "windows-1252", "IBM437"});
                    } else {
                        charsetNames = ListUtils.listOf(new String[]{"windows-1252", "IBM437"});
                    }
                } else if (lowerLanguage.equals("ko")) {
                    charsetNames = ListUtils.listOf(new String[]{"EUC-KR", "windows-1252", "IBM437"});
                } else {
                    charsetNames = ListUtils.listOf(new String[]{"windows-1252", "IBM437"});
                }
            } else if (lowerLanguage.equals("ja")) {
                charsetNames = ListUtils.listOf(new String[]{"Shift_JIS", "windows-1252", "IBM437"});
            } else {
                charsetNames = ListUtils.listOf(new String[]{"windows-1252", "IBM437"});
            }
            // For Chinese locales the ordered list is tried before the GB18030 ideograph check, so
            // a Big5 reading can win on a Traditional device. Other locales reach the GB18030
            // check first.
            if (StringUtils.sameText(true, locale.getLanguage(), "zh")) {
                for (String charsetName : (Iterable<String>) charsetNames) {
                    Charset charset = Charset.forName(charsetName);
                    String decoded = TextDecoder.decode(nameBytes, charset);
                    if (decoded != null) {
                        if (looksGarbled(decoded)) {
                            decoded = null;
                        }
                        if (decoded != null) {
                            return decoded;
                        }
                    }
                }
            }
            // GB18030 is decoded for every locale. A result that contains U+FFFD, NUL or a garbled
            // marker is discarded.
            Charset gb18030 = Charset.forName("GB18030");
            String gbName = TextDecoder.decode(nameBytes, gb18030);
            if (gbName == null || looksGarbled(gbName)) {
                gbName = null;
            }
            // Prefer the GB18030 reading when it contains CJK ideographs.
            if (gbName != null) {
                // The GB18030 reading is returned as soon as one character falls in U+3400–U+4DBF,
                // U+4E00–U+9FFF or U+F900–U+FAFF. Example: on a Japanese locale, bytes whose
                // GB18030 reading contains such a character are returned before Shift_JIS is ever
                // tried, while a reading with no ideographs falls through to the list.
                for (; index < gbName.length(); index++) {
                    char charAt = gbName.charAt(index);
                    if ('\u3400' <= charAt && charAt < '\u4dc0' || '\u4e00' <= charAt && charAt < '\ua000'
                            || '\uf900' <= charAt && charAt < '\ufb00') {
                        return gbName;
                    }
                }
            }
            for (String charsetName : (Iterable<String>) charsetNames) {
                Charset charset = Charset.forName(charsetName);
                String decoded = TextDecoder.decode(nameBytes, charset);
                if (decoded != null) {
                    if (looksGarbled(decoded)) {
                        decoded = null;
                    }
                    if (decoded != null) {
                        return decoded;
                    }
                }
            }
            // A GB18030 reading with no ideographs is still used when no listed charset produced
            // an acceptable name.
            if (gbName != null) {
                return gbName;
            }
        }
        // As a last resort the repaired names are returned even if they look garbled. "archive" is
        // used only when repairName gives null for both.
        String fallback = TextDecoder.repairName(extraName);
        if (fallback == null) {
            fallback = TextDecoder.repairName(fileName);
            if (fallback == null) {
                fallback = "archive";
            }
        }
        return fallback;
    }

    /**
     * Treats a name as garbled if any character is U+FFFD, which Java decoders substitute for
     * unmappable bytes, or NUL, or if the name contains any of three fixed marker substrings. An
     * empty string has none of these, so it counts as not garbled.
     */
    public static final boolean looksGarbled(String value) {
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (charAt == '\ufffd' || charAt == '\0') {
                return true;
            }
        }
        return StringUtils.contains(value, "\u951f\u65a4\u62f7", false) || StringUtils.contains(value, "\u951f?", false)
                || StringUtils.contains(value, "\u0471", false);
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, compares as
     * 0 without calling compareTo. When both are non-null the result comes from first.compareTo,
     * which throws ClassCastException on incompatible types.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    // Packs both floats' raw bits into one long: width high, height low.
    public static final long packSize(float width, float height) {
        long widthBits = Float.floatToRawIntBits(width);
        // The mask is needed because the int bits sign-extend when widened to long. Height -1.0f
        // has bits 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would fill the width half
        // with ones without the mask. The width needs no mask because the shift by 32 discards its
        // sign-extended upper bits.
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /** Kotlin's CoroutineContext.plus, which R8 merged here: the two contexts joined, the second's elements winning. */
    public static kotlin.coroutines.CoroutineContext mergeContext(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** Compose's Modifier.shadow with its default mask, which R8 merged here. */
    public static g0.o_2 shadow(androidx.compose.ui.Modifier modifier, float elevation, n0.U_2 shape, long ambientColor, long spotColor, int mask) {
        return a6.v_2.C(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /**
     * Removes a single element by key: a matching key yields the empty context, and any other key
     * returns the element unchanged.
     */
    public static CoroutineContext component1(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Combines element with context. An empty context returns element directly; otherwise the
     * context's elements are folded into an accumulator that starts at element, using
     * FactoryLambda.
     */
    public static CoroutineContext component3(CoroutineContext.Element element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new FactoryLambda(24));
    }

    /**
     * Reduces a path to its last name segment: first the text after the last slash, then the text
     * after the last backslash, with the input itself passed as the value when a separator is
     * absent, so both separator styles count. Backslash, slash, colon, asterisk, question mark,
     * double quote, angle brackets, vertical bar and control characters become underscores.
     * Example: "dir\\sub/a:b?.txt" gives "a_b_.txt". A blank result becomes "archive".
     */
    public static final String component6(String str) {
        String afterSlash = StringUtils.substringAfterLast(str, '/', str);
        String afterBackslash = StringUtils.substringAfterLast(afterSlash, '\\', afterSlash);
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
        String cleaned = pattern.matcher(afterBackslash).replaceAll("_");
        return StringUtils.isBlank(cleaned) ? "archive" : cleaned;
    }

    /**
     * Splits the text on "::" and returns null when there are fewer than two parts. The first two
     * parts are kept as text. The third is parsed as a long, with 0 when it is missing or not
     * numeric. The fourth sets the flag only when it equals "renderer-recovery-v1" exactly.
     * Example: "a::b::42" gives a, b, 42, false, and "a::b::x::renderer-recovery-v1" gives a, b,
     * 0, true.
     */
    public static final AlbumInfo component8(String str) {
        List parts = StringUtils.split(str, new String[]{"::"}, 4, 2);
        if (parts.size() < 2) {
            return null;
        }
        String first = (String) parts.get(0);
        String second = (String) parts.get(1);
        String numberText = (String) CollectionUtils2.getOrNull(2, parts);
        Long parsed;
        long longValue;
        if (numberText != null && (parsed = StringMatchUtilsKt.toLongOrNull(numberText)) != null) {
            longValue = parsed;
        } else {
            longValue = 0L;
        }
        boolean recovery = Intrinsics.areEqual(CollectionUtils2.getOrNull(3, parts), "renderer-recovery-v1");
        return new AlbumInfo(first, second, longValue, recovery);
    }

    /**
     * Counts the length difference plus the positions that mismatch within the shorter length,
     * comparing position by position without aligning insertions. Example: "abc" against "abxde"
     * gives 2 for length plus 1 at index 2, so 3, and "abc" against "bc" gives 1 plus 2
     * mismatches, so 3.
     */
    public static int countDifferences(String first, String second) {
        int min = Math.min(first.length(), second.length());
        int differences = Math.abs(first.length() - second.length());
        for (int i = 0; i < min; i++) {
            if (first.charAt(i) != second.charAt(i)) {
                differences++;
            }
        }
        return differences;
    }

    /**
     * Throws IllegalArgumentException carrying message when condition is false. The message string
     * is built by the caller even when the check passes.
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; any negative value throws IllegalArgumentException with no message.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with message when value is null; otherwise it returns without
     * using the value.
     */
    public static void requireNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Looks up a key on a single-element context: it returns the element when its key matches,
     * otherwise null.
     */
    public static CoroutineContext.Element elementForKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }
    /**
     * Defers building the modifier until composition. The composed factory receives effect and two
     * fresh lambda instances on each call, and the resulting composed modifier is chained after
     * the given one.
     */
    public static Modifier attachEffect(EffectSpec effect, Modifier modifier) {
        BrowserLambda startAction = new BrowserLambda(14);
        FormatLambda endAction = new FormatLambda(14);
        return ComposedModifiers.composed(modifier, new ModifierFactoryLambda(4, effect, endAction, startAction));
    }

    // Parses "first::second[::number][::marker]".
    public static final void animatedContent(Transition transition, Modifier modifier, Function1 transitionSpec,
            g0.g_2 contentAlignment, Function1 contentKey, c0.b_2 content, Composer composer, int changed) {
        // Keeps the content for the transition's current state, and for its target while it runs,
        // composed side by side. currentlyVisible lists those states, and contentMap holds one
        // composable per listed state. scope carries the transition and alignment used by the
        // transform, the size animation and the measure policy. The six parameters take slots 0 to
        // 5; all unchanged gives 2+16+128+1024+8192+65536 = 74898, the value the skip test checks.
        composer.startRestartGroup(-114689412);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            a1.k_2 layoutDirection = (a1.k_2) composer.consume(CompositionLocals.layoutDirection);
            // (dirty & 0xe) == 4 means the composer reported a different transition. That rebuilds
            // the remembered scope, visible list and content map together, so nothing from the old
            // transition is carried over.
            boolean transitionChanged = (dirty & 0xe) == 4;
            Object rememberedScope = composer.rememberedValue();
            // The Empty sentinel marks a slot that has never been written, so each remember block
            // also runs on first composition.
            U.P empty = ComposerCompanion.Empty;
            if (transitionChanged || rememberedScope == empty) {
                rememberedScope = new ContentScope(transition, contentAlignment);
                composer.updateRememberedValue(rememberedScope);
            }
            ContentScope scope = (ContentScope) rememberedScope;
            Object rememberedList = composer.rememberedValue();
            if (transitionChanged || rememberedList == empty) {
                Object[] initial = {transition.transitionState.getCurrentState()};
                SnapshotList list = new SnapshotList();
                rememberedList = list;
                list.addAll(ArrayUtils.asList(initial));
                composer.updateRememberedValue(rememberedList);
            }
            SnapshotList currentlyVisible = (SnapshotList) rememberedList;
            Object rememberedMap = composer.rememberedValue();
            if (transitionChanged || rememberedMap == empty) {
                long[] emptyGroup = ScatterDefaults.emptyGroup;
                rememberedMap = new ScatterMap();
                composer.updateRememberedValue(rememberedMap);
            }
            ScatterMap contentMap = (ScatterMap) rememberedMap;
            // If the current state is no longer in the list, the list is reset to hold just that
            // state.
            boolean contains = currentlyVisible.contains(transition.transitionState.getCurrentState());
            TransitionState state = transition.transitionState;
            if (!contains) {
                currentlyVisible.clear();
                currentlyVisible.add(state.getCurrentState());
            }
            Object current = state.getCurrentState();
            StateValue target = transition.targetState;
            // Once current equals target the transition has settled, and the list is trimmed to
            // the single current state. Alignment is copied into the scope only here, so a new
            // contentAlignment takes effect once the transition is idle.
            if (Intrinsics.areEqual(current, target.getValue())) {
                if (currentlyVisible.size() != 1 || !Intrinsics.areEqual(currentlyVisible.get(0), state.getCurrentState())) {
                    currentlyVisible.clear();
                    currentlyVisible.add(state.getCurrentState());
                }
                if (contentMap.size != 1 || contentMap.containsKey(state.getCurrentState())) {
                    contentMap.clear();
                }
                scope.contentAlignment = contentAlignment;
            }
            // A new target not yet shown is added. Example: if contentKey maps states 1 and 2 to
            // the same key, the list [1] with new target 2 becomes [2]. The movable group for that
            // key then keeps its composition. With distinct keys the list becomes [1, 2].
            if (!Intrinsics.areEqual(state.getCurrentState(), target.getValue()) && !currentlyVisible.contains(target.getValue())) {
                // Replace the entry with the same content key as the new target, or append it.
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(target.getValue());
                } else {
                    currentlyVisible.set(index, target.getValue());
                }
            }
            // The content lambdas are rebuilt only when the map lacks the target or the current
            // state. A rebuild clears the map and makes one composableLambda per visible state,
            // capturing the transition, that state, the spec, the scope, the visible list and the
            // content.
            if (contentMap.containsKey(target.getValue()) && contentMap.containsKey(state.getCurrentState())) {
                composer.startReplaceableGroup(915535767);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(912931457);
                contentMap.clear();
                int size = currentlyVisible.size();
                for (int i = 0; i < size; i++) {
                    Object stateForContent = currentlyVisible.get(i);
                    contentMap.put(stateForContent, ComposableLambdas.composableLambda(885640742,
                            new ListItemLambda(transition, stateForContent, transitionSpec, scope, currentlyVisible, content, 1),
                            composer));
                }
                composer.end(false);
            }
            // The ContentTransform comes from calling transitionSpec with the scope. It is
            // recomputed whenever the transition's segment or the scope changes, so each new
            // initial-to-target pair gets its own transform.
            TransitionSegment segment = transition.getSegment();
            boolean scopeChanged = composer.changed(scope);
            boolean transformInvalid = composer.changed(segment) | scopeChanged;
            Object rememberedTransform = composer.rememberedValue();
            if (transformInvalid || rememberedTransform == empty) {
                rememberedTransform = (ContentTransform) transitionSpec.invoke(scope);
                composer.updateRememberedValue(rememberedTransform);
            }
            ContentTransform contentTransform = (ContentTransform) rememberedTransform;
            boolean flagInvalid = composer.changed(scope);
            Object rememberedFlag = composer.rememberedValue();
            // The size-animation flag is remembered mutable state keyed on scope. It turns false
            // once the scope's transition has settled, and true while the transition runs with a
            // non-null size transform. While it runs with a null transform, the flag keeps its
            // previous value.
            if (flagInvalid || rememberedFlag == empty) {
                rememberedFlag = FlowUtils.mutableStateOf(Boolean.FALSE, U.P.m);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState sizeAnimating = (MutableState) rememberedFlag;
            // The latest sizeTransform is held in updated state, so SizeAnimationModifier reads
            // current values without being rebuilt.
            MutableState sizeTransform = FlowUtils.rememberUpdated(contentTransform.sizeTransform, composer);
            Transition scopeTransition = scope.transition;
            if (Intrinsics.areEqual(scopeTransition.transitionState.getCurrentState(), scopeTransition.targetState.getValue())) {
                sizeAnimating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                sizeAnimating.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) sizeAnimating.getValue();
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            // While size animation is on, a deferred IntSize animation is created on the scope's
            // transition, and the content is clipped to its bounds ahead of the size-animation
            // modifier. That modifier is rebuilt only when the deferred animation object changes.
            if (animateSize) {
                composer.startReplaceableGroup(249037309);
                VectorConverter converter = VectorConverters.intSize;
                DeferredAnimation sizeAnimation = TransitionAnimations.createDeferredAnimation(scope.transition, converter,
                        null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object rememberedModifier = composer.rememberedValue();
                if (animationChanged || rememberedModifier == empty) {
                    SizeTransform value = (SizeTransform) sizeTransform.getValue();
                    rememberedModifier = Extensions.clipToBounds(sizeModifier)
                            .then(new SizeAnimationModifier(scope, sizeAnimation, sizeTransform));
                    composer.updateRememberedValue(rememberedModifier);
                }
                sizeModifier = (Modifier) rememberedModifier;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(249353726);
                composer.end(false);
            }
            // The caller's modifier comes first in the chain, so it applies outside the animated
            // size.
            Modifier contentModifier = modifier.then(sizeModifier);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                rememberedPolicy = new ContentMeasurePolicy(scope);
                composer.updateRememberedValue(rememberedPolicy);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) rememberedPolicy;
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ui.ModifierMaterializer.materialize(composer, contentModifier);
            F0.i_2 constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, localMap, node.NodeSetters.setCompositionLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            FlowUtils.setNodeValue(composer, materialized, node.NodeSetters.setModifier);
            // Each visible state is emitted inside a movable group keyed by contentKey. When the
            // list reorders, or an entry is replaced by a state with the same key, that
            // composition moves with it and is not recreated. A state with no content lambda opens
            // an empty group, which keeps the group structure balanced.
            composer.startReplaceableGroup(-1491001814);
            int count = currentlyVisible.size();
            for (int i = 0; i < count; i++) {
                Object key = currentlyVisible.get(i);
                composer.startMovableGroup(1908315325, contentKey.invoke(key));
                Function2 itemContent = (Function2) contentMap.get(key);
                if (itemContent == null) {
                    composer.startReplaceableGroup(-971711888);
                } else {
                    composer.startReplaceableGroup(1908317105);
                    itemContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        }
        // The restart lambda re-invokes animatedContent with the same arguments and changed word.
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ListLambda(transition, modifier, transitionSpec, contentAlignment, contentKey,
                    content, changed);
        }
    }
    /**
     * Draws a painter in a layout node measured by ImageMeasurePolicy, with optional alignment,
     * content scale and alpha. The defaults word picks which of these take built-in values: bit 8
     * centers the content, bit 0x10 selects fit, and bit 0x20 selects alpha 1. A defaulted
     * parameter is marked static in the changed word instead of being compared.
     */
    public static final void painterImage(Painter painter, String contentDescription, Modifier modifier,
            g0.g_2 alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        int dirtyWithAlignment;
        g0.g_2 resolvedAlignment;
        if (alignmentDefault != 0) {
            dirtyWithAlignment = dirty | 0xc00;
            resolvedAlignment = alignment;
        } else {
            resolvedAlignment = alignment;
            dirtyWithAlignment = dirty | (composer.changed(alignment) ? 2048 : 1024);
        }
        int scaleDefault = defaults & 0x10;
        ContentScale resolvedScale;
        if (scaleDefault != 0) {
            dirtyWithAlignment |= 0x6000;
            resolvedScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            resolvedScale = contentScale;
            dirtyWithAlignment |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            resolvedScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        int dirtyWithAlpha;
        if (alphaDefault != 0) {
            dirtyWithAlpha = dirtyWithAlignment | 0x30000;
        } else {
            dirtyWithAlpha = dirtyWithAlignment | (composer.changedFloat(alpha) ? 131072 : 65536);
        }
        int dirtyAll = dirtyWithAlpha | ((defaults & 0x40) != 0 ? 1572864 : composer.changed(null) ? 1048576 : 524288);
        // The skip test expects "same" in all seven slots: 2+16+128+1024+8192+65536+524288 =
        // 599186.
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default values are filled in only when the body runs. The restart lambda then
            // captures these resolved values, not the raw arguments.
            resolvedAlignment = alignmentDefault != 0 ? Alignments.center : resolvedAlignment;
            if (scaleDefault != 0) {
                resolvedScale = ContentScales.fit;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            Modifier semanticsModifier = ModifierCompanion.INSTANCE;
            // When a description is given, a semantics modifier carrying it is remembered and
            // rebuilt only when the description's slot reports "different" (32). With no
            // description, no semantics are added. Both paths open a replaceable group so the slot
            // layout is the same either way.
            if (contentDescription != null) {
                composer.startReplaceableGroup(1040258775);
                boolean descriptionChanged = (dirtyAll & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == ComposerCompanion.Empty) {
                    remembered = new DescriptionLambda(contentDescription, 3);
                    composer.updateRememberedValue(remembered);
                }
                semanticsModifier = Semantics.semantics(semanticsModifier, false, (Function1) remembered);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1040398089);
                composer.end(false);
            }
            // The painter is drawn through a modifier placed after clipToBounds, so content scaled
            // past the node, for example with crop, does not paint outside it.
            Modifier painted = androidx.compose.ui.draw.a_2.d(Extensions.clipToBounds(modifier.then(semanticsModifier)),
                    painter, resolvedAlignment, resolvedScale, alpha, null, 2);
            ImageMeasurePolicy measurePolicy = ImageMeasurePolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            Modifier materialized = ui.ModifierMaterializer.materialize(composer, painted);
            U.g0_2 localMap = composer.currentCompositionLocalScope();
            F0.i_2 constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, localMap, node.NodeSetters.setCompositionLocalMap);
            FlowUtils.setNodeValue(composer, materialized, node.NodeSetters.setModifier);
            F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.end(true);
        }
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ImageRestartLambda(painter, contentDescription, modifier, resolvedAlignment,
                    resolvedScale, alpha, changed, defaults);
        }
    }

    /**
     * Wraps an image bitmap in a remembered BitmapPainter and draws it through painterImage,
     * centered, at alpha 1. It uses crop unless bit 0x10 of defaults selects fit. The painter is
     * rebuilt only when image changes, and is sized from the bitmap's pixel width and height.
     */
    public static final void bitmapImage(n0.h_2 image, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ContentScale crop = ContentScales.crop;
        g0.g_2 center = Alignments.center;
        ContentScale contentScale = (defaults & 0x10) != 0 ? ContentScales.fit : crop;
        boolean imageChanged = composer.changed(image);
        Object remembered = composer.rememberedValue();
        if (imageChanged || remembered == ComposerCompanion.Empty) {
            Bitmap bitmap = image.bitmap;
            long size = android.support.v4.media.session.b_2.b(bitmap.getWidth(), bitmap.getHeight());
            BitmapPainter painter = new BitmapPainter(image, size);
            // filterQuality is set once on the new painter before it is remembered, so later
            // recompositions reuse that painter and its setting.
            painter.filterQuality = 1;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        // changed & 0x3ffff0 clears the force bit and slot 0, which here describe image, so
        // painterImage works out the painter's slot itself. defaults is 0 because alignment, scale
        // and alpha are all passed explicitly.
        painterImage((BitmapPainter) remembered, null, modifier, center, contentScale, 1.0F, composer,
                changed & 0x3ffff0, 0);
    }

    /**
     * Builds a scroll behavior from a decay spec tied to the density read from a composition
     * local, using two chained remembers. The FlingBehavior is rebuilt when the density value
     * changes, and the ScrollBehavior is rebuilt whenever that FlingBehavior instance changes, so
     * the two always match.
     */
    public static ScrollBehavior rememberFlingBehavior(Composer composer) {
        float factor = ScrollDefaults.factor;
        a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
        boolean densityChanged = composer.changedFloat(density.density());
        Object remembered = composer.rememberedValue();
        U.P empty = ComposerCompanion.Empty;
        if (densityChanged || remembered == empty) {
            DecaySpec decaySpec = new DecaySpec(density);
            remembered = new FlingBehavior(decaySpec);
            composer.updateRememberedValue(remembered);
        }
        FlingBehavior flingBehavior = (FlingBehavior) remembered;
        boolean behaviorChanged = composer.changed(flingBehavior);
        Object rememberedBehavior = composer.rememberedValue();
        if (behaviorChanged || rememberedBehavior == empty) {
            rememberedBehavior = new ScrollBehavior(flingBehavior);
            composer.updateRememberedValue(rememberedBehavior);
        }
        return (ScrollBehavior) rememberedBehavior;
    }

}
