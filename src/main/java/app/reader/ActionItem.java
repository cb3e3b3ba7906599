package app.reader;

/**
 * The text selection popup's entry that was chosen last (TextSelectionViewModel.menuTitle); NONE
 * while none is. SearchPopupHost carries out the chosen one (SelectionPopup.runMenuAction).
 */
public enum ActionItem {
    NONE, COPY, SHARE, SELECT_ALL, TRANSLATE, SEARCH, FIND_IN_PAGE
}
