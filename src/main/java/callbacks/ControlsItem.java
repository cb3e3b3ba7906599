package callbacks;

/** An item that a ControlsListener is told about. */
public interface ControlsItem {
}
