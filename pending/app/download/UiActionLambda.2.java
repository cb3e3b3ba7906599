/*
 * Runs one of several stored UI actions chosen by switchIndex, with five untyped fields whose
 * roles change per index. Index 1 writes a snapshot and returns a ResultBox holding the mapped
 * result or the caught failure. Index 2 starts a blink animation, and index 4 deletes an AI
 * provider and repairs the selection and stored key. Index 6 appends a translation item to a text
 * builder, and index 7 removes an overlay and resumes a held navigation. Any other index,
 * including 8 from the second constructor, blocks a domain and removes the overlay; every index
 * but 1 returns Unit.
 */
package app.download;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.JsBridge;
import app.emulator.callbacks.Factory;
import app.export.WriteResult;
import app.flash.ExternalAppNavigation;
import app.flash.NavigationRequest;
import app.flash.TextAssembler;
import app.prefs.StringPreference;
import app.reader.ui.BlinkAnimation;
import app.reader.ui.ClearDataTask;
import app.reader.ui2.BrowserActionHandler;
import app.result.ResultKt;
import app.translate.TranslationItem;
import app.ui.flows.ClearTarget;
import app.ui.flows.ComposeHostView;
import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AiService;
import aiprovider.serializers.AiSettings;
import aiprovider.serializers.AppSettings;
import aiprovider.serializers.ContentOptions;
import aiprovider.serializers.ProviderTypeMap;
import aiprovider.serializers.SearchPreferences;
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;
import search.CustomSearchEngine;
import search.SearchEngineLocale;
import search.SearchEngines;
import kotlin.reflect.KProperty;
import text.StringMatchUtilsKt;
import text.StringUtils;
import collections.CollectionUtils2;
import runtime.ResultBox;
import kotlin.Unit;
import com.quaralio.R;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class UiActionLambda implements Factory {
    public final Object target;
    public final Object value;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    /**
     * Chooses the branch; the general constructor takes it as its last argument, while the second
     * constructor fixes it to 8.
     */
    public final int switchIndex;

    /**
     * The argument order target, owner, value differs from the field order and from the second
     * constructor's target, value, owner order.
     */
    public UiActionLambda(Object target, Object owner, Object value, Object extra, Object extra2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object create() {
        switch (this.switchIndex) {
            case 1: {
                File file = (File)this.extra2;
                SnapshotWriter writer = (SnapshotWriter)this.target;
                Intrinsics.checkNotNullParameter("this$0", writer);
                ResultMapper mapper = (ResultMapper)this.owner;
                Snapshot snapshot = (Snapshot)this.value;
                Intrinsics.checkNotNullParameter("$snapshot", snapshot);
                Uri uri = (Uri)this.extra;
                Object result;
                try {
                    // Any Throwable from the write or the mapping is caught and stored as a
                    // failure value, so the caller gets a ResultBox either way instead of an
                    // exception.
                    result = (WriteResult)mapper.map(writer.write(snapshot, uri, file));
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                return new ResultBox(result);
            }

            case 2: {
                BrowserActionHandler first = (BrowserActionHandler)this.value;
                BrowserActionHandler second = (BrowserActionHandler)this.extra;
                MutableState state = (MutableState)this.extra2;
                androidx.compose.animation.core.Animatable animation = (androidx.compose.animation.core.Animatable)this.owner;
                BlinkAnimation blink = new BlinkAnimation(animation, first, second, state, null);
                // The animation runs in the given scope after this call has already returned.
                BuildersKt.launch((CoroutineScope)this.target, null, 0, blink, 3);
                return Unit.INSTANCE;
            }

            case 4: {
                AppSettings config = (AppSettings)this.target;
                Intrinsics.checkNotNullParameter("$config", config);
                AiProviderInfo provider = (AiProviderInfo)this.owner;
                MutableState providersState = (MutableState)this.value;
                Intrinsics.checkNotNullParameter("$providers$delegate", providersState);
                MutableState selectedIdState = (MutableState)this.extra;
                Intrinsics.checkNotNullParameter("$selectedId$delegate", selectedIdState);
                MutableState pendingDeleteState = (MutableState)this.extra2;
                AiSettings aiSettings = config.aiSettings;
                aiSettings.getClass();
                String providerId = provider.id;
                Intrinsics.checkNotNullParameter("providerId", providerId);
                // Looks for the first provider whose id matches; if none does, the settings are
                // left untouched and only the UI states below are refreshed.
                ArrayList providers = aiSettings.getProviders();
                Iterator iterator = providers.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((AiProviderInfo)found).id, providerId));
                AiProviderInfo existing = (AiProviderInfo)found;
                StringPreference selectedProviderPref = aiSettings.selectedProviderPref;
                if (existing != null) {
                    // Keeps every provider whose id differs, so all entries sharing the deleted id
                    // are removed, not just the first.
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : providers) {
                        if (!Intrinsics.areEqual(((AiProviderInfo)item).id, providerId)) {
                            remaining.add(item);
                        }
                    }
                    KProperty[] properties = AiSettings.properties;
                    // Read before setProviders so the check sees the selection as it stood before
                    // the delete.
                    boolean wasSelected = Intrinsics.areEqual(selectedProviderPref.getString(aiSettings, properties[16]), providerId);
                    aiSettings.setProviders(remaining);
                    if (wasSelected) {
                        // The provider's API type maps through the switch table: kind 1 clears the
                        // secondary key, any other kind the primary one, and only when the stored
                        // key equals the deleted provider's key.
                        int kind = ProviderTypeMap.$SwitchMap$aiprovider$serializers$ApiTypes[existing.type.ordinal()];
                        String apiKey = existing.apiKey;
                        switch (kind) {
                            case 1:
                                if (Intrinsics.areEqual(aiSettings.getSecondaryKey(), apiKey)) {
                                    KProperty property = properties[1];
                                    aiSettings.secondaryKeyPref.setString(aiSettings, property, "");
                                }
                                break;
                            default:
                                if (Intrinsics.areEqual(aiSettings.getPrimaryKey(), apiKey)) {
                                    KProperty property = properties[0];
                                    aiSettings.primaryKeyPref.setString(aiSettings, property, "");
                                }
                                break;
                        }
                        // With providers [A, B] and A selected, deleting A selects B; deleting the
                        // last provider clears the selection, turns off both flags and sets the
                        // API type to OpenAi.
                        AiProviderInfo next = (AiProviderInfo)CollectionUtils2.firstOrNull(remaining);
                        if (next != null) {
                            aiSettings.selectProvider(next);
                        } else {
                            selectedProviderPref.setString(aiSettings, properties[16], "");
                            KProperty primaryFlag = properties[13];
                            aiSettings.primaryFlagPref.setBoolean(aiSettings, primaryFlag, false);
                            KProperty secondaryFlag = properties[14];
                            aiSettings.secondaryFlagPref.setBoolean(aiSettings, secondaryFlag, false);
                            aiSettings.setApiType(AiService.OpenAi);
                        }
                    }
                }
                // Pushes the stored list and selection back into the Compose states and resets the
                // pending delete to null, whether or not a provider was found.
                providersState.setValue(aiSettings.getProviders());
                selectedIdState.setValue(selectedProviderPref.getString(aiSettings, AiSettings.properties[16]));
                pendingDeleteState.setValue(null);
                return Unit.INSTANCE;
            }

            case 6:
                // Passes all five fields straight to the assembler; the builder is the caller's
                // own object, so the appended text lands there.
                TextAssembler.appendItem((BooleanRef)this.target, (TextAssembler)this.owner, (TranslationItem)this.value, (StringBuilder)this.extra, (ContentOptions)this.extra2);
                return Unit.INSTANCE;

            case 7: {
                ExternalAppNavigation navigationHandler = (ExternalAppNavigation)this.target;
                Intrinsics.checkNotNullParameter("this$0", navigationHandler);
                WebView webView = (WebView)this.owner;
                Intrinsics.checkNotNullParameter("$webView", webView);
                NavigationRequest navigation = (NavigationRequest)this.value;
                Intrinsics.checkNotNullParameter("$navigation", navigation);
                ObjectRef composeViewRef = (ObjectRef)this.extra;
                Intrinsics.checkNotNullParameter("$composeView", composeViewRef);
                // Removes the overlay first, then lets the WebView continue the held navigation.
                ExternalAppNavigation.removeComposeView(navigationHandler, composeViewRef, (ViewGroup)this.extra2);
                navigationHandler.continueNavigation(webView, navigation);
                return Unit.INSTANCE;
            }

            default: {
                View hostView = (ComposeHostView)this.target;
                String domain = (String)this.value;
                ExternalAppNavigation navigationHandler = (ExternalAppNavigation)this.owner;
                ObjectRef composeViewRef = (ObjectRef)this.extra;
                ViewGroup container = (ViewGroup)this.extra2;
                // Synchronizing on ReaderHelper.lock keeps this read-modify-write of the blocked
                // set from interleaving with other code that locks the same object.
                Object lock = ReaderHelper.lock;
                // The context comes from the host view; its application context opens the
                // preferences file in private mode (0).
                Context context = hostView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                synchronized (lock) {
                    // A blank domain stores nothing, but the overlay is still removed below.
                    if (!StringUtils.isBlank(domain)) {
                        // Add the domain to the blocked set and drop the legacy allow list
                        Set blockedDomains = CollectionUtils2.toMutableSet((Iterable)ReaderHelper.getBlockedDomains(context));
                        blockedDomains.add(domain);
                        context.getApplicationContext().getSharedPreferences("quaralio_external_app_navigation", 0)
                                .edit().putStringSet("blocked_domains", blockedDomains).remove("allowed_domains").apply();
                    }
                }
                // Runs outside the lock, after the domain has been saved or skipped.
                ExternalAppNavigation.removeComposeView(navigationHandler, composeViewRef, container);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes switchIndex to 8, which no case names, so create() takes the default branch;
     * parameters come in target, value, owner order.
     */
    public UiActionLambda(ComposeHostView target, String value, ExternalAppNavigation owner, ObjectRef extra, ViewGroup extra2) {
        this.switchIndex = 8;
        this.target = target;
        this.value = value;
        this.owner = owner;
        this.extra = extra;
        this.extra2 = extra2;
    }
}
