package app.ui;

import app.settings.FontType;
import app.emulator.callbacks.Factory;

/**
 * Font-setting listeners of the font settings sheet: variant 0 the size (the font scale in
 * percent), the other the font type. Each applied change is written to the font settings and then
 * the sheet closes (F, the dialog's dismiss).
 */
public final class SettingsChangeListener implements app.emulator.callbacks.Function1 {

    public final int variant;

    public final TranslationFragment fragment;

    public SettingsChangeListener(TranslationFragment translationFragment, int i) {
        this.variant = i;
        this.fragment = translationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Unboxing a null argument throws NullPointerException.
                int size = (Integer) obj;
                TranslationFragment translationFragment = this.fragment;
                q5.Intrinsics.f("this$0", translationFragment);
                translationFragment.getAppSettings().fontPrefs.setFontScale(size);
                translationFragment.F();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FontType fontType = (FontType) obj;
                TranslationFragment translationFragment = this.fragment;
                q5.Intrinsics.f("this$0", translationFragment);
                q5.Intrinsics.f("it", fontType);
                // Choosing CUSTOM with no stored custom font only launches the font browser. The
                // type stays and the sheet stays open until a font exists.
                if (fontType == FontType.CUSTOM && translationFragment.getAppSettings().fontPrefs.getCustomFont() == null) {
                    ((Factory) translationFragment.api).create();
                } else {
                    // SYSTEM_DEFAULT clears the stored custom font before the type is set.
                    if (fontType == FontType.SYSTEM_DEFAULT) {
                        translationFragment.getAppSettings().fontPrefs.setCustomFont(null);
                    }
                    translationFragment.getAppSettings().fontPrefs.setFontType(fontType);
                    translationFragment.F();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
