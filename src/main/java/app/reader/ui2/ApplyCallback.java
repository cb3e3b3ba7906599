package app.reader.ui2;

/**
 * Run after a font choice was applied or reset (the font dialog's onApplied): the screen that
 * opened the dialog applies the stored font again.
 */
public interface ApplyCallback {
    void invoke();
}
