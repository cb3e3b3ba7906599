package B;

/** Stand-in for Compose's Arrangement.Vertical under its R8 name (recorded, not laid out). */
public interface c_2 {
}
