/*
 * Applies a captured MatchRule to the manager's profile through updateProfile, wrapped in a
 * ProfileUpdateLambda whose kind matches this action's own. Kind 0 wraps it with 0; any other
 * $r8$classId wraps it with 1. When the rule is null, create() changes nothing and only returns
 * Unit.
 */
package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
import q5.Intrinsics;

public final class DismissAction implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MatchRule f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    public /* synthetic */ DismissAction(MatchRule matchRule, VirtualControllerManager controlsVirtualController, int i) {
        this.$r8$classId = i;
        this.f$0 = matchRule;
        this.f$1 = controlsVirtualController;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        MatchRule matchRule;
        switch (this.$r8$classId) {
            case 0:
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                matchRule = this.f$0;
                // The rule may be null, and both branches then skip the update. The boolean
                // returned by updateProfile is ignored in both.
                if (matchRule != null) {
                    this$0.updateProfile(new ProfileUpdateLambda(matchRule, 0));
                }
                return Unit.INSTANCE;
            default:
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                matchRule = this.f$0;
                if (matchRule != null) {
                    this$02.updateProfile(new ProfileUpdateLambda(matchRule, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
