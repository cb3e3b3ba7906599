package M;

/** Stand-in for Compose foundation's SelectionAdjustment under its R8 name: a(offset, info) the range an offset adjusts to (start high, end low). */
public interface i_2 {
    long a(int offset, l info);
}
