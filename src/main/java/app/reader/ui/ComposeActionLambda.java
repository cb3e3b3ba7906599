/*
 * Runs one of several bodies chosen by branch, using three captured objects whose types differ
 * from case to case. The composable cases take the composer as p1 and require p2 to be an Integer.
 * They cast the captured objects to what their target function expects and call it with a fixed
 * constant passed through U.d_2.Y. The default case instead reads p1 and p2 as a name and a URL,
 * validates the URL and stores a new custom engine in the list state. It then writes the list and
 * the selection into the activity's settings and ends the activity with result -1.
 */
package app.reader.ui;

import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import aiprovider.serializers.AppSettings2;
import app.reader.ui2.ApplyCallback;
import app.ui.FontPicker;
import app.reader.ui2.ScriptInstallHelper;
import app.i18n.Strings;
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;
import java.util.List;
import java.util.UUID;
import search.CustomSearchEngine;
import search.SearchEngines;

/**
 * One class multiplexes 29 bodies on branch; the captured fields change type from case to case, and
 * each case casts them. Built here: case 9 (the restart of FontPicker.FontPickerScreen, the reader's
 * font settings, which the piece named ConfigDialogs.ConfigDialog), case 4 (the restart of the
 * read-aloud timer panel ReaderSettingsPanel.ReaderMenuPanel) and case 12 (the restart of
 * FilterScreens.DomainHeader), cases 24-27 (the restarts of ScriptInstallHelper's UninstallDialog,
 * ScriptEditorSheet, LinkSection and StatCell), the default (28: the search engine screen's save, which
 * adds a custom engine and chooses it); the others wait in pending/ as ComposeActionLambda.2.java.
 */
public final class ComposeActionLambda implements p5.e_2 {
    // Selects which composable call or callback this instance performs.
    public final int branch;
    public final Object captured3;
    /**
     * The first object each case needs: the config in case 9, the TtsUiState in case 4, the colors
     * in case 12, the name, script info, title or value in cases 24 to 27, and the activity in the
     * default.
     */
    public final Object captured1;
    /**
     * Supplies the second target argument in each case, and in the default the state holder for
     * the custom engine list.
     */
    public final Object captured2;

    @Override
    public final Object h(Object p1, Object p2) {
        kotlin.Unit unit = a5.y_2.a;
        switch (this.branch) {
            case 9: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                AppSettings2 config = (AppSettings2) this.captured1;
                q5.j_2.f("$config", config);
                ApplyCallback onApplied = (ApplyCallback) this.captured2;
                q5.j_2.f("$onApplied", onApplied);
                p5.a_2 onDismiss = (p5.a_2) this.captured3;
                q5.j_2.f("$onDismiss", onDismiss);
                FontPicker.FontPickerScreen(config, onApplied, onDismiss, composer, U.d_2.Y(9));
                return unit;
            }
            case 4: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                TtsUiState ttsState = (TtsUiState) this.captured1;
                p5.a_2 onDismiss = (p5.a_2) this.captured2;
                q5.j_2.f("$onDismiss", onDismiss);
                // Only onDismiss is checked here; ttsState and the third object go to
                // ReaderMenuPanel without a q5.j_2.f check.
                ReaderSettingsPanel.ReaderMenuPanel(ttsState, onDismiss, (c0.b_2) this.captured3, composer, U.d_2.Y(393));
                return unit;
            }
            case 12: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                // Case 12 makes no q5.j_2.f checks; all three captured objects are cast and passed
                // straight through.
                FilterScreens.DomainHeader((AppColors) this.captured1, (String) this.captured2, (String) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            case 24: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String scriptName = (String) this.captured1;
                q5.j_2.f("$scriptName", scriptName);
                app.emulator.callbacks.Factory onCancel = (app.emulator.callbacks.Factory) this.captured2;
                q5.j_2.f("$onCancel", onCancel);
                ScriptInstallHelper.UninstallDialog(scriptName, onCancel, (app.reader.ui2.MultiStateAction) this.captured3, composer, U.d_2.Y(49));
                return unit;
            }
            case 25: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                app.emulator.callbacks.Factory onClose = (app.emulator.callbacks.Factory) this.captured2;
                q5.j_2.f("$onClose", onClose);
                app.emulator.callbacks.Function1 onSave = (app.emulator.callbacks.Function1) this.captured3;
                q5.j_2.f("$onSave", onSave);
                int flags = U.d_2.Y(57);
                ScriptInstallHelper.ScriptEditorSheet((app.userscripts.ScriptInfo) this.captured1, onClose, onSave, composer, flags);
                return unit;
            }
            case 26: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String title = (String) this.captured1;
                q5.j_2.f("$title", title);
                ScriptInstallHelper.LinkSection(title, (String) this.captured2, (app.reader.ui2.OpenLinkAction) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            case 27: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String value = (String) this.captured1;
                q5.j_2.f("$value", value);
                String label = (String) this.captured2;
                q5.j_2.f("$label", label);
                g0.o_2 modifier = (g0.o_2) this.captured3;
                q5.j_2.f("$modifier", modifier);
                ScriptInstallHelper.StatCell(value, label, modifier, composer, U.d_2.Y(1));
                return unit;
            }
            default: {
                // Adds a custom search engine and selects it.
                String name = (String) p1;
                // Here p1 and p2 are the name and URL strings, so this body cannot be reached
                // through a composable call, where p1 is the composer.
                String url = (String) p2;
                QuaralioSearchSettingsActivity activity = (QuaralioSearchSettingsActivity) this.captured1;
                U.W_2 customEngines = (U.W_2) this.captured2;
                q5.j_2.f("$customEngines$delegate", customEngines);
                U.W_2 selectedEngine = (U.W_2) this.captured3;
                q5.j_2.f("$selectedEngine$delegate", selectedEngine);
                q5.j_2.f("name", name);
                q5.j_2.f("url", url);
                // A URL that sanitizeUrl maps to null throws before any state changes. The engine
                // list, config and selection stay as they were.
                String normalizedUrl = SearchEngines.sanitizeUrl(url);
                if (normalizedUrl == null) {
                    throw new IllegalStateException("Invalid search engine URL");
                }
                // The prefix plus a random UUID gives every save a new engine: saving the same
                // name and URL twice yields two entries with different ids.
                String id = "custom:" + UUID.randomUUID();
                String trimmedName = y5.k_2.X0(name).toString();
                // When y5.k_2.x0 holds for the processed name, the label from Strings.localize
                // becomes the display name instead.
                String displayName = y5.k_2.x0(trimmedName) ? Strings.localize("\u641c\u7d22") : trimmedName;
                String domain = SearchEngines.getFaviconUrl(normalizedUrl);
                // A null from getFaviconUrl is stored as an empty string, so the engine's fourth
                // value is never null.
                String domainOrEmpty = domain == null ? "" : domain;
                CustomSearchEngine engine = new CustomSearchEngine(id, displayName, normalizedUrl, domainOrEmpty);
                // The list state is replaced with the result of b5.o_2.C0 on the current list and
                // the new engine.
                customEngines.setValue(b5.o_2.C0((List) customEngines.getValue(), engine));
                int stability = QuaralioSearchSettingsActivity.stable;
                AppSettings2 config = activity.getSettings();
                // Reading customEngines after it has been updated means the text written to
                // customSearchEngines is built from the list just set.
                String serialized = SearchEngines.serializeCustomEngines((List) customEngines.getValue());
                config.getClass();
                config.customSearchEngines.set(serialized);
                // The new id goes into both the stored setting and the selectedEngine state
                // holder, so the two agree.
                activity.getSettings().searchEngine.set(id);
                selectedEngine.setValue(id);
                // The result code is set before finish, so it is already in place when the
                // activity ends.
                activity.setResult(-1);
                activity.finish();
                return unit;
            }
        }
    }

    /**
     * Used for the search engine save. Branch 28 has no case of its own, so this instance runs the
     * default body.
     */
    public ComposeActionLambda(QuaralioSearchSettingsActivity activity, U.W_2 customEngines, U.W_2 selectedEngine) {
        this.branch = 28;
        this.captured1 = activity;
        this.captured2 = customEngines;
        this.captured3 = selectedEngine;
    }

    /**
     * Constructor for the composable cases. branch must name one of the listed cases, because any
     * other value runs the default body, which casts p1 to String.
     */
    public ComposeActionLambda(Object captured1, Object captured2, Object captured3, int captured, int branch) {
        this.branch = branch;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
