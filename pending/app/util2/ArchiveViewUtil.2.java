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
import coroutines.EmptyContext;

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

public abstract class ArchiveViewUtil implements f0_2, LifecycleCallbacks {
    /**
     * Throws for a name that matches no feature. Otherwise returns true when any matching feature
     * is available or in preview.
     */
    public static boolean isFeatureSupported(String featureName) {
        FeatureRegistry registry = Features.registry;
        Collection collection = Collections.unmodifiableSet(Feature.ALL);
        HashSet set = new HashSet<>();
        for (FeatureSpec spec : (Collection<FeatureSpec>) collection) {
            if (((Feature) spec).name.equals(featureName)) {
                set.add(spec);
            }
        }
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        for (FeatureSpec spec : (HashSet<FeatureSpec>) set) {
            Feature feature = (Feature) spec;
            if (!feature.isAvailable() && !feature.isPreview()) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static Modifier attachEffect(EffectSpec effect, Modifier modifier) {
        BrowserLambda startAction = new BrowserLambda(14);
        FormatLambda endAction = new FormatLambda(14);
        return ComposedModifiers.composed(modifier, new ModifierFactoryLambda(4, effect, endAction, startAction));
    }

    /**
     * When metadata or its dao is missing, a new dao is created on every call and not stored.
     */
    public static ArticleDao component2(DocumentNode node) {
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
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        java.util.List result = AppUtils3.createBuffer();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int seq = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            String string2 = cursor.getString(columnIndex4);
            result.add(new ForeignKeyInfo(id, seq, string, string2));
        }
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
        cursor.close();
        return index;
    }

    public static Stream component7(DocumentTree tree, Class type) {
        // The characteristics value 273 is DISTINCT | ORDERED | NONNULL. The stream is sequential.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new NodeIterator(tree, type), 273), false);
    }

    // Parses "first::second[::number][::marker]".
    /**
     * Shows one content slot per entry in currentlyVisible, so outgoing and incoming content can
     * be composed together while the transition runs. Slots are keyed by contentKey, so content
     * keeps its state when its entry moves.
     */
    public static final void animatedContent(Transition transition, Modifier modifier, Function1 transitionSpec,
            g0.g_2 contentAlignment, Function1 contentKey, c0.b_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-114689412);
        int dirty;
        // Each parameter has a 3-bit slot in `changed`/`dirty`, starting at bit 1. Within a slot,
        // 4 means the value changed, 2 means it is the same, and 0 means the caller did not know,
        // which is why the composer is asked.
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
        // The mask 0x12493 keeps the low two bits of each of the six slots. 74898 (0x12492) means
        // every slot reads "same", so the body can be skipped when the composer allows it.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            a1.k_2 layoutDirection = (a1.k_2) composer.consume(CompositionLocals.layoutDirection);
            // A new transition object discards the remembered scope, the visible list and the
            // content map, so no state carries over from the previous transition.
            boolean transitionChanged = (dirty & 0xe) == 4;
            Object rememberedScope = composer.rememberedValue();
            U.P empty = ComposerCompanion.Empty;
            if (transitionChanged || rememberedScope == empty) {
                rememberedScope = new ContentScope(transition, contentAlignment);
                composer.updateRememberedValue(rememberedScope);
            }
            ContentScope scope = (ContentScope) rememberedScope;
            Object rememberedList = composer.rememberedValue();
            if (transitionChanged || rememberedList == empty) {
                // The visible list starts with only the current state.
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
            boolean contains = currentlyVisible.contains(transition.transitionState.getCurrentState());
            TransitionState state = transition.transitionState;
            // If the current state dropped out of the visible list, the list is reset to hold just
            // that state.
            if (!contains) {
                currentlyVisible.clear();
                currentlyVisible.add(state.getCurrentState());
            }
            Object current = state.getCurrentState();
            StateValue target = transition.targetState;
            // Once the transition settles, the list is cut back to the single current state so
            // that finished content leaves composition.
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
            // A new target whose content key matches an entry already shown replaces that entry in
            // place. Otherwise it is appended, which keeps one slot per key.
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
            // The per-state content lambdas are rebuilt only when the target or the current state
            // has none yet. Otherwise the earlier lambdas are reused.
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
            TransitionSegment segment = transition.getSegment();
            boolean scopeChanged = composer.changed(scope);
            boolean transformInvalid = composer.changed(segment) | scopeChanged;
            Object rememberedTransform = composer.rememberedValue();
            if (transformInvalid || rememberedTransform == empty) {
                // The content transform is recomputed when the segment or the scope changes, so
                // transitionSpec sees each from/to pair once.
                rememberedTransform = (ContentTransform) transitionSpec.invoke(scope);
                composer.updateRememberedValue(rememberedTransform);
            }
            ContentTransform contentTransform = (ContentTransform) rememberedTransform;
            boolean flagInvalid = composer.changed(scope);
            Object rememberedFlag = composer.rememberedValue();
            if (flagInvalid || rememberedFlag == empty) {
                rememberedFlag = FlowUtils.mutableStateOf(Boolean.FALSE, U.P.m);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState sizeAnimating = (MutableState) rememberedFlag;
            MutableState sizeTransform = FlowUtils.rememberUpdated(contentTransform.sizeTransform, composer);
            Transition scopeTransition = scope.transition;
            // The size flag drops to false once the scope's transition settles. It becomes true
            // only while the transition runs and a size transform exists; otherwise it keeps its
            // last value.
            if (Intrinsics.areEqual(scopeTransition.transitionState.getCurrentState(), scopeTransition.targetState.getValue())) {
                sizeAnimating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                sizeAnimating.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) sizeAnimating.getValue();
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            if (animateSize) {
                composer.startReplaceableGroup(249037309);
                VectorConverter converter = VectorConverters.intSize;
                DeferredAnimation sizeAnimation = TransitionAnimations.createDeferredAnimation(scope.transition, converter,
                        null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object rememberedModifier = composer.rememberedValue();
                if (animationChanged || rememberedModifier == empty) {
                    // This value is unused; the modifier reads the size transform through the
                    // state object, so later updates are seen.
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
            Modifier contentModifier = modifier.then(sizeModifier);
            Object rememberedPolicy = composer.rememberedValue();
            // The measure policy is created once and is not rebuilt when the scope changes.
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
            composer.startReplaceableGroup(-1491001814);
            int count = currentlyVisible.size();
            for (int i = 0; i < count; i++) {
                Object key = currentlyVisible.get(i);
                // Movable groups keyed by contentKey let each slot's composition follow its state
                // when list positions shift.
                composer.startMovableGroup(1908315325, contentKey.invoke(key));
                Function2 itemContent = (Function2) contentMap.get(key);
                // A state with no lambda gets an empty group. The group count stays balanced even
                // though nothing is drawn for it.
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
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ListLambda(transition, modifier, transitionSpec, contentAlignment, contentKey,
                    content, changed);
        }
    }
    /**
     * `defaults` marks parameters left to default: 0x8 for alignment (center), 0x10 for content
     * scale (fit), 0x20 for alpha (1.0) and 0x40 for the extra null argument. A defaulted slot is
     * marked as static and is not compared.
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
        // The skip test requires every slot, including the null argument's slot, to read "same".
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only after the skip test. A skipped call keeps the caller's
            // values, and those are passed to the restart lambda.
            resolvedAlignment = alignmentDefault != 0 ? Alignments.center : resolvedAlignment;
            if (scaleDefault != 0) {
                resolvedScale = ContentScales.fit;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            Modifier semanticsModifier = ModifierCompanion.INSTANCE;
            // The semantics lambda is built only for a non-null description and is rebuilt only
            // when the description's slot says it changed.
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

    public static final void bitmapImage(n0.h_2 image, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // Content scale is fit when bit 0x10 of `defaults` is set and crop otherwise. Alignment is
        // always center.
        ContentScale crop = ContentScales.crop;
        g0.g_2 center = Alignments.center;
        ContentScale contentScale = (defaults & 0x10) != 0 ? ContentScales.fit : crop;
        boolean imageChanged = composer.changed(image);
        Object remembered = composer.rememberedValue();
        // The painter is rebuilt only when the image changes. Its intrinsic size comes from the
        // bitmap's width and height at that moment.
        if (imageChanged || remembered == ComposerCompanion.Empty) {
            Bitmap bitmap = image.bitmap;
            long size = android.support.v4.media.session.b_2.b(bitmap.getWidth(), bitmap.getHeight());
            BitmapPainter painter = new BitmapPainter(image, size);
            painter.filterQuality = 1;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        // Masking with 0x3ffff0 drops the first slot, so the painter's change state is worked out
        // again. Passing 0 as `defaults` makes every value explicit.
        painterImage((BitmapPainter) remembered, null, modifier, center, contentScale, 1.0F, composer,
                changed & 0x3ffff0, 0);
    }

    /**
     * An empty list shows a centered two-line hint in place of the lazy column.
     */
    public static final void entryList(Modifier modifier, MutableState list, Function1 onItemClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1678313528);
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
            String text = StringBuilderExt.concat(StringResources.stringResource(R.string.list_empty, composer), "\n",
                    StringResources.stringResource(R.string.empty_whitelist_hint, composer));
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocal.local)).body;
            TextRenderer.text(text, null, ((ThemeColors) composer.consume(LocalThemeProvider.colors)).secondaryText(), 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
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
            SettingsUi.lazyColumn(modifier, null, null, false, null, null, null, false, listContent, composer, dirty & 0xe,
                    254);
            composer.end(false);
        }
        U.l0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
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
        Sequence chars = text.length() == 0 ? kotlin.sequences.SequencesKt.emptySequence() : new SequenceSource(6, text);
        CharPredicate predicate = new CharPredicate(26);
        return SequenceUtils.joinToString(SequenceUtils.take(new FilteringSequence(chars, true, predicate), 4000), "");
    }

    /**
     * Returns the text unchanged when it is blank, when the SDK is below 29 (where
     * android.icu.text.Transliterator is unavailable), when no transliterator exists, or when
     * transliteration throws.
     */
    public static String transliterate(String text, ScriptTarget target) {
        Object fallback = text;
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
                transliterator = (Transliterator) TransliteratorHolder.alternate.getValue();
            } else {
                transliterator = (Transliterator) TransliteratorHolder.primary.getValue();
            }
            if (transliterator != null) {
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

    public static ScrollBehavior rememberFlingBehavior(Composer composer) {
        float factor = ScrollDefaults.factor;
        a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
        boolean densityChanged = composer.changedFloat(density.density());
        Object remembered = composer.rememberedValue();
        U.P empty = ComposerCompanion.Empty;
        // The decay spec depends on density, so the fling behavior is rebuilt when the density
        // value changes.
        if (densityChanged || remembered == empty) {
            DecaySpec decaySpec = new DecaySpec(density);
            remembered = new FlingBehavior(decaySpec);
            composer.updateRememberedValue(remembered);
        }
        FlingBehavior flingBehavior = (FlingBehavior) remembered;
        boolean behaviorChanged = composer.changed(flingBehavior);
        Object rememberedBehavior = composer.rememberedValue();
        // The scroll behavior is rebuilt only when a new fling behavior instance appears.
        if (behaviorChanged || rememberedBehavior == empty) {
            rememberedBehavior = new ScrollBehavior(flingBehavior);
            composer.updateRememberedValue(rememberedBehavior);
        }
        return (ScrollBehavior) rememberedBehavior;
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

    public abstract void onItemSelected(ScreenshotHelper helper, String entry);

    public abstract void onError(ScreenshotHelper helper, Exception exception, HttpResponse response);

    public abstract void openFile(ArchiveFile file) throws FileNotFoundException;

    public abstract long getSize() throws FileNotFoundException;

    public abstract MediaType getEntries();
}
