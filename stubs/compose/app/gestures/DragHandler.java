package app.gestures;

/**
 * Compose foundation's DraggableState under the descriptive name app/ui/compose's adapters implement:
 * dispatchDelta hands one drag delta on; drag runs block (a suspend function of the drag scope)
 * with the given priority.
 */
public interface DragHandler {
    void dispatchDelta(float delta);

    Object drag(app.mutation.DragPriority priority, app.emulator.callbacks.Function2 block, kotlin.coroutines.Continuation continuation);
}
