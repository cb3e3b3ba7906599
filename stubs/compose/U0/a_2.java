package U0;

/** Stand-in for Compose's CommitTextCommand under its R8 name: the text to commit and the new cursor position. */
public final class a_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
