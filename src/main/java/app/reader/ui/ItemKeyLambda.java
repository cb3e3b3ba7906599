package app.reader.ui;

/** The key of a row of the read-aloud text list (kind 9): the line itself. */
public final class ItemKeyLambda implements p5.c_2 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object line) {
        q5.j_2.f("it", line);
        return line;
    }
}
