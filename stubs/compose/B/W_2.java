package B;

/** Stand-in for Compose's Arrangement.Horizontal under its R8 name (recorded, not laid out). */
public interface W_2 {
}
