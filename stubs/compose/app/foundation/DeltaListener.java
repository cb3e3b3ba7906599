package app.foundation;

/** The delta handler a draggable state is made from (DefaultDraggableState's onDelta), under the descriptive name app/ui/compose's adapter takes it by. */
public interface DeltaListener {
    void onDelta(Float delta);
}
