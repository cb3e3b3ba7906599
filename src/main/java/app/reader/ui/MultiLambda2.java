/*
 * Runs one of several unrelated UI callbacks behind a single Function1, picked by the fixed branch
 * number. Each instance holds up to three captured objects whose meaning depends on that branch.
 * apply2 casts both its argument and the captured objects to the types that branch expects. Most
 * branches write into captured state holders or call a captured callback, then return
 * Unit.INSTANCE. Branch 7 instead returns a newly configured WebView. The two constructors store
 * the captured objects in different orders, so a caller must pair the right constructor with the
 * branch.
 */
package app.reader.ui;

import kotlin.Unit;
import app.controls2.LayoutEditorLambda;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.VirtualControllerManager;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import app.download.ActionCallback;
import app.download.UiEventHandler;
import app.ui.MailtoWebViewClient;
import app.emulator.callbacks.Function1;
import app.reader.ui2.AdBlockCallback;
import app.ui.SpeedSettingsKt;
import com.quaralio.R;
import q5.Intrinsics;
import runtime.MutableState;
import app.reader.ui2.ScriptStatus;
import app.storage.SettingsUpdate;
import app.userscripts.ScriptInfo;
import collections.CollectionUtils2;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import text.StringUtils;
import java.util.List;
import java.util.Set;

// Several small lambdas sharing one class; `branch` selects which body runs. Built here: branch 0
// (the page menu sheet's site rows: a DomainAction to the handler at once, or kept until the sheet hides), branch 2
// (the read-aloud speed slider's drag, ReaderSettingsPanel.SpeedSettings), branch 6
// (the H5 speed slider's drag), branch 7 (the legal document dialog's web view factory), branch 9
// (the ad block screen's enabled switch), branch 20 (the scripts screen's choice of scripts for a
// site, stored as its enabledScriptIds), branch 21 (a script's row opens its details), branch 24
// (the controller's name field and its save button) and the default (the controller's profile form); the others wait in pending/ as
// MultiLambda2.2.java.
public final class MultiLambda2 implements Function1 {
    /**
     * Set once at construction; any value without its own case runs the default body, which casts
     * the argument to MenuBuilder.
     */
    public final int branch;
    /**
     * Per branch: a state holder for 0, 2, 6, 9 and 21, the PopupColors for 7, the activity for
     * 20, the name ref for 24 and the current-profile ref for the default.
     */
    public final Object captured1;
    /**
     * Per branch: the pending-action, committed-speed, changed or install-mode holder, the
     * UiEventHandler for 7, the site key for 20, the id for 24 and the new-profile ref for the
     * default.
     */
    public final Object captured2;
    /**
     * Per branch: the handler or callback for 0, 2, 6, 7 and 9, the screen holder for 21, the
     * script name for 20 and the manager for 24 and the default.
     */
    public final Object captured3;

    @Override
    public final Object apply2(Object object) {
        switch (this.branch) {
            case 0: {
                DomainAction domainAction = (DomainAction) object;
                app.reader.ui2.BrowserActionHandler domainActionHandler = (app.reader.ui2.BrowserActionHandler) this.captured3;
                U.W_2 menuVisible = (U.W_2) this.captured1;
                U.W_2 pendingAction = (U.W_2) this.captured2;
                Intrinsics.checkNotNullParameter("action", domainAction);
                // Only ordinals 0, 5 and 6 reach the handler at once. Any other action, say
                // ordinal 3, sets menuVisible to false and is parked in pendingAction, and the
                // handler is not called here.
                switch (domainAction.ordinal()) {
                    default: {
                        menuVisible.setValue(Boolean.FALSE);
                        pendingAction.setValue(domainAction);
                        break;
                    }
                    case 5: 
                    case 6: {
                        domainActionHandler.apply2(domainAction);
                        break;
                    }
                    case 0: {
                        domainActionHandler.apply2(domainAction);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean enabled = (Boolean) object;
                boolean booleanValue = enabled;
                AdBlockCallback adBlockCallback = (AdBlockCallback) this.captured3;
                MutableState checkedState = (MutableState) this.captured1;
                MutableState changedState = (MutableState) this.captured2;
                // The checked state always follows the new value, but changedState is only ever
                // set to TRUE, on enabling. Turning the switch off leaves changedState as it was.
                checkedState.setValue(enabled);
                if (booleanValue) {
                    changedState.setValue(Boolean.TRUE);
                }
                // The callback runs after both state writes, so it sees the updated checked state.
                adBlockCallback.apply2(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                float floatValue = (Float) object;
                U.W_2 sliderState = (U.W_2) this.captured1;
                kotlin.jvm.functions.Function1 onSpeedChange = (kotlin.jvm.functions.Function1) this.captured3;
                U.W_2 committedSpeedState = (U.W_2) this.captured2;
                Intrinsics.checkNotNullParameter("$committedSpeed$delegate", committedSpeedState);
                // The raw drag value is replaced by the snapped integer, and the slider state is
                // written back with it, so the thumb shows the snapped position rather than the
                // raw one.
                int speed = ReaderSettingsPanel.snapToFiftyStep(floatValue);
                sliderState.setValue((float) speed);
                ReaderSettingsPanel.updateSpeedState(speed, committedSpeedState, onSpeedChange);
                return Unit.INSTANCE;
            }
            case 6: {
                float floatValue = (Float) object;
                U.W_2 sliderState = (U.W_2) this.captured1;
                ActionCallback onSpeedChange = (ActionCallback) this.captured3;
                U.W_2 committedSpeedState = (U.W_2) this.captured2;
                Intrinsics.checkNotNullParameter("$committedSpeed$delegate", committedSpeedState);
                // Same pattern as branch 2 but with the SpeedSettingsKt helpers; note applySpeed
                // takes the callback first, then the state, then the speed.
                int speed = SpeedSettingsKt.snapFloatSpeed(floatValue);
                sliderState.setValue((float) speed);
                SpeedSettingsKt.applySpeed(onSpeedChange, committedSpeedState, speed);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) object;
                ActionCallback onWebViewCreated = (ActionCallback) this.captured3;
                PopupColors colors = (PopupColors) this.captured1;
                UiEventHandler uiEventHandler = (UiEventHandler) this.captured2;
                Intrinsics.checkNotNullParameter("context", context);
                // The view reaches onWebViewCreated before any setting below is applied, so these
                // calls override whatever the callback set for the same properties.
                WebView webView = new WebView(context);
                onWebViewCreated.apply2(webView);
                // Night mode uses Color.rgb(37, 45, 48); otherwise the int literal 0xFFFFFFFF is
                // opaque white in ARGB.
                webView.setBackgroundColor(colors.isNight ? Color.rgb(37, 45, 48) : 0xFFFFFFFF);
                webView.setVerticalScrollBarEnabled(true);
                // With JavaScript, DOM storage and file and content access off, cache mode 2
                // (WebSettings.LOAD_NO_CACHE) and network loads blocked, the page can only show
                // content handed to the view directly.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setDomStorageEnabled(false);
                webView.getSettings().setCacheMode(2);
                webView.getSettings().setBlockNetworkLoads(true);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                // Pinch zoom works, but no on-screen zoom buttons are drawn.
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // The client gets the same handler and context; the view is returned so the
                // factory's caller can host it.
                webView.setWebViewClient(new MailtoWebViewClient(uiEventHandler, context));
                return webView;
            }
            case 21: {
                ScriptInfo script = (ScriptInfo) object;
                U.W_2 selectedState = (U.W_2) this.captured1;
                Intrinsics.checkNotNullParameter("$selected$delegate", selectedState);
                U.W_2 installModeState = (U.W_2) this.captured2;
                Intrinsics.checkNotNullParameter("$installMode$delegate", installModeState);
                U.W_2 screenState = (U.W_2) this.captured3;
                Intrinsics.checkNotNullParameter("$screen$delegate", screenState);
                Intrinsics.checkNotNullParameter("it", script);
                // The script is stored before the screen switches to Detail, so the detail screen
                // finds it already selected; install mode is cleared on every open.
                selectedState.setValue(script);
                installModeState.setValue(Boolean.FALSE);
                screenState.setValue(ScriptStatus.Detail);
                return Unit.INSTANCE;
            }
            case 20: {
                Set selected = (Set) object;
                String scriptName = (String) this.captured3;
                QuaralioScriptsActivity activity = (QuaralioScriptsActivity) this.captured1;
                String scriptId = (String) this.captured2;
                // A blank script name saves nothing, and the callback still returns Unit.
                if (!StringUtils.isBlank(scriptName)) {
                    int defaultValue = QuaralioScriptsActivity.defaultValue;
                    SettingsUpdate current = activity.getSettings().getSiteSettings(scriptId);
                    List selectedList = null;
                    // A null set passes null as the new list; otherwise the set is copied into a
                    // List in the set's iteration order.
                    if (selected != null) {
                        selectedList = CollectionUtils2.toList((Iterable) selected);
                    }
                    // Only the first field changes; every other site setting is copied from the
                    // current value unchanged.
                    SettingsUpdate settingsUpdate = current.copy(selectedList, current.adBlockEnabled, current.builtInRulesEnabled,
                            current.filterIds, current.domain, current.userAgent, current.desktopMode);
                    // Written back under the same key it was read from, replacing the stored
                    // settings for that site.
                    activity.getSettings().updateSiteSettings(scriptId, settingsUpdate);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MenuBuilder section = (MenuBuilder) object;
                VirtualControllerManager manager = (VirtualControllerManager) this.captured3;
                Intrinsics.checkNotNullParameter("this$0", manager);
                kotlin.jvm.internal.Ref.ObjectRef nameRef = (kotlin.jvm.internal.Ref.ObjectRef) this.captured1;
                String id = (String) this.captured2;
                Intrinsics.checkNotNullParameter("$id", id);
                Intrinsics.checkNotNullParameter("$this$section", section);
                // The field starts from nameRef.element. The same ObjectRef goes to the field's
                // callback and to the save button's action, so both work on one shared name slot.
                section.createTextField(manager.stringOf(R.string.vc_key_name), (String) nameRef.element, 20, false, new ProfileNameLambda(nameRef, manager, 3));
                // The save action also gets the profile id, and it uses branch number 24 of
                // ButtonAction.
                MenuBuilder.addItem(section, manager.stringOf(R.string.vc_save_name_and_return), 0, false, new ButtonAction(nameRef, manager, id, 24), 6);
                return Unit.INSTANCE;
            }
            default: {
                MenuBuilder form = (MenuBuilder) object;
                VirtualControllerManager manager = (VirtualControllerManager) this.captured3;
                Intrinsics.checkNotNullParameter("this$0", manager);
                kotlin.jvm.internal.Ref.ObjectRef currentProfileRef = (kotlin.jvm.internal.Ref.ObjectRef) this.captured1;
                kotlin.jvm.internal.Ref.ObjectRef newProfileRef = (kotlin.jvm.internal.Ref.ObjectRef) this.captured2;
                Intrinsics.checkNotNullParameter("$this$form", form);
                // The section title switches on manager.inMemoryOnly, choosing between the
                // memory-only and saved profile strings.
                MenuBuilder.addSection(form, manager.stringOf(manager.inMemoryOnly ? R.string.vc_private_profiles_memory_only : R.string.vc_saved_profiles),
                        null, new LayoutEditorLambda(manager, 8), 6);
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_current_profile), null, new ProfileNameLambda(manager, currentProfileRef, 1), 6);
                // Only this section gets a subtitle, and it is passed 2 where the others pass 6.
                MenuBuilder.addSection(form, manager.stringOf(R.string.vc_new_profile),
                        manager.stringOf(R.string.vc_copies_the_current_layout_and_keys_choose_asite_match_separat),
                        new ProfileNameLambda(manager, newProfileRef, 2), 2);
                // Added after all three sections, so the error message comes last in the form.
                manager.addErrorMessage(form);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the first argument in captured3, not captured1. For example, new
     * MultiLambda2(handler, menuVisible, pending, 0) leaves the handler in captured3, where branch
     * 0 reads it.
     */
    public MultiLambda2(Object object, Object object2, Object object3, int branch) {
        this.branch = branch;
        this.captured3 = object;
        this.captured1 = object2;
        this.captured2 = object3;
    }

    /**
     * Stores the arguments in order: captured1, captured2, then captured3.
     */
    public MultiLambda2(int branch, U.W_2 mutableState, U.W_2 mutableState2, Object object) {
        this.branch = branch;
        this.captured1 = mutableState;
        this.captured2 = mutableState2;
        this.captured3 = object;
    }
}
