package U;

/** Stand-in for Compose's MutableFloatState under its R8 name: g() reads and h(value) sets the float. */
public interface Z_2 {
    float g();

    void h(float value);
}
