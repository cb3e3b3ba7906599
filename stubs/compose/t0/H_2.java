package t0;

/** Stand-in for Compose's VectorPainter under its R8 name: it shows an ImageVector, recorded by the vector's name (nothing is drawn). */
public class H_2 extends painters.Painter {
    public final e_2 vector;

    public H_2(e_2 vector) {
        this.vector = vector;
    }

    @Override
    public String getDescription() {
        return "vector " + vector.name;
    }
}
