/*
 * One callback class drives several composable rows: the kind field picks which composable h
 * calls, and each constructor writes its arguments into first, second, third, fourth and flag in
 * its own order. Five constructors fix the kind themselves (4, 5, 7, 8 and 9), while the two
 * general ones take kind from the caller, which is how kinds 1 and 6 are reached. h reads each
 * slot back with the cast its kind implies, so an instance whose kind and slot contents disagree
 * fails with ClassCastException at that cast.
 */
package app.reader.ui;

// Kinds 2 (ReaderSettingsPanel.BookInfo's restart) and 3 (TabItem's) stand in src/main/java/app/reader/ui/ReaderDialogLambda.java.

import K4.SettingsDestination;
import a.TranslationSettings;
import app.util2.ViewUtils;
import app.embed.AppUtils;
import aiprovider.serializers.TranslationMode;
import app.reader.ui2.BookInfoActions;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.SettingFields;
import app.reader.ui2.StatusBarUi;

public final class ReaderDialogLambda implements p5.e_2 {

    /**
     * Selects the switch branch in h; every value other than 1, 4, 5, 6, 7 and 8 lands in the
     * default branch, which builds a LabeledInputRow.
     */
    public final int kind;

    public final Object second;

    public final Object first;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    /**
     * Most branches OR this with 1 and send the result through U.d_2.Y; the default branch instead
     * passes it unchanged as the last argument.
     */
    public final int changed;

    public ReaderDialogLambda(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 5 for a6.w_2.b: state goes to first, key to second, modifier to third, enabled to
     * flag and content to fourth.
     */
    public ReaderDialogLambda(app.lazylist.I_2 state, Object key, g0.o_2 modifier, boolean enabled, c0.b_2 content, int changed) {
        this.kind = 5;
        this.first = state;
        this.second = key;
        this.third = modifier;
        this.flag = enabled;
        this.fourth = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 8 for ImportScreenKt.BackButton with a swap: icon lands in second and pathLabel
     * in first, and h reads them back the same way before passing icon ahead of pathLabel.
     */
    public ReaderDialogLambda(ItemIcon icon, String pathLabel, boolean flag, StatusBarUi statusBarUi, g0.o_2 modifier, int changed) {
        this.kind = 8;
        this.second = icon;
        this.first = pathLabel;
        this.flag = flag;
        this.third = statusBarUi;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Same slots as the first general constructor, but the parameter list puts second before flag.
     * fourth is typed kotlin.Function here.
     */
    public ReaderDialogLambda(Object first, Object second, boolean flag, Object third, kotlin.Function fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 7 for SelectableValueField; onSelect lands in fourth and onValueChange in third,
     * the reverse of parameter order, and h casts fourth to p5.a_2 and third to p5.c_2 to match.
     */
    public ReaderDialogLambda(String value, String text, boolean flag, p5.a_2 onSelect, p5.c_2 onValueChange, int changed) {
        this.kind = 7;
        this.first = value;
        this.second = text;
        this.flag = flag;
        this.fourth = onSelect;
        this.third = onValueChange;
        this.changed = changed;
    }

    /**
     * Fixes kind 9, which h serves in its default branch: label in first, value in second, text in
     * third and onChange in fourth.
     */
    public ReaderDialogLambda(String label, String value, boolean flag, p5.c_2 onChange, String text, int unused, int changed) {
        this.kind = 9;
        this.first = label;
        this.second = value;
        this.flag = flag;
        this.fourth = onChange;
        this.third = text;
        this.changed = changed;
    }

    /**
     * Fixes kind 4 for TranslationSettings.TranslationModeRow: translationMode in first,
     * globalTranslationMode in second, then the site and mode change callbacks in third and
     * fourth.
     */
    public ReaderDialogLambda(boolean flag, TranslationMode translationMode, TranslationMode globalTranslationMode, p5.c_2 onTranslateSiteChange, p5.c_2 onTranslationModeChange, int changed) {
        this.kind = 4;
        this.flag = flag;
        this.first = translationMode;
        this.second = globalTranslationMode;
        this.third = onTranslateSiteChange;
        this.fourth = onTranslationModeChange;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (kind) {
            // Kind 1 comes only from a general constructor, so the caller must have put a g0.o_2
            // in first, a MoreActionSpec in second, an ItemIcon in third and a p5.c_2 in fourth.
            case 1: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                g0.o_2 modifier = (g0.o_2) first;
                q5.j_2.f("$modifier", modifier);
                MoreActionSpec moreActionSpec = (MoreActionSpec) second;
                ItemIcon icon = (ItemIcon) third;
                p5.c_2 onAction = (p5.c_2) fourth;
                q5.j_2.f("$onAction", onAction);
                int updatedFlags = U.d_2.Y(changed | 1);
                BrowserScaffold.MoreActionItem(modifier, moreActionSpec, flag, icon, onAction, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 4: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).intValue();
                TranslationMode globalTranslationMode = (TranslationMode) second;
                q5.j_2.f("$globalTranslationMode", globalTranslationMode);
                p5.c_2 onTranslateSiteChange = (p5.c_2) third;
                q5.j_2.f("$onTranslateSiteChange", onTranslateSiteChange);
                p5.c_2 onTranslationModeChange = (p5.c_2) fourth;
                q5.j_2.f("$onTranslationModeChange", onTranslationModeChange);
                int updatedFlags = U.d_2.Y(changed | 1);
                // first is cast to TranslationMode inside the call and, unlike the other three
                // references, never goes through q5.j_2.f.
                TranslationSettings.TranslationModeRow(flag, (TranslationMode) first, globalTranslationMode, onTranslateSiteChange, onTranslationModeChange, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 5: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                app.lazylist.I_2 state = (app.lazylist.I_2) first;
                q5.j_2.f("$state", state);
                Object key = second;
                q5.j_2.f("$key", key);
                c0.b_2 content = (c0.b_2) fourth;
                int updatedFlags = U.d_2.Y(changed | 1);
                a6.w_2.b(state, key, (g0.o_2) third, flag, content, composer, updatedFlags);
                return a5.y_2.a;
            }
            // Kind 6 also comes only from a general constructor: first must be a U.W_2, second and
            // third the add and remove callbacks, and fourth a SettingsDestination.
            case 6: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).intValue();
                U.W_2 list = (U.W_2) first;
                q5.j_2.f("$list", list);
                p5.c_2 onAddAction = (p5.c_2) second;
                q5.j_2.f("$onAddAction", onAddAction);
                p5.c_2 onRemoveAction = (p5.c_2) third;
                q5.j_2.f("$onRemoveAction", onRemoveAction);
                int updatedFlags = U.d_2.Y(changed | 1);
                ViewUtils.toolbarConfigContent(list, flag, onAddAction, onRemoveAction, (SettingsDestination) fourth, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 7: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).intValue();
                String value = (String) first;
                q5.j_2.f("$value", value);
                p5.a_2 onSelect = (p5.a_2) fourth;
                q5.j_2.f("$onSelect", onSelect);
                p5.c_2 onValueChange = (p5.c_2) third;
                q5.j_2.f("$onValueChange", onValueChange);
                int updatedFlags = U.d_2.Y(changed | 1);
                AppUtils.SelectableValueField(value, (String) second, flag, onSelect, onValueChange, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 8: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                ItemIcon icon = (ItemIcon) second;
                String pathLabel = (String) first;
                q5.j_2.f("$pathLabel", pathLabel);
                StatusBarUi statusBarUi = (StatusBarUi) third;
                int updatedFlags = U.d_2.Y(changed | 1);
                ImportScreenKt.BackButton(icon, pathLabel, flag, statusBarUi, (g0.o_2) fourth, composer, updatedFlags);
                return a5.y_2.a;
            }
            // Reached by kind 9 and by any kind without its own case. It passes the fixed
            // U.d_2.Y(3457) as updatedFlags and hands the stored changed bits on separately as the
            // final argument, so the flag layout differs from every other branch.
            default: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                String label = (String) first;
                q5.j_2.f("$label", label);
                String value = (String) second;
                q5.j_2.f("$value", value);
                p5.c_2 onChange = (p5.c_2) fourth;
                q5.j_2.f("$onChange", onChange);
                int updatedFlags = U.d_2.Y(3457);
                String text = (String) third;
                int defaultFlags = changed;
                SettingFields.LabeledInputRow(label, value, flag, onChange, text, composer, updatedFlags, defaultFlags);
                return a5.y_2.a;
            }
        }
    }
}
