package app.reader.ui;

/** What the page menu sheet's translation panels show as chosen: the page translation engine. */
public final class MenuUiState {
    public final BookmarkFolder engine;

    public MenuUiState(BookmarkFolder engine) {
        this.engine = engine;
    }
}
