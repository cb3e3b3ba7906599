package B;

/** Stand-in for the dialog host's restart block (kind 14) under its R8 name: kept with its arguments like every restart block (the stand-in composer recomposes the whole content instead). */
public final class J0_2 implements p5.e_2 {
    public final Object navigator;
    public final int changed;
    public final int kind;

    public J0_2(Object navigator, int changed, int kind) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
