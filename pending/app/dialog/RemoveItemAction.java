/*
 * Removes one LocalBook from the books stored in a HomeContent's settings, then pushes a fresh
 * copy of the stored list into a state so the shown list changes. Both kinds run the same steps;
 * EpubMenuContent passes kind 0 from its save tab and kind 1 from its open tab.
 */
package app.dialog;

import U.d0_2;

import a5.y_2;

import aiprovider.serializers.AppSettings2;

import app.reader2.LocalBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes a book from the stored list and refreshes the state that shows the list.
 */
public final class RemoveItemAction implements p5.a_2 {
    public final int kind;
    public final HomeContent state;
    public final LocalBook item;
    public final d0_2 itemsState;

    public RemoveItemAction(HomeContent homeContent, LocalBook item, d0_2 itemsState, int kind) {
        this.kind = kind;
        this.state = homeContent;
        this.item = item;
        this.itemsState = itemsState;
    }

    @Override
    public final Object d() {
        HomeContent homeContent;
        LocalBook book;
        d0_2 listState;
        AppSettings2 appSettings;
        ArrayList list1;
        List list2;
        switch (this.kind) {
            case 0:
                homeContent = this.state;
                book = this.item;
                listState = this.itemsState;
                appSettings = homeContent.getSettings();
                // The stored list is copied with P0 into an ArrayList before removing, and the
                // edited copy is saved back with setLocalBooks.
                list1 = b5.o_2.P0(appSettings.getLocalBooks());
                // ArrayList.remove drops only the first element equal to book. If none matches,
                // the list is saved back unchanged.
                list1.remove(book);
                appSettings.setLocalBooks(list1);
                // The state receives a list re-read from the settings after the save rather than
                // list1 itself, so it matches what getLocalBooks returns.
                list2 = b5.o_2.D0(homeContent.getSettings().getLocalBooks());
                listState.setValue(list2);
                return y_2.a;
            default:
                homeContent = this.state;
                book = this.item;
                listState = this.itemsState;
                appSettings = homeContent.getSettings();
                list1 = b5.o_2.P0(appSettings.getLocalBooks());
                list1.remove(book);
                appSettings.setLocalBooks(list1);
                list2 = b5.o_2.D0(homeContent.getSettings().getLocalBooks());
                listState.setValue(list2);
                return y_2.a;
        }
    }
}
