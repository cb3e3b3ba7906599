package app.reader;

/**
 * A tap on one of the text selection popup's entries but copy: index 0 share, 1 select all,
 * 2 translate, 3 search, 4 find in page. It sets the chosen entry as the view model's menuTitle.
 */
public final class MenuClickListener implements p5.a_2 {
    private static final ActionItem[] ITEMS = {ActionItem.SHARE, ActionItem.SELECT_ALL, ActionItem.TRANSLATE,
            ActionItem.SEARCH, ActionItem.FIND_IN_PAGE};

    public final TextSelectionViewModel viewModel;
    public final int index;

    public MenuClickListener(TextSelectionViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object d() {
        viewModel._menuTitle.setValue(ITEMS[index]);
        return kotlin.Unit.INSTANCE;
    }
}
