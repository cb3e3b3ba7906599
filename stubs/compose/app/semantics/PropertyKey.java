package app.semantics;

/** Compose's SemanticsPropertyKey (M0.u_2) under the descriptive name app/browser/callbacks ActionRunnable.2 reads. */
public class PropertyKey extends M0.u_2 {
    public PropertyKey(String name) {
        super(name);
    }
}
