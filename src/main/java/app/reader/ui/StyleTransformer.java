package app.reader.ui;

import app.controls2.ButtonProfile;

/**
 * Transform chosen by $r8$classId, driven by $isSelected. Built here: kind 0 (the graphicsLayer block
 * of the reading settings panel's SettingItem icons) and kind 1 (an action button's turbo switch);
 * kind 2 waits in pending/ as StyleTransformer.2.java.
 */
public final class StyleTransformer implements p5.c_2 {
    public final boolean $isSelected;
    public final int $r8$classId;

    public StyleTransformer(int classId, boolean isSelected) {
        this.$r8$classId = classId;
        this.$isSelected = isSelected;
    }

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
                ButtonProfile buttonProfile = (ButtonProfile) obj;
                q5.j_2.f("it", buttonProfile);
                return ButtonProfile.copy(buttonProfile, null, null, this.$isSelected, 0.0d, 23);
        }
    }
}
