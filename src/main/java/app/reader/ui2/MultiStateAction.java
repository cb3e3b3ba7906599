/*
 * Runs one of several screen actions through a single invoke, which switches on caseIndex and
 * casts the Object slots to the types that case expects; d forwards to invoke, so both entry
 * points act alike. Which slot holds which value differs by case, so a value in the wrong slot
 * shows up as a ClassCastException only when the action runs. Any caseIndex other than 0, 2 or 3
 * matches no branch and just returns Unit.
 */
package app.reader.ui2;


import runtime.MutableState;
import app.userscripts.ScriptInfo;
import W4.FilterRegistry;
import b5.o_2;
import b5.q_2;
import io.github.edsuns.adfilter.Filter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q5.Intrinsics;
import y5.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Function0 actions that share one class: the case index selects the behaviour and the
 * captured values are kept in the generic fields. Built here: case 0 (update the rule
 * subscriptions), 2 (the scripts screen's uninstall) and 3 (its install); case 1 and the default
 * wait in pending/ as MultiStateAction.2.java.
 */
public final class MultiStateAction implements p5.a_2 {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final int caseIndex;

    /**
     * Fixes caseIndex to 2 and lays values out as case 2 reads them: scriptsActions goes into
     * third and the editing and selected states into first and second. Case 3 reads first as the
     * scripts state, so it has to be built with the general constructor.
     */
    public MultiStateAction(OpenLinkAction action, ScriptInfo script, MutableState editingState, MutableState selectedState, ScriptsActions scriptsActions, MutableState scriptsState, MutableState screenState) {
        this.primary = action;
        this.secondary = script;
        this.first = editingState;
        this.second = selectedState;
        this.third = scriptsActions;
        this.fourth = scriptsState;
        this.fifth = screenState;
        this.caseIndex = 2;
    }

    /**
     * General form. Callers must place values in the slots the chosen case reads.
     */
    public MultiStateAction(Object primary, Object secondary, Object third, Object first, Object second, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                String query = (String) primary;
                LanguageMenu notifier = (LanguageMenu) secondary;
                FilterRegistry filterRegistry = (FilterRegistry) third;
                Intrinsics.f("$viewModel", filterRegistry);
                MutableState selectionState = (MutableState) first;
                MutableState filtersState = (MutableState) second;
                MutableState updatingTotalState = (MutableState) fourth;
                Intrinsics.f("$updatingTotal$delegate", updatingTotalState);
                MutableState updatingState = (MutableState) fifth;
                List ids;
                // When k_2.x0(query) is false, the ids come from FilterScreens.resolveSelectedIds
                // over the selection and filter states. Otherwise they are the b() ids of every
                // filter in the map whose c field is true, in the map's value order.
                if (!k_2.x0(query)) {
                    ids = o_2.O0((Iterable) FilterScreens.resolveSelectedIds(selectionState, filtersState));
                } else {
                    Iterable filters = (Iterable) ((Map) filtersState.getValue()).values();
                    ArrayList enabledProviders = new ArrayList();
                    for (Object provider : filters) {
                        if (((Filter) provider).c) {
                            enabledProviders.add(provider);
                        }
                    }
                    ArrayList enabledIds = new ArrayList(q_2.U(enabledProviders, 10));
                    ids = enabledIds;
                    Iterator providerIterator = enabledProviders.iterator();
                    while (providerIterator.hasNext()) {
                        Filter filter = (Filter) providerIterator.next();
                        enabledIds.add(filter.b());
                    }
                }
                // With no ids, the notifier gets a translated message and no state changes.
                // Otherwise the total is set before the updating flag and before any update call.
                // So with three ids, updatingTotal reads 3 when updating turns true, and one
                // update is issued per id.
                if (ids.isEmpty()) {
                    notifier.invoke(app.i18n.Strings.tr("请先启用至少一个规则订阅"));
                } else {
                    updatingTotalState.setValue(ids.size());
                    updatingState.setValue(true);
                    Iterator idIterator = ids.iterator();
                    while (idIterator.hasNext()) {
                        filterRegistry.update((String) idIterator.next());
                    }
                }
                break;
            }
            case 2: {
                OpenLinkAction action = (OpenLinkAction) primary;
                ScriptInfo script = (ScriptInfo) secondary;
                MutableState editingState = (MutableState) first;
                MutableState selectedState = (MutableState) second;
                Intrinsics.f("$selected$delegate", selectedState);
                ScriptsActions scriptsActions = (ScriptsActions) third;
                MutableState scriptsState = (MutableState) fourth;
                Intrinsics.f("$scripts$delegate", scriptsState);
                MutableState screenState = (MutableState) fifth;
                // The uninstall action gets only the script id. The editing and selected states
                // are cleared before refreshSelection runs, so it starts from no selection; the
                // screen then returns to Manager.
                action.invoke(script.id);
                editingState.setValue(null);
                selectedState.setValue(null);
                ScriptInstallHelper.refreshSelection(scriptsActions, scriptsState, selectedState);
                screenState.setValue(ScriptStatus.Manager);
                break;
            }
            case 3: {
                OpenLinkAction action = (OpenLinkAction) primary;
                ScriptInfo script = (ScriptInfo) secondary;
                ScriptsActions scriptsActions = (ScriptsActions) third;
                MutableState scriptsState = (MutableState) first;
                Intrinsics.f("$scripts$delegate", scriptsState);
                MutableState selectedState = (MutableState) second;
                MutableState dialogState = (MutableState) fourth;
                MutableState screenState = (MutableState) fifth;
                // The install action gets the whole ScriptInfo. Then the selection is refreshed,
                // the dialog state set to false and the screen returned to Manager, in that order.
                action.invoke(script);
                ScriptInstallHelper.refreshSelection(scriptsActions, scriptsState, selectedState);
                dialogState.setValue(false);
                screenState.setValue(ScriptStatus.Manager);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the action be held as a p5.a_2 and does exactly what invoke does.
     */
    @Override
    public final Object d() {
        return invoke();
    }
}
