package app.state;

/**
 * Compose's StateObject under the descriptive name app/storage TitleUpdater reads: snapshot is the
 * record it holds now; a reader that kept an earlier one sees the state changed when they differ.
 */
public class StateObject {
    public Object snapshot;
}
