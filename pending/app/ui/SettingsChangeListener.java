package app.ui;

import app.settings.FontType;
import app.browser.FontBrowserLauncher;

/**
 * Font-setting listeners. Each applied change is written to fontSettings and then followed by
 * G(false, false).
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
                translationFragment.getViewModel().fontSettings.setSize(size);
                translationFragment.G(false, false);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FontType fontType = (FontType) obj;
                TranslationFragment translationFragment = this.fragment;
                q5.Intrinsics.f("this$0", translationFragment);
                q5.Intrinsics.f("it", fontType);
                // Choosing CUSTOM with no stored custom font only launches the font browser. The
                // type and G are left untouched until a font exists.
                if (fontType == FontType.CUSTOM && translationFragment.getViewModel().fontSettings.getCustomFont() == null) {
                    ((FontBrowserLauncher) translationFragment.api).launch();
                } else {
                    // SYSTEM_DEFAULT clears the stored custom font before the type is set.
                    if (fontType == FontType.SYSTEM_DEFAULT) {
                        translationFragment.getViewModel().fontSettings.setCustomFont(null);
                    }
                    translationFragment.getViewModel().fontSettings.setType(fontType);
                    translationFragment.G(false, false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
