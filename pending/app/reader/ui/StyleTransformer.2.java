package app.reader.ui;

import app.controls2.ButtonProfile;
import app.storage.SettingsUpdate;

/**
 * The rest of StyleTransformer (see StyleTransformer.java in src/main/java, kinds 0 and 1): kind 2,
 * the default here, which copies a SettingsUpdate of another form (copy$default over 25 values with
 * selectionValue) than the build's app.storage.SettingsUpdate (a site's settings); no file makes
 * kind 2. Not compiled.
 *
 * Transform chosen by $r8$classId, driven by $isSelected.
 */
public final class StyleTransformer implements p5.c_2 {

    @Override
    public final Object k(Object obj) {
        switch (this.$r8$classId) {
            default:
                SettingsUpdate settingsUpdate = (SettingsUpdate) obj;
                q5.j_2.f("it", settingsUpdate);
                // selectionValue becomes null for a selected item and is carried over otherwise.
                return SettingsUpdate.copy$default(settingsUpdate, null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, this.$isSelected ? null : settingsUpdate.selectionValue, null, null, null, null, null, null, 33161215);
        }
    }
}
