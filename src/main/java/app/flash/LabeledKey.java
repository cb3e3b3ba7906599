/*
 * Immutable pair of a value and a label string. The label goes through q5.j_2.f before both are
 * stored.
 */
package app.flash;

public final class LabeledKey {
    public final String value;
    public final String label;

    public LabeledKey(String value, String label2) {
        q5.j_2.f("label", label2);
        this.value = value;
        this.label = label2;
    }
}
