package app.controls2;

import java.util.Arrays;
import java.util.List;

/**
 * A button of an emulated console's pad. id is its lower-case name, used in button ids
 * ("console-a") and typed key expressions; displayName is the label shown on the button. The
 * order of the constants matters: the default console layouts place them by ordinal.
 */
public enum ArrowKey {
    UP("up", "\u2191"),
    DOWN("down", "\u2193"),
    LEFT("left", "\u2190"),
    RIGHT("right", "\u2192"),
    A("a", "A"),
    B("b", "B"),
    L("l", "L"),
    R("r", "R"),
    START("start", "Start"),
    SELECT("select", "Select");

    public static final List<ArrowKey> all = Arrays.asList(values());

    public final String id;
    public final String displayName;

    ArrowKey(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
