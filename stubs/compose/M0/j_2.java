package M0;

/**
 * Stand-in for Compose's SemanticsPropertyReceiver under its R8 name: what a semantics { } block
 * sets its properties on. The stand-in builds no semantics tree, so nothing hands one to a block.
 */
public interface j_2 {
    /** set(key, value) */
    void set(u_2 key, Object value);
}
