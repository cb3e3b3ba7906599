/*
 * Routes one-argument callbacks to a BrowserActivity, with the int type fixed at construction
 * choosing the branch. Each branch casts the argument to the type it expects, then either passes
 * it to an activity method or stores it on activity fields. Type 7 is the only branch that returns
 * a value: a BrowserWebView, or null. Every other branch returns Unit. Types 3 and 4 store a value
 * together with an uptime deadline 10 or 15 seconds ahead of the moment the callback runs.
 */
package app.reader.ui2;

import app.reader.ui.PanelType;
import app.reader.ui.BookmarkFolder;

import android.os.SystemClock;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.browser.BrowserAction;
import app.browser.AlbumController;
import app.browser.SchemeDisplayOptions;
import app.flash.AlbumControllerBase;
import app.flash.FlashNativeManager;
import app.browser.callbacks.BrowserWebView;
import app.compat.TaggedHolder;
import app.download.HomePageManager;
import app.locale.TranslationLanguage;
import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.ControllerType;
import aiprovider.serializers.ReaderWindowInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class BrowserCallbacks implements Function1 {
    public final BrowserActivity activity;
    /**
     * Chooses the switch branch; it is fixed for the life of the instance. Several values share an
     * action: 0, 11, 15 and 18 all call handleAction, 1 and 17 both set toolbar visibility, and 5
     * and 12 both call openUrl.
     */
    public final int type;

    public BrowserCallbacks(BrowserActivity browserActivity, int i) {
        this.type = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result holder used only by type 7; it stays null when no matching tab is found.
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        BrowserActivity browserActivity = this.activity;
        // Any type outside 0 to 20, including negative values, falls through to the default branch
        // and is treated as a PanelType.
        switch (this.type) {
            case 0:
                BrowserAction browserAction = (BrowserAction) obj;
                browserActivity.handleAction(browserAction);
                return unit;
            case 1:
                // The Boolean, Integer and Float branches unbox the argument, so a null argument
                // throws NullPointerException there.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                browserActivity.getToolbarState().setVisible(booleanValue);
                return unit;
            case 2:
                SchemeDisplayOptions schemeDisplayOptions = (SchemeDisplayOptions) obj;
                browserActivity.applySchemeOptions(schemeDisplayOptions);
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The flash flag is true only when the page reports it and the Rallavio feature is
                // enabled.
                boolean enabled = false;
                if (booleanValue2) {
                    if (FlashNativeManager.isFeatureEnabled()) {
                        enabled = true;
                    }
                }
                browserActivity.flashDetected = enabled;
                // The deadline is measured on the uptime clock: a callback at uptime 50000 ms sets
                // flashDetectedUntil to 60000 ms.
                browserActivity.flashDetectedUntil = SystemClock.uptimeMillis() + 10000L;
                return unit;
            case 4:
                Set set = (Set) obj;
                browserActivity.recentNames = set;
                // The same stamping with a 15-second window: a callback at uptime 50000 ms gives
                // recentNamesUntil 65000 ms.
                browserActivity.recentNamesUntil = SystemClock.uptimeMillis() + 15000L;
                return unit;
            case 5:
                String str = (String) obj;
                browserActivity.openUrl(str);
                return unit;
            case 6:
                AlbumControllerBase albumControllerBase = (AlbumControllerBase) obj;
                browserActivity.showAlbum(albumControllerBase);
                return unit;
            case 7:
                // Finds the open web view for the url; home page requests reuse a tab already showing the home page
                String str2 = (String) obj;
                AlbumController albumController = browserActivity.getAlbumController();
                HomePageManager homePageManager = HomePageManager.instance;
                // The choice of search path depends on whether the requested string matches the
                // home page, not on which tab is current.
                boolean isHomeRequest = homePageManager.matchesHomePage(str2);
                TaggedHolder albums = albumController.albums;
                if (!isHomeRequest) {
                    // A linear scan of the album list in order. If several tabs show the same URL,
                    // the earliest one in the list is returned.
                    Iterator it = ((LinkedList) albums.target).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Intrinsics.areEqual is null-safe, so a tab with a null album URL matches
                        // only a null request.
                        if (Intrinsics.areEqual(((BrowserWebView) (AlbumControllerBase) next).getAlbumUrl(), str2)) {
                            obj2 = next;
                            break;
                        }
                    }
                    return (BrowserWebView) obj2;
                }
                // Prefers the current tab, but only when it is a BrowserWebView that is already
                // showing a home URL.
                AlbumControllerBase albumControllerBase2 = (AlbumControllerBase) albumController.current.value;
                BrowserWebView browserWebView = albumControllerBase2 instanceof BrowserWebView ? (BrowserWebView) albumControllerBase2 : null;
                if (browserWebView == null || !homePageManager.isHomeUrl(browserWebView.getAlbumUrl())) {
                    Iterable iterable = (LinkedList) albums.target;
                    // Non-web-view albums are dropped before the home URL check; that check is
                    // done on web views only.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (obj3 instanceof BrowserWebView) {
                            arrayList.add(obj3);
                        }
                    }
                    // The first web view on a home URL wins. If none is found, obj2 is still null
                    // and null is returned.
                    for (Object obj4 : arrayList) {
                        BrowserWebView browserWebView2 = (BrowserWebView) obj4;
                        String albumUrl = browserWebView2.getAlbumUrl();
                        if (HomePageManager.instance.isHomeUrl(albumUrl)) {
                            obj2 = obj4;
                            break;
                        }
                    }
                    return (BrowserWebView) obj2;
                }
                return browserWebView;
            case 8:
                int intValue = ((Integer) obj).intValue();
                // The action panel anchor is cleared on every call, whether or not the custom
                // controls get updated afterwards.
                browserActivity.getActionPanel().setAnchor(null);
                ControllerType controllerType = ControllerType.Custom;
                // The index is forwarded to the custom controls adapter only when the controller
                // type preference is Custom.
                if (browserActivity.getConfigManager().controllerTypePref.get() == controllerType) {
                    browserActivity.customControls.getAdapter().select(intValue);
                }
                return unit;
            case 9:
                String str3 = (String) obj;
                browserActivity.handleSharedText(str3);
                return unit;
            case 10:
                BookmarkFolder bookmarkFolder = (BookmarkFolder) obj;
                browserActivity.openBookmarkFolder(bookmarkFolder);
                return unit;
            case 11:
                BrowserAction browserAction2 = (BrowserAction) obj;
                browserActivity.handleAction(browserAction2);
                return unit;
            case 12:
                String str4 = (String) obj;
                browserActivity.openUrl(str4);
                return unit;
            case 13:
                AlbumInfo albumInfo = (AlbumInfo) obj;
                browserActivity.showAlbumInfo(albumInfo);
                return unit;
            case 14:
                ReaderWindowInfo readerWindowInfo = (ReaderWindowInfo) obj;
                browserActivity.showReaderWindow(readerWindowInfo);
                return unit;
            case 15:
                BrowserAction browserAction3 = (BrowserAction) obj;
                browserActivity.handleAction(browserAction3);
                return unit;
            case 16:
                TranslationLanguage translationLanguage = (TranslationLanguage) obj;
                browserActivity.setTranslationLanguage(translationLanguage);
                return unit;
            case 17:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                browserActivity.getToolbarState().setVisible(booleanValue3);
                return unit;
            case 18:
                BrowserAction browserAction4 = (BrowserAction) obj;
                browserActivity.handleAction(browserAction4);
                return unit;
            case 19:
                int intValue2 = ((Integer) obj).intValue();
                browserActivity.getReaderSettings().setFontSize(intValue2);
                return unit;
            case 20:
                float floatValue = ((Float) obj).floatValue();
                browserActivity.getReaderSettings().setLineHeight(floatValue);
                return unit;
            // Catch-all branch for type 21 and for any other value not listed above.
            default:
                PanelType panelType = (PanelType) obj;
                browserActivity.panelState.setValue(panelType);
                return unit;
        }
    }
}
