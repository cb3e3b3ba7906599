package app.reader.ui;

import app.controls2.ButtonProfile;
import app.storage.SettingsUpdate;

/**
 * The rest of StyleTransformer (see StyleTransformer.java in src/main/java, kind 1): kinds 0 and 2,
 * which wait on n0.Q and SettingsUpdate. Not compiled.
 *
 * Transform chosen by $r8$classId, driven by $isSelected.
 */
public final class StyleTransformer implements p5.c_2 {

    @Override
    public final Object k(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                n0.Q q = (n0.Q) obj;
                q5.j_2.f("$this$graphicsLayer", q);
                // Only selected items call g(-1f); for unselected items the layer is left as
                // given.
                if (this.$isSelected) {
                    q.g(-1.0f);
                }
                return a5.y_2.a;
            default:
                SettingsUpdate settingsUpdate = (SettingsUpdate) obj;
                q5.j_2.f("it", settingsUpdate);
                // selectionValue becomes null for a selected item and is carried over otherwise.
                return SettingsUpdate.copy$default(settingsUpdate, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, this.$isSelected ? null : settingsUpdate.selectionValue, null, null, null, null, null, null, 33161215);
        }
    }
}
