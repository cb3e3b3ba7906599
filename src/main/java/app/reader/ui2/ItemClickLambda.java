package app.reader.ui2;

import app.controls2.ControllerProfile;
import app.controls2.VirtualControllerManager;
import app.emulator.callbacks.Factory;

import kotlin.Unit;

/**
 * A tap on a row of the controller's saved profiles (kind 22, the only one the files make): that
 * profile becomes the current one and stays selected for the manager's scope.
 */
public final class ItemClickLambda implements Factory {
    public final VirtualControllerManager manager;
    public final int kind;
    public final ControllerProfile profile;

    public ItemClickLambda(VirtualControllerManager manager, int kind, ControllerProfile profile) {
        this.manager = manager;
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object create() {
        manager.clearTransientState();
        manager.currentProfile = profile;
        manager.saveProfileJson(profile.id);
        manager.errorKey = null;
        manager.refreshAndResume();
        return Unit.INSTANCE;
    }
}
