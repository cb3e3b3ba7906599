package app.reader.ui2;

import app.userscripts.ScriptInfo;


import java.util.List;
import java.util.Set;

/**
 * The meaning of each field depends on kind. Kind 0: defaultValue is a SerializerRegistry and
 * state is a ReorderableState. Kind 1: defaultValue is a U.W_2 holding the selected id and state
 * is AppSettings2. Otherwise: defaultValue is a Set of ids and state is a String.
 * Built here: the default (the scripts list's rows, ScriptInstallHelper.ScriptRow); kinds 0 and 1 wait in pending/ as ItemListContent.2.java.
 */
public final class ItemListContent extends q5.k_2 implements p5.g_2 {
    public final int kind;
    public final Object defaultValue;
    public final List items;
    public final Object onAction;
    public final Object onToggle;
    public final Object state;

    public ItemListContent(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.defaultValue = obj;
        this.state = obj2;
        this.onAction = obj3;
        this.onToggle = obj4;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue2;
        Object obj5 = this.defaultValue;
        switch (this.kind) {
            default:
                C.d_2 items3 = (C.d_2) obj;
                intValue2 = ((Number) obj2).intValue();
                U.p_2 composer3 = (U.p_2) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.f(items3) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.d(intValue2) ? 32 : 16;
                }
                if ((intValue5 & 147) == 146 && composer3.C()) {
                    composer3.P();
                } else {
                    ScriptInfo item = (ScriptInfo) this.items.get(intValue2);
                    composer3.V(1402385474);
                    String str3 = item.id;
                    // A script is marked when its id is in the Set held by defaultValue.
                    boolean contains = ((Set) obj5).contains(str3);
                    boolean notBlank = !y5.k_2.x0((String) this.state);
                    ScriptInstallHelper.ScriptRow(item, contains, notBlank, new ScriptInfoCallback((p5.c_2) this.onAction, item, 0), new ScriptInfoCallback((p5.c_2) this.onToggle, item, 1), composer3, 8);
                    composer3.q(false);
                }
                return a5.y_2.a;
        }
    }
}
