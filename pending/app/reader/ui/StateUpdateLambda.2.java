/*
 * Writes one incoming value into a pair of observable states, with kind choosing which pair and
 * how. The constructor only stores the two states and the kind. k casts its argument to the type
 * its branch expects and returns the same value on every path. Any kind without its own case falls
 * to the last branch, which treats the argument as a custom URL string.
 */
package app.reader.ui;

import actions.EntryInfo;
import actions.SettingsDestination;
import app.reader.ui2.UrlOption;
import java.util.ArrayList;
import java.util.Collection;

/* The other kinds of app.reader.ui.StateUpdateLambda (kind 1 is in src: the speed host's offset). Not compiled. */
public final class StateUpdateLambda implements p5.c_2 {
    /**
     * Kinds 0, 2, 3, 4 and 5 have their own branch in k; all others share the custom-URL branch.
     */
    public final int kind;
    public final U.W_2 firstState;
    public final U.W_2 secondState;

    public StateUpdateLambda(U.W_2 first, U.W_2 second, int kind) {
        this.kind = kind;
        this.firstState = first;
        this.secondState = second;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                SettingsDestination action = (SettingsDestination) obj;
                U.W_2 showAddressPopover = this.firstState;
                q5.j_2.f("$showAddressPopover$delegate", showAddressPopover);
                U.W_2 pendingAddressAction = this.secondState;
                q5.j_2.f("$pendingAddressAction$delegate", pendingAddressAction);
                q5.j_2.f("action", action);
                showAddressPopover.setValue(Boolean.FALSE);
                // The action is stored in pendingAddressAction rather than acted on here, after
                // the popover flag is cleared.
                pendingAddressAction.setValue(action);
                break;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                U.W_2 adBlock = this.firstState;
                q5.j_2.f("$adBlock$delegate", adBlock);
                U.W_2 builtinRules = this.secondState;
                q5.j_2.f("$builtinRules$delegate", builtinRules);
                adBlock.setValue(bool);
                // Only true or null is copied to builtinRules; false turns ad blocking off but
                // leaves builtinRules as it was, e.g. true then false leaves builtinRules true.
                if (q5.j_2.a(bool, Boolean.TRUE) || bool == null) {
                    builtinRules.setValue(bool);
                }
                break;
            }
            case 3: {
                Boolean zBooleanValue = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument before either state is
                // written.
                zBooleanValue.booleanValue();
                U.W_2 translateSite = this.firstState;
                q5.j_2.f("$translateSite$delegate", translateSite);
                U.W_2 translateSiteOverridden = this.secondState;
                q5.j_2.f("$translateSiteOverridden$delegate", translateSiteOverridden);
                translateSite.setValue(zBooleanValue);
                // The overridden flag becomes true on every call, whatever value was chosen.
                translateSiteOverridden.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                D0.p_2 it = (D0.p_2) obj;
                U.W_2 handleOffset = this.firstState;
                q5.j_2.f("$handleOffset$delegate", handleOffset);
                U.W_2 handleSize = this.secondState;
                q5.j_2.f("$handleSize$delegate", handleSize);
                q5.j_2.f("it", it);
                // The offset comes from it.W with 0L and the size from it.a(), wrapped as m0.c_2
                // and a1.j_2 values.
                long jW = it.W(0L);
                handleOffset.setValue(new m0.c_2(jW));
                long jA = it.a();
                handleSize.setValue(new a1.j_2(jA));
                break;
            }
            case 5: {
                EntryInfo info = (EntryInfo) obj;
                U.W_2 list = this.firstState;
                U.W_2 selectedId = this.secondState;
                q5.j_2.f("$list", list);
                q5.j_2.f("info", info);
                // Inserts the entry in the middle of the list.
                ArrayList arrayListP0 = b5.o_2.P0((Collection) list.getValue());
                // With 5 entries the new one goes to index 2 and the old entries from index 2 on
                // move one place right; with an empty list it goes to index 0.
                arrayListP0.add(arrayListP0.size() / 2, info);
                list.setValue(arrayListP0);
                // The inserted entry also becomes the selection, by its id.
                selectedId.setValue(info.id);
                break;
            }
            default: {
                String it2 = (String) obj;
                U.W_2 selected = this.firstState;
                q5.j_2.f("$selected$delegate", selected);
                U.W_2 customUrl = this.secondState;
                q5.j_2.f("$customUrl$delegate", customUrl);
                q5.j_2.f("it", it2);
                // Choosing Custom and storing the typed string happen in the same call, so the
                // option and its text change together.
                selected.setValue(UrlOption.Custom);
                customUrl.setValue(it2);
                break;
            }
        }
        return a5.y_2.a;
    }
}
