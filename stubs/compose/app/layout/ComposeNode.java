package app.layout;

/** Stand-in for Compose's Measurable under a descriptive name: getParentData is what its modifiers set for the parent layout. The stand-in lays nothing out, so it makes none. */
public interface ComposeNode {
    Object getParentData();
}
