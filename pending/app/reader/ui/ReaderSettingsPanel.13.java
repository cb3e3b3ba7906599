package app.reader.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.browser.callbacks.ValueSupplier;
import app.controls.ComposeNodeInserter;
import app.emulator.callbacks.Factory;
import app.reader.ui2.ReaderActionHandler;
import app.result.MiscUtils;
import app.sidesheet.SideSheetHelper;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import app.util2.ImageRenderer;
import app.util2.ListBuilders;
import app.util2.ScrollSupport;
import app.util2.TypefaceLoader;
import collections.CollectionUtils2;
import collections.ListUtils;
import graphics.BitmapImage;
import graphics.ColorFactory;
import graphics.ColorOps;
import graphics.GradientFactory;
import graphics.GradientFill;
import icons.VectorResources;
import lang.Equality;
import layout.ArrangementSpec;
import layout.BoxPolicy;
import layout.ColumnPolicies;
import layout.RowLayoutPolicy;
import layout.RowPolicies;
import layout.RowWeightScope;
import layout.SpacedArrangement;
import layout.Spacers;
import node.ComposeApplier;
import node.NodeUpdate;
import kotlin.Result;
import ranges.IndexIterator;
import ranges.IndexRange;
import runtime.NodeUpdater;
import app.reader.ui.ClickAction;
import shape.RoundedOutline;
import shapes.RoundedShapes;
import app.util2.AppUiUtils;
import text.TextOverflowSpec;
import ui.ModifierMaterializer;
import vector.VectorIcon;

/**
 * Setting panels for the reader: theme cards, labeled icon headers and the background picker grid.
 */
public abstract class ReaderSettingsPanel {
    /**
     * Holds the last six indices of backgrounds; with 10 entries it is [4, 5, 6, 7, 8, 9].
     * themeGrid leaves these out of the card grid. The value is computed once, at class
     * initialization, so backgrounds must already be filled by then.
     */
    public static final List colorIndices = CollectionUtils2.drop(ListUtils.indices(ReaderSettingsPanel.backgrounds), ReaderSettingsPanel.backgrounds.size() - 6);

    /**
     * Draws one card for a background index, or for following the theme when the index is out of
     * range. It shows an optional asset preview, a title, a subtitle and a check mark when
     * selected.
     */
    public static final void themeCard(int index, boolean selected, CardColors colors, Factory onClick, androidx.compose.runtime.Composer composer, int changed) {
        RowWeightScope rowScope = RowWeightScope.INSTANCE;
        composer.startRestartGroup(-1188752331);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        // Each parameter owns a 3-bit change slot (0xe, 0x70, 0x380, 0x1c00, 0xe000). Within a
        // slot, 4 means changed and 2 means unchanged. The body is skipped only when every slot
        // reads unchanged and no forcing bit is set: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index of -1, or any index out of range, gives null here. That selects the
            // follow-theme texts and the surface gradient below.
            BackgroundSpec background = (BackgroundSpec) CollectionUtils2.getOrNull(index, backgrounds);
            String name;
            if (background == null || (name = background.name) == null) {
                name = "\u8ddf\u968f\u4e3b\u9898";
            }
            String title = AppUiUtils.localize(name);
            String description;
            if (background == null || (description = background.description) == null) {
                description = "\u4f7f\u7528\u5f53\u524d\u989c\u8272\u4e3b\u9898";
            }
            String subtitle = AppUiUtils.localize(description);
            RoundedOutline shape = RoundedShapes.rounded(16);
            GradientFill fill;
            if (background == null) {
                List stops = ListUtils.listOf(new ColorOps[]{new ColorOps(colors.surface), new ColorOps(colors.surfaceVariant)});
                fill = new GradientFill(stops, 0L, 9187343241974906880L);
            } else {
                List stops = ListUtils.listOf(new ColorOps[]{new ColorOps(background.startColor), new ColorOps(background.endColor)});
                fill = new GradientFill(stops, 0L, 9187343241974906880L);
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String imageAsset;
            if (background != null) {
                imageAsset = background.imageAsset;
            } else {
                imageAsset = null;
            }
            // The decoded preview image is remembered per asset path.
            composer.startReplaceGroup(-652285882);
            // The image is decoded again only when the asset path changes or nothing is stored
            // yet. A failed or null decode is remembered as null too, so it is not retried until
            // the path changes.
            boolean assetChanged = composer.changed(imageAsset);
            Object cached = composer.rememberedValue();
            if (assetChanged || cached == U.P.EMPTY) {
                if (imageAsset != null) {
                    Object decoded;
                    decoding: {
                        Throwable error;
                        failed: {
                            InputStream stream;
                            try {
                                stream = context.getAssets().open(imageAsset);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decodes at half width and height, which is a quarter of the
                                // pixels. That is enough for a small card preview.
                                options.inSampleSize = 2;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    try {
                                        SideSheetHelper.closeFinally(stream, thrown);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            // The stream is closed before the result is wrapped. decodeStream
                            // returns null for data it cannot decode, and that leaves the card
                            // with its gradient only.
                            try {
                                SideSheetHelper.closeFinally(stream, null);
                                if (bitmap != null) {
                                    decoded = new BitmapImage(bitmap);
                                    break decoding;
                                }
                                decoded = null;
                                break decoding;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        decoded = MiscUtils.failure(error);
                    }
                    // Any failure from opening, decoding or closing ends as a null image rather
                    // than an exception, so the card still renders.
                    cached = (BitmapImage) (decoded instanceof Result.Failure ? null : decoded);
                } else {
                    cached = null;
                }
                composer.updateRememberedValue(cached);
            }
            BitmapImage image = (BitmapImage) cached;
            composer.end(false);
            long contentColor = colors.onSurface;
            // background.textColor must be a string Color.parseColor accepts. Otherwise it throws
            // IllegalArgumentException during composition.
            long textColor = background != null ? ColorFactory.fromInt(Color.parseColor(background.textColor)) : contentColor;
            // Only this one background name counts as the night theme. It switches the scrim and
            // the bottom shade to black with a stronger alpha.
            boolean nightTheme = Equality.areEqual(background != null ? background.name : null, "\u677e\u70df\u591c\u8bfb");
            androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
            // Clip is applied before the gradient so the fill follows the 16-unit rounded shape.
            // The border is 2 wide when selected and 1 otherwise, and its color changes with the
            // selection.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.e(TypefaceLoader.border(androidx.compose.foundation.a_2.a(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.d(rowScope.weight(base,
                    1.0F, true), 78), shape), fill), selected ? (float) 2 : 1, selected ? ColorOps.copyAlpha(0.82F, contentColor) : colors.outline, shape), false, null, onClick,
                    7);
            D0.F_2 boxPolicy = BoxPolicy.rememberPolicy(g0.g_2.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            U.g0_2 boxLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ModifierMaterializer.materialize(composer, cardModifier);
            F0.i_2 constructor = ComposeApplier.CONSTRUCTOR;
            // A node is created while inserting and reused otherwise. Its policy, locals and
            // modifier are set each pass, and the key hash only when it differs. Every start here
            // needs a matching end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeApplier.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdate setLocals = ComposeApplier.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdate setKeyHash = ComposeApplier.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = ComposeApplier.SET_MODIFIER;
            NodeUpdater.set(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(-1838897915);
            if (image != null) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                ImageRenderer.image(image, fillMaxSize, composer, 25016, 232);
                // A 4% tint lies over the whole image, so the text stays readable on busy
                // pictures.
                BoxPolicy.emptyBox(androidx.compose.foundation.a_2.b(fillMaxSize, ColorOps.copyAlpha(0.04F, nightTheme ? ColorOps.BLACK : ColorOps.WHITE), ColorFactory.RECTANGLE), composer, 0);
                // Shade at the bottom of the preview image.
                androidx.compose.ui.Modifier shadeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), 54), g0.g_2.BOTTOM_CENTER);
                long transparent = ColorOps.TRANSPARENT;
                ColorOps startStop = new ColorOps(transparent);
                long shadeColor = nightTheme ? ColorOps.BLACK : ColorOps.WHITE;
                // The night shade is stronger (0.26) than the light one (0.18), fading down from
                // transparent at the top.
                float shadeAlpha = nightTheme ? 0.26F : 0.18F;
                ColorOps[] shadeStops = new ColorOps[2];
                shadeStops[0] = startStop;
                long endColor = ColorOps.copyAlpha(shadeAlpha, shadeColor);
                shadeStops[1] = new ColorOps(endColor);
                BoxPolicy.emptyBox(androidx.compose.foundation.a_2.a(shadeModifier, GradientFactory.verticalGradient(ListUtils.listOf(shadeStops))), composer, 0);
            }
            composer.end(false);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 12, 8);
            B.x_2 columnPolicy = ColumnPolicies.columnPolicy(ArrangementSpec.TOP, g0.g_2.START, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, columnNodeModifier, setModifier);
            g0.f_2 centerVertically = g0.g_2.CENTER_VERTICALLY;
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementSpec.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, rowNodeModifier, setModifier);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long titleColor = ColorOps.copyAlpha(0.9F, textColor);
            long titleSize = MiscUtils.sp(15);
            long titleLineHeight = MiscUtils.sp(20);
            TextRenderer.text(title, weight, titleColor, titleSize, TextOverflowSpec.BOLD, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126,
                    119760);
            composer.startReplaceGroup(-1647000518);
            // The check icon is drawn only for the selected card. Its alpha matches the selected
            // border color.
            if (selected) {
                VectorIcon checkIcon = android.support.v4.media.session.b_2.u();
                long iconTint = ColorOps.copyAlpha(0.82F, textColor);
                IconButton.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.k(base, 18), iconTint, composer, 432, 0);
            }
            composer.end(false);
            // Closes the row node. The next two end(true) calls close the column and then the card
            // box, in that order.
            composer.end(true);
            TextRenderer.text(subtitle, null, ColorOps.copyAlpha(0.62F, textColor), MiscUtils.sp(11), null, null, 0L, null, MiscUtils.sp(14), 2, false, 2, 0,
                    null, null, composer, 3072, 3126, 119794);
            composer.end(true);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // When the composer asks for a restart, it calls this function again with the original
            // arguments and the original changed mask.
            scope.restartBlock = new ThemeCardRestart(index, selected, colors, onClick, changed);
        }
    }

    /**
     * Draws a clickable column with an icon for index and a one-line label, both tinted from
     * color. The four parameter slots are skipped together when none of them changed (2 + 16 + 128
     * + 1024 = 1170).
     */
    public static final void sectionHeader(int index, String title, long color, Factory onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1273472658);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.n(base,
                    50), false, null, onClick, 7), 0.0F, 2, 1);
            g0.e_2 centerHorizontally = g0.g_2.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = ColumnPolicies.columnPolicy(ArrangementSpec.spacedBy(4), centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 locals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            F0.i_2 constructor = ComposeApplier.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeApplier.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, ComposeApplier.SET_RESOLVED_COMPOSITION_LOCALS);
            NodeUpdate setKeyHash = ComposeApplier.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, nodeModifier, ComposeApplier.SET_MODIFIER);
            // Shifts the index change bits into the slot load reads, so the icon is looked up
            // again only when index changes.
            VectorIcon icon = VectorResources.load(index, composer, dirty << 3 & 0x70 | 8);
            long iconTint = ColorOps.copyAlpha(0.86F, color);
            IconButton.icon(icon, null, androidx.compose.foundation.layout.c_2.k(base, 21), iconTint, composer, 432, 0);
            long labelColor = ColorOps.copyAlpha(0.82F, color);
            long labelSize = MiscUtils.sp(11);
            long labelLineHeight = MiscUtils.sp(15);
            TextRenderer.text(title, null, labelColor, labelSize, TextOverflowSpec.MEDIUM, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new LabeledIconRestart(index, title, color, onClick, changed, 0);
        }
    }

    /**
     * Draws the full-screen backdrop that calls onClick, with a bordered panel on it. The panel
     * holds a fixed heading and a scrolling grid of theme cards, two per row.
     */
    public static final void themeGrid(CardColors colors, PreferencesSnapshot prefs, Factory onClick, ReaderActionHandler actions, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1703376463);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(prefs) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ClickAction scrollState = ScrollSupport.rememberScrollState(composer);
            androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.INSTANCE;
            // The whole backdrop area calls onClick when tapped.
            androidx.compose.ui.Modifier rootModifier = clickableWithRipple(androidx.compose.foundation.layout.c_2.c, onClick, composer);
            D0.F_2 boxPolicy = BoxPolicy.rememberPolicy(g0.g_2.BOTTOM_CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            U.g0_2 boxLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ModifierMaterializer.materialize(composer, rootModifier);
            F0.i_2 constructor = ComposeApplier.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeApplier.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdate setLocals = ComposeApplier.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdate setKeyHash = ComposeApplier.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodeInserter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = ComposeApplier.SET_MODIFIER;
            NodeUpdater.set(composer, boxModifier, setModifier);
            androidx.compose.ui.Modifier panelSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    438, 560);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            // The panel consumes its own clicks so they do not reach the dismissing backdrop.
            androidx.compose.ui.Modifier panelModifier = clickableWithRipple(TypefaceLoader.border(androidx.compose.foundation.a_2.b(panelSize, colors.surface, rectangle), 1, colors.outline, rectangle), new ValueSupplier(3), composer);
            float horizontalPadding = 22;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.l(panelModifier, horizontalPadding, 18, horizontalPadding, 24);
            float spacing = 10;
            SpacedArrangement columnSpacing = ArrangementSpec.spacedBy(spacing);
            g0.e_2 start = g0.g_2.START;
            B.x_2 panelPolicy = ColumnPolicies.columnPolicy(columnSpacing, start, composer, 6);
            int panelKeyHash = composer.compoundKeyHash;
            U.g0_2 panelLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier panelNodeModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, panelPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, panelLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), panelKeyHash)) {
                ComposeNodeInserter.updateKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, panelNodeModifier, setModifier);
            g0.e_2 centerHorizontally = g0.g_2.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            B.x_2 headerPolicy = ColumnPolicies.columnPolicy(ArrangementSpec.CENTER, centerHorizontally, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            U.g0_2 headerLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeNodeInserter.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, headerNodeModifier, setModifier);
            String heading = AppUiUtils.localize("\u9605\u8bfb\u5e95\u7eb9");
            long headingSize = MiscUtils.sp(18);
            long headingLineHeight = MiscUtils.sp(25);
            TextOverflowSpec bold = TextOverflowSpec.BOLD;
            TextRenderer.text(heading, null, colors.onSurface, headingSize, bold, null, 0L, null, headingLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.end(true);
            // Index -1 stands for following the current theme.
            List followTheme = ListBuilders.singleton(-1);
            // Builds the option list as -1 followed by every background index not in colorIndices.
            // With 10 backgrounds this gives [-1, 0, 1, 2, 3].
            Collection allBackgrounds = backgrounds;
            IndexRange range = ListUtils.indices(allBackgrounds);
            ArrayList shown = new ArrayList<>();
            IndexIterator indexIterator = range.iterator();
            while (indexIterator.hasMore) {
                Object item = indexIterator.next();
                Integer value = ((Number) item).intValue();
                if (!colorIndices.contains(value)) {
                    shown.add(item);
                }
            }
            ArrayList options = CollectionUtils2.plus(followTheme, shown);
            androidx.compose.ui.Modifier gridWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight is applied before the scroll, so the grid takes only the panel height
            // left under the heading and scrolls inside it. The heading stays in place.
            androidx.compose.ui.Modifier gridModifier = ScrollSupport.verticalScroll(gridWidth.then(new LayoutWeightElement(1.0F, true)), scrollState);
            B.x_2 gridPolicy = ColumnPolicies.columnPolicy(ArrangementSpec.spacedBy(spacing), start, composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            U.g0_2 gridLocals = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier gridNodeModifier = ModifierMaterializer.materialize(composer, gridModifier);
            F0.i_2 gridConstructor = ComposeApplier.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(gridConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, gridPolicy, ComposeApplier.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, gridLocals, ComposeApplier.SET_RESOLVED_COMPOSITION_LOCALS);
            NodeUpdate gridSetKeyHash = ComposeApplier.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), gridKeyHash)) {
                ComposeNodeInserter.updateKeyHash(gridKeyHash, composer, gridKeyHash, gridSetKeyHash);
            }
            NodeUpdater.set(composer, gridNodeModifier, ComposeApplier.SET_MODIFIER);
            composer.startReplaceGroup(1960342845);
            // Two cards per row.
            for (List row : (ArrayList<List>) CollectionUtils2.windowed(options, 2, 2, true)) {
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementSpec.spacedBy(12), g0.g_2.TOP, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                U.g0_2 rowLocals = composer.currentCompositionLocalMap();
                androidx.compose.ui.Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
                F0.i_2 rowConstructor = ComposeApplier.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeApplier.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, rowLocals, ComposeApplier.SET_RESOLVED_COMPOSITION_LOCALS);
                NodeUpdate rowSetKeyHash = ComposeApplier.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeNodeInserter.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                NodeUpdater.set(composer, rowNodeModifier, ComposeApplier.SET_MODIFIER);
                composer.startReplaceGroup(626682114);
                Iterator optionIterator = row.iterator();
                while (optionIterator.hasNext()) {
                    int option = ((Number) optionIterator.next()).intValue();
                    boolean isSelected;
                    // A backgroundIndex that falls in colorIndices matches no card, and it is in
                    // range, so the follow-theme card stays unselected too. In that state no card
                    // shows as selected.
                    if (option < 0) {
                        // Following the theme is selected when no valid background index is set.
                        int size = allBackgrounds.size();
                        // prefs.backgroundIndex is compared against the full backgrounds size, not
                        // against the filtered list.
                        int current = prefs.backgroundIndex;
                        if (current >= 0 && current < size) {
                            isSelected = false;
                        } else {
                            isSelected = true;
                        }
                    } else if (prefs.backgroundIndex != option) {
                        isSelected = false;
                    } else {
                        isSelected = true;
                    }
                    composer.startReplaceGroup(-2115774597);
                    // The remembered click action is rebuilt when actions changed (2048 is the
                    // "changed" code in the actions slot) or when the option differs. Otherwise a
                    // card would keep calling an outdated handler or select the wrong index.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInt(option);
                    Object action = composer.rememberedValue();
                    if (invalid || action == U.P.EMPTY) {
                        action = new StateValueAction(actions, option, 1);
                        composer.updateRememberedValue(action);
                    }
                    Factory select = (Factory) action;
                    composer.end(false);
                    // Moves the colors change bits from this function's first slot (0xe) into
                    // themeCard's colors slot (0x1c00). For example, 4 << 9 = 2048 still reads
                    // "changed". Keep this shift in step if either parameter list is reordered.
                    themeCard(option, isSelected, colors, select, composer, 6 | dirty << 9 & 0x1c00);
                }
                composer.end(false);
                composer.startReplaceGroup(626696822);
                // A lone card in the last row gets a weighted spacer beside it, so it keeps half
                // the width instead of stretching across the row.
                if (row.size() == 1) {
                    if (!(1.0F > 0.0)) {
                        String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    Spacers.spacer(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the replace group of the row loop, then the grid column, the panel column and
            // the backdrop box, in that order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new PanelRestart(changed, 6, actions, colors, prefs, onClick);
        }
    }
}
