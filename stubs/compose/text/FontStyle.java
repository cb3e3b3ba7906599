package text;

/** A descriptive name of Compose's FontStyle: Normal or Italic (kept with a text, not drawn). */
public enum FontStyle {
    Normal, Italic
}
