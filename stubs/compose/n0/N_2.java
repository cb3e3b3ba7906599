package n0;

/** A shape of the stand-in's own (rectangle, rounded …): named and recorded; its outline is its bounds. */
public class N_2 implements U_2 {
    public final String name;

    public N_2(String name) {
        this.name = name;
    }

    @Override
    public L_2 a(long size, a1.k_2 layoutDirection, a1.b_2 density) {
        j_2 path = new j_2();
        path.f(0f, 0f);
        path.e(m0.f_2.d(size), 0f);
        path.e(m0.f_2.d(size), m0.f_2.b(size));
        path.e(0f, m0.f_2.b(size));
        path.a.close();
        return new I_2(path);
    }

    @Override
    public String toString() {
        return name;
    }
}
