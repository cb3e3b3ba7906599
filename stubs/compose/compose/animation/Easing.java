package compose.animation;

/** A descriptive name of Compose's Easing: the curve of a tween (A_2 names the curves; kept, not played). */
public interface Easing {
}
