/*
 * Single-argument callbacks for several screens. Kind 1 lays out date-grouped records in a lazy
 * column, and kind 2 hands an offset on after a call that uses two handle state holders. Kind 3
 * lists reorderable items, and kind 4 shows one header item followed by a provider list. Every
 * other kind turns an AiError into either a parse-error handoff or a flash message. The
 * constructor used decides which object lands in each Object field. A kind paired with a
 * constructor that fills the fields differently fails on its first cast.
 */
package app.reader.ui;

import android.content.Context;

import app.download.UiEventHandler;
import app.translate.AiError;
import app.translate.ErrorKind;
import ai.SponsoredLink;
import app.flash.FlashHost;
import app.ui.HexFormatter;
import keys.KeySelector;
import listeners.SelectionChangeListener;
import app.reader.ui2.ItemListContent;
import app.browser.SearchStyleConfig;
import aiprovider.serializers.AppSettings2;
import settings.ProviderSettings;
import aiprovider.serializers.SerializerRegistry;
import app.storage.AppDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The rest of ScreenLambdas2 (kind 0, the address bar field's view, is built in
 * src/main/java/app/reader/ui/ScreenLambdas2.java): not compiled.
 *
 * The action is chosen by kind. The fields are untyped and each kind casts them differently. The
 * six-argument constructor serves kinds 1 and 3 and any other value.
 */
public final class ScreenLambdas2 implements p5.c_2 {
    public final int kind;
    public final Object colors;
    public final Object callback;
    public final Object inputState;
    public final Object selectedState;
    public final Object providerState;

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            // For this kind, inputState holds the groups, selectedState the popup colors, colors
            // an AppDatabase, and callback and providerState two UiEventHandler values, in that
            // order.
            case 1:
                C.j_2 lazyListScope = (C.j_2) obj;
                List list = (List) this.inputState;
                q5.j_2.f("$groupedRecords", list);
                PopupColors popupColors = (PopupColors) this.selectedState;
                UiEventHandler uiEventHandler = (UiEventHandler) this.callback;
                UiEventHandler uiEventHandler2 = (UiEventHandler) this.providerState;
                q5.j_2.f("$this$LazyColumn", lazyListScope);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each element is an a5.i_2 whose g is read as the header string and whose i
                    // is read as that group's records.
                    a5.i_2 group = (a5.i_2) it.next();
                    String str = (String) group.g;
                    List list2 = (List) group.i;
                    // The header item's key is built from "date-" and the group's string, and its
                    // content gets the same string with the popup colors.
                    String y = Y5.a_2.y("date-", str);
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(str, popupColors, 0);
                    C.j_2.m(lazyListScope, y, new c0.b_2(1113816005, settingsSectionContent2, true), 2);
                    FactoryLambda factoryLambda = new FactoryLambda(3);
                    // One item per record follows the header. The type lambda, the indexed getter
                    // and the content all read the same list2, and its size is passed with them.
                    int size = list2.size();
                    B.D0_2 itemTypeLambda = new B.D0_2(factoryLambda, 5, list2);
                    IndexedListGetter indexedListGetter = new IndexedListGetter(2, list2);
                    ItemContentLambda itemContentLambda = new ItemContentLambda(list2, (AppDatabase) this.colors, uiEventHandler, uiEventHandler2, 0);
                    lazyListScope.n(size, itemTypeLambda, indexedListGetter, new c0.b_2(-1091073711, itemContentLambda, true));
                }
                return a5.y_2.a;
            case 2:
                m0.c_2 offset = (m0.c_2) obj;
                kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) this.colors;
                p5.c_2 function1 = (p5.c_2) this.callback;
                b7.v_2 owner = (b7.v_2) this.providerState;
                q5.j_2.f("this$0", owner);
                Object obj2 = this.inputState;
                q5.j_2.f("$handleOffset$delegate", (U.W_2) obj2);
                Object obj3 = this.selectedState;
                q5.j_2.f("$handleSize$delegate", (U.W_2) obj3);
                // A5.E_2.u is called with the scope and a b7.u_2 that holds the owner and both
                // state holders before function1 receives the offset. The offset itself is not
                // given to b7.u_2.
                A5.E_2.u(coroutineScope, null, 0, new b7.u_2(owner, (U.W_2) obj2, (U.W_2) obj3, null), 3);
                function1.k(offset);
                return a5.y_2.a;
            case 3:
                C.j_2 lazyListScope2 = (C.j_2) obj;
                // Here inputState holds the list state, selectedState the SerializerRegistry and
                // colors the reorderable state. providerState is passed untouched as the last
                // ItemListContent argument.
                U.Q0_2 mutableStateProvider = (U.W_2) this.inputState;
                q5.j_2.f("$list", mutableStateProvider);
                SerializerRegistry serializerRegistry = (SerializerRegistry) this.selectedState;
                app.lazylist.Q reorderableState = (app.lazylist.Q) this.colors;
                q5.j_2.f("$reorderableState", reorderableState);
                p5.c_2 function12 = (p5.c_2) this.callback;
                q5.j_2.f("$editAction", function12);
                q5.j_2.f("$this$LazyColumn", lazyListScope2);
                // The list and its size are read from state each time this runs, so the row count
                // follows the state's current value.
                List list3 = (List) mutableStateProvider.getValue();
                KeySelector keySelector = new KeySelector(12);
                int size2 = list3.size();
                T0.f_2 listKeyLambda = new T0.f_2(keySelector, 14, list3);
                IndexedListGetter indexedListGetter2 = new IndexedListGetter(10, list3);
                ItemListContent itemListContent = new ItemListContent(list3, serializerRegistry, reorderableState, function12, (p5.c_2) this.providerState, 0);
                lazyListScope2.n(size2, listKeyLambda, indexedListGetter2, new c0.b_2(-1091073711, itemListContent, true));
                return a5.y_2.a;
            case 4:
                C.j_2 lazyListScope3 = (C.j_2) obj;
                PopupColors popupColors2 = (PopupColors) this.colors;
                AppSettings2 appSettings2 = (AppSettings2) this.callback;
                q5.j_2.f("$config", appSettings2);
                U.W_2 mutableState3 = (U.W_2) this.inputState;
                q5.j_2.f("$editProvider$delegate", mutableState3);
                U.Q0_2 mutableStateProvider2 = (U.W_2) this.selectedState;
                q5.j_2.f("$providers$delegate", mutableStateProvider2);
                U.W_2 mutableState4 = (U.W_2) this.providerState;
                q5.j_2.f("$selectedId$delegate", mutableState4);
                q5.j_2.f("$this$LazyColumn", lazyListScope3);
                // mutableState3 goes to both the header's ComposeLambda and every row's
                // ItemListContent, so they share one holder. mutableState4 goes only to the rows.
                ComposeLambda composeLambda = new ComposeLambda(popupColors2, appSettings2, mutableState3, 6);
                C.j_2.m(lazyListScope3, null, new c0.b_2(1519871233, composeLambda, true), 3);
                // Only one header item is added, with no key, before the provider rows.
                List list4 = (List) mutableStateProvider2.getValue();
                HexFormatter hexFormatter = new HexFormatter(21);
                int size3 = list4.size();
                T0.f_2 listKeyLambda2 = new T0.f_2(hexFormatter, 16, list4);
                IndexedListGetter indexedListGetter3 = new IndexedListGetter(12, list4);
                ItemListContent itemListContent2 = new ItemListContent(list4, mutableState4, appSettings2, mutableStateProvider2, mutableState3, 1);
                lazyListScope3.n(size3, listKeyLambda2, indexedListGetter3, new c0.b_2(-632812321, itemListContent2, true));
                return a5.y_2.a;
            default:
                AiError aiError = (AiError) obj;
                Objects.toString(aiError.kind);
                ErrorKind errorKind = ErrorKind.Parse;
                FlashHost flashHost = (FlashHost) this.selectedState;
                ErrorKind errorKind2 = aiError.kind;
                // A Parse error goes to FlashHost.handleParseError only when y5.k_2.x0 returns
                // false for the collected text. Otherwise, and for every other kind, a message is
                // built and shown.
                if (errorKind2 == errorKind && !y5.k_2.x0((StringBuilder) this.inputState)) {
                    FlashHost.handleParseError((q5.q_2) this.colors, flashHost, (SponsoredLink) this.callback, (StringBuilder) this.inputState, (ProviderSettings) this.providerState);
                } else {
                    // The text depends on the ordinal. Ordinal 0 keeps aiError.message, 1 gives a
                    // rate-limit text, 2 a fixed network text, and any higher ordinal gives
                    // aiError.message with a prefix. Reordering ErrorKind changes which text each
                    // kind gets.
                    int ordinal = errorKind2.ordinal();
                    String y2 = aiError.message;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                y2 = "Network error — check connection";
                            } else {
                                y2 = Y5.a_2.y("AI request failed: ", aiError.message);
                            }
                        } else {
                            // For example, a retryAfterSeconds of 30 gives "Rate limited — retry
                            // after 30s". A null value keeps the generic wording.
                            Number number = aiError.retryAfterSeconds;
                            y2 = "Rate limited — try again shortly";
                            if (number != null) {
                                y2 = "Rate limited — retry after " + number.longValue() + "s";
                                if (y2 == null) {
                                    y2 = "Rate limited — try again shortly";
                                }
                            }
                        }
                    }
                    // MissingKey is the only kind shown as a warning. All others, including a
                    // Parse error that skipped the first branch, are shown as errors.
                    if (errorKind2 == ErrorKind.MissingKey) {
                        flashHost.messages.showWarning(y2);
                    } else {
                        flashHost.messages.showError(y2);
                    }
                }
                return a5.y_2.a;
        }
    }

    /**
     * Arguments are stored out of order: the first and second go to inputState and selectedState,
     * the third and fourth to colors and callback, and the fifth to providerState.
     */
    public ScreenLambdas2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.colors = obj3;
        this.callback = obj4;
        this.inputState = obj;
        this.selectedState = obj2;
        this.providerState = obj5;
    }

    /**
     * Always builds kind 2. colors holds the scope, providerState the owner, and inputState and
     * selectedState the holders that kind 2 checks as handle offset and size.
     */
    public ScreenLambdas2(kotlinx.coroutines.internal.ContextScope coroutineScope, p5.c_2 function1, b7.v_2 owner, U.W_2 mutableState, U.W_2 mutableState2) {
        this.kind = 2;
        this.colors = coroutineScope;
        this.callback = function1;
        this.providerState = owner;
        this.inputState = mutableState;
        this.selectedState = mutableState2;
    }

    /**
     * Always builds kind 4, filling colors, callback, inputState, selectedState and providerState
     * in the same order the kind 4 branch reads them.
     */
    public ScreenLambdas2(PopupColors popupColors, AppSettings2 appSettings2, U.W_2 mutableState, U.W_2 mutableState2, U.W_2 mutableState3) {
        this.kind = 4;
        this.colors = popupColors;
        this.callback = appSettings2;
        this.inputState = mutableState;
        this.selectedState = mutableState2;
        this.providerState = mutableState3;
    }

}
