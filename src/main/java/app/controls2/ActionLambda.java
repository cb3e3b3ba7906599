/*
 * Runs one controller-menu action against the VirtualControllerManager it was built with, chosen
 * by the integer kind fixed at construction, and every branch returns Unit. The actions open the
 * key-settings panel, start and commit opacity editing, add a button, apply profile mappings,
 * delete the profile, and dismiss or pop screens. Several branches build new ActionLambda
 * instances with other kinds and hand them to pages as button handlers, so one screen's buttons
 * lead to the next action through this same class. All state between steps lives in the manager's
 * fields, such as pendingOpacity, savedProfile, errorKey and currentProfile.
 */
package app.controls2;

import android.app.Activity;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import com.quaralio.R;
import app.download.JsClickCallback;
import app.emulator.callbacks.Factory;
import app.sidesheet.SideSheetHelper;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ActionLambda implements Factory {
    /**
     * Selects the branch create() runs; any value without its own case, such as 19, falls to the
     * default branch and begins editing, like 2 and 14.
     */
    public final int kind;
    /**
     * Manager that every branch reads and mutates; the same instance is passed to every handler
     * built here.
     */
    public final VirtualControllerManager owner;

    public ActionLambda(VirtualControllerManager virtualControllerManager, int i) {
        this.kind = i;
        this.owner = virtualControllerManager;
    }

    @Override
    public final Object create() {
        String str = null;
        Unit unit = Unit.INSTANCE;
        VirtualControllerManager virtualControllerManager = this.owner;
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: they show the key-settings page with a Done button
            // that dismisses it (kind 12). They do nothing when no menu page is attached.
            case 0: {
                MenuPage theme2 = virtualControllerManager.menuPage;
                if (theme2 != null) {
                    theme2.showContent(virtualControllerManager.stringOf(R.string.vc_key_settings), null, new Pair(virtualControllerManager.stringOf(R.string.vc_done), new ActionLambda(virtualControllerManager, 12)), virtualControllerManager.buildPanel(new LayoutEditorLambda(virtualControllerManager, 1)));
                }
                return unit;
            }
            case 1: {
                MenuPage theme3 = virtualControllerManager.menuPage;
                if (theme3 != null) {
                    theme3.showContent(virtualControllerManager.stringOf(R.string.vc_key_settings), null, new Pair(virtualControllerManager.stringOf(R.string.vc_done), new ActionLambda(virtualControllerManager, 12)), virtualControllerManager.buildPanel(new LayoutEditorLambda(virtualControllerManager, 1)));
                }
                return unit;
            }
            // Starts an opacity edit by seeding pendingOpacity from the profile, so the page built
            // by kind 9 opens at the current value.
            case 4:
                virtualControllerManager.adjustingOpacity = true;
                virtualControllerManager.pendingOpacity = Double.valueOf(virtualControllerManager.currentProfile.opacity);
                virtualControllerManager.pushScreen(new ActionLambda(virtualControllerManager, 9));
                return unit;
            case 5:
                // Any unsaved edit is cancelled before the main panel (kind 8) is pushed, so the
                // panel never shows a half-edited profile.
                if (virtualControllerManager.savedProfile != null) {
                    virtualControllerManager.cancelEdit();
                }
                virtualControllerManager.pushScreen(new ActionLambda(virtualControllerManager, 8));
                return unit;
            case 6:
                virtualControllerManager.refreshAndResume();
                return unit;
            case 8:
                virtualControllerManager.showMainPanel();
                return unit;
            case 9: {
                MenuPage theme = virtualControllerManager.menuPage;
                if (theme != null) {
                    // A null pendingOpacity falls back to the profile's opacity; the value becomes
                    // a percentage, e.g. 0.734 * 100 = 73.4 rounds to 73.
                    Double d = virtualControllerManager.pendingOpacity;
                    int i2 = kotlin.math.MathKt.roundToInt((d != null ? d.doubleValue() : virtualControllerManager.currentProfile.opacity) * 100);
                    String string2 = virtualControllerManager.stringOf(R.string.vc_controller_opacity);
                    // Cancel dismisses the panel (kind 10), and the right-hand button commits
                    // through kind 11.
                    Pair consoleEntry = new Pair(virtualControllerManager.stringOf(R.string.vc_cancel), new ActionLambda(virtualControllerManager, 10));
                    int i = R.string.vc_done;
                    // The confirm label reads Done while a saved profile is being edited and Save
                    // otherwise; both run the same commit.
                    if (virtualControllerManager.savedProfile == null) {
                        i = R.string.vc_save;
                    }
                    Pair consoleEntry2 = new Pair(virtualControllerManager.stringOf(i), new ActionLambda(virtualControllerManager, 11));
                    Activity activity = virtualControllerManager.activity;
                    MenuBuilder menuBuilder = new MenuBuilder(activity);
                    String string22 = virtualControllerManager.stringOf(R.string.vc_changes_control_backgrounds_labels_stay_legible);
                    MenuBuilder.addSection(menuBuilder, null, string22, new KeyBindingValidator(i2, virtualControllerManager), 3);
                    // The error message row is added after the opacity section, so a failed commit
                    // shows beneath the slider on the same page.
                    virtualControllerManager.addErrorMessage(menuBuilder);
                    theme.showContent(string2, consoleEntry, consoleEntry2, menuBuilder.root);
                }
                return unit;
            }
            case 15:
                // A profile holds at most 12 buttons; the thirteenth attempt sets the capacity
                // error key instead.
                if (virtualControllerManager.currentProfile.buttons.size() < 12) {
                    InputAdapter inputAdapter = virtualControllerManager.scope;
                    String uuid = UUID.randomUUID().toString();
                    String lowerCase = uuid.toLowerCase(Locale.ROOT);
                    // New button ids are "action-" plus a lowercase random UUID, which keeps them
                    // apart from existing ids.
                    String str2 = "action-".concat(lowerCase);
                    Pair defaultSize = virtualControllerManager.getDefaultSize(HomeContent.PORTRAIT);
                    Pair defaultSize2 = virtualControllerManager.getDefaultSize(HomeContent.LANDSCAPE);
                    Iterable iterable = virtualControllerManager.currentProfile.buttons;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ButtonProfile) it.next()).id);
                    }
                    List mutableList = CollectionUtils2.toMutableList(arrayList);
                    // Shuffling makes the anchor button a random pick rather than always the first
                    // one in the list.
                    Collections.shuffle(mutableList);
                    // Pick a random existing button that has room next to it in both orientations
                    Iterator it2 = ((ArrayList) mutableList).iterator();
                    Object next;
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        if (VirtualControllerManager.placeNearKey(virtualControllerManager.currentProfile.portrait, (String) next, defaultSize, null) != null && VirtualControllerManager.placeNearKey(virtualControllerManager.currentProfile.landscape, (String) next, defaultSize2, null) != null) {
                            break;
                        }
                    }
                    String str3 = (String) next;
                    // If no button has room in both orientations, the last shuffled id is used
                    // anyway; with no buttons at all the anchor stays null.
                    if (str3 == null && !mutableList.isEmpty()) {
                        str3 = (String) CollectionUtils2.last(mutableList);
                    }
                    // Console mode passes 62.0 into both placement searches, while other modes
                    // pass null.
                    Double valueOf = inputAdapter.isConsole() ? Double.valueOf(62.0d) : null;
                    Placement findPlacement = VirtualControllerManager.findPlacement(virtualControllerManager.currentProfile.portrait, str3, defaultSize, false, valueOf);
                    Placement findPlacement2 = VirtualControllerManager.findPlacement(virtualControllerManager.currentProfile.landscape, str3, defaultSize2, true, valueOf);
                    // A button is added only when it fits in both portrait and landscape;
                    // otherwise the position error is shown and nothing changes.
                    if (findPlacement != null && findPlacement2 != null) {
                        // Console profiles get a default "A" button bound to ArrowKey.A, and other
                        // profiles get "J" bound to the J key.
                        ButtonProfile buttonProfile = inputAdapter.isConsole() ? new ButtonProfile(str2, "A", new ControllerBinding(SideSheetHelper.createConsoleItem(ArrowKey.A))) : new ButtonProfile(str2, "J", new ControllerBinding(SideSheetHelper.keyFromLetter("J")));
                        // str is set only when updateProfile reports success, so the follow-up
                        // screen opens only for a button that was really stored.
                        if (virtualControllerManager.updateProfile(new JsClickCallback(buttonProfile, str2, findPlacement, findPlacement2, 13))) {
                            str = str2;
                        }
                    } else {
                        virtualControllerManager.errorKey = "button-position-unavailable";
                        virtualControllerManager.refreshAndResume();
                    }
                } else {
                    virtualControllerManager.errorKey = "button-capacity";
                    virtualControllerManager.refreshAndResume();
                }
                if (str != null) {
                    // Opens the screen for the new button's id (IdActionTask kind 2).
                    virtualControllerManager.pushScreen(new IdActionTask(virtualControllerManager, str, 2));
                }
                return unit;
            case 16:
                virtualControllerManager.updateProfile(new MappingFunction(2));
                return unit;
            case 17:
                virtualControllerManager.updateProfile(new MappingFunction(0));
                return unit;
            case 18:
                // Deletion runs only when isIdTaken() is false; otherwise the branch does nothing.
                if (!virtualControllerManager.currentProfile.isIdTaken()) {
                    try {
                        virtualControllerManager.storage.removeProfile(virtualControllerManager.currentProfile.id, virtualControllerManager.inMemoryOnly);
                    } catch (MenuException e) {
                        // On failure the exception's reason becomes the shown error and the branch
                        // returns before any state is cleared, so the current profile stays
                        // loaded.
                        virtualControllerManager.errorKey = e.reason;
                        virtualControllerManager.refreshAndResume();
                        return unit;
                    }
                    virtualControllerManager.clearTransientState();
                    // After removal the current profile is reloaded from
                    // currentProfileOrDefault(), and the stale error is cleared before the
                    // refresh.
                    virtualControllerManager.currentProfile = virtualControllerManager.currentProfileOrDefault();
                    virtualControllerManager.errorKey = null;
                    virtualControllerManager.refreshAndResume();
                }
                return unit;
            // The position of default has no effect on matching; the cases after it are still
            // chosen by their own values.
            default:
                virtualControllerManager.beginEdit();
                return unit;
            case 2:
                virtualControllerManager.beginEdit();
                return unit;
            case 3:
                virtualControllerManager.onButtonSelected(null);
                return unit;
            case 7:
                virtualControllerManager.dismissPanel();
                return unit;
            case 10:
                virtualControllerManager.dismissPanel();
                return unit;
            case 11:
                virtualControllerManager.commitOpacity();
                // A commit that sets errorKey keeps the panel open so the error can be shown.
                if (virtualControllerManager.errorKey == null) {
                    virtualControllerManager.dismissPanel();
                }
                return unit;
            case 12:
                virtualControllerManager.dismissPanel();
                return unit;
            case 13:
                VirtualControllerManager.popScreen(virtualControllerManager);
                return unit;
            case 14:
                virtualControllerManager.beginEdit();
                return unit;
        }
    }
}
