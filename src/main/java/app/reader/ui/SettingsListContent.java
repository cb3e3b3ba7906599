/*
 * Fills a list scope when k runs. It adds a header entry built from itemsState, enabled and
 * padding, then a header spacer, and then one block of entries sized from items.
 */
package app.reader.ui;

import java.util.List;

public final class SettingsListContent implements p5.c_2 {

public final List items;
public final TtsUiState itemsState;
public final boolean enabled;
public final float padding;
public final int flags;
public final p5.e_2 itemContent;

public SettingsListContent(
            List items,
            TtsUiState itemsState,
            boolean enabled,
            float padding,
            int flags,
            p5.e_2 itemContent) {
            this.items = items;
            this.itemsState = itemsState;
            this.enabled = enabled;
            this.padding = padding;
            this.flags = flags;
            this.itemContent = itemContent;
}

@Override
public final Object k(Object object) {
    C.j_2 listScope = (C.j_2) object;
    List items = this.items;
    TtsUiState itemsState = this.itemsState;
    q5.j_2.f("$this$LazyColumn", listScope);
    // enabled and padding are copied out once during the header constructor call and reused for
    // ListEntryContent, so the header and the rows get the same values.
    boolean enabled;
    float padding;
    HeaderContent header = new HeaderContent(itemsState, enabled = this.enabled, padding = this.padding);
    C.j_2.m(listScope, "header", new c0.b_2(-312354469, header, true), 2);
    C.j_2.m(listScope, "header-space", SettingsListLambdas.headerSpace, 2);
    ItemKeyLambda keyLambda = new ItemKeyLambda(9);
    // size is read once here; the key and type helpers and ListEntryContent all get the same items
    // reference, and ListEntryContent receives it twice.
    int size = items.size();
    B.D0_2 itemKey = new B.D0_2(keyLambda, 10, items);
    IndexedListGetter itemType = new IndexedListGetter(6, items);
    ListEntryContent content = new ListEntryContent(items, enabled, flags, padding, items, itemContent, itemsState);
    listScope.n(size, itemKey, itemType, new c0.b_2(-1091073711, content, true));
    return a5.y_2.a;
}
}
