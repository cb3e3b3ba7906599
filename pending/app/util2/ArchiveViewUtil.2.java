/*
 * Provides an abstract base with empty onStart and onStop, plus separate static helpers that share
 * no state. The helpers check feature names against a registry set, fall back to a fresh dao when
 * node metadata lacks one, and read SQLite foreign-key rows and index_xinfo rows into info
 * objects. They also expose a tree iterator as a stream and draw a Compose entry list that shows a
 * hint when it is empty. The rest classify URLs, filter and cap text, transliterate text with a
 * fallback to the input, and halve a packed size. Subclasses supply the item, error, file, size
 * and entries members.
 */
package app.util2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.icu.text.Transliterator;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.core.view.f0_2;

import animation.DeferredAnimation;
import animation.FlingBehavior;
import animation.Transition;
import animation.TransitionAnimations;
import animation.TransitionSegment;
import animation.VectorConverter;
import animation.VectorConverters;

import archive.FileHeader;

import browser.BrowserLambda;
import app.download.BrowserUtils;

import text.StringBuilderExt;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListUtils;
import collections.SequenceSource;

import com.quaralio.R;

import content.ContentMeasurePolicy;
import content.ContentScope;
import content.ContentTransform;
import content.ScrollDefaults;
import content.SizeAnimationModifier;
import content.SizeTransform;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import documents.DocumentMetadata;
import documents.DocumentNode;
import documents.DocumentTree;
import documents.NodeIterator;

import effects.EffectSpec;

import encoding.TextDecoder;

import kotlin.NoWhenBranchMatchedException;

import extensions.Extensions;

import features.DecaySpec;
import features.Feature;
import features.FeatureRegistry;
import features.FeatureSpec;
import features.Features;

import files.ArchiveFile;


import formatting.FormatLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorFactory;

import app.controls.ComposeNodeInserter;

import image.ImageMeasurePolicy;
import image.ImageRestartLambda;


import q5.Intrinsics;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.Spacers;

import app.reader.settings.SettingsUi;

import lifecycle.LifecycleCallbacks;


import app.i18n.Strings;

import app.ui.compose.AppTypography;
import app.ui.compose.IconButton;
import material.ListItemLambda;
import material.ListLambda;
import app.ui.compose.LocalThemeProvider;
import app.ui.compose.TextRenderer;
import material.ThemeColors;
import app.ui.compose.TypographyLocal;

import measure.ContentScale;
import measure.ContentScales;


import kotlin.Result;

import painters.BitmapPainter;
import painters.Painter;

import parsers.DefaultParser;

import platform.CompositionLocals;

import app.reader.ui2.ArchiveTextEntry;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ReaderActionHandler;

import res.StringResources;


import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;
import runtime.StateValue;

import scatter.ScatterDefaults;
import scatter.ScatterMap;

import schema.ForeignKeyInfo;
import schema.IndexInfo;

import app.screenshot.ScreenshotHelper;

import scroll.ScrollBehavior;

import semantics.DescriptionLambda;
import semantics.Semantics;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import sequences.SequenceUtils;

import aiprovider.serializers.AlbumInfo;

import shapes.RoundedShapes;

import snapshots.SnapshotList;

import sqlite.SqliteDatabase;

import app.storage.ArticleDao;

import app.result.ComposeHelpers;
import app.result.ResultKt;

import textstyle.TextStyleSpec;

import kotlin.text.Charsets;
import text.StringMatchUtilsKt;
import text.StringUtils;

import transitions.TransitionState;

import transliteration.CharPredicate;
import transliteration.ScriptTarget;
import app.reader2.TransliteratorHolder;

import ui.Alignments;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;


import app.reader.ui.FactoryLambda;
import widgets.FileListLambda;
import app.reader.ui.HomeComposablesKt;
import widgets.ListContentLambda;
import widgets.MessageRestartLambda;
import widgets.ModifierFactoryLambda;
import app.reader.ui.PopupColors;
import widgets.RestartLambda;
import app.reader.ui.ScreenContent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.Spliterators;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Subclasses inherit the no-op lifecycle methods and must implement the five abstract members at
 * the end.
 */
public abstract class ArchiveViewUtil implements f0_2, LifecycleCallbacks {
    /**
     * Throws for a name that matches no feature. Otherwise returns true when any matching feature
     * is available or in preview.
     */
    public static boolean isFeatureSupported(String featureName) {
        FeatureRegistry registry = Features.registry;
        // Looks through an unmodifiable view of Feature.ALL, so this lookup cannot change the set.
        Collection collection = Collections.unmodifiableSet(Feature.ALL);
        HashSet set = new HashSet<>();
        // Collects every feature with an exactly equal name. The match is case-sensitive, and
        // several features sharing one name are all kept.
        for (FeatureSpec spec : (Collection<FeatureSpec>) collection) {
            if (((Feature) spec).name.equals(featureName)) {
                set.add(spec);
            }
        }
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        // HashSet order is unspecified, but only a boolean comes back, so which match is seen
        // first does not change the result.
        for (FeatureSpec spec : (HashSet<FeatureSpec>) set) {
            Feature feature = (Feature) spec;
            if (!feature.isAvailable() && !feature.isPreview()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * When metadata or its dao is missing, a new dao is created on every call and not stored.
     */
    public static ArticleDao component2(DocumentNode node) {
        // A null metadata and metadata with a null dao both lead to the fallback below.
        DocumentMetadata metadata = node.metadata();
        if (metadata != null) {
            ArticleDao dao = metadata.dao;
            if (dao != null) {
                return dao;
            }
        }
        return new ArticleDao(new DefaultParser());
    }

    /**
     * Builds one foreign-key entry per remaining row, in cursor order. The cursor is not closed
     * here, so the caller keeps ownership of it.
     */
    public static final List component4(Cursor cursor) {
        // Column indexes are looked up once before the loop and reused for every row.
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        java.util.List result = AppUtils3.createBuffer();
        // moveToNext starts from the cursor's current position. Rows already passed by the caller
        // are not read, and an exhausted cursor gives an empty list.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int seq = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            String string2 = cursor.getString(columnIndex4);
            result.add(new ForeignKeyInfo(id, seq, string, string2));
        }
        // The collected rows are returned as a list in the order they were read.
        return CollectionUtils2.toList(AppUtils3.toImmutable(result));
    }

    public static final IndexInfo component5(SqliteDatabase database, String indexName, boolean unique) throws IOException {
        // The index name is wrapped in backticks so names with spaces or keywords stay one
        // identifier.
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo index;
        try {
            int columnIndex = cursor.getColumnIndex("seqno");
            int columnIndex2 = cursor.getColumnIndex("cid");
            int columnIndex3 = cursor.getColumnIndex("name");
            int columnIndex4 = cursor.getColumnIndex("desc");
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                index = null;
            } else {
                // Keying by seqno keeps columns and sort orders in index position order, whatever
                // order the rows arrive in.
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // Negative column ids are not real table columns.
                    if (cursor.getInt(columnIndex2) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(columnIndex);
                    String columnName = cursor.getString(columnIndex3);
                    // Any positive desc value means descending; zero means ascending.
                    String order = cursor.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                    Integer key = seqno;
                    columnsMap.put(key, columnName);
                    ordersMap.put(seqno, order);
                }
                // For example, rows (seqno 1, name b, desc 1) and (seqno 0, name a, desc 0) give
                // columns [a, b] and orders [ASC, DESC].
                Collection columns = columnsMap.values();
                List columnList = CollectionUtils2.copyToList((Iterable) columns);
                Collection orders = ordersMap.values();
                List orderList = CollectionUtils2.copyToList((Iterable) orders);
                index = new IndexInfo(indexName, unique, columnList, orderList);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Extensions.closeFinally(cursor, e);
            }
        }
        // Reached only when no exception was thrown, so the cursor is closed exactly once on
        // either path.
        cursor.close();
        return index;
    }

    /**
     * The NodeIterator is created here and consumed lazily. The stream can be traversed only once,
     * and nodes are produced as the terminal operation pulls them.
     */
    public static Stream component7(DocumentTree tree, Class type) {
        // The characteristics value 273 is DISTINCT | ORDERED | NONNULL. The stream is sequential.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new NodeIterator(tree, type), 273), false);
    }

    /**
     * An empty list shows a centered two-line hint in place of the lazy column.
     */
    public static final void entryList(Modifier modifier, MutableState list, Function1 onItemClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1678313528);
        // The list state has no comparison in the dirty value. Changes to it reach this function
        // through the state read below, not through the changed flags.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((List) list.getValue()).isEmpty()) {
            composer.startReplaceableGroup(717747636);
            Modifier boxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 16);
            D0.F_2 boxPolicy = layouts.Boxes.rememberPolicy(Alignments.center, false);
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
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            FlowUtils.setNodeValue(composer, materialized, node.NodeSetters.setModifier);
            // The hint is two string resources joined by a newline, drawn in the theme's
            // secondaryText color with the body style.
            String text = StringBuilderExt.concat(StringResources.stringResource(R.string.list_empty, composer), "\n",
                    StringResources.stringResource(R.string.empty_whitelist_hint, composer));
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocal.local)).body;
            TextRenderer.text(text, null, ((ThemeColors) composer.consume(LocalThemeProvider.colors)).secondaryText(), 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // end(true) closes the box node and end(false) closes the replaceable group for the
            // empty branch.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(718258113);
            composer.startReplaceableGroup(577361316);
            // The item lambda is rebuilt only when the click callback changes. It takes the list
            // state object, not a snapshot of the list.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == ComposerCompanion.Empty) {
                remembered = new ListContentLambda(2, list, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composer.end(false);
            // Only the modifier's bits from the dirty value are passed on, since the modifier is
            // the only argument forwarded from this function's parameters.
            SettingsUi.lazyColumn(modifier, null, null, false, null, null, null, false, listContent, composer, dirty & 0xe,
                    254);
            composer.end(false);
        }
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original modifier, list state and callback, together with the
            // caller's changed value.
            restartScope.updateBlock = new RestartLambda(modifier, list, onItemClick, changed, 13);
        }
    }

    /**
     * Blank pages, bundled asset pages and blocked hosts are not external. Any other URL is
     * external.
     */
    public static boolean isExternalPage(String url) {
        if (!url.equals("about:blank") && !StringMatchUtilsKt.startsWith(false, url, "file:///android_asset/")) {
            BrowserUtils instance = BrowserUtils.instance;
            if (!BrowserUtils.isBlockedHost(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps at most 4000 characters after filtering with the predicate. Empty text gives an empty
     * string.
     */
    public static String filterText(String text) {
        // Empty text skips building a source and uses an empty sequence.
        Sequence chars = text.length() == 0 ? kotlin.sequences.SequencesKt.emptySequence() : new SequenceSource(6, text);
        CharPredicate predicate = new CharPredicate(26);
        // take is applied after the filter, so the cap counts only the characters that are kept.
        // For example, 5000 characters of which 1200 are rejected give 3800 characters, and 5000
        // accepted characters give the first 4000.
        return SequenceUtils.joinToString(SequenceUtils.take(new FilteringSequence(chars, true, predicate), 4000), "");
    }

    /**
     * Returns the text unchanged when it is blank, when the SDK is below 29 (where
     * android.icu.text.Transliterator is unavailable), when no transliterator exists, or when
     * transliteration throws.
     */
    public static String transliterate(String text, ScriptTarget target) {
        Object fallback = text;
        // Blank text and SDK levels below 29 skip the transliterator lookup entirely and reach the
        // final return.
        if (!StringUtils.isBlank(text) && Build.VERSION.SDK_INT >= 29) {
            kotlin.Lazy alternate = TransliteratorHolder.alternate;
            int ordinal = target.ordinal();
            Transliterator transliterator;
            // Ordinal 0 uses the primary transliterator and ordinal 1 the alternate one. Any other
            // target throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each holder value is fetched through Lazy.getValue only when this branch runs.
                // Either value can be null, and a null one leads to the unchanged text.
                transliterator = (Transliterator) TransliteratorHolder.alternate.getValue();
            } else {
                transliterator = (Transliterator) TransliteratorHolder.primary.getValue();
            }
            if (transliterator != null) {
                // A thrown error is wrapped as a Result failure instead of propagating, so the
                // caller gets the original text back.
                Object result;
                try {
                    result = transliterator.transliterate(text);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                return (String) (!(result instanceof Result.Failure) ? result : fallback);
            }
        }
        return text;
    }

    /**
     * Reverses the packSize layout (width in the high 32 bits, height in the low 32 bits) and
     * halves both. For example, 100×50 becomes 50×25.
     */
    public static final long toHalfSize(long packedValue) {
        // This packed value is treated as an unspecified size and rejected, not halved.
        if (packedValue == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // For example, a packed 100×50 unpacks to floats 100 and 50 and is repacked by
        // TypefaceLoader.size as 50×25.
        return TypefaceLoader.size(Float.intBitsToFloat((int) (packedValue >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) / 2.0F);
    }

    /**
     * Start and stop do nothing here, and subclasses inherit that.
     */
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    /**
     * Subclasses handle a selected entry for the given screenshot helper.
     */
    public abstract void onItemSelected(ScreenshotHelper helper, String entry);

    /**
     * Subclasses receive the exception together with the response that came with it.
     */
    public abstract void onError(ScreenshotHelper helper, Exception exception, HttpResponse response);

    /**
     * Subclasses may throw FileNotFoundException when the file cannot be opened.
     */
    public abstract void openFile(ArchiveFile file) throws FileNotFoundException;

    /**
     * Subclasses may throw FileNotFoundException when the size cannot be read.
     */
    public abstract long getSize() throws FileNotFoundException;

    /**
     * Subclasses return the entries as a MediaType.
     */
    public abstract MediaType getEntries();
}
