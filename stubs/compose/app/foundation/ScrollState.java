package app.foundation;

/**
 * Stand-in for Compose material's content padding (PaddingValues) of a text field's decoration,
 * under the descriptive name app/ui/compose's TextFieldDefaults gives the slot: handed through,
 * unread (the stand-in lays nothing out, so it makes none).
 */
public interface ScrollState {
}
