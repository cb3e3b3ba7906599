package t0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector.Builder under its R8 name: a(builder, path, fill, …) adds a path, b() builds. */
public final class d_2 {
    private final String name;
    private final float width, height;
    private final ArrayList<Object> paths = new ArrayList<>();

    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = defaultWidth;
        this.height = defaultHeight;
    }

    /** addPath(pathData, fill, fillAlpha, strokeAlpha) */
    public static void a(d_2 builder, List<?> pathData, Object fill, float fillAlpha, float strokeAlpha) {
        builder.paths.add(new ArrayList<Object>(pathData));
    }

    /** build() */
    public e_2 b() {
        return new e_2(name, width, height, paths);
    }

    /** addPath(pathData, fill, fillAlpha, strokeAlpha), under its real name */
    public static void addPath(d_2 builder, List<?> pathData, Object fill, float fillAlpha, float strokeAlpha) {
        a(builder, pathData, fill, fillAlpha, strokeAlpha);
    }

    /** build(), under its real name */
    public e_2 build() {
        return b();
    }
}
