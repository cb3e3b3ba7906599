package D0;

/** Stand-in for Compose's MeasurePolicy under its R8 name: kept on a node, never measured. */
public interface F_2 {
}
