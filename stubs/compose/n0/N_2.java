package n0;

/** Stand-in for Compose's Shape under its R8 name: named, recorded, not drawn. */
public class N_2 {
    public final String name;

    public N_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
