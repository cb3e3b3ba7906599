package app.events;

/** Compose's FocusInteraction.Focus under the descriptive name app/call CallState gives it. */
public class Begin implements LoadEvent {
}
