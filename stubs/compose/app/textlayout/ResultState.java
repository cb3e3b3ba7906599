package app.textlayout;

/** Compose's TextLayoutResult under the descriptive name app/ui's onTextLayout block reads: whether the text overflowed its bounds. The stand-in lays no text out and makes none. */
public interface ResultState {
    boolean didOverflow();
}
