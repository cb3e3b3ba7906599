package app.events;

/** Compose's DragInteraction.Start under the descriptive name app/call CallState gives it. */
public class Pause implements LoadEvent {
}
