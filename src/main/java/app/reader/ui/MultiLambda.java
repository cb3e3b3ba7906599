package app.reader.ui;

import aiprovider.serializers.AppSettings2;
import app.emulator.callbacks.Function2;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import kotlin.Unit;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

/**
 * Single Function2 whose behaviour is chosen by kind. The meaning and type of capture depend on
 * kind, and each branch of invoke casts it to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException at call time. Built here: the constructors, which the ad block
 * screens call, kind 4 (a page's ExternalInterface call, handed to the Flash player over the
 * bridge) and kind 6 (the ad block screen's rule switch for the sites' own lists, on the activity's
 * AppSettings2, the files' ConfigManager); every other kind waits in pending/ as MultiLambda.2.java.
 */
public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object capture;

    public MultiLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Every kind stores obj as the capture in the same way; flags is not read here.
     */
    public MultiLambda(Object obj, int flags, int kind) {
        this.kind = kind;
        this.capture = obj;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                return PlayerActivity.forwardExternalCall((PlayerActivity) this.capture, first, second);
            }
            case 6: {
                String id = (String) obj;
                boolean blocked = (Boolean) obj2;
                AdBlockSettingActivity adBlockSettingActivity = (AdBlockSettingActivity) this.capture;
                Intrinsics.f("id", id);
                int requestCode = AdBlockSettingActivity.requestCode;
                AppSettings2 configManager = adBlockSettingActivity.getConfigManager();
                configManager.update(new SetBlockedAction(3, id, blocked));
                return Unit.INSTANCE;
            }
        }
        throw new UnsupportedOperationException("MultiLambda kind " + kind + " waits in MultiLambda.2.java");
    }
}
