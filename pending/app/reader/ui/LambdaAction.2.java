/*
 * Packages a no-argument click or completion action that one of several screens runs later. The
 * constructor stores a kind and three untyped captures: target, state and other. invoke switches
 * on kind, casts the captures back and runs the matching step, such as updating MutableState
 * values, calling captured callbacks, answering a WebView permission request or starting a
 * coroutine. The three constructors differ only in parameter order, so the call site decides which
 * capture lands in which field, and the case for that kind must read them the same way. Every case
 * returns Unit.INSTANCE.
 */
package app.reader.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.PermissionRequest;

import info.syvara.einkbro.activity.BrowserActivity;

import io.github.edsuns.adfilter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.browser.PrimaryAction;
import app.browser.UriHandler;
import app.browser.callbacks.CloseCallback;
import app.browser.tabs.SecondaryAction;
import app.compat.TaggedHolder;
import app.controls2.VirtualControllerManager;
import app.download.ActionCallback;
import app.download.DownloadRecordStore;
import app.download.DownloadSnapshot;
import app.download.UiEventHandler;
import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.filters.FilterCache;
import W4.FilterRegistry;
import app.flash.FlashHost;
import app.flash.RunPatchAction;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.ButtonUpdater;
import app.reader.ui2.CloseAction;
import app.reader.ui2.ManagerScreen;
import app.reader.ui2.SearchEngineScreens;
import app.reader.ui2.ZeroFloatCoroutine;
import app.reader2.LocalBook;
import app.settings.SettingsDestination;
import app.sidesheet.SideSheetHelper;
import app.storage.ChatGptQuery;
import app.ui.BaseComposeFragment;
import app.ui.SpeedSettingsKt;
import app.ui.StringCapturingLambda;
import app.ui.UserAgentMode;
import app.ui.flows.ContentAction;
import collections.CollectionUtils2;
import collections.MapUtils;
import kotlin.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReference;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.MutableState;
import text.StringUtils;

// Kinds 0-12, 15-23 and the default of LambdaAction (13 and 14 are in the build).
// Shared Function0 for several composables; kind selects which captured action runs.
@SuppressWarnings("unchecked")
public final class LambdaAction implements Function0 {
    /**
     * Chooses the branch of invoke; a value without its own case runs the default button-name
     * branch.
     */
    public final int kind;
    /**
     * Captured objects whose types depend on kind. They are cast each time the action runs, so a
     * mismatch between constructor order and case only surfaces as a ClassCastException at that
     * point.
     */
    public final Object target;
    public final Object state;
    public final Object other;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PrimaryAction primaryAction = (PrimaryAction) target;
                SecondaryAction secondaryAction = (SecondaryAction) other;
                // Reads the Boolean state when clicked, not at construction, so the branch follows
                // the latest value.
                if (((Boolean) ((MutableState) state).getValue()).booleanValue()) {
                    primaryAction.invoke();
                } else {
                    secondaryAction.invoke();
                }
                return unit;
            }
            case 1: {
                MutableState textState = (MutableState) state;
                Intrinsics.checkNotNullParameter("$text", textState);
                Function1 callback = (Function1) target;
                Intrinsics.checkNotNullParameter("$onTextChanged", callback);
                Function0 factory = (Function0) other;
                Intrinsics.checkNotNullParameter("$onCloseClick", factory);
                // Clears the local text first, then reports the empty string to the listener, then
                // closes, so the listener sees "" before the close callback runs.
                textState.setValue("");
                callback.invoke("");
                factory.invoke();
                return unit;
            }
            case 2: {
                int[] xRef = (int[]) target;
                Intrinsics.checkNotNullParameter("$iconCenterXRef", xRef);
                int[] yRef = (int[]) other;
                Intrinsics.checkNotNullParameter("$iconCenterYRef", yRef);
                BrowserActionHandler browserActionHandler = (BrowserActionHandler) state;
                // Copies the icon centre out of the one-element arrays into static fields before
                // calling the handler, so code reacting to FROM_ICON can read the coordinates. The
                // arrays are read at click time, so values written into them after construction
                // are used.
                BaseComposeFragment.x0 = xRef[0];
                BaseComposeFragment.y0 = yRef[0];
                browserActionHandler.invoke(SettingsDestination.FROM_ICON);
                return unit;
            }
            case 6: {
                UriHandler uriHandler = (UriHandler) target;
                LocalBook book = (LocalBook) other;
                ObjectRef dialogRef = (ObjectRef) state;
                // Opens the book's url, then dismisses the dialog held in the reference. If the
                // reference still holds null, only the url is opened.
                uriHandler.invoke(Uri.parse(book.url));
                Dialog dialog = (Dialog) dialogRef.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            }
            case 7: {
                UriHandler uriHandler2 = (UriHandler) target;
                LocalBook book2 = (LocalBook) other;
                ObjectRef dialogRef2 = (ObjectRef) state;
                // Same steps as kind 6: open the book url, then dismiss the referenced dialog if
                // one is set.
                uriHandler2.invoke(Uri.parse(book2.url));
                Dialog dialog2 = (Dialog) dialogRef2.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return unit;
            }
            case 8: {
                Function2 callback6 = (Function2) target;
                Intrinsics.checkNotNullParameter("$onOk", callback6);
                U.Q0_2 state3 = (MutableState) state;
                U.Q0_2 otherState = (MutableState) other;
                // Passes the current values of both states to onOk, state's value first and
                // other's second.
                callback6.invoke(state3.getValue(), otherState.getValue());
                return unit;
            }
            case 9: {
                Function1 onValueChange = (Function1) target;
                Intrinsics.checkNotNullParameter("$onValueChange", onValueChange);
                MutableState state4 = (MutableState) state;
                Intrinsics.checkNotNullParameter("$expanded$delegate", state4);
                // Delivers the chosen option before collapsing the menu by setting the expanded
                // state to false.
                onValueChange.invoke(other);
                state4.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                String url = (String) target;
                Intrinsics.checkNotNullParameter("$content", url);
                ContentAction callback7 = (ContentAction) other;
                ContentAction callback8 = (ContentAction) state;
                // A non-blank content string runs the action in other; a blank one runs the action
                // in state.
                if (!StringUtils.isBlank(url)) {
                    callback7.invoke();
                } else {
                    callback8.invoke();
                }
                return unit;
            }
            case 15: {
                int i = BrowserActivity.instanceCount;
                BrowserActivity this$0 = (BrowserActivity) target;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                PermissionRequest permissionRequest = (PermissionRequest) other;
                List<String> resources = (List<String>) state;
                // Only the request still recorded as pending is handled. If another request has
                // replaced it, the click does nothing.
                if (this$0.pendingPermissionRequest == permissionRequest) {
                    List<String> permissions = new ArrayList<String>();
                    // Maps each requested WebView resource to the Android runtime permission it
                    // needs; resources other than video and audio capture add nothing. For
                    // example, [VIDEO_CAPTURE, AUDIO_CAPTURE] gives [CAMERA, RECORD_AUDIO].
                    for (String resource : resources) {
                        String mappedPermission = null;
                        if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                            mappedPermission = "android.permission.CAMERA";
                        } else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                            mappedPermission = "android.permission.RECORD_AUDIO";
                        }
                        if (mappedPermission != null) {
                            permissions.add(mappedPermission);
                        }
                    }
                    List deniedPermissions = new ArrayList();
                    // Keeps only the permissions whose check result is not 0, which are the ones
                    // still to be requested. grantedPermisssions below holds this same list.
                    for (Object element : permissions) {
                        if (SideSheetHelper.checkPermissionCompat(this$0, (String) element) != 0) {
                            deniedPermissions.add(element);
                        }
                    }
                    List<String> grantedPermisssions = CollectionUtils2.toList(deniedPermissions);
                    String[] stringArray = (String[]) grantedPermisssions.toArray(new String[0]);
                    // When nothing is left to request, the pending request is cleared and every
                    // originally requested resource is granted, including any that mapped to no
                    // permission. Otherwise the launcher asks for the remaining permissions and
                    // the pending request stays recorded.
                    if (stringArray.length == 0) {
                        this$0.pendingPermissionRequest = null;
                        permissionRequest.grant((String[]) resources.toArray(new String[0]));
                    } else {
                        this$0.permissionLauncher.launch(stringArray);
                    }
                }
                return unit;
            }
            case 16: {
                String item = (String) other;
                Intrinsics.checkNotNullParameter("$itemText", item);
                MutableState state10 = (MutableState) state;
                Intrinsics.checkNotNullParameter("$list", state10);
                ((Function1) target).invoke(item);
                // Builds a new list without any entry equal to the item, so duplicates go too:
                // removing "a" from [a, b, a] leaves [b]. The new list is stored rather than the
                // old one being edited.
                Iterable iterable = (Iterable) state10.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object element2 : iterable) {
                    if (!Intrinsics.areEqual((String) element2, item)) {
                        arrayList.add(element2);
                    }
                }
                state10.setValue(arrayList);
                return unit;
            }
            case 17: {
                CoroutineScope coroutineScope = (CoroutineScope) target;
                CloseCallback callback11 = (CloseCallback) other;
                androidx.compose.animation.core.Animatable state11 = (androidx.compose.animation.core.Animatable) state;
                // Starts ZeroFloatCoroutine on the captured animatable in the given scope, then
                // calls the close callback within the same click.
                BuildersKt.launch(coroutineScope, null, 0, new ZeroFloatCoroutine(state11, null), 3);
                callback11.invoke();
                return unit;
            }
            case 18: {
                Function1 callback12 = (Function1) target;
                Intrinsics.checkNotNullParameter("$onOpenLink", callback12);
                ChatGptQuery query = (ChatGptQuery) other;
                Intrinsics.checkNotNullParameter("$query", query);
                MutableState state12 = (MutableState) state;
                Intrinsics.checkNotNullParameter("$selectedHistory$delegate", state12);
                // Clears the selected history entry before handing the query to onOpenLink.
                state12.setValue(null);
                callback12.invoke(query);
                return unit;
            }
            case 19: {
                DownloadSnapshot snapshot = (DownloadSnapshot) target;
                Intrinsics.checkNotNullParameter("$snapshot", snapshot);
                MutableState state13 = (MutableState) state;
                Intrinsics.checkNotNullParameter("$menuSnapshot$delegate", state13);
                MutableState state14 = (MutableState) other;
                Intrinsics.checkNotNullParameter("$deleteSnapshot$delegate", state14);
                // Closes the snapshot menu by nulling its state and records the snapshot in the
                // delete state; this case itself deletes nothing.
                state13.setValue(null);
                state14.setValue(snapshot);
                return unit;
            }
            case 20: {
                Activity callback13 = (Activity) target;
                CloseAction callback14 = (CloseAction) other;
                MutableState state15 = (MutableState) state;
                // Cancels all downloads through the record store using the captured activity, then
                // sets the state to false and runs the close action.
                DownloadRecordStore.INSTANCE.cancelAll(callback13);
                state15.setValue(false);
                callback14.invoke();
                return unit;
            }
            case 22: {
                ComposeActionLambda callback15 = (ComposeActionLambda) target;
                U.Q0_2 state19 = (MutableState) state;
                List list = SearchEngineScreens.AddEngineButton;
                // Takes the name from the trimmed current state value. other must be non-null, or
                // checkNotNull throws before the callback runs.
                String name = StringUtils.trim((String) state19.getValue()).toString();
                String value = (String) other;
                Intrinsics.checkNotNull(value);
                callback15.invoke(name, value);
                return unit;
            }
            case 23: {
                FlashHost flashHost = (FlashHost) target;
                String launchArgs = (String) other;
                String requestId = (String) state;
                Intrinsics.checkNotNullParameter("$requestId", requestId);
                // Starts RunPatchAction in the host's own scope and keeps the returned job in
                // flashHost.job, replacing whatever was stored there.
                flashHost.job = BuildersKt.launch(flashHost.scope, null, 0, new RunPatchAction(flashHost, launchArgs, requestId, null), 3);
                return unit;
            }
            default: {
                ObjectRef nameRef = (ObjectRef) target;
                VirtualControllerManager virtualControllerManager = (VirtualControllerManager) other;
                Intrinsics.checkNotNullParameter("this$0", virtualControllerManager);
                String id = (String) state;
                Intrinsics.checkNotNullParameter("$id", id);
                // Checks the trimmed name: an empty name or one longer than 20 characters sets
                // errorKey and refreshes. For example, "  Jump  " trims to "Jump" (4 characters)
                // and passes, while a 21-character name fails.
                String buttonName = StringUtils.trim((String) nameRef.element).toString();
                if (buttonName.length() == 0 || buttonName.length() > 20) {
                    virtualControllerManager.errorKey = "invalid-button-name";
                    virtualControllerManager.refreshAndResume();
                } else {
                    StringCapturingLambda stringCapturingLambda = new StringCapturingLambda(buttonName, 8);
                    // The screen is popped only when updateProfile returns true, so a failed
                    // update leaves the user on it.
                    if (virtualControllerManager.updateProfile(new ButtonUpdater(id, 14, stringCapturingLambda))) {
                        VirtualControllerManager.popScreen(virtualControllerManager);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * The two MutableStates go to state and other, and target is the last argument.
     */
    public LambdaAction(int kind, MutableState state, MutableState other, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.other = other;
    }

    /**
     * Takes state first, then target and other, with kind last.
     */
    public LambdaAction(MutableState state, Object target, Object other, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.other = other;
    }

    /**
     * Takes the captures in target, other, state order, the order that kinds such as 6, 15 and 23
     * read them.
     */
    public LambdaAction(Object target, Object other, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
        this.state = state;
    }
}
