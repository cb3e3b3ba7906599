package app.events;

/**
 * Compose's Interaction (A.j_2) under the descriptive name app/call CallState's ripple state layer
 * gives it: Attach and Detach are HoverInteraction Enter and Exit, Begin and End FocusInteraction
 * Focus and Unfocus, Pause, Resume and Cancel DragInteraction Start, Stop and Cancel; each ending
 * one holds the interaction it ends as source.
 */
public interface LoadEvent extends A.j_2 {
}
