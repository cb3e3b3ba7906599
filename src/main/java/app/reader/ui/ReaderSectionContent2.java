package app.reader.ui;

import app.actions.ItemAction;
import app.embed.AppUtils;
import app.reader.BookmarkListViewModel;
import app.storage.ChatGptQuery;

import java.util.List;

/**
 * Composable content shared by several lists and the navigation host; {@code variant} selects which one,
 * and the meaning of the captured values depends on it.
 *
 * Built here: variant 3, the AI chat's saved queries (SavedQueriesPanel's rows); the other variants
 * wait in pending/ as ReaderSectionContent2.2.java.
 */
public final class ReaderSectionContent2 extends q5.k_2 implements p5.g_2 {
    /**
     * 0 title options, 1 share targets, 2 navigation entries, 3 chat queries, 4 list entries, 5
     * languages, 6 folders, 7 documents, any other value chapters. The casts of items, handler and
     * colors follow this choice.
     */
    public final int variant;
    public final Object items;
    public final Object handler;
    public final Object colors;

    /**
     * Argument order here is items, handler, colors. The other constructor takes list, colors,
     * handler, so callers must match the one they use.
     */
    public ReaderSectionContent2(Object items, Object handler, Object colors, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.handler = handler;
        this.colors = colors;
    }

    /**
     * List variants get scope, index, composer and change flags. Variant 2 gets a content scope
     * and a navigation entry instead, and ignores the flags.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 3: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    ChatGptQuery chatGptQuery = (ChatGptQuery) ((List) this.items).get(index);
                    composer.V(2127309373);
                    // Two actions are built on the same query: code 17 with the view model held in
                    // handler, and code 18 with the callback held in colors.
                    AppUtils.chatQueryItem(chatGptQuery, new ItemAction((BookmarkListViewModel) this.handler, 17, chatGptQuery), new ItemAction((p5.c_2) this.colors, 18, chatGptQuery), composer, 8);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("ReaderSectionContent2 variant " + this.variant + " waits in ReaderSectionContent2.2.java");
        }
    }
}
