/*
 * Holds static helpers and Compose screens for a list of saved pages, a perspective grid sampler,
 * a drag modifier and two attribute lookups. SavedPagesList runs a query over the saved_pages
 * table as a flow and collects it into state. It shows either a centered empty message or a lazy
 * column, and the column's content lambda is built from the collected state and both callbacks.
 * SavedPageItem lays out one page as a column holding a title line and a row with the url, the
 * save date and a delete icon. sampleBitMatrixGrid projects the centre of each cell into the image
 * one row at a time, pulls near-edge points back inside, then reads each bit. The two lookups
 * first resolve a resource id from a TypedArray and fall back to the stored value when that fails.
 */
package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import app.controls2.Axes;
import app.emulator.callbacks.Callback1;
import app.emulator.callbacks.Factory;
import app.flash.FileSortComparator;
import app.flash.FlashRequest;
import app.reader.BookmarkViewModel;
import app.reader.PageAction;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.ComposeActionLambda3;
import app.reader.ui.ComposeLambda;
import app.reader.ui.MultiLambda2;
import app.storage.QueryCall;
import app.storage.SavedPage;
import app.storage.TypedHolder;
import app.ui.compose.AppTypography;
import app.ui.compose.ColorProvider;
import app.ui.compose.IconButton;
import app.ui.compose.LocalThemeProvider;
import app.ui.compose.TextRenderer;
import app.ui.compose.TypographyLocal;

import callbacks.PageCallback;

import lang.Checks;

import kotlin.collections.EmptyList;

import androidx.appcompat.content.res.AppCompatResources;

import com.quaralio.R;



import kotlinx.coroutines.flow.FlowKt;

import gestures.ClickLambda;
import gestures.DragController;

import graphics.ColorOps;
import graphics.ShadowColors;



import info.syvara.einkbro.database.AppDatabase_Impl;

import layout.Arrangements;
import layoutkit.BoxPolicy;
import layoutkit.ColumnPolicies;
import layoutkit.RowPolicies;
import layoutkit.TextJoin;


import lists.LazyLists;

import mappers.MapperLambda;

import matrix.BitGrid;
import matrix.PerspectiveMatrix;


import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import modifier.ModifierFactory;

import node.NodeSetters;

import nodes.NodeHelpers;

import painting.PainterResources;


import query.QueryFlow;
import query.SqlQuery;

import kotlin.text.CharsKt;

import app.runtime.ComposeCompositionKey;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;

import scan.NotFoundError;

import selectors.SelectorLambda;

import sources.SourceKind;
import sources.TaggedSource;

import text.StringMatchUtilsKt;

import textstyle.TextStyleSpec;

import texts.StringResources;


import a1.k_2;

import unsigned.UnsignedInt;
import unsigned.UnsignedLong;

import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The rest of AppUtils3 (see AppUtils3.java in src/main/java, which holds toDirection8): the
// members whose targets are not in the build yet. It is not compiled; each part joins the class in
// src/main/java when its targets come back.
public abstract class AppUtils3 {

    /**
     * Requires a non-null string and pairs it with SourceKind.User. The string itself is stored
     * unchanged.
     */
    public static final TaggedSource toUserSource(String str) {
        Checks.requireParam("<this>", str);
        SourceKind kind = SourceKind.User;
        return new TaggedSource(str, kind);
    }

    /**
     * Draws one saved page: a column whose modifier is built from both callbacks, holding the
     * title and then a row with the url, the formatted savedAt date and a delete icon. The restart
     * group at the start is closed by endRestartGroup at the end, on both the skip path and the
     * draw path.
     */
    public static final void SavedPageItem(SavedPage savedPage, PageAction onClick, PageAction onDelete, Composer composer, int changed) {
        Checks.requireParam("savedPage", savedPage);
        composer.startRestartGroup(-1957499353);
        // Only the two callbacks are compared here; savedPage's bits come from the caller's
        // changed value.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onDelete) ? 256 : 128);
        // When neither callback is reported changed and the composer allows skipping, the whole
        // body is skipped, including the remembered date format and both nodes.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group holds only the remembered date format, and endGroup(false) closes
            // it before any node is emitted.
            composer.startReplaceGroup(-29529799);
            Object remembered = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            if (remembered == empty) {
                // Created once per call site and remembered, so the default locale is read only on
                // first composition.
                remembered = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            Format format = (SimpleDateFormat) remembered;
            composer.endGroup(false);
            ModifierCompanion base = ModifierCompanion.instance;
            // The column's modifier is built from the shared base modifier and both callbacks. It
            // is materialized below, after the measure policy is fetched.
            Modifier itemModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), onDelete, onClick), 0.0F, 10, 1);
            B.x_2 columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int columnKey = composer.compoundKeyHash;
            U.g0_2 columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierFactory.materialize(composer, itemModifier);
            // The column node is created while inserting and reused otherwise. Its measure policy,
            // locals, key and modifier are then applied in that order, and the matching
            // endGroup(true) comes last in the body.
            F0.k_2.companion.getClass();
            F0.i_2 factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            F0.h_2 setPolicy = NodeSetters.setMeasurePolicy;
            FlowUtils.applySetter(composer, columnPolicy, setPolicy);
            F0.h_2 setLocals = NodeSetters.setLocals;
            FlowUtils.applySetter(composer, columnLocals, setLocals);
            F0.h_2 setKey = NodeSetters.setCompositeKeyHash;
            // The composite key is written only on insert or when the remembered value differs
            // from the current hash, so an unchanged node is not touched again.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                NodeHelpers.updateCompositeKey(columnKey, composer, columnKey, setKey);
            }
            F0.h_2 setModifier = NodeSetters.setModifier;
            FlowUtils.applySetter(composer, columnModifier, setModifier);
            ComposeCompositionKey colorsKey = LocalThemeProvider.current;
            long contentColor = ((ColorProvider) composer.consume(colorsKey)).contentColor();
            ComposeCompositionKey typographyKey = TypographyLocal.current;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
            // The title uses the theme content color and the titleStyle from the typography local.
            // savedPage.title is passed as it is.
            TextRenderer.render(savedPage.title, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            Modifier rowBase = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13);
            // A second node is opened inside the column for the row, so the row's endGroup(true)
            // must come before the column's.
            B.t0_2 rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54);
            int rowKey = composer.compoundKeyHash;
            U.g0_2 rowLocals = composer.currentLocals();
            Modifier rowModifier = ModifierFactory.materialize(composer, rowBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FlowUtils.applySetter(composer, rowPolicy, setPolicy);
            FlowUtils.applySetter(composer, rowLocals, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                NodeHelpers.updateCompositeKey(rowKey, composer, rowKey, setKey);
            }
            FlowUtils.applySetter(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                String message = NodeHelpers.joinFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The url gets a weight of 1.0 with fill set, so it takes the row width left over by
            // the date and the icon.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            // The url and the date are both drawn at 60% of the content color's alpha, one through
            // its color argument and the other through a copied detail style.
            long urlColor = ColorOps.withAlpha(0.6F, ((ColorProvider) composer.consume(colorsKey)).contentColor());
            TextStyleSpec detailStyle = ((AppTypography) composer.consume(typographyKey)).detailStyle;
            TextRenderer.render(savedPage.url, weight, urlColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, detailStyle, composer, 0, 3072, 57336);
            // The same spacing of 8 goes into the modifiers for both the date and the icon, so
            // both sit the same distance from the element before them.
            float spacing = 8;
            Modifier dateModifier = androidx.compose.foundation.layout.b_2.m(base, spacing, 0.0F, 0.0F, 0.0F, 14);
            // SimpleDateFormat formats a Number as milliseconds since the epoch, so savedAt is
            // printed as yyyy-MM-dd.
            String date = format.format(Long.valueOf(savedPage.savedAt));
            Checks.requireValue("format(...)", date);
            TextRenderer.render(date, dateModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((AppTypography) composer.consume(typographyKey)).detailStyle, ColorOps.withAlpha(0.6F, ((ColorProvider) composer.consume(colorsKey)).contentColor()), 0L, null, 0L, 0L, null, 16777214),
                    composer, 48, 0, 65532);
            // The icon modifier starts from the same spacing and adds the value 24. The remembered
            // delete click is attached below.
            Modifier iconBase = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(base, spacing, 0.0F,
                    0.0F, 0.0F, 14), 24);
            composer.startReplaceGroup(-823851867);
            // The delete click wrapper is rebuilt only when onDelete was reported changed;
            // otherwise the remembered one is reused.
            int deleteChanged = (dirty & 896) == 256 ? 1 : 0;
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged != 0 || deleteAction == empty) {
                deleteAction = new ClickLambda(11, onDelete);
                composer.updateRememberedValue(deleteAction);
            }
            Factory onDeleteClick = (Factory) deleteAction;
            composer.endGroup(false);
            Modifier iconModifier = androidx.compose.foundation.a_2.e(iconBase, false, null, onDeleteClick, 7);
            // The delete icon uses the icon_delete painter and the content color. Its text goes
            // through Strings.tr first.
            IconButton.render(PainterResources.painterResource(R.drawable.icon_delete, composer, 8), app.i18n.Strings.tr("\u5220\u9664"), iconModifier, ((ColorProvider) composer.consume(colorsKey)).contentColor(), composer,
                    0, 0);
            // The first endGroup(true) closes the row node and the second closes the column node.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // The scope is null when nothing in this call was read in a way that needs a restart.
        // Otherwise the lambda reruns this function with the same four arguments and the caller's
        // original changed value, not the dirty value.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeActionLambda(savedPage, onClick, onDelete, changed, 18);
        }
    }

    /**
     * Shows every saved page, newest first, as a lazy column. While the collected list is empty it
     * shows a no_saved_pages message in a box. Recomposition happens whenever the query flow emits
     * a new list into the collected state.
     */
    public static final void SavedPagesList(Modifier modifier, BookmarkViewModel viewModel, PageCallback onPageClick, PageCallback onPageDelete, Composer composer, int changed) {
        Checks.requireParam("viewModel", viewModel);
        composer.startRestartGroup(-113933558);
        // Bits for modifier (6), onPageClick (896) and onPageDelete (7168); viewModel has no
        // comparison, so only the caller's bits count for it.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onPageClick) ? 256 : 128) | (composer.changedInstance(onPageDelete) ? 2048 : 1024);
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new query, call and flow are built on every composition that is not skipped. The
            // table array names saved_pages for the flow.
            TypedHolder dao = viewModel.store.savedPages;
            dao.getClass();
            // Newest saved page first.
            SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM saved_pages ORDER BY savedAt DESC");
            String[] tables = {"saved_pages"};
            QueryCall call = new QueryCall(dao, 11, query);
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            QueryFlow flow = new QueryFlow(database, tables, call, null);
            // Starts from an empty list, so the empty message is shown until the query delivers
            // its first result.
            MutableState pages = FlowUtils.collectAsState(FlowKt.flow(flow), EmptyList.INSTANCE, null, composer, 56, 2);
            // Reading pages.getValue() here makes this composition depend on the state, so a new
            // emission switches between the empty branch and the list branch.
            if (((List) pages.getValue()).isEmpty()) {
                composer.startReplaceGroup(686013331);
                // The box modifier extends the caller's modifier, so any size or padding from the
                // caller also applies to the empty message.
                Modifier boxModifier = modifier.then(androidx.compose.foundation.layout.c_2.c);
                D0.F_2 boxPolicy = BoxPolicy.measurePolicy(Alignments.boxAlignment, false);
                int boxKey = composer.compoundKeyHash;
                U.g0_2 boxLocals = composer.currentLocals();
                Modifier materialized = ModifierFactory.materialize(composer, boxModifier);
                F0.k_2.companion.getClass();
                F0.i_2 factory = NodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FlowUtils.applySetter(composer, boxPolicy, NodeSetters.setMeasurePolicy);
                FlowUtils.applySetter(composer, boxLocals, NodeSetters.setLocals);
                F0.h_2 setKey = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
                    NodeHelpers.updateCompositeKey(boxKey, composer, boxKey, setKey);
                }
                FlowUtils.applySetter(composer, materialized, NodeSetters.setModifier);
                TextRenderer.render(StringResources.stringResource(R.string.no_saved_pages, composer), null, ((ColorProvider) composer.consume(LocalThemeProvider.current)).contentColor(), 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // endGroup(true) closes the box node and endGroup(false) closes the replace group
                // opened for the empty branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(686315178);
                // The list branch builds its modifier from the caller's modifier with the value
                // 10.
                Modifier listModifier = androidx.compose.foundation.layout.b_2.i(modifier, 10);
                composer.startReplaceGroup(853425666);
                // The list content lambda is rebuilt when the page state or either callback
                // changes.
                boolean invalid = composer.changed(pages) | (dirty & 896) == 256 | (dirty & 7168) == 2048;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerCompanion.empty) {
                    remembered = new ComposeActionLambda3(16, pages, onPageDelete, onPageClick);
                    composer.updateRememberedValue(remembered);
                }
                Callback1 listContent = (Callback1) remembered;
                composer.endGroup(false);
                // The remembered content lambda is the only source of items. The other null and
                // false arguments are passed as defaults.
                LazyLists.column(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
                composer.endGroup(false);
            }
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns with the original arguments and the caller's changed value, the same way
            // SavedPageItem does.
            scope.updateScope = new MultiLambda2(changed, 17, onPageClick, modifier, viewModel, onPageDelete);
        }
    }


    /**
     * Samples a dimensionX by dimensionY grid by mapping each cell centre through the perspective
     * transform into the image. Throws NotFoundError on a non-positive dimension or when a mapped
     * point lands more than one pixel outside the image.
     */
    public static BitGrid sampleBitMatrixGrid(BitGrid image, int dimensionX, int dimensionY, PerspectiveMatrix transform) throws NotFoundError {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundError.instance();
        }
        // The output grid has one bit per sampled cell. Bits whose image pixel is unset stay
        // clear.
        BitGrid bits = new BitGrid(dimensionX, dimensionY);
        int max = dimensionX * 2;
        // Holds one row's sample points as interleaved x,y pairs, so its length is twice
        // dimensionX.
        float[] points = new float[max];
        for (int y = 0; y < dimensionY; y++) {
            float yValue = y + 0.5F;
            for (int x = 0; x < max; x += 2) {
                // Cell centres sit at x + 0.5; for example, pair index 4 is cell 2 with x = 2.5.
                points[x] = x / 2 + 0.5F;
                points[x + 1] = yValue;
            }
            // map the row's sample centres through the perspective transform
            int last = max - 1;
            // Stopping at max - 1 keeps i + 1 inside the array. Each pair is replaced in place by
            // its projected point. For example, with a11 = a22 = a33 = 1 and the other terms 0,
            // the denominator is 1 and (2.5, 0.5) stays (2.5, 0.5).
            for (int i = 0; i < last; i += 2) {
                float px = points[i];
                int yIndex = i + 1;
                float py = points[yIndex];
                float cx = transform.a13 * px;
                // The shared projective denominator; each x and y is divided by it after the row's
                // linear terms are added.
                float denominator = transform.a23 * py + cx + transform.a33;
                float ax = transform.a11 * px;
                points[i] = (transform.a21 * py + ax + transform.a31) / denominator;
                float bx = transform.a12 * px;
                points[yIndex] = (transform.a22 * py + bx + transform.a32) / denominator;
            }
            int width = image.width;
            int height = image.height;
            // pull points lying just outside the image back onto its edge, from the start
            boolean nudged = true;
            // Walks in from the start only while the previous point needed nudging. The first
            // point that lies inside on both axes ends the walk, so interior points are not
            // checked here.
            for (int i = 0; i < last && nudged; i += 2) {
                // The float-to-int cast truncates toward zero. So x = -0.5 becomes 0 and counts as
                // inside, x = -1.2 becomes -1 and is pulled to 0, and x = -2.3 becomes -2 and
                // throws.
                int px = (int) points[i];
                int yIndex = i + 1;
                int py = (int) points[yIndex];
                // A point more than one pixel outside on either axis is treated as a failed
                // sample, not clamped.
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundError.instance();
                }
                // An x of exactly -1 is moved to 0 and an x equal to width is moved to width - 1.
                // Any other in-range x stops the walk unless y also needed a nudge.
                if (px == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (px != width) {
                    nudged = false;
                } else {
                    points[i] = width - 1;
                    nudged = true;
                }
                // The y value gets the same edge pull as x. If y is already inside, continue keeps
                // the nudged value decided by x.
                if (py == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (py != height) {
                        continue;
                    }
                    points[yIndex] = height - 1;
                }
                nudged = true;
            }
            // and from the end
            nudged = true;
            // Same nudge walk from the last pair backwards; together the two walks cover both ends
            // of the row.
            for (int i = max - 2; i >= 0 && nudged; i -= 2) {
                int px = (int) points[i];
                int yIndex = i + 1;
                int py = (int) points[yIndex];
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundError.instance();
                }
                if (px == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (px != width) {
                    nudged = false;
                } else {
                    points[i] = width - 1;
                    nudged = true;
                }
                if (py == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (py != height) {
                        continue;
                    }
                    points[yIndex] = height - 1;
                }
                nudged = true;
            }
            // This reads each point at its truncated coordinates and sets bit (i / 2, y) when the
            // image pixel is set. Interior points are not range-checked by the two walks, so an
            // out-of-range read is caught here and turned into NotFoundError.
            for (int i = 0; i < max; i += 2) {
                try {
                    if (image.get((int) points[i], (int) points[i + 1])) {
                        bits.set(i / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundError.instance();
                }
            }
        }
        // Rows are filled in order from 0 to dimensionY - 1. A failure in any row discards the
        // whole grid.
        return bits;
    }

    /**
     * Wraps the modifier in a composed modifier built from the controller and two new lambdas. The
     * controller.getClass() call makes a null controller fail here instead of later inside the
     * composed modifier.
     */
    public static Modifier applyDragModifier(DragController controller, Modifier modifier) {
        SelectorLambda selector = new SelectorLambda(14);
        MapperLambda mapper = new MapperLambda(15);
        controller.getClass();
        Checks.requireParam("<this>", modifier);
        return ModifierFactory.composed(modifier, new ComposeLambda(controller, mapper, selector));
    }

    /**
     * Uses AppCompatResources when the attribute has a non-zero resource id that resolves to a
     * list. Otherwise it falls back to the holder's own colorStateList for the same index, for
     * example when the attribute holds a plain color value and has no resource.
     */
    public static ColorStateList getColorStateListFromWrapper(Context context, TypedHolder holder, int i) {
        TypedArray typedArray = (TypedArray) holder.attributes;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        // This is reached when there is no value, when the resource id is 0, or when the AppCompat
        // lookup returns null.
        return holder.colorStateList(i);
    }

    /**
     * Follows the same order as the color lookup: a ViewUtils drawable from a non-zero resource id
     * first, then typedArray.getDrawable(i) for any value that does not resolve that way.
     */
    public static Drawable getDrawableFromAttr(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = ViewUtils.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Subclasses decide which ElementAppender a failed request maps to. The request, the
     * comparator and the exception are all passed in.
     */
    public abstract ElementAppender handleError(FlashRequest request, FileSortComparator comparator, Exception error);

    // rethrows a checked exception without declaring it
}
