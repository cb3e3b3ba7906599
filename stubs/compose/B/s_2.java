package B;

/**
 * Stand-in for two of navigation-compose's lambdas that R8 merged under the name B.s_2, by kind:
 * 13, the restart block of the dialog host's visible-list step (app/browse BrowseHelper.2's
 * populateVisibleDialogs), kept with its arguments like every restart block (the stand-in composer
 * recomposes the whole content instead); 15, NavHost's content of a back stack entry (app/reader/ui
 * ReaderSectionContent2), which runs the entry's destination content with the animated content
 * scope and the entry.
 */
public final class s_2 implements p5.e_2 {
    public final int kind;
    public final int changed;
    public final Object visible, backStack;
    public final V1.h_2 entry;
    public final Object contentScope;

    public s_2(int changed, Object visible, Object backStack, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.visible = visible;
        this.backStack = backStack;
        this.entry = null;
        this.contentScope = null;
    }

    public s_2(V1.h_2 entry, int kind, Object contentScope) {
        this.kind = kind;
        this.changed = 0;
        this.visible = null;
        this.backStack = null;
        this.entry = entry;
        this.contentScope = contentScope;
    }

    @Override
    public Object h(Object composer, Object changed) {
        if (kind == 15) {
            U.Lambdas.invoke(entry.i, contentScope, entry, composer, 72);
        }
        return kotlin.Unit.INSTANCE;
    }
}
