/*
 * Single-argument callbacks are chosen by kind, and each pairs one state holder with one further
 * callback. Kind 0 stores new text and passes it on. Kind 1 flips a stored Boolean and reports the
 * result. Kind 2 fills a lazy column with one entry per element of the list in state. Every kind
 * above 2 fills a lazy grid with the SettingsDestination entries that no NavItem in that list uses
 * yet. The two-argument constructor always builds kind 1, and the three-argument one accepts any
 * kind.
 */
package app.reader.ui;

import navigation.NavItem;
import navigation.SettingsDestination;
import screens.GridItemContent;
import screens.ListItemContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventHandler implements p5.c_2 {
    public final int kind;
    public final U.W_2 state;
    public final p5.c_2 callback;

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                U.W_2 mutableState = this.state;
                p5.c_2 function1 = this.callback;
                q5.j_2.f("$text", mutableState);
                q5.j_2.f("$onValueChanged", function1);
                q5.j_2.f("it", str);
                // The state is written before the callback runs, so the state already holds the
                // new text when the callback is called.
                mutableState.setValue(str);
                function1.k(str);
                return a5.y_2.a;
            case 1:
                ((Boolean) obj).getClass();
                p5.c_2 function12 = this.callback;
                U.W_2 mutableState2 = this.state;
                // If the state holds true, it becomes false, and that same false is read back and
                // handed to the callback.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                Boolean bool = (Boolean) mutableState2.getValue();
                bool.getClass();
                function12.k(bool);
                return a5.y_2.a;
            case 2:
                C.j_2 lazyListScope = (C.j_2) obj;
                U.Q0_2 mutableStateProvider = this.state;
                p5.c_2 function13 = this.callback;
                q5.j_2.f("$list", mutableStateProvider);
                q5.j_2.f("$this$LazyColumn", lazyListScope);
                // The item count is read once, each time this runs. ListItemContent receives the
                // state holder itself rather than the list.
                int size = ((List) mutableStateProvider.getValue()).size();
                ListItemContent listItemContent = new ListItemContent(mutableStateProvider, 0, function13);
                C.j_2.o(lazyListScope, size, null, new c0.b_2(1333621881, listItemContent, true), 6);
                return a5.y_2.a;
            case 3:
                D.k_2 lazyGridScope = (D.k_2) obj;
                U.Q0_2 mutableStateProvider2 = this.state;
                p5.c_2 function14 = this.callback;
                q5.j_2.f("$list", mutableStateProvider2);
                q5.j_2.f("$onAddAction", function14);
                q5.j_2.f("$this$LazyVerticalGrid", lazyGridScope);
                Iterable iterable = (Iterable) mutableStateProvider2.getValue();
                // Collects the destination of every NavItem in the current list in list order.
                // Duplicates are kept, which does not matter because the list is only used for
                // contains checks.
                ArrayList arrayList = new ArrayList(b5.q_2.U(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((NavItem) it.next()).destination);
                }
                // Destinations not placed yet, the arcade library excluded.
                ArrayList available = new ArrayList();
                // contains scans the whole placed list for each enum entry. If the list is empty,
                // every entry except ArcadeLibrary is offered.
                for (Object entry : SettingsDestination.entries) {
                    SettingsDestination settingsDestination = (SettingsDestination) entry;
                    if (!arrayList.contains(settingsDestination) && settingsDestination != SettingsDestination.ArcadeLibrary) {
                        available.add(entry);
                    }
                }
                // The grid size and both lambdas use the list returned by app.util2.F_2.M, not
                // available itself.
                List destinations = app.util2.F_2.M(available);
                int size2 = destinations.size();
                // The two grid branches differ only here: D0.S gets 7 in this branch and 8 in the
                // other, and GridItemContent gets 0 in this branch and 1 in the other.
                D0.S itemKeyLambda = new D0.S(7, destinations);
                GridItemContent gridItemContent = new GridItemContent(destinations, function14, 0);
                lazyGridScope.m(size2, null, itemKeyLambda, new c0.b_2(1229287273, gridItemContent, true));
                return a5.y_2.a;
            default:
                // Any kind other than 0, 1, 2 or 3 lands here, including negative values.
                D.k_2 lazyGridScope2 = (D.k_2) obj;
                U.Q0_2 mutableStateProvider3 = this.state;
                p5.c_2 function15 = this.callback;
                q5.j_2.f("$list", mutableStateProvider3);
                q5.j_2.f("$onAddAction", function15);
                q5.j_2.f("$this$LazyVerticalGrid", lazyGridScope2);
                Iterable iterable2 = (Iterable) mutableStateProvider3.getValue();
                ArrayList arrayList2 = new ArrayList(b5.q_2.U(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((NavItem) it2.next()).destination);
                }
                ArrayList available2 = new ArrayList();
                for (Object entry : SettingsDestination.entries) {
                    SettingsDestination settingsDestination = (SettingsDestination) entry;
                    if (!arrayList2.contains(settingsDestination) && settingsDestination != SettingsDestination.ArcadeLibrary) {
                        available2.add(entry);
                    }
                }
                List destinations2 = app.util2.F_2.M(available2);
                int size3 = destinations2.size();
                D0.S itemKeyLambda2 = new D0.S(8, destinations2);
                GridItemContent gridItemContent2 = new GridItemContent(destinations2, function15, 1);
                lazyGridScope2.m(size3, null, itemKeyLambda2, new c0.b_2(1229287273, gridItemContent2, true));
                return a5.y_2.a;
        }
    }

    /**
     * Any int is accepted. A kind outside 0 to 3 gets the grid built by the default branch.
     */
    public EventHandler(int i, U.W_2 mutableState, p5.c_2 function1) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
    }

    /**
     * Always builds kind 1, the Boolean toggle, with the arguments in callback-then-state order.
     */
    public EventHandler(p5.c_2 function1, U.W_2 mutableState) {
        this.kind = 1;
        this.callback = function1;
        this.state = mutableState;
    }

}
