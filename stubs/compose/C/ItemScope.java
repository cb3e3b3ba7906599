package C;

/** The one item scope a lazy list's or grid's item content gets, under each name the files cast it to. */
final class ItemScope implements D.n_2, app.font.LazyItemScope {
}
