package K0;

/** Stand-in for Compose's ImageVectorCache.Key under its R8 name: a theme and a resource id, equal when both are. */
public class b_2 {
    public final android.content.res.Resources.Theme theme;
    public final int id;

    public b_2(android.content.res.Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).theme == theme && ((b_2) other).id == id;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(theme) * 31 + id;
    }
}
