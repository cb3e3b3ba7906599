/*
 * Binds one int value to one callback and passes that value to the callback's k when d runs.
 */
package app.reader.ui;

public final class SettingClickHandler implements p5.a_2 {

    public final int kind;

    public final p5.c_2 callback;

    public final int value;

    /**
     * value comes first and kind second; kind only changes the name given to q5.j_2.f, because
     * every branch calls callback.k(value).
     */
    public SettingClickHandler(int value, int kind, p5.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                p5.c_2 callback = this.callback;
                q5.j_2.f("$onTimer", callback);
                callback.k(value);
                return a5.y_2.a;
            }
            // Kinds 1 and 2 behave the same, and any kind above 2 takes the default branch.
            case 1: {
                p5.c_2 callback = this.callback;
                q5.j_2.f("$onFontSizeClick", callback);
                callback.k(value);
                return a5.y_2.a;
            }
            case 2: {
                p5.c_2 callback = this.callback;
                q5.j_2.f("$onFontSizeClick", callback);
                callback.k(value);
                return a5.y_2.a;
            }
            default: {
                p5.c_2 callback = this.callback;
                q5.j_2.f("$onSpeed", callback);
                callback.k(value);
                return a5.y_2.a;
            }
        }
    }
}
