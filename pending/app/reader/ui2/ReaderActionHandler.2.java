/*
 * Dispatches one-argument callbacks by an integer kind: k casts the bound object in i and the
 * argument to the types that kind expects, changes reader, library or toolbar state, and returns
 * a5.y_2.a. Kinds 3 to 5 write a ReaderPreferences property through its delegate and matching
 * propertyRefs entry, then call applyReaderSettings(false) and Y5.a_2.w with the activity's
 * pageCounter. Kinds 6 and 7 update an auto-page state object and restart auto mode only when it
 * is enabled. The library kinds turn a clicked file or book into an import, a selection toggle or
 * a directory change. The default branch turns scroll deltas into hiding or showing the bars of
 * the reader's tab session.
 */
package app.reader.ui2;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.ReaderPreferences;
import aiprovider.serializers.ReadingSettings;
import app.browser.PanelHost;
import app.browser.PanelVisibility;
import app.browser.PanelVisibilityMappings;
import app.browser.ReaderController;
import app.browser.ReaderFragment;
import app.browser.ZoomState;
import app.browser.callbacks.LayoutHolder;
import app.download.NightModeHelper;
import app.download.ReaderHelper;
import app.reader.ui.PanelType;
import app.reader.ui.ReaderSettingsPanel;
import app.reader2.EpubReaderController;
import app.reader2.LocalBook;
import app.result.ResultKt;
import app.ui.flows.ComposeDialog;
import app.util2.AppUtils2;
import info.syvara.einkbro.activity.EpubReaderActivity;
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;
import p5.c_2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import U.a0_2;

import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A function reference whose k body is chosen by kind; the name and signature it reports come from
 * methodName and methodSignature.
 */
public final class ReaderActionHandler extends FunctionReferenceImpl implements c_2 {
    /**
     * Fixed at construction and never changed; it alone selects the branch k runs.
     */
    public final int kind;

    /**
     * Takes every reference detail from the caller; kind is stored on its own and only steers k.
     */
    public ReaderActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Shorthand for a one-argument reference with EpubReaderActivity as owner, obj as the bound
     * object and flags 0, with name and signature looked up from kind.
     */
    public ReaderActionHandler(int kind, Object obj) {
        super(1, 0, EpubReaderActivity.class, obj, methodName(kind), methodSignature(kind));
        this.kind = kind;
    }

    /**
     * Kinds 14, 15 and 16 map to the speed, engine and voice setters; every other kind, including
     * the settings and library kinds, reports setReaderTtsTimer.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 14:
                return "setReaderTtsSpeed";
            case 15:
                return "setReaderTtsEngine";
            case 16:
                return "setReaderTtsVoice";
            default:
                return "setReaderTtsTimer";
        }
    }

    /**
     * Returns JVM descriptors that match methodName for the same kind: (I)V takes an int and
     * (Ljava/lang/String;)V a String, and both return void.
     */
    private static String methodSignature(int kind) {
        switch (kind) {
            case 14:
                return "setReaderTtsSpeed(I)V";
            case 15:
                return "setReaderTtsEngine(Ljava/lang/String;)V";
            case 16:
                return "setReaderTtsVoice(Ljava/lang/String;)V";
            default:
                return "setReaderTtsTimer(I)V";
        }
    }

    /**
     * A wrong argument type or receiver for the kind throws ClassCastException. Kinds 0–17 need
     * EpubReaderActivity, 18 needs QuaralioArchiveReaderActivity, 19–22 need
     * QuaralioReaderLibraryActivity, and the default needs ReaderFragment.
     */
    @Override
    public final Object k(Object obj) {
        // Kinds 0 to 2, 8 to 16, 18 and 21 have no case in this switch and run the default branch,
        // so they need a Number argument and a ReaderFragment in i.
        switch (this.kind) {
            // Kinds 0-18 and 21 are built in ReaderActionHandler.java (3-7 and 17 below are the copies it was built from).
            case 3:
                // The cast goes through Number, so any boxed numeric value is accepted; intValue
                // truncates, so a Double 2.9 becomes 2.
                int intValue3 = ((Number) obj).intValue();
                EpubReaderActivity activity4 = (EpubReaderActivity) this.i;
                Object companion4 = EpubReaderActivity.emptyValue;
                ReaderPreferences readerPreferences3 = activity4.getSettings().readerPreferences;
                // Only an index inside backgrounds is kept and anything else is stored as -1; with
                // five backgrounds, 4 is stored as 4 while 5 or -3 store -1.
                int background = intValue3 >= 0 && intValue3 < ReaderSettingsPanel.backgrounds.size() ? intValue3 : -1;
                readerPreferences3.backgroundIndex.setInt(readerPreferences3, ReaderPreferences.propertyRefs[2], background);
                // A real background moves a colour theme that sits at lastIndex2 (floored at 0)
                // back to theme 0; storing -1 leaves the theme as it was.
                if (intValue3 >= 0 && intValue3 < ReaderSettingsPanel.backgrounds.size()) {
                    int colorTheme = activity4.getSettings().readerPreferences.getColorTheme();
                    List list2 = ReaderSettingsPanel.colorThemes;
                    int lastIndex2 = b5.p_2.O(list2);
                    if (colorTheme == (lastIndex2 < 0 ? 0 : lastIndex2)) {
                        activity4.getSettings().readerPreferences.setColorTheme(0);
                    }
                }
                // The new preference is applied with applyReaderSettings(false) before Y5.a_2.w
                // gets pageCounter, 1 and the activity; kinds 3 to 5 all end in this order.
                activity4.applyReaderSettings(false);
                Y5.a_2.w(activity4.pageCounter, 1, activity4);
                return a5.y_2.a;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity5 = (EpubReaderActivity) this.i;
                Object companion5 = EpubReaderActivity.emptyValue;
                ReaderPreferences readerPreferences2 = activity5.getSettings().readerPreferences;
                // The flag is stored whichever way it goes, but only switching eye care on can
                // reset a theme at lastIndex3 to 0; switching it off leaves the theme alone.
                readerPreferences2.eyeCareEnabled.setBoolean(readerPreferences2, ReaderPreferences.propertyRefs[4], booleanValue2);
                if (booleanValue2) {
                    int colorTheme2 = activity5.getSettings().readerPreferences.getColorTheme();
                    List list3 = ReaderSettingsPanel.colorThemes;
                    int lastIndex3 = b5.p_2.O(list3);
                    if (colorTheme2 == (lastIndex3 < 0 ? 0 : lastIndex3)) {
                        activity5.getSettings().readerPreferences.setColorTheme(0);
                    }
                }
                activity5.applyReaderSettings(false);
                Y5.a_2.w(activity5.pageCounter, 1, activity5);
                return a5.y_2.a;
            case 5:
                int intValue4 = ((Number) obj).intValue();
                EpubReaderActivity activity6 = (EpubReaderActivity) this.i;
                Object companion6 = EpubReaderActivity.emptyValue;
                ReaderPreferences readerPreferences5 = activity6.getSettings().readerPreferences;
                // The requested strength passes through AppUtils2.coerceInRange, with a bound
                // taken from eyeCareTones, before it is stored.
                readerPreferences5.eyeCareStrength.setInt(readerPreferences5, ReaderPreferences.propertyRefs[5], AppUtils2.coerceInRange(intValue4, b5.p_2.N(ReaderSettingsPanel.eyeCareTones)));
                activity6.applyReaderSettings(false);
                Y5.a_2.w(activity6.pageCounter, 1, activity6);
                return a5.y_2.a;
            case 6:
                int intValue5 = ((Number) obj).intValue();
                EpubReaderActivity activity7 = (EpubReaderActivity) this.i;
                Object companion7 = EpubReaderActivity.emptyValue;
                // The mode is coerced into 0..1; in the branches below mode 0 drives continuous
                // auto scroll and mode 1 chapter joining.
                int coerceInInt = AppUtils2.coerceInInt(intValue5, 0, 1);
                a0_2 modeState = activity7.autoPageMode;
                modeState.h(coerceInInt);
                ReaderPreferences readerPreferences6 = activity7.getSettings().readerPreferences;
                // The persisted index is read back from modeState after h rather than taken from
                // coerceInInt, so the preference matches what the state holds.
                readerPreferences6.autoPageModeIndex.setInt(readerPreferences6, ReaderPreferences.propertyRefs[12], modeState.g());
                // Scroll speed is reset and the auto-page delay set to 0 on every mode change,
                // whether or not auto page is enabled.
                activity7.resetScrollSpeed();
                activity7.setAutoPageDelay(0L);
                EpubReaderController epubReaderController = activity7.epubReader;
                // Without an epubReader the reader flags are skipped but the mode is still saved;
                // with auto page off both flags become false, and with it on exactly one is true,
                // chosen by mode.
                if (epubReaderController != null) {
                    epubReaderController.setReaderContinuousAutoScrollActive(activity7.isAutoPageEnabled() && modeState.g() == 0);
                    EpubReaderController epubReaderController2 = activity7.epubReader;
                    if (epubReaderController2 == null) {
                        q5.j_2.k("epubReader");
                        throw null;
                    }
                    epubReaderController2.setReaderAutoCoverJoinChaptersActive(activity7.isAutoPageEnabled() && modeState.g() == 1);
                }
                // Auto mode is restarted only when it is already enabled, so a mode change never
                // switches auto page on.
                if (activity7.isAutoPageEnabled()) {
                    activity7.startAutoMode();
                }
                return a5.y_2.a;
            case 7:
                int intValue6 = ((Number) obj).intValue();
                EpubReaderActivity activity8 = (EpubReaderActivity) this.i;
                Object companion8 = EpubReaderActivity.emptyValue;
                // The speed is coerced into 1..16, put into fontSizeLevel through h, and the value
                // read back from that state is saved as autoPageSpeed.
                int coerceInInt2 = AppUtils2.coerceInInt(intValue6, 1, 16);
                a0_2 levelState = activity8.fontSizeLevel;
                levelState.h(coerceInInt2);
                ReaderPreferences readerPreferences7 = activity8.getSettings().readerPreferences;
                readerPreferences7.autoPageSpeed.setInt(readerPreferences7, ReaderPreferences.propertyRefs[11], levelState.g());
                // Restarting happens only while auto page is enabled; otherwise the new value just
                // stays saved.
                if (activity8.isAutoPageEnabled()) {
                    activity8.startAutoMode();
                }
                return a5.y_2.a;
            // Kinds 9-16 are built in ReaderActionHandler.java.
            case 17:
                PanelType panelType = (PanelType) obj;
                q5.j_2.f("p0", panelType);
                EpubReaderActivity activity18 = (EpubReaderActivity) this.i;
                Object companion18 = EpubReaderActivity.emptyValue;
                // The panel type goes straight to setOverlayState; no preference is written and
                // settings are not reapplied.
                activity18.setOverlayState(panelType);
                return a5.y_2.a;
            case 19:
                FileItem fileItem = (FileItem) obj;
                q5.j_2.f("p0", fileItem);
                QuaralioReaderLibraryActivity quaralioReaderLibraryActivity = (QuaralioReaderLibraryActivity) this.i;
                // indexOf gives -1 for an item not in seenPaths, which is passed as null progress
                // instead of a negative position.
                int indexOf = quaralioReaderLibraryActivity.seenPaths.indexOf(fileItem);
                quaralioReaderLibraryActivity.setProgress(indexOf >= 0 ? Integer.valueOf(indexOf) : null);
                // Checks run in order: a non-importable item only gets a toast, otherwise a ready
                // uri wins over file, and an item with neither does nothing after the progress
                // update.
                if (!fileItem.importable) {
                    ResultKt.showToast(quaralioReaderLibraryActivity, app.i18n.Strings.tr("\u6682\u4e0d\u652f\u6301\u5bfc\u5165\u8be5\u6587\u4ef6\u7c7b\u578b"));
                } else {
                    Uri uri = fileItem.uri;
                    if (uri != null) {
                        quaralioReaderLibraryActivity.importFromUri(uri);
                    } else {
                        File file = fileItem.file;
                        if (file != null) {
                            // An unreadable file shows a toast and is never handed to
                            // FileProvider.
                            if (!file.canRead()) {
                                ResultKt.showToast(quaralioReaderLibraryActivity, app.i18n.Strings.tr("\u65e0\u6cd5\u8bfb\u53d6\u8be5\u6587\u4ef6"));
                            } else {
                                // The authority is the package name followed by .fileprovider, so
                                // a package x.y gives x.y.fileprovider; the returned Uri is
                                // imported the same way as a ready uri.
                                Uri fileUri = FileProvider.d(quaralioReaderLibraryActivity, quaralioReaderLibraryActivity.getPackageName() + ".fileprovider", file);
                                q5.j_2.c(fileUri);
                                quaralioReaderLibraryActivity.importFromUri(fileUri);
                            }
                        }
                    }
                }
                return a5.y_2.a;
            case 20:
                LocalBook localBook = (LocalBook) obj;
                q5.j_2.f("p0", localBook);
                QuaralioReaderLibraryActivity quaralioReaderLibraryActivity2 = (QuaralioReaderLibraryActivity) this.i;
                int sentinel = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                e0.p_2 entryList = quaralioReaderLibraryActivity2.scanResults;
                String path = localBook.path;
                // Toggles membership by path: a path already in scanResults is removed and any
                // other is added, so two clicks on the same book restore the starting set.
                if (entryList.contains(path)) {
                    entryList.remove(path);
                } else {
                    entryList.add(path);
                }
                return a5.y_2.a;
            case 22:
                BookInfo bookInfo = (BookInfo) obj;
                q5.j_2.f("p0", bookInfo);
                QuaralioReaderLibraryActivity quaralioReaderLibraryActivity4 = (QuaralioReaderLibraryActivity) this.i;
                int sentinel3 = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                // Only the book's directory is read from bookInfo and passed to openDirectory.
                quaralioReaderLibraryActivity4.openDirectory(bookInfo.directory);
                return a5.y_2.a;
            default:
                // Each call brings one scroll delta; zoomState.offset carries the running total
                // between calls and zoomState.hidden records the last hide or show decision.
                float floatValue = ((Number) obj).floatValue();
                ReaderFragment readerFragment = (ReaderFragment) this.i;
                boolean toolbarFixed = readerFragment.config.fixedToolbar.isEnabled();
                ZoomState zoomState = readerFragment.toolbarScroll;
                // With a fixed toolbar, bars are never moved from here and the offset is kept at
                // 0.
                if (!toolbarFixed) {
                    ReaderController readerController = readerFragment.controller;
                    TabSession tabSession;
                    // uptimeMillis below gestureBlockedUntil means a gesture block is still on;
                    // visibility 0 is View.VISIBLE, so a visible overlay also stops tracking and
                    // resets the offset.
                    if (SystemClock.uptimeMillis() >= readerController.gestureBlockedUntil
                            && ((ComposeDialog) (tabSession = readerFragment.session).getBinding().overlay).getVisibility() != 0) {
                        LayoutHolder binding = tabSession.getBinding();
                        WeakHashMap weakHashMap = androidx.core.view.W_2.a;
                        WindowInsetsCompat insets = androidx.core.view.L_2.a((ConstraintLayout) binding.root);
                        // Null insets count as no keyboard; only a visible IME or
                        // readerController.isGestureActive() resets the offset here.
                        if ((insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) || readerController.isGestureActive()) {
                            zoomState.offset = 0.0f;
                        } else {
                            // The threshold is 28 dp in pixels; where that gives 56 px, the offset
                            // is coerced into -112..112 and must reach -56 to hide or 56 to show.
                            float systemDpToPx = NightModeHelper.systemDpToPx(28);
                            boolean z = ((FrameLayout) tabSession.getBinding().bottomContainer).getVisibility() == 0;
                            PanelVisibility panelVisibility = null;
                            // A zero delta or a threshold that is not positive leaves the offset
                            // untouched and decides nothing.
                            if (floatValue != 0.0f && !(systemDpToPx <= 0.0f)) {
                                // Keep accumulating in the same direction, restart when the direction flips
                                if (floatValue > 0.0f) {
                                    if (!(zoomState.offset < 0.0f)) {
                                        floatValue += zoomState.offset;
                                    }
                                } else {
                                    if (!(zoomState.offset > 0.0f)) {
                                        floatValue += zoomState.offset;
                                    }
                                }
                                // Example with threshold 56: offset -40 plus delta -30 gives -70,
                                // at or below -56, so a visible bottom container leads to Hide; a
                                // delta of +30 on offset -40 drops the old offset and starts again
                                // from 30.
                                float coerceInFloat = AppUtils2.coerceInFloat(floatValue, (-systemDpToPx) * 2.0f, systemDpToPx * 2.0f);
                                zoomState.offset = coerceInFloat;
                                PanelVisibility next;
                                // Crossing a threshold without its condition, the bottom container
                                // visible for Hide or hidden set for Show, keeps the offset and
                                // changes nothing.
                                if (coerceInFloat <= -systemDpToPx && z) {
                                    next = PanelVisibility.Hide;
                                } else if (coerceInFloat >= systemDpToPx && zoomState.hidden) {
                                    next = PanelVisibility.Show;
                                } else {
                                    next = null;
                                }
                                if (next != null) {
                                    // A decision resets the offset, so the next change needs a
                                    // full threshold of travel, and hidden becomes true only for
                                    // Hide.
                                    zoomState.offset = 0.0f;
                                    zoomState.hidden = next == PanelVisibility.Hide;
                                    panelVisibility = next;
                                }
                            }
                            // A mapped value of 1 runs the hide branch and 2 the show branch. Any
                            // other value besides -1 throws kotlin.NoWhenBranchMatchedException.
                            int mapped = panelVisibility == null ? -1 : PanelVisibilityMappings.ordinals[panelVisibility.ordinal()];
                            if (mapped != -1) {
                                PanelHost panelHost = readerFragment.panelHost;
                                if (mapped != 1) {
                                    if (mapped != 2) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    TabSession showSession = panelHost.session;
                                    // A released session is left untouched.
                                    if (!showSession.released) {
                                        LayoutHolder showBinding = showSession.getBinding();
                                        ((ComposeDialog) showBinding.secondaryBar).setVisibility(4);
                                        ((ComposeDialog) showBinding.toolbar).setVisibility(0);
                                        ((FrameLayout) showBinding.bottomContainer).setVisibility(0);
                                        ((View) showBinding.divider).setVisibility(0);
                                        ((ComposeDialog) showBinding.overlay).setVisibility(4);
                                        // After the views are made visible, the toolbar is
                                        // expanded and page navigation updated; onToolbarShown
                                        // runs only when panelHost's fixed-toolbar setting is
                                        // enabled.
                                        showSession.getToolbar().setExpanded(true);
                                        showSession.getPageNav().update();
                                        if (panelHost.config.fixedToolbar.isEnabled()) {
                                            panelHost.onToolbarShown();
                                        }
                                    }
                                } else {
                                    TabSession hideSession = panelHost.session;
                                    if (!hideSession.released) {
                                        LayoutHolder hideBinding = hideSession.getBinding();
                                        View frameLayout = (FrameLayout) hideBinding.bottomContainer;
                                        // Hiding acts only while the bottom container is VISIBLE:
                                        // it clears the selection, makes secondaryBar and overlay
                                        // INVISIBLE (4), and makes the container and divider GONE
                                        // (8), which also frees their layout space.
                                        if (frameLayout.getVisibility() == 0) {
                                            hideSession.getSelectionView().clear();
                                            ((ComposeDialog) hideBinding.secondaryBar).setVisibility(4);
                                            ((ComposeDialog) hideBinding.overlay).setVisibility(4);
                                            frameLayout.setVisibility(8);
                                            ((View) hideBinding.divider).setVisibility(8);
                                            hideSession.getPageNav().update();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A gesture block or a visible overlay restarts the offset from 0.
                        zoomState.offset = 0.0f;
                    }
                } else {
                    // The fixed-toolbar case keeps the offset at 0, so nothing is accumulated
                    // while the setting is on.
                    zoomState.offset = 0.0f;
                }
                return a5.y_2.a;
        }
    }
}
