/*
 * Restarts a composable with the arguments captured at construction: invoke takes the Composer and
 * a boxed Integer, then forwards the stored flag, action and payload to the composable the variant
 * picks, casting payload to that composable's type. The call receives the stored changed value
 * with its low bit set, not the Integer.
 */
package app.reader.ui;

import app.embed.AppUtils;

import aiprovider.serializers.AppSettings2;

import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

import kotlin.Unit;

// The variant selects which composable the captured arguments are forwarded to. Variant 1
// (showTextureSetting) stands in src/main/java/app/reader/ui/ToggleLambda.java.
public final class ToggleLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changed;
    public final boolean flag;
    public final Object payload;

    /**
     * Fixes variant 0 and keeps showNormalTabs in payload, which invoke casts back to Function0.
     */
    public ToggleLambda(boolean flag, Function0 showIncognitoTabs, Function0 showNormalTabs, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.action = showIncognitoTabs;
        this.payload = showNormalTabs;
        this.changed = changed;
    }

    public ToggleLambda(Object payload, boolean flag, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        int changedFlags = this.changed;
        Function0 onAction = this.action;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (variant) {
            case 0:
                TabSwitcherUi.ToggleOptions(this.flag, onAction, (Function0) this.payload, composer, FlowUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 comes here, so payload must be an AppSettings2 or the
                // cast throws ClassCastException.
                AppSettings2 appSettings2 = (AppSettings2) this.payload;
                AppUtils.ProviderSettingsPage(appSettings2, this.flag, onAction, composer, FlowUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
