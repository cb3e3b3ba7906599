package app.reader.ui2;

/**
 * Run after a font choice was applied or reset (the font dialog's onApplied): the screen that
 * opened the dialog applies the stored font again. A Function0 (p5.a_2): its callers run it as
 * invoke() and hand it on as a function.
 */
public interface ApplyCallback extends p5.a_2 {
}
