package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browse.BrowseHelper;
import app.reader.ui2.BrowserActionHandler2;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.MenuLabel;
import app.browser.callbacks.ValueSupplier;
import checks.ObjectChecks;
import kotlin.collections.EmptyList;
import com.quaralio.R;
import layout.Arrangements;
import containers.BoxPolicies;
import containers.ColumnPolicies;
import containers.RowPolicies;
import app.controls.ComposeNodeInserter;
import app.download.ActionCallback;
import app.download.ModelMappers;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import flow.FlowScope;
import font.Weight;
import functions.Action;
import functions.Callback;
import graphics.ColorFactory;
import graphics.ColorOps;
import graphics.ShapeOutline;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import node.NodeSetters;
import paint.PainterSource;
import runtime.ComposeWriter;
import app.compose.runtime.FlowUtils;
import runtime.SlotMarkers;
import shapes.RoundedShapes;
import app.sidesheet.SideSheetHelper;
import strings.StringJoin;
import app.math.TranslateScreenUtils;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.TextUnits;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;

/**
 * Composable panels for the reader. Each takes the composer and a $changed bitmask that holds one
 * 3-bit slot per argument. Every start call must be closed by a matching end call before the
 * function returns.
 */
public abstract class ReaderSettingsPanel {

    /**
     * Full-width tappable button that shows a single line of text and runs onClick when tapped.
     */
    public static final void ActionButton(final String text, final Action onClick, ComposeWriter $composer, int $changed) {
        $composer.startRestart(843654040);
        int i;
        // Bits 1–3 belong to text. When the caller leaves them at 0, the composer compares text
        // itself, giving 4 if it changed and 2 if not. When the caller has filled them, they are
        // used as given.
        if (($changed & 14) == 0) {
            i = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Bits 4–6 belong to onClick and work the same way: 32 means changed and 16 means
        // unchanged.
        if (($changed & 112) == 0) {
            i |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 91 covers bits 0, 1, 3, 4 and 6. The result equals 18 only when both slots read
        // exactly "unchanged" (2 | 16) and bit 0 is clear. Only then can the body be skipped.
        if ((i & 91) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierChain modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), 48), RoundedShapes.rounded(18)), ColorFactory.fromArgb(4292927712L), ColorFactory.rectangleShape), false, null, onClick, 7);
            D0.F_2 measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlign, false);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize($composer, modifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            // Every startNode here is closed by the end(true) below. Adding an early return
            // between them would leave the node open.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            FlowUtils.update($composer, measurePolicy, NodeSetters.SET_POLICY);
            FlowUtils.update($composer, localMap, NodeSetters.SET_LOCALS);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when a node is first inserted or when the remembered
            // hash differs. An unchanged node is not rewritten.
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            FlowUtils.update($composer, materialized, NodeSetters.SET_MODIFIER);
            long textColor = ColorOps.defaultColor;
            long fontSize = TextUnits.sp(21);
            long lineHeight = TextUnits.sp(27);
            // (i & 14) passes text's changed slot on to the renderer so it can skip on its own.
            TextRenderer.render(text, null, textColor, fontSize, Weight.BUTTON, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, $composer, (i & 14) | 200064, 3078, 121810);
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        // A block is attached only when a scope is returned. It is built from the original
        // arguments and the caller's $changed, not from the widened local bits.
        if (restartScope != null) {
            restartScope.block = new TextActionLambda(text, onClick, $changed, 1);
        }
    }

    /**
     * Shows one panel chosen by panelType. Ordinals 10–14 each get their own group key. Any other
     * ordinal gets an empty group.
     */
    public static final void PanelContent(final PanelType panelType, final VoiceSettingsState voiceSettingsState, final BrowserActionHandler2 browserActionHandler2, final BrowserCallbacks browserCallbacks, final BrowserActionHandler2 browserActionHandler23, final BrowserActionHandler2 browserActionHandler24, final BrowserActionHandler2 browserActionHandler25, final BrowserCallbacks browserCallbacks2, final BrowserCallbacks browserCallbacks3, final MenuLabel menuLabel, final ValueSupplier valueSupplier, final BrowserActionHandler2 browserActionHandler26, final UiEventHandler uiEventHandler, final UiEventHandler uiEventHandler2, final UiEventHandler uiEventHandler3, final FlowScope flowScope, final UiEventHandler uiEventHandler4, ComposeWriter $composer, final int $changed) {
        $composer.startRestart(-14039995);
        EmptyList playlist = EmptyList.INSTANCE;
        final ModelMappers modelMappers = new ModelMappers(23);
        final ValueSupplier valueSupplier2 = new ValueSupplier(3);
        // This switches on the ordinal, so reordering or inserting PanelType constants changes
        // which panel appears.
        int ordinal = panelType.ordinal();
        U.P empty = SlotMarkers.EMPTY;
        switch (ordinal) {
            case 10:
                $composer.startGroup(587236520);
                PlayerBar(voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, $composer, 805306376, 0);
                $composer.end(false);
                break;
            case 11: {
                $composer.startGroup(587251917);
                $composer.startGroup(587255084);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                // The remembered action is rebuilt when browserCallbacks changes or when the slot
                // still holds the EMPTY marker, as it does on first composition. Otherwise the
                // same instance is reused. Each case passes a different int (0–3).
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 0);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                $composer.end(false);
                $composer.startGroup(587257021);
                // A bitwise | is used so both changed() calls always run. The number of
                // comparisons stays the same on every composition.
                boolean changed2 = $composer.changed(modelMappers) | $composer.changed(valueSupplier2);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ActionCallback(modelMappers, valueSupplier2);
                    $composer.updateRememberedValue(remembered2);
                }
                Callback callback = (Callback) remembered2;
                $composer.end(false);
                PlaylistSheet(voiceSettingsState, playlist, action, callback, $composer, 72);
                $composer.end(false);
                break;
            }
            case 12: {
                $composer.startGroup(587261393);
                $composer.startGroup(587263436);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 1);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                $composer.end(false);
                $composer.startGroup(587265319);
                boolean changed2 = $composer.changed(uiEventHandler) | $composer.changed(browserCallbacks);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new SwitchLambda(uiEventHandler, 14, browserCallbacks);
                    $composer.updateRememberedValue(remembered2);
                }
                Callback callback = (Callback) remembered2;
                $composer.end(false);
                renderContainer(voiceSettingsState, action, callback, $composer, 8);
                $composer.end(false);
                break;
            }
            case 13: {
                $composer.startGroup(587269919);
                $composer.startGroup(587272044);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 2);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                $composer.end(false);
                SpeedSettings(voiceSettingsState, action, uiEventHandler2, $composer, 8);
                $composer.end(false);
                break;
            }
            case 14: {
                $composer.startGroup(587276028);
                $composer.startGroup(587278092);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 3);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                $composer.end(false);
                voiceSettingsPanel(voiceSettingsState, action, uiEventHandler3, flowScope, uiEventHandler4, $composer, 8);
                $composer.end(false);
                break;
            }
            // An empty group is still emitted so the composer sees a group here whatever the
            // ordinal.
            default:
                $composer.startGroup(587284079);
                $composer.end(false);
                break;
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            // The restart block captures modelMappers and valueSupplier2 alongside the caller's
            // arguments.
            restartScope.block = new PanelContentRestart(panelType, voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, modelMappers, valueSupplier2, uiEventHandler, uiEventHandler2, uiEventHandler3, flowScope, uiEventHandler4, $changed);
        }
    }

    /**
     * Dimmed scrim holding a card with three buttons: factory runs for the first, factory2 for the
     * second, and factory3 for the third. A click on the scrim also runs factory3.
     */
    public static final void ActionRow(final PopupColors popupColors, final Action factory, final Action factory2, final Action factory3, ComposeWriter $composer, final int $changed) {
        $composer.startRestart(-2039242964);
        // Slots for popupColors (4/2), factory (32/16) and factory2 (256/128) are compared here.
        // factory3 gets no comparison of its own.
        int i = $changed | ($composer.changed(popupColors) ? 4 : 2) | ($composer.changedInstance(factory) ? 32 : 16) | ($composer.changedInstance(factory2) ? 256 : 128);
        // Mask 5851 covers bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. 1170 is 2 | 16 | 128 | 1024,
        // meaning all four slots read "unchanged" and bit 0 is clear.
        if ((i & 5851) == 1170 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.c;
            long baseColor = ColorOps.defaultColor;
            boolean darkTheme = popupColors.darkTheme;
            // The scrim is stronger in the dark theme, at alpha 0.42 against 0.24.
            long scrimColor = ColorOps.withAlpha(darkTheme ? 0.42f : 0.24f, baseColor);
            ShapeOutline rectangle = ColorFactory.rectangleShape;
            ModifierChain scrimModifier = androidx.compose.foundation.layout.b_2.k(clickableWithRipple(androidx.compose.foundation.a_2.b(fillWidth, scrimColor, rectangle), factory3, $composer), 38, 0.0f, 2);
            D0.F_2 measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlign, false);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize($composer, scrimModifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            // This outer node (the scrim) and the inner node below (the card) are both closed by
            // the two end(true) calls after the buttons, inner first.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.SET_POLICY;
            FlowUtils.update($composer, measurePolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.SET_LOCALS;
            FlowUtils.update($composer, localMap, setLocalMap);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setMaterialized = NodeSetters.SET_MODIFIER;
            FlowUtils.update($composer, materialized, setMaterialized);
            ModifierChain cardModifier = androidx.compose.foundation.layout.b_2.j(clickableWithRipple(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0f, 280, 1), 1.0f), RoundedShapes.rounded(24)), ColorFactory.fromArgb(darkTheme ? 4294507260L : 4294835710L), rectangle), new ValueSupplier(3), $composer), 12, 14);
            B.x_2 columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spaced(9), Alignments.columnAlign, $composer, 6);
            int compositeKeyHash2 = $composer.compoundKeyHash;
            U.g0_2 localMap2 = $composer.currentLocals();
            ModifierChain materialized2 = ModifierMaterializer.materialize($composer, cardModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            FlowUtils.update($composer, columnMeasurePolicy, setMeasurePolicy);
            FlowUtils.update($composer, localMap2, setLocalMap);
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            FlowUtils.update($composer, materialized2, setMaterialized);
            // factory's slot is already at bits 4–6, which is where ActionButton reads onClick.
            // The text slot stays 0, so ActionButton compares the translated label itself.
            ActionButton(TranslateScreenUtils.translate("跳转"), factory, $composer, i & 112);
            // factory2's slot sits at bits 7–9. Shifting right by 3 moves it to bits 4–6 for
            // onClick. Example: 128 >> 3 = 16, which still means "unchanged".
            ActionButton(TranslateScreenUtils.translate("删除"), factory2, $composer, (i >> 3) & 112);
            // 48 fills onClick's slot, so ActionButton never calls changedInstance on factory3.
            ActionButton(TranslateScreenUtils.translate("取消"), factory3, $composer, 48);
            $composer.end(true);
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            restartScope.block = new PopupLambda(popupColors, factory, factory2, factory3, $changed);
        }
    }

    /**
     * Formats a second count as MM:SS, or as HH:MM:SS once there is at least one hour. Negative
     * input counts as 0. Examples: 125 gives "02:05", 3725 gives "01:02:05", and -5 gives "00:00".
     * Hours are not capped, so 360000 gives "100:00:00".
     */
    public static final String formatDuration(int seconds) {
        int secondsA = seconds;
        if (secondsA < 0) {
            secondsA = 0;
        }
        int hours = secondsA / 3600;
        int minutes = (secondsA % 3600) / 60;
        int secs = secondsA % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)}, 3)) : String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)}, 2));
    }

    /**
     * One bookmark card: a row with an icon, a time label and a "..." button, followed by the
     * label text and up to three lines of content. Tapping the card runs factory, and tapping
     * "..." runs factory2.
     */
    public static final void BookmarkItem(final PopupColors popupColors, final ReaderBookmarkItem readerBookmarkItem, final Action factory, final Action factory2, ComposeWriter $composer, final int $changed) {
        String timeLabel;
        $composer.startRestart(143387113);
        // Four slots are checked at 4/2, 32/16, 256/128 and 2048/1024. The body is skipped only
        // when all four read "unchanged" and bit 0 is clear. $changed is ORed in, so bits the
        // caller set are never cleared here.
        if ((($changed | ($composer.changed(popupColors) ? 4 : 2) | ($composer.changed(readerBookmarkItem) ? 32 : 16) | ($composer.changedInstance(factory) ? 256 : 128) | ($composer.changedInstance(factory2) ? 2048 : 1024)) & 5851) == 1170 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long backgroundColor = ColorFactory.fromArgb(popupColors.darkTheme ? 4280493611L : 4293980660L);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float cornerRadius = 14;
            ModifierChain itemModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(fullWidth, RoundedShapes.rounded(cornerRadius)), backgroundColor, ColorFactory.rectangleShape), false, null, factory, 7);
            float spacing = 8;
            ModifierChain paddedModifier = androidx.compose.foundation.layout.b_2.l(itemModifier, cornerRadius, cornerRadius, spacing, 16);
            B.x_2 columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spaced(spacing), Alignments.columnAlign, $composer, 6);
            int compositeKeyHash = $composer.compoundKeyHash;
            U.g0_2 localMap = $composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize($composer, paddedModifier);
            F0.i_2 constructor = NodeSetters.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F0.h_2 setMeasurePolicy = NodeSetters.SET_POLICY;
            FlowUtils.update($composer, columnMeasurePolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = NodeSetters.SET_LOCALS;
            FlowUtils.update($composer, localMap, setLocalMap);
            F0.h_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setMaterialized = NodeSetters.SET_MODIFIER;
            FlowUtils.update($composer, materialized, setMaterialized);
            ModifierChain rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            g0.f_2 rowAlignment = Alignments.rowAlign;
            B.t0_2 rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, $composer, 48);
            int compositeKeyHash2 = $composer.compoundKeyHash;
            U.g0_2 localMap2 = $composer.currentLocals();
            ModifierChain materialized2 = ModifierMaterializer.materialize($composer, rowModifier);
            // The row opened here is closed by the first of the two end(true) calls that follow
            // the "..." box.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            FlowUtils.update($composer, rowMeasurePolicy, setMeasurePolicy);
            FlowUtils.update($composer, localMap2, setLocalMap);
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            FlowUtils.update($composer, materialized2, setMaterialized);
            PainterSource bookmarkIcon = BrowseHelper.loadPainter(R.drawable.zx_ic_bookmark, $composer);
            long iconTint = ColorFactory.fromArgb(4286433782L);
            IconButton.render(bookmarkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), iconTint, $composer, 3512);
            long timestamp = readerBookmarkItem.timestamp;
            // A timestamp of zero or below is treated as unset and shows "--:--".
            if (timestamp <= 0L) {
                timeLabel = "--:--";
            } else {
                // Whole days between the bookmark's day and today, both truncated to midnight
                Calendar bookmarkDay = Calendar.getInstance();
                bookmarkDay.setTimeInMillis(timestamp);
                bookmarkDay.set(11, 0);
                bookmarkDay.set(12, 0);
                bookmarkDay.set(13, 0);
                bookmarkDay.set(14, 0);
                Calendar today = Calendar.getInstance();
                today.set(11, 0);
                today.set(12, 0);
                today.set(13, 0);
                today.set(14, 0);
                // Because both sides were truncated to midnight, a bookmark from 23:50 yesterday
                // viewed at 00:10 today gives days = 1, not 0.
                int days = (int) ((today.getTimeInMillis() - bookmarkDay.getTimeInMillis()) / 86400000L);
                // Values 0, 1 and 2 get translated relative-day labels. Anything else, including a
                // future timestamp that makes days negative, falls back to MM-dd with no year.
                String date = days != 0 ? days != 1 ? days != 2 ? new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(timestamp)) : TranslateScreenUtils.translate("前天") : TranslateScreenUtils.translate("昨天") : TranslateScreenUtils.translate("今天");
                // Example result: the relative label or "03-14", then a space, then the 24-hour
                // time such as "09:05".
                timeLabel = StringJoin.join(date, " ", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp)));
            }
            if (!(1.0f > 0.0)) {
                String message = ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 lets the time label take the row width left over by the icon and the "..."
            // box.
            ModifierChain weightModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), spacing, 0.0f, 0.0f, 0.0f, 14);
            long timeFontSize = TextUnits.sp(17);
            long timeLineHeight = TextUnits.sp(22);
            Weight headingWeight = Weight.HEADING;
            TextRenderer.render(timeLabel, weightModifier, popupColors.textColor, timeFontSize, headingWeight, null, 0L, null, timeLineHeight, 2, false, 1, 0, null, null, $composer, 199680, 3126, 119760);
            ModifierChain moreModifier = androidx.compose.foundation.a_2.e(SideSheetHelper.clip(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), RoundedShapes.circle), false, null, factory2, 7);
            D0.F_2 measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlign, false);
            int compositeKeyHash3 = $composer.compoundKeyHash;
            U.g0_2 localMap3 = $composer.currentLocals();
            ModifierChain materialized3 = ModifierMaterializer.materialize($composer, moreModifier);
            // The "..." box is the third nested node. The two end(true) calls after its text close
            // the box and then the row, in that order.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            FlowUtils.update($composer, measurePolicy, setMeasurePolicy);
            FlowUtils.update($composer, localMap3, setLocalMap);
            if ($composer.inserting || !ObjectChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                ComposeNodeInserter.insertKeyHash(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash);
            }
            FlowUtils.update($composer, materialized3, setMaterialized);
            long moreFontSize = TextUnits.sp(18);
            long moreLineHeight = TextUnits.sp(18);
            Weight labelWeight = Weight.LABEL;
            TextRenderer.render("...", null, popupColors.moreColor, moreFontSize, labelWeight, null, 0L, null, moreLineHeight, 0, false, 0, 0, null, null, $composer, 199686, 6, 130002);
            $composer.end(true);
            $composer.end(true);
            long labelFontSize = TextUnits.sp(13);
            long labelLineHeight = TextUnits.sp(18);
            // Label and content are drawn after the row is closed, so they stack inside the outer
            // column, separated by the column gap of 8.
            TextRenderer.render(readerBookmarkItem.label, null, popupColors.textColor, labelFontSize, labelWeight, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, $composer, 199680, 3126, 119762);
            // Content is drawn at 78% of the text colour's alpha to set it apart from the label.
            long contentColor = ColorOps.withAlpha(0.78f, popupColors.textColor);
            long contentFontSize = TextUnits.sp(15);
            long contentLineHeight = TextUnits.sp(24);
            TextRenderer.render(readerBookmarkItem.content, null, contentColor, contentFontSize, null, null, 0L, null, contentLineHeight, 2, false, 3, 0, null, null, $composer, 3072, 3126, 119794);
            // Closes the outer column that was opened first.
            $composer.end(true);
        }
        U.l0_2 restartScope = $composer.endRestart();
        if (restartScope != null) {
            // The block captures the same arguments plus the caller's $changed.
            restartScope.block = new PopupLambda($changed, 8, factory, popupColors, readerBookmarkItem, factory2);
        }
    }
}
