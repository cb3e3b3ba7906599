package app.text.input;

/**
 * Compose's KeyboardActions (a text field's handlers for the IME actions) under the descriptive name
 * app/storage TitleUpdater holds it by; nothing there reads a handler, so it has no members.
 */
public class KeyboardActionSet {
}
