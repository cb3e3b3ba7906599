package app.layout;

/**
 * Compose's PositionCalculator (screen to local positions of the root) under the descriptive name
 * app/call CallState hands on; nothing is laid out, so positions stay as they are and it has no members.
 */
public interface ComposeNodeInserterScope {
}
