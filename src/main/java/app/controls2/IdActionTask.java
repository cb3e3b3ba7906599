package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;

/**
 * Deferred action bound to a manager and an id. $r8$classId picks the branch when create() runs;
 * the branches open the key settings of the id's button and wait with that screen in
 * pending/app/controls2/IdActionTask.2.java.
 */
public final class IdActionTask implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    public /* synthetic */ IdActionTask(VirtualControllerManager controlsVirtualController, String id, int i) {
        this.$r8$classId = i;
        this.f$1 = controlsVirtualController;
        this.f$0 = id;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        return Unit.INSTANCE;
    }
}
