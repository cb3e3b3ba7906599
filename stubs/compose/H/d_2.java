package H;

/** Stand-in for Compose's PercentCornerSize (a corner as a percent of the shorter side) under its R8 name. */
public final class d_2 {
    public final float percent;

    public d_2(float percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return percent + "%";
    }
}
