package app.pipeline;

import java.util.List;

/**
 * Compose's PointerInputEvent (MainThreadTask.Event) under the name app/call CallState's
 * processRequest gives it; R8 gave that name to the app's app.storage.DomainDao too, so CallState's
 * import points here.
 */
public class DomainDao extends MainThreadTask.Event {
    public DomainDao(List<MainThreadTask.Pointer> pointers) {
        super(pointers);
    }
}
