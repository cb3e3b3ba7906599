package n0;

/** Stand-in for Compose's Outline.Generic (an outline given by a path) under its R8 name; a is the path. */
public final class I_2 extends L_2 {
    public final j_2 a;

    public I_2(j_2 path) {
        this.a = path;
    }
}
