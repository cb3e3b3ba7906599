/*
 * Declares no members; it marks implementing types by their type alone.
 */
package app.flash;

public interface FlashBridgeMarker {
}
