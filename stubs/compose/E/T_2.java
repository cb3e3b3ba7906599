package E;

/**
 * Stand-in for what a lazy list's and a lazy grid's item positions share (C.w_2, D.s_2) under its R8
 * name, the type a reorderable list's move callback keeps them as.
 */
public interface T_2 {
}
