package K0;

/** Stand-in for Compose's ImageVectorCache.ImageVectorEntry under its R8 name: a the vector (kept with the configurations it depends on). */
public class a_2 {
    public final t0.e_2 a;
    public final int configFlags;

    public a_2(t0.e_2 vector, int configFlags) {
        this.a = vector;
        this.configFlags = configFlags;
    }
}
