package app.events;

/** HoverInteraction.Enter (A.h_2) under the descriptive name app/call CallState gives it. */
public class Attach extends A.h_2 implements LoadEvent {
}
