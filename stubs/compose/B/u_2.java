package B;

/**
 * Stand-in for Compose's BoxWithConstraintsScope under its R8 name: the scope of a
 * BoxWithConstraints' content, a() its maxHeight and b() its maxWidth in dp.
 */
public interface u_2 {
    float a();

    float b();
}
