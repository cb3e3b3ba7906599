package app.reader.ui;

/**
 * The address bar field's effect (OmniboxUiKt.SearchInputField), run again whenever the int it is
 * keyed by changes: ScrollToTopEffect under another name, with the same arguments (the key, the
 * view's holder); it hands on to it (a key above 0 posts ActionRunnable kind 2 on the field: it takes
 * the focus, its text is selected and the soft keyboard asked for).
 */
public final class SearchInputField$1 implements p5.e_2 {
    private final ScrollToTopEffect effect;

    public SearchInputField$1(int key, U.W_2 editTextRef, Object continuation) {
        this.effect = new ScrollToTopEffect(key, editTextRef, null);
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return effect.p(a5.y_2.a);
    }
}
