/*
 * Calls one of many composable functions with arguments held in three Object fields, choosing the
 * call by branch inside h. The five-argument constructor that takes a modifier stores it in
 * captured3; the all-Object constructor keeps each argument in the field of the same name. Each
 * branch casts the fields to the types its composable expects and passes p1 through as the
 * composer. p2 is only cast to Integer and its value is never used. The flags each call receives
 * come from a constant fixed per branch and given to U.d_2.Y, not from p2.
 */
package app.reader.ui;

import android.graphics.Bitmap;
import app.config.ConfigManager;
import app.config.Setting;
import app.dialogs.SelectionDialogState;
import app.download.ActionCallback;
import app.emulator.callbacks.ValueConsumer;
import app.highlight.HighlightAction;
import app.highlight.HighlightViewModel;
import app.home.HomePageOptions;
import app.lists.ListViews;
import app.lists.SavedPageViews;
import app.locale.TranslationLanguage;
import app.messages.MessageDialogs;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.HeaderAction;
import app.reader.ui2.HighlightCallbacks;
import app.reader.ui2.HomeUrlCallback;
import app.reader.ui2.ImportItem;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.ListEntry;
import app.reader.ui2.NoteViews;
import app.reader.ui2.ReaderScreen;
import app.reader.ui2.ScriptCallbacks;
import app.reader.ui2.ScriptInstallHelper;
import app.rows.SettingsRows;
import app.screens.ScreenViews;
import app.scripts.UserScript;
import app.search.SearchEngine;
import search.SearchEngines;
import app.select.SelectionDialogs;
import app.storage.BrowseRecord;
import app.storage.SavedPage;
import app.storage.SearchQuery;
import app.i18n.Strings;
import app.tts.VoiceItem;
import app.views.SettingsViews;
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;
import java.util.List;
import java.util.UUID;

/**
 * The cases of ComposeActionLambda not in the build (4, 9, 12, 24-27 and the default, 28, are).
 *
 * One class multiplexes 29 bodies on branch. Cases 0 to 27 are composable bodies called with a
 * composer and an Integer. The default case, selected with 28 by the three-argument constructor,
 * is a callback taking a name and a URL string. The captured fields change type from case to case,
 * and each case casts them. The objects given to a constructor must match what the chosen case
 * reads, or h throws ClassCastException.
 */
public final class ComposeActionLambda implements p5.e_2 {
    // Selects which composable call or callback this instance performs.
    public final int branch;
    /**
     * What each field holds depends on branch. For example, captured3 is a g0.o_2 modifier in
     * branches 0, 1, 3 and 13, but a callback in branches 2, 5 and 11.
     */
    public final Object captured3;
    public final Object captured1;
    public final Object captured2;

    /**
     * Storing the modifier in captured3 lines it up with the branches that cast captured3 to
     * g0.o_2.
     */
    public ComposeActionLambda(g0.o_2 modifier, Object captured1, kotlin.Function captured2, int captured, int branch) {
        this.branch = branch;

        this.captured3 = modifier;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * p1 must be a U.p_2 and p2 an Integer, and each captured field must have its branch's type,
     * or a ClassCastException is thrown before the composable is called.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        kotlin.Unit unit = a5.y_2.a;
        switch (this.branch) {
            case 0: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                // The record comes from captured1 and the Bitmap from captured2, and the Bitmap
                // cast accepts null. The modifier from captured3 is passed third.
                BrowseRecord record = (BrowseRecord) this.captured1;
                q5.j_2.f("$record", record);
                g0.o_2 modifier = (g0.o_2) this.captured3;
                q5.j_2.f("$modifier", modifier);
                int flags = U.d_2.Y(65);
                RecordViews.RecordRow(record, (Bitmap) this.captured2, modifier, composer, flags);
                return unit;
            }
            case 1: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                g0.o_2 modifier = (g0.o_2) this.captured3;
                q5.j_2.f("$modifier", modifier);
                PopupColors colors = (PopupColors) this.captured1;
                p5.a_2 onBack = (p5.a_2) this.captured2;
                q5.j_2.f("$onBack", onBack);
                // The modifier from captured3 goes first, ahead of the colors from captured1 and
                // the back callback from captured2.
                Constants.PanelHeader(modifier, colors, onBack, composer, U.d_2.Y(385));
                return unit;
            }
            case 2: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                TranslationLanguage language = (TranslationLanguage) this.captured1;
                q5.j_2.f("$language", language);
                p5.c_2 onSelected = (p5.c_2) this.captured2;
                q5.j_2.f("$onSelected", onSelected);
                // Here captured3 holds the close callback instead of a modifier, so this branch
                // needs the all-Object constructor.
                p5.a_2 onClose = (p5.a_2) this.captured3;
                q5.j_2.f("$onClose", onClose);
                Constants.LanguagePicker(language, onSelected, onClose, composer, U.d_2.Y(1));
                return unit;
            }
            case 3: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                ActionSpec spec = (ActionSpec) this.captured1;
                q5.j_2.f("$spec", spec);
                p5.c_2 onAction = (p5.c_2) this.captured2;
                q5.j_2.f("$onAction", onAction);
                int flags = U.d_2.Y(1);
                // captured3 is cast to the modifier and passed first, ahead of the spec and the
                // action callback.
                Constants.ActionButton((g0.o_2) this.captured3, spec, onAction, composer, flags);
                return unit;
            }
            case 5: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                TtsUiState ttsState = (TtsUiState) this.captured1;
                p5.a_2 onDismiss = (p5.a_2) this.captured2;
                q5.j_2.f("$onDismiss", onDismiss);
                p5.c_2 onTimer = (p5.c_2) this.captured3;
                q5.j_2.f("$onTimer", onTimer);
                // ttsState is passed on as cast, with no call on it beforehand, unlike the two
                // callbacks that follow it.
                ReaderSettingsPanel.SleepTimerDialog(ttsState, onDismiss, onTimer, composer, U.d_2.Y(9));
                return unit;
            }
            case 6: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String label = (String) this.captured1;
                q5.j_2.f("$label", label);
                ButtonStyle style = (ButtonStyle) this.captured3;
                int flags = U.d_2.Y(65);
                // The label comes from captured1, the s0.c_2 value from captured2 and the style
                // from captured3, in that order.
                SettingsRows.IconLabel(label, (s0.c_2) this.captured2, style, composer, flags);
                return unit;
            }
            case 7: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String message = (String) this.captured1;
                int flags = U.d_2.Y(1);
                // Both callbacks are taken in field order, captured2 then captured3, so swapping
                // them when constructing swaps the two actions the dialog receives.
                MessageDialogs.MessageDialog(message, (p5.a_2) this.captured2, (p5.a_2) this.captured3, composer, flags);
                return unit;
            }
            case 8: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                VoiceItem selectedVoiceItem = (VoiceItem) this.captured1;
                q5.j_2.f("$selectedVoiceItem", selectedVoiceItem);
                List voices = (List) this.captured2;
                q5.j_2.f("$voices", voices);
                int flags = U.d_2.Y(73);
                // voices is a raw List, so the types of its elements are not checked here;
                // VoicePicker receives whatever the caller stored.
                SettingsRows.VoicePicker(selectedVoiceItem, voices, (ActionCallback) this.captured3, composer, flags);
                return unit;
            }
            case 10: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                int flags = U.d_2.Y(1);
                p5.c_2 onChanged = (p5.c_2) this.captured2;
                p5.a_2 onClick = (p5.a_2) this.captured3;
                // The Setting from captured1 leads, followed by the change callback from captured2
                // and the click callback from captured3.
                SettingsRows.SettingSwitch((Setting) this.captured1, onChanged, onClick, composer, flags);
                return unit;
            }
            case 11: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                SelectionDialogState dialogState = (SelectionDialogState) this.captured1;
                p5.a_2 onDismiss = (p5.a_2) this.captured2;
                q5.j_2.f("$onDismiss", onDismiss);
                p5.c_2 onSelect = (p5.c_2) this.captured3;
                q5.j_2.f("$onSelect", onSelect);
                SelectionDialogs.SelectionDialog(dialogState, onDismiss, onSelect, composer, U.d_2.Y(1));
                return unit;
            }
            case 13: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                U.W_2 list = (U.W_2) this.captured1;
                q5.j_2.f("$list", list);
                int flags = U.d_2.Y(49);
                p5.c_2 onChanged = (p5.c_2) this.captured2;
                // As in branch 3, the modifier comes from captured3 and is passed first, then the
                // list and the change callback.
                ListViews.EditableList((g0.o_2) this.captured3, list, onChanged, composer, flags);
                return unit;
            }
            case 14: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                SearchQuery query = (SearchQuery) this.captured1;
                q5.j_2.f("$query", query);
                // The two ValueConsumer callbacks are passed in field order, captured2 before
                // captured3.
                SettingsViews.QueryRow(query, (ValueConsumer) this.captured2, (ValueConsumer) this.captured3, composer, U.d_2.Y(9));
                return unit;
            }
            case 15: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                SearchQuery query = (SearchQuery) this.captured1;
                p5.a_2 onDismiss = (p5.a_2) this.captured2;
                q5.j_2.f("$onDismiss", onDismiss);
                // captured3 is a QueryActions object here rather than a plain callback, and it is
                // passed last.
                SettingsViews.QueryDialog(query, onDismiss, (QueryActions) this.captured3, composer, U.d_2.Y(57));
                return unit;
            }
            case 16: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                ReaderScreen currentScreen = (ReaderScreen) this.captured1;
                q5.j_2.f("$currentScreen", currentScreen);
                // Branches 16 and 18 have the same shape: a screen or saved page from captured1,
                // then two HighlightAction values from captured2 and captured3.
                ScreenViews.ScreenTopBar(currentScreen, (HighlightAction) this.captured2, (HighlightAction) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            case 17: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                V1.C_2 navHostController = (V1.C_2) this.captured1;
                q5.j_2.f("$navHostController", navHostController);
                HighlightViewModel highlightViewModel = (HighlightViewModel) this.captured2;
                q5.j_2.f("$highlightViewModel", highlightViewModel);
                // The nav controller and view model from captured1 and captured2 come before the
                // HighlightCallbacks in captured3.
                ScreenViews.HighlightNavHost(navHostController, highlightViewModel, (HighlightCallbacks) this.captured3, composer, U.d_2.Y(73));
                return unit;
            }
            case 18: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                SavedPage savedPage = (SavedPage) this.captured1;
                q5.j_2.f("$savedPage", savedPage);
                SavedPageViews.SavedPageRow(savedPage, (HighlightAction) this.captured2, (HighlightAction) this.captured3, composer, U.d_2.Y(9));
                return unit;
            }
            case 19: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                PopupColors colors = (PopupColors) this.captured1;
                ListEntry entry = (ListEntry) this.captured2;
                q5.j_2.f("$entry", entry);
                p5.a_2 onClick = (p5.a_2) this.captured3;
                q5.j_2.f("$onClick", onClick);
                // The colors are taken from captured1 with no call on them first; only entry and
                // onClick are passed to q5.j_2.f.
                ListViews.EntryRow(colors, entry, onClick, composer, U.d_2.Y(1));
                return unit;
            }
            case 20: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String currentHomeUrl = (String) this.captured1;
                q5.j_2.f("$currentHomeUrl", currentHomeUrl);
                // Branches 20 and 21 cast the same three types and use the same constant but call
                // different composables. Only 20 passes the URL to q5.j_2.f first.
                SettingsViews.HomeUrlSetting(currentHomeUrl, (HomePageOptions) this.captured2, (HomeUrlCallback) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            case 21: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                ScreenViews.HomeUrlField((String) this.captured1, (HomePageOptions) this.captured2, (HomeUrlCallback) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            case 22: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                PopupColors colors = (PopupColors) this.captured1;
                ImportItem item = (ImportItem) this.captured2;
                q5.j_2.f("$item", item);
                // The colors and item come from captured1 and captured2, and the ValueConsumer
                // from captured3 comes last.
                ImportScreenKt.ImportItemRow(colors, item, (ValueConsumer) this.captured3, composer, U.d_2.Y(65));
                return unit;
            }
            case 23: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String title = (String) this.captured1;
                q5.j_2.f("$title", title);
                String note = (String) this.captured2;
                q5.j_2.f("$note", note);
                // Both strings are passed to q5.j_2.f under their names before the c0.b_2 value
                // from captured3 is appended.
                NoteViews.NoteCard(title, note, (c0.b_2) this.captured3, composer, U.d_2.Y(385));
                return unit;
            }
            // Any branch value without a case here makes h return null, while every listed case
            // returns the unit value.
            default:
                return null;
        }
    }

    /**
     * Each argument goes into the field with the same name, which is the layout every branch
     * expects except those that read a modifier from captured3.
     */
    public ComposeActionLambda(Object captured1, Object captured2, Object captured3, int captured, int branch) {
        this.branch = branch;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
