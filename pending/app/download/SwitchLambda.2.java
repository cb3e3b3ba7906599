/*
 * Handles many one-argument callbacks with one Function1. The constructor stores a case index and
 * two captured objects, and apply2 casts its argument and the captures to the types the selected
 * case needs. Case 0 is the largest. It checks a ROM file against the header format chosen by the
 * console's ordinal, hashes the file with SHA-256 and returns a RomInfo. The other cases update
 * Compose state, open bookmark folders, save settings, register a Wi-Fi network callback, or
 * stream text into a markdown flow. Any throwable from any case leaves apply2 unchanged through
 * sneakyThrow.
 */
package app.download;

import app.reader.ui.AwaitAnimation;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.BrowserScaffold;
import app.reader.ui.IndexedListGetter;
import app.reader.ui.MenuItemListContent;
import app.reader.ui.PanelKind;
import app.screens.PanelType;
import app.reader.ui.StateSetterAction;
import app.reader.ui.TimeRange;

import app.ui.ComposeHost;
import sheets.SubscriptionActions;
import app.ui.FullscreenDialogFragment;
import app.ui.GptEditDialog;
import app.ui.PickerFragment;
import app.ui.TurnSettingsFragment;

import app.reader.ui2.AdBlockCallback;
import app.reader.ui2.BadgeState;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.HexFormatter;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader.ui2.ToggleCallback;
import app.reader.ui2.WebViewCallbacks;

import app.browser.callbacks.BrowserWebView;
import app.browser.tabs.TabCallback;

import app.locale.TranslationLanguage;
import app.font.LazyListScope;
import app.math.TranslateScreenUtils;
import app.browse.BrowseHelper;
import app.reader.ApiKeyValidator;
import app.reader.BookmarkViewModel2;
import app.reader.PlaybackViewModel;
import app.reader.status.NetworkStateCallback;
import app.result.ResultKt;
import app.storage.Bookmark;
import app.storage.SettingsUpdate;
import app.util2.TypefaceLoader;
import app.sidesheet.SideSheetHelper;
import app.lazylist.ReorderItem;
import app.emulator.GameConsole;
import app.emulator.EmulatorException;
import app.emulator.RomInfo;
import app.emulator.callbacks.Function1;

import aiprovider.serializers.GptAction;
import aiprovider.serializers.ReadingPreset;
import aiprovider.serializers.ReadingSettings;
import aiprovider.serializers.ReadingStyle;
import aiprovider.serializers.TranslationMode;

import composable.ThemeStyle;


import q5.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.state.DisposableEffectScope;
import app.compose.runtime.FlowBox;
import app.state.MutableIntState;
import app.state.MutableState;

import app.text.TextFieldValue;
import app.focus.FocusState;
import kotlin.io.FilesKt;
import collections.ArrayUtils;
import collections.CollectionUtils2;
import app.items.ItemSupplier;
import app.base.DisposableResult;
import app.base.LazyItemKeys;
import app.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import app.markdown.MarkdownDocument;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.settings.SettingsDestination;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.quaralio.R;

import io.github.edsuns.adfilter.Filter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;

/**
 * Cases 0-27 of SwitchLambda but 2, 9-13, 15, 16 and 22 (those, case 28 and the default are in the
 * build, in src/main/java/app/download/SwitchLambda.java).
 *
 * One Function1 serving many callbacks: caseIndex picks the branch in apply2, and the two captures
 * are cast to whatever that branch expects. A caseIndex and capture types that don't match fail
 * with ClassCastException only when the callback is first invoked.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Selects the branch of apply2. The field is final, so an instance runs the same case on every
     * call.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case: the ROM name string in case 0, a MutableState in case 3, and
     * the owning dialog or fragment in cases 18, 19, 21, 23 and 24.
     */
    public final Object firstCapture;
    public final Object secondCapture;


    /**
     * The arguments come in the order first capture, case index, second capture, which differs
     * from the field order.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object apply2(Object obj) {
        // The try wraps every case. Checked exceptions from file reading and MessageDigest
        // therefore leave through sneakyThrow without being wrapped.
        try {
            int romSize;
            ConnectivityManager connectivityManager;
            switch (this.caseIndex) {
                case 0:
                    File file = (File) obj;
                    // The first capture is the ROM name, and the same string becomes the name in
                    // the returned RomInfo.
                    Intrinsics.checkParam("$name", (String) this.firstCapture);
                    GameConsole console = (GameConsole) this.secondCapture;
                    Intrinsics.checkParam("readable", file);
                    // A path that is not a regular file, or a file outside 1 to 67108864 bytes (64
                    // × 1024 × 1024), skips to the invalid-ROM exception at the end of the case.
                    if (file.isFile()) {
                        long length = file.length();
                        if (length >= 1 && length <= 67108864) {
                            // The whole file is read into memory for the header checks, and the 64
                            // MiB limit above bounds that array.
                            byte[] romBytes = FilesKt.readBytes(file);
                            // Ordinal 0 takes the iNES branch, ordinals 1 and 2 the Game Boy
                            // branch, and ordinal 3 the GBA branch. Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            int ordinal = console.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1 || ordinal == 2) {
                                    // 32768 bytes is the smallest size this branch accepts, so the
                                    // reads of bytes 308 to 333 below stay inside the array.
                                    if (romBytes.length < 32768) {
                                        // If throwInvalidRom ever returned, throw null would raise
                                        // a NullPointerException, so this path can never fall
                                        // through to the next check.
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                    // Byte 328 gives the declared size. Values 0 to 8 mean 32768
                                    // shifted left by the value, so 3 gives 32768 << 3 = 262144
                                    // bytes. Values 82, 83 and 84 map to the fixed sizes below,
                                    // and any other value is rejected.
                                    int i = romBytes[328] & 255;
                                    if (i >= 0 && i < 9) {
                                        romSize = 32768 << i;
                                    } else if (i == 82) {
                                        romSize = 1179648;
                                    } else if (i == 83) {
                                        romSize = 1310720;
                                    } else {
                                        if (i != 84) {
                                            TypefaceLoader.throwInvalidRom();
                                            throw null;
                                        }
                                        romSize = 1572864;
                                    }
                                    // The file must be at least the declared size. Longer files
                                    // pass this check.
                                    if (romBytes.length < romSize) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                    // Game Boy header checksum over 0x134..0x14C, stored at 0x14D
                                    int headerChecksum = 0;
                                    // Each step subtracts the byte and then 1, masked to 0..255.
                                    // Starting from 0, a first byte of 65 gives (0 - 65 - 1) & 255
                                    // = 190.
                                    for (int i2 = 308; i2 < 333; i2++) {
                                        headerChecksum = ((headerChecksum - (romBytes[i2] & 255)) - 1) & 255;
                                    }
                                    if (headerChecksum != (romBytes[333] & 255)) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                    // A GBC ROM is rejected unless bit 7 (mask 128) of byte 323 is
                                    // set.
                                    if (console == GameConsole.GBC && ((romBytes[323] & 128) == 0)) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                    // For GB, a byte 323 of exactly 192 throws a separate
                                    // unsupported-ROM message instead of the invalid-ROM one.
                                    if (console == GameConsole.GB && (romBytes[323] & 255) == 192) {
                                        throw new EmulatorException(R.string.emu_unsupported_rom);
                                    }
                                } else {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // GBA header: fixed byte 0x96 at 0xB2 and complement check at 0xBD
                                    if (romBytes.length < 192 || romBytes.length > 33554432 || (romBytes[178] & 255) != 150) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                    // The sum starts at 25 and adds bytes 160 to 188 modulo 256.
                                    // Adding byte 189 must then give 0 modulo 256, so a running
                                    // sum of 200 requires byte 189 to be 56.
                                    int checksum = 25;
                                    for (int i3 = 160; i3 < 189; i3++) {
                                        checksum = (checksum + (romBytes[i3] & 255)) & 255;
                                    }
                                    if (((checksum + (romBytes[189] & 255)) & 255) != 0) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                }
                            } else {
                                // iNES header: "NES" followed by 0x1A
                                if (romBytes.length < 16 || (romBytes[0] & 255) != 78 || (romBytes[1] & 255) != 69 || (romBytes[2] & 255) != 83 || (romBytes[3] & 255) != 26) {
                                    TypefaceLoader.throwInvalidRom();
                                    throw null;
                                }
                                // Byte 4 counts 16384-byte program banks. A count of zero is
                                // rejected.
                                int prgBankCount = romBytes[4] & 255;
                                if (prgBankCount == 0) {
                                    TypefaceLoader.throwInvalidRom();
                                    throw null;
                                }
                                // When bits 2 and 3 of byte 7 equal 8, the size check is skipped.
                                // Otherwise the file must hold the 16-byte header, 512 more bytes
                                // if bit 2 of byte 6 is set, the program banks, and byte 5 times
                                // 8192. For example, 2 banks, byte 5 equal to 1 and no 512 flag
                                // need 16 + 32768 + 8192 = 40976 bytes.
                                if ((romBytes[7] & 12) != 8) {
                                    int requiredSize = (((romBytes[6] & 4) == 0 ? 0 : 512) + 16) + (prgBankCount * 16384) + ((romBytes[5] & 255) * 8192);
                                    if (romBytes.length < requiredSize) {
                                        TypefaceLoader.throwInvalidRom();
                                        throw null;
                                    }
                                }
                            }
                            // The hash is computed by streaming the file from disk again in
                            // 1048576-byte chunks, not from romBytes. It therefore covers whatever
                            // the file holds at the time of this second read.
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            FileInputStream fileInputStream = new FileInputStream(file);
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
                            try {
                                byte[] buffer = new byte[1048576];
                                while (true) {
                                    int read = bufferedInputStream.read(buffer);
                                    // read returns -1 at end of stream, which ends the loop. Any
                                    // positive count feeds only that many bytes to the digest.
                                    if (read < 0) {
                                        break;
                                    }
                                    messageDigest.update(buffer, 0, read);
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    SideSheetHelper.closeSuppressed(bufferedInputStream, error);
                                    throw rethrown;
                                }
                            }
                            // This close runs only on the success path, because every failure has
                            // already been rethrown above.
                            bufferedInputStream.close();
                            // For SHA-256 the digest is always 32 bytes, and calling digest()
                            // resets the MessageDigest.
                            byte[] digest = messageDigest.digest();
                            Intrinsics.checkValue("digest(...)", digest);
                            // Each digest byte is rendered by HexFormatter(27), and the results
                            // are joined with no separator to form the hash string stored in
                            // RomInfo.
                            String joinToString = ArrayUtils.joinToString(digest, "", new HexFormatter(27));
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkValue("getAbsolutePath(...)", absolutePath);
                            // RomInfo receives the hash, the console id, the captured name and the
                            // absolute path, in that order.
                            return new RomInfo(joinToString, console.id, (String) this.firstCapture, absolutePath);
                        }
                    }
                    // Reached when the file is not a regular file, is empty, or is over 64 MiB.
                    // Header failures throw earlier.
                    throw new EmulatorException(R.string.emu_invalid_rom);
                // Passes the URL to BrowserWebView.load together with the captured web view and
                // callbacks.
                case 1:
                    WebViewCallbacks callbacks = (WebViewCallbacks) this.secondCapture;
                    String url = (String) obj;
                    BrowserWebView.load((BrowserWebView) this.firstCapture, callbacks, url);
                    return Unit.INSTANCE;
                // The range-selected state is set to false before the handler runs, so it is
                // already false even if the handler throws.
                case 3:
                    TimeRange range = (TimeRange) obj;
                    MutableState rangeSelected = (MutableState) this.firstCapture;
                    UiEventHandler handler = (UiEventHandler) this.secondCapture;
                    Intrinsics.checkParam("range", range);
                    rangeSelected.setValue(Boolean.FALSE);
                    handler.apply2(range);
                    return Unit.INSTANCE;
                // A directory bookmark is pushed on the view model's stack and the bookmarks are
                // reloaded. Any other bookmark goes to the handler. Case 5 does the same with the
                // roles of the two captures swapped.
                case 4:
                    Bookmark bookmark = (Bookmark) obj;
                    BookmarkViewModel2 viewModel = (BookmarkViewModel2) this.firstCapture;
                    UiEventHandler handler2 = (UiEventHandler) this.secondCapture;
                    Intrinsics.checkParam("bookmark", bookmark);
                    if (bookmark.isDirectory) {
                        viewModel.stack.push(bookmark);
                        viewModel.loadBookmarks();
                    } else {
                        handler2.apply2(bookmark);
                    }
                    return Unit.INSTANCE;
                case 5:
                    Bookmark bookmark2 = (Bookmark) obj;
                    TabCallback tabCallback = (TabCallback) this.firstCapture;
                    BookmarkViewModel2 vm2 = (BookmarkViewModel2) this.secondCapture;
                    Intrinsics.checkParam("bookmark", bookmark2);
                    if (bookmark2.isDirectory) {
                        vm2.stack.push(bookmark2);
                        vm2.loadBookmarks();
                    } else {
                        tabCallback.apply2(bookmark2);
                    }
                    return Unit.INSTANCE;
                // Binds the label to the state's current boolean and to a setter for that same
                // state. It returns a DisposableResult holding the label and the state, which
                // Compose uses when the effect is disposed.
                case 6:
                    DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                    MenuLabel menuLabel = (MenuLabel) this.firstCapture;
                    MutableState state3 = (MutableState) this.secondCapture;
                    Intrinsics.checkParam("$this$DisposableEffect", DisposableEffect);
                    boolean booleanValue = ((Boolean) state3.getValue()).booleanValue();
                    menuLabel.bind(booleanValue, new StateSetterAction(state3, 8));
                    return new DisposableResult(menuLabel, 2, state3);
                // Collapses the menu before forwarding the chosen destination, so the menu state
                // is already false when the handler runs.
                case 7:
                    SettingsDestination action = (SettingsDestination) obj;
                    BrowserActionHandler actionHandler = (BrowserActionHandler) this.firstCapture;
                    MutableState menuExpanded = (MutableState) this.secondCapture;
                    Intrinsics.checkParam("action", action);
                    menuExpanded.setValue(Boolean.FALSE);
                    actionHandler.apply2(action);
                    return Unit.INSTANCE;
                // Each call launches AwaitAnimation for the captured Animatable in the captured
                // coroutine scope and returns without waiting for it.
                case 8:
                    m0.c_2 offset = (m0.c_2) obj;
                    androidx.compose.animation.core.Animatable state4 = (androidx.compose.animation.core.Animatable) this.secondCapture;
                    AwaitAnimation animation = new AwaitAnimation(state4, null);
                    BuildersKt.launch((CoroutineScope) this.firstCapture, null, 0, animation, 3);
                    return Unit.INSTANCE;
                // Passes the number to the first handler, then asks the second to close the Tts
                // panel.
                case 14:
                    int badgeValue = ((Number) obj).intValue();
                    UiEventHandler setBadge = (UiEventHandler) this.firstCapture;
                    BrowserCallbacks closeAll2 = (BrowserCallbacks) this.secondCapture;
                    setBadge.apply2(Integer.valueOf(badgeValue));
                    closeAll2.apply2(PanelType.Tts);
                    return Unit.INSTANCE;
                // Declares one LazyColumn item per list entry. Keys come from LazyItemKeys, and
                // each row is rendered by MenuItemListContent with the action callback. The item
                // count is read once, during this call.
                case 17:
                    LazyListScope LazyColumn3 = (LazyListScope) obj;
                    List list2 = (List) this.firstCapture;
                    ActionCallback actionCallback = (ActionCallback) this.secondCapture;
                    Intrinsics.checkParam("$this$LazyColumn", LazyColumn3);
                    LazyColumn3.items(list2.size(), new LazyItemKeys(new ModelMappers(29), 20, list2), new IndexedListGetter(8, list2), new ThemeStyle(-632812321, new MenuItemListContent(list2, actionCallback, 2), true));
                    return Unit.INSTANCE;
                // If the fragment has a callback, the chosen mode goes to it. Otherwise the loader
                // is reset and the pager moves to that page. In both cases the selected-mode state
                // updates and the dialog closes.
                case 18:
                    int mode = ((Number) obj).intValue();
                    PickerFragment this$0 = (PickerFragment) this.firstCapture;
                    Intrinsics.checkParam("this$0", this$0);
                    MutableIntState selectedMode$delegate = (MutableIntState) this.secondCapture;
                    Function1 function13 = this$0.callback;
                    if (function13 != null) {
                        function13.apply2(Integer.valueOf(mode));
                    } else {
                        this$0.loader.reset();
                        this$0.settings().pager.setPage(mode);
                    }
                    selectedMode$delegate.setValue(mode);
                    this$0.dismissDialog(false, false);
                    return Unit.INSTANCE;
                case 19:
                    GptAction modifiedAction = (GptAction) obj;
                    ObjectRef updatedList = (ObjectRef) this.firstCapture;
                    GptEditDialog this$02 = (GptEditDialog) this.secondCapture;
                    Intrinsics.checkParam("this$0", this$02);
                    Intrinsics.checkParam("modifiedAction", modifiedAction);
                    // Works on a copy of the current list and stores the copy back into the ref.
                    // The setter therefore receives a new list object.
                    List copyList = CollectionUtils2.copyList((Collection) updatedList.element);
                    int editIndex = this$02.editIndex;
                    // A non-negative editIndex replaces that entry. A negative one appends, so
                    // editIndex -1 on a 3-item list yields 4 items.
                    if (editIndex >= 0) {
                        copyList.set(editIndex, modifiedAction);
                    } else {
                        copyList.add(modifiedAction);
                    }
                    updatedList.element = copyList;
                    this$02.settings().gptActions.setList((List) updatedList.element);
                    this$02.dismissDialog(false, false);
                    return Unit.INSTANCE;
                // A selected toggle passes the captured preset to the callback. Deselecting passes
                // null.
                case 20:
                    boolean selected = ((Boolean) obj).booleanValue();
                    Function1 function14 = (Function1) this.firstCapture;
                    Intrinsics.checkParam("$onValueChange", function14);
                    function14.apply2((selected ? (ReadingPreset) this.secondCapture : null));
                    return Unit.INSTANCE;
                case 21:
                    ReadingStyle type = (ReadingStyle) obj;
                    TurnSettingsFragment this$03 = (TurnSettingsFragment) this.firstCapture;
                    Intrinsics.checkParam("this$0", this$03);
                    MutableState touchAreaType = (MutableState) this.secondCapture;
                    Intrinsics.checkParam("$touchAreaType", touchAreaType);
                    Intrinsics.checkParam("type", type);
                    ReadingSettings readingSettings = this$03.settings().readingSettings;
                    readingSettings.getClass();
                    // Saves the style's ordinal under sp_touch_area_type. commit writes
                    // synchronously before the state is updated. Reordering the ReadingStyle
                    // constants would change what already saved values mean.
                    SharedPreferences.Editor edit = readingSettings.preferences.edit();
                    edit.putInt("sp_touch_area_type", type.ordinal());
                    edit.commit();
                    touchAreaType.setValue(type);
                    return Unit.INSTANCE;
                // Only a string that parses to a URI with a host gets a per-site saved translation
                // mode, but the state always updates. The toggle callback fires and the dialog
                // closes only when the enabled flag is set or the settings already contain the
                // string.
                case 23:
                    TranslationMode translationMode = (TranslationMode) obj;
                    ComposeHost this$04 = (ComposeHost) this.firstCapture;
                    Intrinsics.checkParam("this$0", this$04);
                    MutableState translationMode$delegate = (MutableState) this.secondCapture;
                    Intrinsics.checkParam("$translationMode", translationMode$delegate);
                    Intrinsics.checkParam("it", translationMode);
                    String str = (String) this$04.items;
                    Uri uri = Uri.parse(str);
                    if ((uri != null ? uri.getHost() : null) != null) {
                        SettingsUpdate orCreate = this$04.settings().getOrCreate(str);
                        orCreate.translationMode = translationMode;
                        this$04.settings().save(orCreate);
                    }
                    translationMode$delegate.setValue(translationMode);
                    if (this$04.enabled || this$04.settings().contains(str)) {
                        ((ToggleCallback) this$04.callback).apply2(Boolean.TRUE);
                        this$04.dismissDialog(false, false);
                    }
                    return Unit.INSTANCE;
                // Speed arrives as a whole percentage. It is saved and stored in state unchanged,
                // and divided by 100 for the player, so 150 plays at 1.5x.
                case 24:
                    int speed = ((Number) obj).intValue();
                    FullscreenDialogFragment this$05 = (FullscreenDialogFragment) this.firstCapture;
                    Intrinsics.checkParam("this$0", this$05);
                    MutableIntState selectedSpeed$delegate = (MutableIntState) this.secondCapture;
                    Intrinsics.checkParam("$selectedSpeed$delegate", selectedSpeed$delegate);
                    this$05.settings().speed.setValue(speed);
                    selectedSpeed$delegate.setValue(speed);
                    ((PlaybackViewModel) this$05.viewModelProvider.getValue()).setSpeed(speed / 100.0f, false);
                    return Unit.INSTANCE;
                case 25:
                    DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                    Context context = (Context) this.firstCapture;
                    Intrinsics.checkParam("$context", context);
                    MutableState isWifi$delegate = (MutableState) this.secondCapture;
                    Intrinsics.checkParam("$isWifi$delegate", isWifi$delegate);
                    Intrinsics.checkParam("$this$DisposableEffect", DisposableEffect2);
                    // The network request is limited to transport type 1, Wi-Fi in Android's
                    // NetworkCapabilities, and its callback updates the isWifi state. Without a
                    // ConnectivityManager, registration is skipped. A failed registration is
                    // logged, not thrown.
                    Object systemService = context.getSystemService("connectivity");
                    connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    NetworkStateCallback networkStateCallback = new NetworkStateCallback(context, isWifi$delegate);
                    NetworkRequest build = new NetworkRequest.Builder().addTransportType(1).build();
                    if (connectivityManager != null) {
                        try {
                            connectivityManager.registerNetworkCallback(build, networkStateCallback);
                        } catch (Throwable e) {
                            ResultKt.logError(e);
                        }
                    }
                    // The result holds the manager, which may be null, and the callback, so the
                    // registration can be undone when the effect is disposed.
                    return new DisposableResult(DisposableEffect2, connectivityManager, networkStateCallback);
                // Streams text into the markdown flow. If the displayed text equals the literal
                // "...", the chunk starts a new text; otherwise it is appended.
                case 26:
                    String chunk = (String) obj;
                    ApiKeyValidator this$06 = (ApiKeyValidator) this.firstCapture;
                    Intrinsics.checkParam("this$0", this$06);
                    ObjectRef fullText = (ObjectRef) this.secondCapture;
                    Intrinsics.checkParam("it", chunk);
                    MutableStateFlow eventSink = this$06.sink;
                    if (Intrinsics.areEqual(((MarkdownDocument) eventSink.getValue()).text, "...")) {
                        fullText.element = chunk;
                    } else {
                        fullText.element = fullText.element + chunk;
                    }
                    // The whole accumulated text is unescaped and rendered again for every chunk,
                    // so the work per chunk grows with the text's length.
                    this$06.lastInput = BrowseHelper.unescapeJsonString((String) fullText.element);
                    eventSink.emit(ReaderHelper.markdownToAnnotatedString(this$06.lastInput), null);
                    return Unit.INSTANCE;
                // Marks this item's index as both the dragging item and the swap target, then
                // forwards the drag offset to the update callback.
                case 27:
                    m0.c_2 offset2 = (m0.c_2) obj;
                    ReorderItem this$07 = (ReorderItem) this.firstCapture;
                    Function1 updatePosition = (Function1) this.secondCapture;
                    int index = this$07.index;
                    Integer num = index;
                    this$07.state.draggingItem.setValue(num);
                    Integer swapIndex = index;
                    this$07.state.swapTarget.setValue(swapIndex);
                    updatePosition.apply2(offset2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unwrapped. The throw keyword only satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original exception object
        // propagates with its own stack trace.
        throw (T) thrown;
    }
}
