package app.locale;

/** Told of a selection change that the user made in SelectionEditText (not one the field set itself). */
public interface SelectionChangeListener {
    void onSelectionChanged(int start, int end);
}
