package textinput;

/**
 * The text-change lambdas that R8 merged under the name QueryCallbacks: kind 17 is the default
 * onQueryChange of app.reader.ui HomeComposablesKt's search bar, which ignores the text.
 */
public final class QueryCallbacks implements p5.c_2 {
    public final int kind;

    public QueryCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object text) {
        if (kind != 17) {
            throw new IllegalStateException("no text callback of kind " + kind);
        }
        return a5.y_2.a;
    }
}
