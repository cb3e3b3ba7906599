/*
 * ItemClickAction is a zero-argument action that passes the item's MenuItemType to the stored
 * p5.c_2 through k. Both branches make the same call and differ only in the q5.j_2.f checks run
 * first.
 */
package app.ui;

public final class ItemClickAction implements p5.a_2 {
    public final int code;
    public final p5.c_2 character;
    public final MenuItemConfig item;

    public ItemClickAction(p5.c_2 bookRef, MenuItemConfig noteEntryIndex, int articleId) {
        this.code = articleId;
        this.character = bookRef;
        this.item = noteEntryIndex;
    }

    @Override
    public final Object d() {
        // Code 0 checks only $item. Every other code checks $onClicked and $item before the call.
        int typeCode = this.code;
        switch (typeCode) {
            case 0:
                MenuItemConfig entry = this.item;
                q5.j_2.f("$item", entry);
                MenuItemType targetModifier = entry.type;
                this.character.k(targetModifier);
                break;
            default:
                p5.c_2 noteRecord = this.character;
                q5.j_2.f("$onClicked", noteRecord);
                MenuItemConfig entryIndexRef = this.item;
                q5.j_2.f("$item", entryIndexRef);
                noteRecord.k(entryIndexRef.type);
        }
        return a5.y_2.a;
    }
}
