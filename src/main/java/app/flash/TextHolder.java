/*
 * Pairs a text with its own CompletableDeferred, made fresh for each holder, which callers can
 * complete later.
 */
package app.flash;

public final class TextHolder {
    public final String text;
    public final kotlinx.coroutines.CompletableDeferred stateFlow;

    public TextHolder(String str) {
        q5.j_2.f("text", str);
        this.text = str;
        this.stateFlow = A5.E_2.a();
    }

}
