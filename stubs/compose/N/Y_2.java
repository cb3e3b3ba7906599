package N;

/**
 * Stand-in for Compose material's Colors under its R8 name: twelve theme colours in declaration
 * order (primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
 * onPrimary, onSecondary, onBackground, onSurface, onError) and isLight, read through a() … l().
 */
public final class Y_2 {
    public final long[] colors;
    public final boolean isLight;

    public Y_2(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface,
            long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
        this.colors = new long[]{primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
                onPrimary, onSecondary, onBackground, onSurface, onError};
        this.isLight = isLight;
    }

    public long a() {
        return colors[0];
    }

    public long b() {
        return colors[1];
    }

    public long c() {
        return colors[2];
    }

    public long d() {
        return colors[3];
    }

    public long e() {
        return colors[4];
    }

    public long f() {
        return colors[5];
    }
}
