package t0;

import java.util.List;

/** Stand-in for Compose's ImageVector under its R8 name: a named icon with its paths, recorded and never drawn. */
public final class e_2 {
    public final String name;
    public final float width, height;
    public final List<Object> paths;

    public e_2(String name, float width, float height, List<Object> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }

    /** ImageVector.vectorResource(id): the named icon of a drawable resource (androidx.compose.ui.res's vectorResource). */
    public static e_2 vectorResource(int id) {
        return androidx.compose.ui.res.ResourcesKt.vectorResource(id);
    }
}
