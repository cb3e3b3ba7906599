package app.reader.ui;

import app.controls2.ButtonProfile;

/**
 * Transform chosen by $r8$classId, driven by $isSelected. Built here: kind 1 (an action button's
 * turbo switch); kinds 0 and 2 wait in pending/ as StyleTransformer.2.java.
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
            default:
                ButtonProfile buttonProfile = (ButtonProfile) obj;
                q5.j_2.f("it", buttonProfile);
                return ButtonProfile.copy(buttonProfile, null, null, this.$isSelected, 0.0d, 23);
        }
    }
}
