package callbacks;

/** Told when a controls item changes; ProfileDefaults implements it and ignores every item. */
public interface ControlsListener {
    void onItemChanged(ControlsItem item, boolean isInput);

    boolean canHandle(ControlsItem item);
}
