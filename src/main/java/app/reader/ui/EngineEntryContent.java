/*
 * Stores an engine id, a name, a favicon URL, a modifier and a changed mask, and h hands them to
 * TranslateScreenUtils.EngineIcon with the composer it receives. The three branches of the classId
 * switch make the same call with the same arguments, so the id chosen at construction does not
 * change which call is made or with what.
 */
package app.reader.ui;

import app.math.TranslateScreenUtils;

public final class EngineEntryContent implements p5.e_2 {
    public final String $engineId;
    public final String $faviconUrl;
    public final g0.o_2 $modifier;
    public final String $name;
    /**
     * Any int is accepted; 0, 1 and every other value reach the same EngineIcon call.
     */
    public final int $r8$classId;
    public final int $changed;

    /**
     * Parameters come in the same order that EngineIcon receives them, with classId last.
     */
    public EngineEntryContent(String engineId, String name, String faviconUrl, g0.o_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$engineId = engineId;
        this.$name = name;
        this.$faviconUrl = faviconUrl;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                U.p_2 $composer = (U.p_2) composer;
                ((Integer) changed).intValue();
                String engineId = this.$engineId;
                q5.j_2.f("$engineId", engineId);
                String label = this.$name;
                q5.j_2.f("$name", label);
                // Only $engineId and $name go through q5.j_2.f; $faviconUrl and $modifier are
                // forwarded as stored. A stored $changed of 2 reaches U.d_2.Y as 3.
                TranslateScreenUtils.EngineIcon(engineId, label, this.$faviconUrl, this.$modifier, $composer, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            case 1:
                U.p_2 $composer2 = (U.p_2) composer;
                ((Integer) changed).intValue();
                String engineId2 = this.$engineId;
                q5.j_2.f("$engineId", engineId2);
                String label2 = this.$name;
                q5.j_2.f("$name", label2);
                TranslateScreenUtils.EngineIcon(engineId2, label2, this.$faviconUrl, this.$modifier, $composer2, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            default:
                U.p_2 $composer3 = (U.p_2) composer;
                ((Integer) changed).intValue();
                String engineId3 = this.$engineId;
                q5.j_2.f("$engineId", engineId3);
                String label3 = this.$name;
                q5.j_2.f("$name", label3);
                TranslateScreenUtils.EngineIcon(engineId3, label3, this.$faviconUrl, this.$modifier, $composer3, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
        }
    }
}
