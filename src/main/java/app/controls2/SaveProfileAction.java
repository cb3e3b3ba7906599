/*
 * Validates a profile name read from a shared ObjectRef, then either saves the current profile
 * under that name as a new profile (kind 1) or passes the name to updateProfile (kind 0). Both
 * kinds trim first and reject an empty or over-60-character result with the "invalid-profile-name"
 * error key. Kind 1 makes the copy current, saves its id and shows the profile dialog only after
 * storage succeeds. A storage failure reports its reason through errorKey instead.
 */
package app.controls2;

import app.emulator.callbacks.Factory;
import text.StringUtils;
import app.controls.ProfileDefaults;
import app.ui.StringCapturingLambda;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Locale;
import java.util.UUID;

public final class SaveProfileAction implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Ref.ObjectRef f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    /**
     * Argument order picks the kind: ObjectRef first gives kind 0, manager first gives kind 1.
     */
    public /* synthetic */ SaveProfileAction(Ref.ObjectRef objectRef, VirtualControllerManager virtualControllerManager) {
        this.$r8$classId = 0;
        this.f$0 = objectRef;
        this.f$1 = virtualControllerManager;
    }

    public /* synthetic */ SaveProfileAction(VirtualControllerManager virtualControllerManager, Ref.ObjectRef objectRef) {
        this.$r8$classId = 1;
        this.f$1 = virtualControllerManager;
        this.f$0 = objectRef;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        // The name is read from element when create() runs, not when the action is built, so any
        // assignment made in between is what gets validated.
        String stringUtils = StringUtils.trim((String) this.f$0.element).toString();
        VirtualControllerManager virtualControllerManager = this.f$1;
        if (this.$r8$classId != 0) {
            Intrinsics.f("this$0", virtualControllerManager);
            // The limit applies after trimming: "  abc  " passes as "abc", while a name of only
            // spaces becomes empty and is rejected.
            if (stringUtils.length() == 0 || stringUtils.length() > 60) {
                virtualControllerManager.errorKey = "invalid-profile-name";
                virtualControllerManager.refreshAndResume();
            } else {
                ControllerProfile controllerProfile = virtualControllerManager.currentProfile;
                ProfileDefaults profileDefaults = ControllerProfile.profileStore;
                String uuid = UUID.randomUUID().toString();
                Intrinsics.e("toString(...)", uuid);
                // The copy gets a fresh random UUID, upper-cased with Locale.ROOT so the id does
                // not depend on the device language.
                String upperCase = uuid.toUpperCase(Locale.ROOT);
                Intrinsics.e("toUpperCase(...)", upperCase);
                ControllerProfile copy$default = ControllerProfile.copy$default(controllerProfile, upperCase, stringUtils, null, null, null, null, null, null, 0.0d, null, null, 4088);
                try {
                    // If upsertProfile throws MenuException, its reason becomes errorKey. The
                    // method returns before currentProfile or the saved id change.
                    virtualControllerManager.storage.upsertProfile(copy$default, virtualControllerManager.inMemoryOnly);
                } catch (MenuException e) {
                    virtualControllerManager.errorKey = e.reason;
                    virtualControllerManager.refreshAndResume();
                    return Unit.INSTANCE;
                }
                // Runs only after a successful upsert. The copy becomes currentProfile before its
                // id is saved and before the dialog is shown.
                virtualControllerManager.clearTransientState();
                virtualControllerManager.currentProfile = copy$default;
                virtualControllerManager.saveProfileJson(copy$default.id);
                virtualControllerManager.errorKey = null;
                virtualControllerManager.refreshAndResume();
                virtualControllerManager.putStateValue("new", "");
                virtualControllerManager.showProfileDialog();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.f("this$0", virtualControllerManager);
        if (stringUtils.length() == 0 || stringUtils.length() > 60) {
            virtualControllerManager.errorKey = "invalid-profile-name";
            virtualControllerManager.refreshAndResume();
            return Unit.INSTANCE;
        }
        virtualControllerManager.updateProfile(new StringCapturingLambda(stringUtils, 10));
        return Unit.INSTANCE;
    }
}
