package painters;

/** Accompanist's DrawablePainter: it shows an Android drawable (recorded by its description, drawn by nothing). */
public final class DrawablePainter extends Painter {
    public final android.graphics.drawable.Drawable drawable;

    public DrawablePainter(android.graphics.drawable.Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public String getDescription() {
        return "drawable " + drawable.getClass().getSimpleName();
    }
}
