package T0;

/** Stand-in for Compose's FontWeight under its R8 name (k Light(300) … o Bold(700)) and its real names; recorded only. */
public final class m {
    public static final m k = new m(300);
    public static final m l = new m(400);
    public static final m m = new m(500);
    public static final m n = new m(600);
    public static final m o = new m(700);
    public static final m Light = k, Normal = l, Medium = m, SemiBold = n, Bold = o;
    /** the names app.font.Weights, the files' descriptive name of this class, gives them */
    public static final m NORMAL = l, MEDIUM = m, SEMI_BOLD = n, BOLD = o;

    public final int weight;

    public m(int weight) {
        this.weight = weight;
    }
}
