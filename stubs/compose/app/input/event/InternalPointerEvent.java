package app.input.event;

/** Compose's InternalPointerEvent under the descriptive name app/storage TitleUpdater dispatches: the changes of one event by pointer id. */
public class InternalPointerEvent {
    public final app.collection.scatter.PointerChangeMap changes;

    public InternalPointerEvent(app.collection.scatter.PointerChangeMap changes) {
        this.changes = changes;
    }
}
