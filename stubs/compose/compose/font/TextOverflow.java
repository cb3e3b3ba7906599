package compose.font;

/** Compose's TextOverflow under the descriptive name the reader's suggestion box uses (ELLIPSIS: 2, as Compose numbers it); recorded, not laid out. */
public final class TextOverflow {
    public static final TextOverflow ELLIPSIS = new TextOverflow(2);

    public final int value;

    private TextOverflow(int value) {
        this.value = value;
    }
}
