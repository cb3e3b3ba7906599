package compose.animation;

/** A descriptive name of Compose's easing curves (A_2), as app/call's CallState names them: Standard is FastOutSlowInEasing. */
public final class Easings {
    public static final A_2 Standard = A_2.Standard;

    private Easings() {
    }
}
