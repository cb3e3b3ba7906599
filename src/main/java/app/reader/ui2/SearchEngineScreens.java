/*
 * Renders the search-engine screens of the reader popup with Compose, driving the Composer by
 * hand. The pieces are a fixed table of built-in engines, rows for built-in and user-added engines
 * (the user-added row swipes to delete), an editor sheet, a delete confirmation dialog, and shared
 * parts: a bottom sheet, a labeled text field, a round icon button and a pill button. Each
 * composable opens a restart group and compares its arguments against the caller's change flags to
 * decide whether it may skip. It then emits layout nodes by setting measure policy, composition
 * locals, key hash and modifier, and finally hands the scope an update block built from its own
 * arguments. EngineEditor places its form inside BottomSheet, and DeleteEngineDialog builds its
 * two buttons from DialogButton, shifting its change bits into the slots DialogButton reads so the
 * inner calls can skip too.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import lang.Checks;
import clipping.ClipModifiers;
import app.controls.ComposeNodeInserter;
import decor.BorderModifiers;
import decor.ShadowModifiers;
import gestures.PointerInputs;
import groups.GroupHelpers;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layouts.Boxes;
import layouts.InsetsAccess;
import layouts.InsetsHolder;
import layouts.LayoutExtras;
import collections.ListUtils;
import platform.CompositionLocals;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import graphics.ColorFactory;
import paint.Colors;
import n0.N_2;
import n0.W_2;
import painters.Painters;
import s0.c_2;
import app.reader.ui.PopupColors;
import search.CustomSearchEngine;
import search.PageType;
import search.SearchEngines;
import shapes.RoundedShapes;
import kotlin.text.StringsKt;
import textinput.TextFields;
import textstyle.TextStyleSpec;
import app.math.TranslateScreenUtils;
import ui.Alignments;
import app.download.UiActionLambda;
import buttons.IconButtonRestart;
import readerui.FieldRestartLambda;
import readerui.PlaceholderDecoration;
import app.flash.CallbackAction;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.MultiLambda;
import app.reader.ui.TextButtonContent;
import theme.AppTheme;
import widgets.MessageRestartLambda;
import app.result.ResultKt;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static holder for the engine table, the light sheet colour and the composables; no member reads
 * instance state.
 */
public abstract class SearchEngineScreens {
    /**
     * Built once when the class loads, one SearchEngineUi per listed PageType, in the order
     * written; it is a raw List, so readers cast each element back to SearchEngineUi.
     */
    public static final List engines;
    public static final long defaultColor;

    static {
        // Both locals are assigned inside the array initializer, in the first entry that uses each
        // one: white in the AOL entry and black in the GROK entry. Java evaluates array
        // initializers left to right, so later entries can read them. Moving an entry that reads
        // white or black above the entry that assigns it leaves the variable unassigned at that
        // point, and the class no longer compiles.
        long black;
        long white;
        // Each entry gives the page type, the display name, a short glyph and two colours,
        // followed by three ints, in the order the SearchEngineUi constructor takes them.
        engines = ListUtils.listOf(new SearchEngineUi[]{new SearchEngineUi(PageType.AOL, "Aol", "Aol.", white = Colors.WHITE, ColorFactory.colorOf(4280650229L), 0, 9, 320),
                new SearchEngineUi(PageType.BING, "Bing", "b", ColorFactory.colorOf(4279666920L), ColorFactory.colorOf(4293917695L), 0, 0, 480),
                new SearchEngineUi(PageType.CHATGPT, "ChatGPT Search", "◌", ColorFactory.colorOf(4279309080L), white, 0, 18, 288),
                new SearchEngineUi(PageType.DUCKDUCKGO, "DuckDuckGo", "D", white, ColorFactory.colorOf(4292758312L), 14, 14, 256),
                new SearchEngineUi(PageType.ECOSIA, "Ecosia", "◎", ColorFactory.colorOf(4284390189L), ColorFactory.colorOf(4294964194L), 0, 0, 416),
                new SearchEngineUi(PageType.GOOGLE, "Google", "G", ColorFactory.colorOf(4282549748L), 0L, 0, 0, 496),
                new SearchEngineUi(PageType.GROK, "Grok", "G", white, black = Colors.BLACK, 0, 15, 64),
                new SearchEngineUi(PageType.KAGI, "Kagi", "⊘", ColorFactory.colorOf(4279575096L), ColorFactory.colorOf(4294948139L), 0, 18, 320),
                new SearchEngineUi(PageType.PERPLEXITY, "Perplexity", "P", white, black, 0, 16, 320),
                new SearchEngineUi(PageType.QWANT, "Qwant", "Q", white, ColorFactory.colorOf(4284169717L), 0, 0, 480),
                new SearchEngineUi(PageType.SEARX, "Searx", "S", white, ColorFactory.colorOf(4283127139L), 0, 0, 480),
                new SearchEngineUi(PageType.STARTPAGE, "Startpage", "Q", ColorFactory.colorOf(4281549732L), white, 0, 17, 352),
                new SearchEngineUi(PageType.STARTPAGE_DE, "Startpage Deutsch", "Q", ColorFactory.colorOf(4281549732L), white, 0, 17, 352),
                new SearchEngineUi(PageType.YAHOO, "Yahoo", "y!", white, ColorFactory.colorOf(4285216245L), 0, 16, 320),
                new SearchEngineUi(PageType.YANDEX, "Yandex", "Y", ColorFactory.colorOf(4279308561L), ColorFactory.colorOf(4294956032L), 0, 16, 320),
                new SearchEngineUi(PageType.BAIDU, "百度", "百", white, ColorFactory.colorOf(4281299967L), 0, 0, 480),
                new SearchEngineUi(PageType.SO360, "360搜索", "360", white, ColorFactory.colorOf(4280333146L), 0, 10, 288),
                new SearchEngineUi(PageType.SOGOU, "搜狗", "搜", white, ColorFactory.colorOf(4294930218L), 0, 0, 480),
                new SearchEngineUi(PageType.SHENMA, "神马", "神", white, ColorFactory.colorOf(4280726783L), 0, 0, 480)
        });
        ColorFactory.colorOf(4279046423L);
        // Sheet background colour in the light theme; the dark theme uses popupColors.panel.
        defaultColor = ColorFactory.colorOf(4294375419L);
        ColorFactory.colorOfInt(863404172);
        ColorFactory.colorOf(4293418303L);
        ColorFactory.colorOf(4279530495L);
    }

    /**
     * Draws a full-width row holding the translated title, which takes the remaining width, and a
     * trailing arrow glyph; a tap anywhere on the row calls onClick.
     */
    public static final void AddEngineButton(Factory onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(190568268);
        // Only onClick is compared. With changed = 0 and an unchanged onClick the value is 2, and
        // 2 & 0xb == 2, so the group is skipped when the composer allows it. A changed onClick
        // yields 4, 4 & 0xb == 0, and the row is redrawn.
        if (((changed | (composer.changedInstance(onClick) ? 4 : 2)) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            float weight = 1.0F;
            // The row is sized from the root with 1.0F and 58, then bordered with a 0.5 line in
            // popupColors.danger, made clickable with onClick and padded with 20; the order of
            // these wrappers decides which area the border and the click cover.
            androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0F), 58);
            N_2 rectangle = ColorFactory.RECTANGLE;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(BorderModifiers.border(rowSize,
                    (float) 0.5, popupColors.danger, rectangle), false, null, onClick, 7), 20, 0.0F, 2);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            // The row arranges its children from the start and centres them vertically; the 48
            // passed in marks the alignment argument as settled.
            B.t0_2 rowPolicy = layouts.Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            // Node emission pattern repeated throughout this class. Between startNode and the
            // matching endGroup(true), a node is created only while the composer is inserting; on
            // recomposition the existing node is reused. In both cases the measure policy, locals
            // and modifier are written through U.d_2.U.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, localMap, node.NodeSetters.SET_LOCAL_MAP);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current compound key hash; otherwise this write is skipped on recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.SET_MODIFIER);
            // The weight is the constant 1.0, so this guard does not throw; a weight of zero or
            // below would raise IllegalArgumentException with the joined message.
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.joinMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // 1.0 is not above Float.MAX_VALUE, so the element gets weight 1.0. The second
            // argument, true, makes the title fill its weighted share, which pushes the arrow to
            // the end of the row.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            String title = app.i18n.Strings.tr("添加搜索引擎");
            long fontSize = ResultKt.sp(15);
            long lineHeight = ResultKt.sp(20);
            // Title at 15sp with a 20sp line height in popupColors.text; the arrow that follows
            // uses 30sp in popupColors.mutedText.
            TextRenderer.render(title, weightElement, popupColors.text, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            long arrowSize = ResultKt.sp(30);
            TextRenderer.render("›", null, popupColors.mutedText, arrowSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                    131058);
            // Closes the row node opened by startNode above.
            composer.endGroup(true);
        }
        // endRestartGroup returns null when nothing in this call can trigger a rerun; otherwise
        // the update block receives onClick and the caller's original changed flags, not the
        // locally computed result.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonContent(onClick, changed, 3);
        }
    }

    /**
     * Editor sheet for a new engine. Two remembered states hold the name and the URL template, and
     * the sheet content receives both together with a save flag derived from them.
     */
    public static final void EngineEditor(Factory onClose, ComposeActionLambda onSave, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1605695913);
        // Only onSave is compared here. The 146 pattern needs bits 1, 4 and 7, and bits 1 and 4
        // can come only from the caller's changed flags, so without them the editor is redrawn on
        // every pass.
        if ((((composer.changedInstance(onSave) ? 256 : 128) | changed) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            // The replace group brackets the two remembered slots so they keep the same positions
            // across recompositions.
            composer.startReplaceGroup(-1458374414);
            Object nameState = composer.rememberedValue();
            U.P empty = runtime.ComposerCompanion.EMPTY;
            U.P policy = U.P.m;
            // EMPTY marks a slot that has never been written. The state is created once on first
            // composition, starting from the translated default name, and is reused on every later
            // pass.
            if (nameState == empty) {
                nameState = U.d_2.N(app.i18n.Strings.tr("搜索引擎"), policy);
                composer.updateRememberedValue(nameState);
            }
            // Holds the name the user types; its value is read below to decide whether saving is
            // allowed.
            runtime.MutableState name = (runtime.MutableState) nameState;
            Object templateState = GroupHelpers.nextRememberedValue(-1458372486, composer, false);
            if (templateState == empty) {
                templateState = U.d_2.N(StringsKt.isBlank("") ? "https://www.baidu.com/s?wd=%s" : "", policy);
                composer.updateRememberedValue(templateState);
            }
            runtime.MutableState template = (runtime.MutableState) templateState;
            composer.endGroup(false);
            Object engineUrls = SearchEngines.searchEngineUrls;
            // sanitizeUrl returns null for a template it rejects, and a null result disables
            // saving. The sanitized string, not the raw text, is what goes on to the sheet
            // content.
            String sanitizedUrl = SearchEngines.sanitizeUrl((String) template.getValue());
            // The trimmed name must contain non-blank text and the template must sanitize. For
            // example, a name of "  " trims to an empty string, which is blank, so canSave is
            // false whatever the URL.
            boolean canSave = !StringsKt.isBlank(StringsKt.trim((String) name.getValue()).toString()) && sanitizedUrl != null;
            WeakHashMap insetHolders = InsetsHolder.HOLDERS;
            InsetsHolder insets = InsetsAccess.current(composer);
            a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
            boolean keyboardOpen;
            // A positive bottom inset from the IME is taken to mean the soft keyboard is showing.
            if (insets.ime.currentInsets().bottom > 0) {
                keyboardOpen = true;
            } else {
                keyboardOpen = false;
            }
            // An open keyboard leaves less room, so the sheet starts closer to the top.
            BottomSheet(keyboardOpen ? 12 : 66, ComposableLambdas.create(-1562660619, new PlaylistItem2(keyboardOpen, onClose, popupColors, canSave, onSave, sanitizedUrl, name, template), composer), composer, 48, 0);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block reruns the editor with the same onClose and onSave and the caller's
            // original changed flags.
            scope.updateBlock = new MessageRestartLambda(changed, onClose, onSave, 21);
        }
    }

    /**
     * Row for a user-added engine. Dragging horizontally moves the card to reveal a delete button
     * behind it, a tap calls onSelect, and a selection mark appears when selected is true.
     */
    public static final void CustomEngineRow(CustomSearchEngine engine, boolean selected, Factory onSelect, Factory onDelete, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(182567013);
        // All four arguments are compared. With all of them unchanged the value is 2|16|128|1024 =
        // 1170, and the row is skipped when the composer allows it; any Different bit clears the
        // matching Same bit and forces a redraw.
        int dirty = changed | (composer.changed(engine) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            a1.b_2 density = (a1.b_2) composer.consume(G0.r0_2.f);
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            // The reveal distance is 64 converted to pixels with the current density, so the swipe
            // limit follows screen density.
            float revealWidth = density.toPixels(64);
            composer.startReplaceGroup(1588455609);
            String engineId = engine.id;
            // The offset state is keyed on the engine id. When the row is reused for another
            // engine, a fresh state starting at 0.0 replaces the old one, so a half-swiped row
            // does not carry its offset over to a different engine.
            boolean idChanged = composer.changed(engineId);
            Object offsetState = composer.rememberedValue();
            U.P empty = runtime.ComposerCompanion.EMPTY;
            if (idChanged || offsetState == empty) {
                offsetState = U.d_2.N(0.0F, U.P.m);
                composer.updateRememberedValue(offsetState);
            }
            runtime.MutableState offset = (runtime.MutableState) offsetState;
            composer.endGroup(false);
            g0.l root = g0.l.a;
            androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0F), 58);
            composer.startReplaceGroup(1588461596);
            // The gesture handler is rebuilt when the offset state object or the reveal width
            // changes, so it always writes into the current state and clamps against the current
            // width.
            boolean handlerChanged = composer.changed(offset) | composer.changedFloat(revealWidth);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new SwipeGestureHandler(revealWidth, offset, null);
                composer.updateRememberedValue(handlerValue);
            }
            Function2 swipeHandler = (Function2) handlerValue;
            composer.endGroup(false);
            // The pointer input is keyed on the engine id, so the gesture handling restarts when
            // the row shows a different engine.
            androidx.compose.ui.Modifier swipeModifier = PointerInputs.pointerInput(rowSize, engineId, swipeHandler);
            // The outer box aligns its children to the centre-end, which places the delete button
            // at the trailing edge. The card is emitted afterwards and fills the box, so it is
            // drawn over the button until the offset moves it aside.
            D0.F_2 outerPolicy = Boxes.boxPolicy(Alignments.CENTER_END, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, swipeModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, outerPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, materialized, setModifier);
            // Delete button that the swipe reveals behind the row.
            androidx.compose.ui.Modifier deleteSize = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(root,
                    0.0F, 0.0F, 8, 0.0F, 11), 46), RoundedShapes.CIRCLE);
            long deleteColor = ColorFactory.colorOf(4294914884L);
            N_2 rectangle = ColorFactory.RECTANGLE;
            // The delete circle is clipped, painted in deleteColor and made clickable with
            // onDelete; its measure policy centres the icon inside it.
            androidx.compose.ui.Modifier deleteModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(deleteSize, deleteColor, rectangle), false, null,
                    onDelete, 7);
            D0.F_2 deletePolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int deleteKeyHash = composer.compoundKeyHash;
            U.g0_2 deleteLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier deleteMaterialized = ui.ModifierMaterializer.materialize(composer, deleteModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, deletePolicy, setMeasurePolicy);
            U.d_2.U(composer, deleteLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                ComposeNodeInserter.insertKeyHash(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
            }
            U.d_2.U(composer, deleteMaterialized, setModifier);
            androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.k(root, 21);
            // A white icon at size 21 drawn from the delete drawable.
            c_2 deleteIcon = Painters.painterFor(R.drawable.zx_ic_delete, composer, 8);
            long white = Colors.WHITE;
            IconButton.render(deleteIcon, null, iconSize, white, composer, 3504, 0);
            // Closes the delete button node; the outer box stays open for the card.
            composer.endGroup(true);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceGroup(-796583595);
            boolean offsetChanged = composer.changed(offset);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                // The offset lambda reads offset when it runs rather than during composition, so a
                // drag updates the card position without rebuilding this modifier.
                offsetValue = new OffsetLambda(offset, 2);
                composer.updateRememberedValue(offsetValue);
            }
            Function1 offsetBlock = (Function1) offsetValue;
            composer.endGroup(false);
            // The card fills the box, takes its offset from the lambda and is painted
            // popupColors.control at night or white at 0.94 alpha by day.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(fillMaxSize, offsetBlock),
                    popupColors.isNight ? popupColors.control : Colors.withAlpha(0.94F, white), rectangle);
            composer.startReplaceGroup(-796578171);
            // Java evaluates == before |, so this is changed(offset) OR'd with a test that
            // onSelect's slot (bits 7–9) holds 256, its Different value. Either condition rebuilds
            // the click lambda.
            boolean clickChanged = composer.changed(offset) | (dirty & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // The click lambda is given both onSelect and the offset state, so it can take the
                // swipe position into account before selecting.
                clickValue = new RowClickLambda(onSelect, offset, 1);
                composer.updateRememberedValue(clickValue);
            }
            Factory onRowClick = (Factory) clickValue;
            composer.endGroup(false);
            androidx.compose.ui.Modifier clickableCard = androidx.compose.foundation.a_2.e(cardModifier, false, null, onRowClick, 7);
            float startPadding = 16;
            // Start padding 16 and 18 on the other side; startPadding is reused below for the gap
            // between the icon and the text column.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.m(clickableCard, startPadding, 0.0F, 18, 0.0F, 10);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = layouts.Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.insertKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            androidx.compose.ui.Modifier badgeSize = androidx.compose.foundation.layout.c_2.k(root, 28);
            String iconUrl = engine.iconUrl;
            // The icon is keyed by the custom engine's id and drawn at 28 from its own iconUrl,
            // unlike EngineIcon in this class, which uses the PageType ordinal as key.
            TranslateScreenUtils.EngineIcon(engine.id, engine.name, iconUrl, (g0.o_2) badgeSize, (U.p_2) composer, 3072);
            // Same constant-weight guard as in AddEngineButton; with 1.0 it does not throw, and
            // the column gets weight 1.0 with fill set to true.
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.joinMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                    ? 1.0F : Float.MAX_VALUE, true), startPadding, 0.0F, 0.0F, 0.0F, 14);
            // The text column stacks the name over the URL, both aligned to the start.
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.insertKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnMaterialized, setModifier);
            long nameSize = ResultKt.sp(17);
            long nameLineHeight = ResultKt.sp(22);
            // Name at 17sp with a 22sp line height in popupColors.text; the URL below uses 12sp
            // with a 16sp line height in popupColors.mutedText.
            TextRenderer.render(engine.name, null, popupColors.text, nameSize, null, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126,
                    119794);
            long urlSize = ResultKt.sp(12);
            long urlLineHeight = ResultKt.sp(16);
            TextRenderer.render(engine.url, null, popupColors.mutedText, urlSize, null, null, 0L, null, urlLineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126,
                    119794);
            // Closes the text column node; the row and outer box are still open.
            composer.endGroup(true);
            composer.startReplaceGroup(-1867513888);
            // The mark is drawn inside its own replace group, so adding or removing it does not
            // shift the slots of the surrounding nodes.
            if (selected) {
                long checkSize = ResultKt.sp(24);
                long checkLineHeight = ResultKt.sp(24);
                T0.m bold = T0.m.Bold;
                TextRenderer.render("\u2713", null, popupColors.text, checkSize, bold, null, 0L, null, checkLineHeight, 0, false, 0, 0, null, null, composer, 199686, 6,
                        130002);
            }
            // Three groups are still open at this point: the selection replace group, the row node
            // and the outer box node. This call balances them.
            GroupHelpers.endGroups(composer, false, true, true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block holds engine, both callbacks, selected and the caller's original
            // changed flags, so a rerun redraws the row from the same inputs.
            scope.updateBlock = new app.reader.ui.UiActionLambda(changed, 6, engine, onSelect, onDelete, selected);
        }
    }

    /**
     * Circular 52-size button with a shadow that draws the icon for iconRes at size 22 in
     * popupColors.icon and calls onClick on tap.
     */
    public static final void RoundIconButton(int iconRes, Factory onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1631970819);
        // Both arguments are compared; with both unchanged the value is 2|16 = 18, which equals
        // the skip pattern for mask 0x5b.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            androidx.compose.ui.Modifier buttonSize = androidx.compose.foundation.layout.c_2.k(root, 52);
            float radius = 26;
            // Shadow with elevation 10 and clipping use the same rounded shape of radius 26, which
            // is half of 52, so the button renders as a circle. Background is popupColors.control
            // at night or white at 0.9 alpha by day, and the click is applied last, on the clipped
            // area.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(ClipModifiers.clip(ShadowModifiers.shadow(buttonSize, 10,
                    RoundedShapes.rounded(radius), 0L, 0L, 28), RoundedShapes.rounded(radius)), popupColors.isNight ? popupColors.control : Colors.withAlpha(0.9F, Colors.WHITE), ColorFactory.RECTANGLE), false,
                    null, onClick, 7);
            D0.F_2 boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, boxPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, localMap, node.NodeSetters.SET_LOCAL_MAP);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.SET_MODIFIER);
            androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.k(root, 22);
            // iconRes's change bits, which sit at 1–3 here, are shifted to bits 4–6 and OR'd with
            // 8 before being passed to painterFor.
            IconButton.render(Painters.painterFor(iconRes, composer, dirty << 3 & 0x70 | 8), null, iconSize, popupColors.icon, composer, 432, 0);
            composer.endGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block reruns the button with the same icon, callback and original changed
            // flags.
            scope.updateBlock = new IconButtonRestart(iconRes, onClick, changed, 2);
        }
    }

    /**
     * Pill-shaped button with a solid background: bold white label, rounded corners of 24,
     * background colour taken from the argument, and onClick on tap; the caller's modifier sets
     * its width.
     */
    public static final void DialogButton(String label, long color, Factory onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1571428610);
        int dirty;
        // A parameter is compared only when the caller left its slot at 0 (uncertain). A slot the
        // caller already filled, such as the colour slot that DeleteEngineDialog fills, is
        // trusted as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Skips only when all four slots report Same: 2|16|128|1024 = 1170. For
        // DeleteEngineDialog's calls, the colour's bit 4 comes from the 0x30 it passes in.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier is extended with 48 and clipped to the radius-24 shape before
            // the background and click are applied, so the pressed area matches the drawn pill.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.d(modifier,
                    48), RoundedShapes.rounded(24)), color, ColorFactory.RECTANGLE), false, null, onClick, 7);
            D0.F_2 boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, buttonModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, boxPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, localMap, node.NodeSetters.SET_LOCAL_MAP);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.SET_MODIFIER);
            long white = Colors.WHITE;
            long fontSize = ResultKt.sp(15);
            long lineHeight = ResultKt.sp(20);
            // label's change bits at 1–3 pass straight through as the text's first slot, so the
            // text can skip when the label is the same.
            TextRenderer.render(label, null, white, fontSize, T0.m.Bold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 6,
                    130002);
            composer.endGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block keeps label, colour, onClick, modifier and the original changed
            // flags for a rerun.
            scope.updateBlock = new TextButtonContent(label, color, onClick, (g0.o_2) modifier, changed, 3);
        }
    }

    /**
     * Full-screen confirmation dialog that shows a translated title and the engine name above two
     * equal-width buttons: onCancel on the first and onConfirm on the second.
     */
    public static final void DeleteEngineDialog(String engineName, Factory onCancel, UiActionLambda onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(905101321);
        // engineName and onConfirm are compared; the onCancel slot (bits 4–6) comes only from
        // changed, and the 146 skip pattern needs its bit 4 set.
        int dirty = changed | (composer.changed(engineName) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            N_2 rectangle = ColorFactory.RECTANGLE;
            // A full-size backdrop in popupColors.scrim covers the whole screen, and its box
            // centres the dialog card.
            androidx.compose.ui.Modifier backdrop = androidx.compose.foundation.a_2.b(fillMaxSize, popupColors.scrim, rectangle);
            D0.F_2 boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, backdrop);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, materialized, setModifier);
            androidx.compose.ui.Modifier dialogWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.k(root, 32, 0.0F,
                    2), 1.0F);
            float cornerRadius = 28;
            H.e_2 shadowShape = RoundedShapes.rounded(cornerRadius);
            float elevation = 24;
            // The card is padded 32, filled to full width, and given a shadow of elevation 24 and
            // a 28 corner radius before clipping, so the shadow follows the rounded outline. It is
            // painted popupColors.panel.
            androidx.compose.ui.Modifier dialogCard = androidx.compose.foundation.a_2.b(ClipModifiers.clip(ShadowModifiers.shadow(dialogWidth, elevation, shadowShape, 0L, 0L, 24), RoundedShapes.rounded(cornerRadius)),
                    popupColors.panel, rectangle);
            float sidePadding = 22;
            // Padding of 22 on the sides and bottom and 28, the corner radius value, on the top.
            androidx.compose.ui.Modifier dialogModifier = androidx.compose.foundation.layout.b_2.l(dialogCard, sidePadding, cornerRadius, sidePadding, sidePadding);
            g0.e_2 centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, dialogModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.insertKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnMaterialized, setModifier);
            String title = app.i18n.Strings.tr("\u5220\u9664\u641c\u7d22\u5f15\u64ce\uff1f");
            long titleSize = ResultKt.sp(19);
            long titleLineHeight = ResultKt.sp(26);
            T0.m bold = T0.m.Bold;
            TextRenderer.render(title, null, popupColors.text, titleSize, bold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, 10));
            long nameSize = ResultKt.sp(14);
            long nameLineHeight = ResultKt.sp(20);
            // The name's change bits from slot 0 pass straight through as the text's first slot.
            TextRenderer.render(engineName, null, popupColors.mutedText, nameSize, null, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0xc00,
                    3126, 119794);
            // The elevation value 24 is reused here as the height of the gap above the buttons.
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, elevation));
            androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            // The buttons sit 14 apart, and each takes weight 1.0 with fill below, so both get the
            // same width.
            B.t0_2 rowPolicy = layouts.Rows.rowPolicy(Arrangements.spacedBy(14), Alignments.TOP, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.insertKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            B.v0_2 rowScope = B.v0_2.a;
            // 0x30 marks color as settled for this call; onCancel's change state is moved from
            // bits 4–6 into DialogButton's onClick slot, bits 7–9.
            DialogButton(app.i18n.Strings.tr("\u53d6\u6d88"), ColorFactory.colorOf(4279046423L), onCancel, rowScope.weight(root, 1.0F, true), composer, (dirty & 0x70) << 3 | 0x30);
            // onConfirm already sits in bits 7–9 in both signatures, so its bits pass through
            // without a shift; 0x30 again settles the colour slot.
            DialogButton(app.i18n.Strings.tr("\u786e\u8ba4"), ColorFactory.colorOf(4294068055L), onConfirm, rowScope.weight(root, 1.0F, true), composer, dirty & 0x380 | 0x30);
            // Closes the button row node, the card column node and the backdrop box node.
            GroupHelpers.endGroups(composer, true, true, true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block reruns the dialog with the same name, both callbacks and the
            // original changed flags.
            scope.updateBlock = new CallbackAction(engineName, onCancel, onConfirm, changed);
        }
    }

    /**
     * Draws the 28-size badge for a built-in engine, loading its favicon when a URL template is
     * known for its page type.
     */
    public static final void EngineIcon(SearchEngineUi engine, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1448282112);
        if ((((composer.changed(engine) ? 4 : 2) | changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PageType pageType = engine.engine;
            // The PageType ordinal, as a string, is used as the icon key; reordering the PageType
            // constants changes the keys of built-in engines.
            String ordinalKey = String.valueOf(pageType.ordinal());
            Object engineUrls = SearchEngines.searchEngineUrls;
            // The URL map is looked up by PageType; a page type with no entry gives null.
            String template = (String) ((Map) SearchEngines.searchEngineUrls).get(pageType);
            // Without a template, the icon URL is null and the icon is drawn from the id and name
            // alone.
            String iconUrl = template != null ? SearchEngines.getFaviconUrl(template) : null;
            androidx.compose.ui.Modifier badgeSize = androidx.compose.foundation.layout.c_2.k(g0.l.a, 28);
            TranslateScreenUtils.EngineIcon(ordinalKey, engine.name, iconUrl, (g0.o_2) badgeSize, (U.p_2) composer, 3072);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MultiLambda(engine, changed, 11);
        }
    }

    /**
     * Row for a built-in engine: tappable, 54 high, with an optional thin divider at the top and a
     * selection mark when selected is true.
     */
    public static final void EngineRow(SearchEngineUi engine, boolean selected, boolean showDivider, Factory onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1104697351);
        // Same four-slot comparison as CustomEngineRow: with everything unchanged the value is
        // 2|16|128|1024 = 1170, and the row is skipped.
        int dirty = changed | (composer.changed(engine) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(showDivider) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            // The clickable wrapper is applied to the sized modifier, so the whole 54-high row
            // responds to taps.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root,
                    1.0F), 54), false, null, onClick, 7);
            D0.F_2 boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, materialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(-1305573142);
            // The divider is a 0.5-high, full-width box pinned to the top centre and painted
            // popupColors.danger; callers decide which rows show it.
            if (showDivider) {
                androidx.compose.ui.Modifier divider = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(root,
                        Alignments.TOP_CENTER), 1.0F), (float) 0.5);
                N_2 rectangle = ColorFactory.RECTANGLE;
                Boxes.emptyBox(androidx.compose.foundation.a_2.b(divider, popupColors.danger, rectangle), composer, 0);
            }
            // Closes the divider replace group, so rows with and without a divider keep the same
            // slot layout after it.
            composer.endGroup(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float startPadding = 16;
            // Content fills the box with 16 and 18 padding; startPadding is reused below between
            // the icon and the name.
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.b_2.m(fillMaxSize, startPadding, 0.0F, 18, 0.0F, 10);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = layouts.Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            U.g0_2 rowLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.insertKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            // engine's change bits from slot 0 are passed on, so EngineIcon can skip when the
            // engine is the same.
            EngineIcon(engine, composer, dirty & 0xe);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.joinMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            androidx.compose.ui.Modifier nameModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : 1.0F, true), startPadding, 0.0F, 0.0F, 0.0F, 14);
            long nameSize = ResultKt.sp(17);
            long nameLineHeight = ResultKt.sp(22);
            // The name takes the weighted middle, which pushes the selection mark to the trailing
            // edge.
            TextRenderer.render(engine.name, nameModifier, popupColors.text, nameSize, null, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126,
                    119792);
            composer.startReplaceGroup(-786771055);
            // The mark is wrapped in its own replace group so that toggling selection does not
            // shift the surrounding slots.
            if (selected) {
                long checkSize = ResultKt.sp(24);
                long checkLineHeight = ResultKt.sp(24);
                T0.m bold = T0.m.Bold;
                TextRenderer.render("\u2713", null, popupColors.text, checkSize, bold, null, 0L, null, checkLineHeight, 0, false, 0, 0, null, null, composer, 199686, 6,
                        130002);
            }
            // Closes the mark's replace group, the content row node and the outer box node.
            GroupHelpers.endGroups(composer, false, true, true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block holds engine, both flags, onClick and the original changed flags
            // for a rerun.
            scope.updateBlock = new ItemClickContent(engine, selected, showDivider, onClick, changed, 1);
        }
    }

    /**
     * Label above a rounded text field. The field is 52 high when singleLine is true and 150 high
     * otherwise, and the placeholder is drawn through a decoration lambda.
     */
    public static final void LabeledTextField(String label, String value, boolean singleLine, Function1 onValueChange, String placeholder, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1744891608);
        // label and value are compared; singleLine and onValueChange take their bits only from
        // changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        // Bit 0x10 of defaults says the placeholder argument was left out and the default should
        // be used.
        int placeholderDefault = defaults & 0x10;
        int dirtyAll;
        String placeholderArg;
        if (placeholderDefault != 0) {
            // When defaulted, 0x6000 marks the placeholder slot (bits 13–15) as settled, so it is
            // never compared.
            dirtyAll = dirty | 0x6000;
            placeholderArg = placeholder;
        } else {
            placeholderArg = placeholder;
            dirtyAll = dirty | (composer.changed(placeholder) ? 16384 : 8192);
        }
        // Skipping needs the Same bit of all five slots: 2+16+128+1024+8192 = 9362.
        if ((dirtyAll & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted placeholder falls back to an empty placeholder; otherwise the caller's
            // text is used.
            String placeholderText = placeholderDefault != 0 ? "" : placeholderArg;
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, root);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, node.NodeSetters.SET_MEASURE_POLICY);
            U.d_2.U(composer, localMap, node.NodeSetters.SET_LOCAL_MAP);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, node.NodeSetters.SET_MODIFIER);
            float labelPadding;
            // Padding of 8 on the start, 8 on the bottom and 0 elsewhere places the label slightly
            // inset and just above the field.
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.b_2.m(root, labelPadding = 8, 0.0F, 0.0F, labelPadding, 6);
            long labelSize = ResultKt.sp(15);
            long labelLineHeight = ResultKt.sp(20);
            // label's bits from slot 0 pass straight to the text.
            TextRenderer.render(label, labelModifier, popupColors.mutedText, labelSize, null, null, 0L, null, labelLineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0xc30, 6,
                    130032);
            long inputSize = ResultKt.sp(15);
            long inputLineHeight = ResultKt.sp(20);
            // Input text uses popupColors.text at 15sp with a 20sp line height, and the cursor is
            // drawn in popupColors.accent.
            TextStyleSpec inputStyle = new TextStyleSpec(popupColors.text, inputSize, null, null, 0L, 0, inputLineHeight, 16646140);
            W_2 cursorBrush = new W_2(popupColors.accent);
            androidx.compose.ui.Modifier fieldSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(root, 1.0F),
                    singleLine ? 52 : 150);
            float cornerRadius = 18;
            androidx.compose.ui.Modifier fieldBackground = androidx.compose.foundation.a_2.b(ClipModifiers.clip(fieldSize, RoundedShapes.rounded(cornerRadius)),
                    popupColors.isNight ? popupColors.control : Colors.withAlpha(0.94F, Colors.WHITE), ColorFactory.RECTANGLE);
            H.e_2 borderShape = RoundedShapes.rounded(cornerRadius);
            String placeholderShown;
            // The field is clipped and filled with the night or day colour, then bordered with 0.5
            // in popupColors.danger. Inner padding uses the 18 radius, with the second value 16
            // for single-line fields. value's bits are shifted from 4–6 to 1–3 because the text
            // field takes value as its first argument.
            TextFields.basicTextField(value, onValueChange,
                    androidx.compose.foundation.layout.b_2.j(BorderModifiers.border(fieldBackground, (float) 0.5, popupColors.danger, borderShape), cornerRadius, singleLine ? 16 : cornerRadius),
                    false, false, inputStyle, null, null, singleLine, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.create(1825011675, new PlaceholderDecoration(value, placeholderShown = placeholderText, popupColors, 7), composer), composer, dirtyAll >> 3 & 0xe | 0x6000030, 196608,
                    16088);
            composer.endGroup(true);
            // After drawing, placeholderArg holds the text actually used, and the update block
            // receives it together with the original defaults.
            placeholderArg = placeholderShown;
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block reruns the field with the same arguments and the original changed
            // and defaults flags.
            scope.updateBlock = new FieldRestartLambda(label, value, singleLine, onValueChange, placeholderArg, changed, defaults);
        }
    }

    /**
     * Full-screen scrim with a sheet anchored to the bottom; content draws inside the sheet's
     * column. topPadding sets how far from the top the sheet begins.
     */
    public static final void BottomSheet(float topPadding, c0.b_2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1213209935);
        // Bit 1 of defaults means topPadding was left out; it then counts as settled (6), and 56
        // is used instead.
        int paddingDefault = defaults & 1;
        int dirty;
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.changedFloat(topPadding) ? 4 : 2);
        }
        // Only topPadding is compared here; content's bit 4 comes from changed. EngineEditor
        // passes 48, so with an unchanged padding the value is 2|48 = 50, and 50 & 0x5b = 18,
        // which skips.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                // The default is applied only when drawing, after the skip check, so a skipped
                // pass keeps the previous layout.
                topPadding = 56;
            }
            PopupColors popupColors = AppTheme.colors((U.p_2) composer);
            g0.l root = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            N_2 rectangle = ColorFactory.RECTANGLE;
            // The scrim fills the screen in popupColors.scrim and is padded by the window insets,
            // which keeps the sheet clear of system bars and the keyboard.
            androidx.compose.ui.Modifier scrim = LayoutExtras.windowInsetsPadding(androidx.compose.foundation.a_2.b(fillMaxSize, popupColors.scrim, rectangle));
            D0.F_2 boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            U.g0_2 localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, scrim);
            F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeInserter.insertKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
            U.d_2.U(composer, materialized, setModifier);
            // The sheet is aligned bottom-centre in the scrim box, made full width, offset from
            // the top by topPadding, then filled, so it stretches from that offset down to the
            // bottom.
            androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.a.a(root,
                    Alignments.BOTTOM_CENTER), 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13).then(fillMaxSize);
            float cornerRadius = 32;
            // Only the top two corners are rounded to 32; the bottom corners stay square against
            // the screen edge. The background is popupColors.panel at night and defaultColor by
            // day.
            androidx.compose.ui.Modifier sheetBackground = androidx.compose.foundation.a_2.b(ClipModifiers.clip(sheetModifier, RoundedShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                    popupColors.isNight ? popupColors.panel : defaultColor, rectangle);
            float sidePadding = 20;
            // Content padding is 20 on the sides, 26 on top and 32 at the bottom, the corner
            // radius value reused.
            androidx.compose.ui.Modifier sheetContent = androidx.compose.foundation.layout.b_2.l(sheetBackground, sidePadding, 26, sidePadding, cornerRadius);
            B.x_2 columnPolicy = layouts.Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            U.g0_2 columnLocalMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, sheetContent);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeInserter.insertKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnMaterialized, setModifier);
            // The content lambda runs inside the sheet column; the column scope instance and the
            // 54 flags are passed to it.
            content.invoke(B.y_2.INSTANCE, composer, 54);
            // The two endGroup calls close the sheet column node first and the scrim box node
            // second, matching the order in which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block receives topPadding as used, so a defaulted call passes 56 along
            // with the original defaults.
            scope.updateBlock = new BottomSheetRestart(topPadding, content, changed, defaults);
        }
    }
}
