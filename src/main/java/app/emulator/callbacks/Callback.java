package app.emulator.callbacks;

/**
 * The one-argument function type under the name the reader's files give it; they implement and
 * call it as apply2, like Function1.
 */
public interface Callback extends Function1 {
}
