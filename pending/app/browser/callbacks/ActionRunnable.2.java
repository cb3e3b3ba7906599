/*
 * Dispatches a single posted task by the number in action. It casts target to the type that branch
 * needs and acts on it once per run() call. Each branch stands alone: the only state involved
 * lives on the target object, and some branches take the target's own lock while they read or
 * write it. The two fields are neither final nor set by a constructor here, so both must be
 * assigned before run() is called. Any action without its own case falls to default, which needs a
 * Presenter target.
 */
package app.browser.callbacks;

import app.download.NightModeHelper;

import app.ui.flows.ComposeLayoutOwner;
import app.ui.flows.ComposeViewHost;
import app.ui.flows.SemanticsNodeEntry;
import app.ui.flows.SemanticsSnapshot;

import app.state.MutableState;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.journeyapps.barcodescanner.BarcodeView;

import app.browser.PageFindController;


import java.lang.ref.Reference;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import app.flash.WebPlayerSession;
import app.flash.PendingRequest;
import app.flash.PendingRequestCache;
import app.flash.DebugChannel;
import app.flash.ProxyConnection;
import app.flash.FlashSocketHandler;

import app.input.ArticleDao;

import app.accessibility.AccessibilityNodeTracker;
import app.bridge.BridgeRegistry;
import app.buffers.EventBuffer;
import app.call.CallSession;
import collections.CollectionUtils2;
import lang.Checks;
import app.control.Controller;
import app.control.Holder;
import app.drag.DragHelper;
import app.emoji.FontRequestLoader;
import app.emojidata.MetadataRepo;
import app.errors.ErrorUtils;
import app.embed.FlashBridgeSession;
import app.fonts.FontResult;
import app.compat.TaggedHolder;
import app.input.ComposeView;
import app.input.KeyboardEvent;
import kotlin.Lazy;
import app.host.UiListenerManager;
import app.maps.SparseArray2;
import app.markdown.MarkdownDocument;
import app.reader.ui.OmniboxUiKt;
import app.reader.ui.SelectionEditText;
import app.browser.tabs.NavigatorHost;
import app.browser.tabs.PageControlPanel;
import app.presenters.Presenter;
import app.scanner.BarcodeSettings;
import app.semantics.PropertyKey;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsNode;
import app.semantics.SemanticsProperties;
import app.settings.SettingsDestination;
import app.sheet.SheetController;
import app.snapshot.StateHolder;
import app.result.ComposeHelpers;
import app.tasks.DelayedTask;
import app.tasks.Dismisser;
import app.trace.TraceIds;
import app.util2.AppUiUtils;
import app.util.AppUtils;
import app.openapi.wrapper.MultiTypeWrapper;

import rs.rallavio.PlayerActivity;

/**
 * Runs one of several unrelated UI and network tasks, chosen by action and applied to target. The
 * target's runtime type must match what that action casts to, or run() fails with
 * ClassCastException.
 *
 * The rest of ActionRunnable (src/main/java/app/browser/callbacks/ActionRunnable.java holds actions
 * 0, 2 to 4, 13, 14, 20 to 24, 26 and 27): not compiled until the other actions' targets come back.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Object the chosen branch casts and works on; run() reads it once into a local before the
     * switch.
     */
    Object target;
    /**
     * Selects the branch in run(); for example 9 disables a Holder's controller, while 2, having
     * no case here, reaches default.
     */
    int action;


    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.action) {
            case 1:
                BindingViewModel bindingViewModel = (BindingViewModel) obj;
                bindingViewModel.delegate.refresh();
                break;
            case 5:
                FontRequestLoader fontRequestLoader = (FontRequestLoader) obj;
                // The lock guards callback: when it is already null, no fetch is made and run()
                // returns before finish() could be called.
                synchronized (fontRequestLoader.lock) {
                    if (fontRequestLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontRequestLoader.fetchFonts();
                    int resultCode = fontResult.code;
                    if (resultCode == 2) {
                        synchronized (fontRequestLoader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int buildTraceId = TraceIds.traceId;
                        // Two nested trace sections follow, and each catch ends the section it
                        // opened and rethrows. A throw during MetadataRepo creation therefore ends
                        // both sections, while an earlier throw, such as the null-buffer one, ends
                        // only the outer.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        BridgeRegistry bridgeRegistry = fontRequestLoader.registry;
                        Context context = fontRequestLoader.context;
                        bridgeRegistry.getClass();
                        FontResult[] fonts = {fontResult};
                        Typeface typeface = androidx.core.graphics.e_2.a.p(context, fonts, 0);
                        // Both the mapped buffer and the typeface must be non-null; MetadataRepo
                        // reads its table from this buffer.
                        MappedByteBuffer buffer = AppUtils.mapUriToBuffer(fontRequestLoader.context, fontResult.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, ComposeHelpers.readMetadataTable(buffer));
                        } catch (Throwable createError) {
                            int createTraceId = TraceIds.traceId;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int failedBuildTraceId = TraceIds.traceId;
                        Trace.endSection();
                        throw buildError;
                    }
                    // Ends the buildTypeface section after the inner create section was closed
                    // above, so begin and end calls stay paired on success.
                    Trace.endSection();
                    // The callback is read again under the lock, since it may have been replaced
                    // or cleared during the fetch. A null one means the repo is dropped, yet
                    // finish() still runs.
                    synchronized (fontRequestLoader.lock) {
                        android.support.v4.media.session.b_2 loadCallback = fontRequestLoader.callback;
                        if (loadCallback != null) {
                            loadCallback.J(metadataRepo);
                        }
                    }
                    fontRequestLoader.finish();
                } catch (Throwable loadError) {
                    synchronized (fontRequestLoader.lock) {
                        android.support.v4.media.session.b_2 failedCallback = fontRequestLoader.callback;
                        if (failedCallback != null) {
                            failedCallback.I(loadError);
                        }
                    }
                    fontRequestLoader.finish();
                }
                break;
            case 6:
                PageControlPanel pageControlPanel = (PageControlPanel) obj;
                pageControlPanel.onToggleChanged(SettingsDestination.PAGE_CONTROLS);
                break;
            case 7:
                NavigatorHost navigatorHost = (NavigatorHost) obj;
                // Exchanges current and next through a temporary before swap() is called, so
                // swap() sees the exchanged views.
                MenuAction menuAction = navigatorHost.menuAction;
                View view = menuAction.current;
                menuAction.current = menuAction.next;
                menuAction.next = view;
                menuAction.swap();
                break;
            case 8:
                // The wrapper's target must hold a BarcodeView, which is what
                // BarcodeSettings.resume receives.
                BarcodeSettings.resume((BarcodeView) ((MultiTypeWrapper) obj).target);
                break;
            case 9:
                Controller controller = ((Holder) obj).controller;
                // enabled is cleared before apply(), so apply() runs with the controller already
                // disabled.
                controller.enabled = false;
                controller.apply();
                break;
            case 10:
                CallSession.stop((CallSession) obj);
                break;
            case 11:
                ComposeView composeView = (ComposeView) obj;
                // pendingCallback is cleared first; then every buffered keyboard event is folded
                // into two tri-state flags before the buffer is emptied.
                composeView.pendingCallback = null;
                EventBuffer eventBuffer = composeView.eventBuffer;
                int eventCount = eventBuffer.count;
                Boolean restartInput;
                Boolean showKeyboard;
                if (eventCount > 0) {
                    Object[] events = eventBuffer.events;
                    restartInput = null;
                    int eventIndex = 0;
                    showKeyboard = null;
                    // Events are read in order and later ones win. Ordinal 0 sets both flags TRUE
                    // and ordinal 1 sets both FALSE. Ordinals 2 and 3 set only showKeyboard (TRUE
                    // for ShowKeyboard) unless restartInput is already FALSE, and other ordinals
                    // change nothing. For example, ordinals [0, 1] end with both FALSE, and [1, 2]
                    // also end with both FALSE because the 2 is skipped.
                    do {
                        KeyboardEvent keyboardEvent = (KeyboardEvent) events[eventIndex];
                        int ordinal = keyboardEvent.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3 || Checks.areEqual(restartInput, Boolean.FALSE)) {
                                    // Inside a do-while, continue jumps to the ++eventIndex test,
                                    // so skipped events still advance the index.
                                    continue;
                                }
                                showKeyboard = keyboardEvent == KeyboardEvent.ShowKeyboard;
                                continue;
                            }
                            restartInput = Boolean.FALSE;
                        } else {
                            restartInput = Boolean.TRUE;
                        }
                        showKeyboard = restartInput;
                    } while (++eventIndex < eventCount);
                } else {
                    restartInput = null;
                    showKeyboard = null;
                }
                // The buffer is emptied whether or not any flag was set, so each event is handled
                // by one run only.
                eventBuffer.clear();
                boolean restartNow = Checks.areEqual(restartInput, Boolean.TRUE);
                ArticleDao articleDao = composeView.dao;
                // A TRUE restart happens before the keyboard is shown or hidden, and a FALSE one
                // after it (the check further down); null restarts nothing.
                if (restartNow) {
                    ((InputMethodManager) ((Lazy) articleDao.inputMethodLazy).getValue()).restartInput((View) articleDao.view);
                }
                // null means no event asked for a change, so focus and keyboard are left as they
                // are.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((TaggedHolder) ((UiListenerManager) articleDao.listenerManager).target).requestFocusIfNeeded();
                    } else {
                        ((TaggedHolder) ((UiListenerManager) articleDao.listenerManager).target).hideKeyboard();
                    }
                }
                if (Checks.areEqual(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) articleDao.inputMethodLazy).getValue()).restartInput((View) articleDao.view);
                    break;
                }
                break;
            case 12:
                ((CarouselLayoutManager) obj).l0();
                break;
            case 15:
                PlayerActivity.runMovieLoadedCallback((FlashBridgeSession) obj);
                break;
            case 16:
                androidx.lifecycle.K_2 lifecycleOwner = (androidx.lifecycle.K_2) obj;
                int resumedCount = lifecycleOwner.i;
                androidx.lifecycle.y_2 lifecycleRegistry = lifecycleOwner.m;
                // ON_STOP can follow ON_PAUSE in the same run: with i and g both 0, both events go
                // to the registry m in that order, and j is set before the second test reads it.
                if (resumedCount == 0) {
                    lifecycleOwner.j = true;
                    lifecycleRegistry.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.g == 0 && lifecycleOwner.j) {
                    lifecycleRegistry.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.k = true;
                    break;
                }
                break;
            case 17:
                ((com.google.android.material.timepicker.e_2) obj).l();
                break;
            case 18:
                DelayedTask delayedTask = (DelayedTask) obj;
                // The pending runnable runs at most once per posting; it is cleared only after it
                // returns, so a throw leaves it set.
                Runnable runnable = delayedTask.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    delayedTask.pendingRunnable = null;
                    break;
                }
                break;
            case 19:
                Dismisser.dismiss((Dismisser) obj);
                break;
            case 28:
                SheetController sheetController = (SheetController) obj;
                // posted is reset before anything else. When a drag helper exists and
                // continueSettling() returns true, settle(targetState) is called again. Otherwise
                // r(targetState) is called only when h equals 2, and other values of h do nothing.
                sheetController.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetController.sheet;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetController.settle(sheetController.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(sheetController.targetState);
                }
                break;
            default:
                ((Presenter) obj).update(true);
                break;
        }
    }
}
