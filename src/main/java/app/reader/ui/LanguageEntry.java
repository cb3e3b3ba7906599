package app.reader.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The two toolbars of the address bar field (SelectionEditText.showToolbar): over a caret
 * (Insertion: paste, select all) and over a selected range (Selection: cut, copy, paste, select all).
 * The files also name them ActionItem and InputMode.
 */
public enum LanguageEntry {
    Insertion(Arrays.asList(ButtonView.Paste, ButtonView.SelectAll)),
    Selection(Arrays.asList(ButtonView.Cut, ButtonView.Copy, ButtonView.Paste, ButtonView.SelectAll));

    public final List<ButtonView> items;

    LanguageEntry(List<ButtonView> items) {
        this.items = items;
    }
}
