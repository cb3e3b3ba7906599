package n0;

/** Stand-in for Compose's Path under its R8 name: kept, never drawn. */
public class j_2 {
}
