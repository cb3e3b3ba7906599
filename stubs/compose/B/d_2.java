package B;

/** Stand-in for Compose's Arrangement.HorizontalOrVertical under its R8 name. */
public interface d_2 extends W_2, c_2 {
}
