package I;

/** Stand-in for a Compose foundation text function of no arguments under its R8 name (p5.a_2: d() invokes it). */
public interface W_2 extends p5.a_2 {
}
