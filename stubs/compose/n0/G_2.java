package n0;

/** Stand-in for Compose's Brush under its R8 name: what a background or border paints with, recorded only. */
public abstract class G_2 {
}
