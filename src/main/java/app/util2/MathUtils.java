package app.util2;

/** Compose's lerp(start, stop, fraction) under the name app/ui's SpeedChooserFunction calls: AppUtils2's. */
public abstract class MathUtils extends AppUtils2 {
}
