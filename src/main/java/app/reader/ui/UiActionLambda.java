package app.reader.ui;

import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SearchEngineScreens;
import app.emulator.callbacks.Factory;
import search.CustomSearchEngine;

import app.math.TranslateScreenUtils;

/**
 * Dispatches by $r8$classId to one of seven row composables. The meaning of $engine, $item and
 * $onClick changes per case, and the casts throw ClassCastException when a constructor stored
 * other types. Kind 2 (the restart of TranslateScreenUtils.ActionItem) and kind 5 (the restart of
 * the scripts screen's ScriptInstallHelper.DomainCard) and the default (6, the restart of the search
 * engine screen's SearchEngineScreens.CustomEngineRow) are here; kinds 0, 1, 3 and 4 wait in pending/
 * as UiActionLambda.2.java.
 */
public final class UiActionLambda implements p5.e_2 {
    public final Object $engine;
    public final Object $item;
    public final p5.a_2 $onClick;
    public final int $r8$classId;
    public final boolean $selected;

    /**
     * flags is ignored in every constructor.
     */
    public UiActionLambda(int flags, int classId, Object engine, Object item, p5.a_2 onClick, boolean selected) {
        this.$r8$classId = classId;
        this.$engine = engine;
        this.$selected = selected;
        this.$item = item;
        this.$onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 2:
                String str2 = (String) this.$item;
                U.p_2 composer3 = (U.p_2) obj;
                ((Integer) obj2).getClass();
                TranslateScreenUtils.ActionItem(str2, this.$selected, (p5.a_2) this.$engine, this.$onClick, composer3, U.d_2.Y(1));
                return a5.y_2.a;
            case 5:
                String str4 = (String) this.$item;
                U.p_2 composer6 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                q5.j_2.f("$onReset", this.$onClick);
                // Case 5: $item and $engine are the two strings, and $onClick is the reset
                // callback.
                ScriptInstallHelper.DomainCard(str4, (String) this.$engine, this.$selected, this.$onClick, composer6, U.d_2.Y(1));
                return a5.y_2.a;
            default:
                U.p_2 composer7 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                CustomSearchEngine customSearchEngine = (CustomSearchEngine) this.$engine;
                // The default case is reached by id 6 and any other id. Here $item holds the click
                // callback and $onClick the delete callback.
                q5.j_2.f("$onClick", (p5.a_2) this.$item);
                q5.j_2.f("$onDelete", this.$onClick);
                SearchEngineScreens.CustomEngineRow(customSearchEngine, this.$selected, (Factory) this.$item, (Factory) this.$onClick, composer7, U.d_2.Y(1));
                return a5.y_2.a;
        }
    }

    /**
     * classId comes from the caller. This fits cases 0, 2 and 4, where $item is read as a String.
     */
    public UiActionLambda(String item, boolean selected, Object engine, p5.a_2 onClick, int flags, int classId) {
        this.$r8$classId = classId;
        this.$item = item;
        this.$selected = selected;
        this.$engine = engine;
        this.$onClick = onClick;
    }

    public UiActionLambda(String item, String engine, boolean selected, p5.a_2 onClick, int flags) {
        this.$r8$classId = 5;
        this.$item = item;
        this.$engine = engine;
        this.$selected = selected;
        this.$onClick = onClick;
    }
}
