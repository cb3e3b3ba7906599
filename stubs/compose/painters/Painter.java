package painters;

/** A descriptive name of Compose's Painter (s0.c_2), as app/util2 ArchiveViewUtil names it. */
public abstract class Painter extends s0.c_2 {
}
