/*
 * Collects static helpers of several kinds: validating, packing and shifting width and height
 * bounds into one long (constraintsOf checks the bounds, then packConstraints lays out the bits
 * using sizeBitsFor), packing and coercing text ranges, little-endian byte reads and writes,
 * NaN-checked rounding, Room transaction runners, and vector icons built once and cached in static
 * fields. The composable functions build a translation sheet, a context menu and a search-engine
 * badge. TranslateScreen reads its state from an ApiKeyValidator and composes the sheet from the
 * smaller composables here, and ContextMenu turns buildContextMenuItems' list into ActionItem
 * rows. Most composables fold their arguments into a dirty value of 3-bit slots and run only
 * composer.P() when every tested slot holds the lower value and composer.C() is true. Every
 * composable ends by storing a restart object, built from its arguments, in the scope from
 * composer.u(), and three abstract methods are left to subclasses.
 */
package app.math;

import A5.E_2;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import A5.a0_2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import B.r0_2;
import B.t0_2;
import B.x_2;

import N.K0_2;
import N.N2_2;
import N.Y_2;
import N.q0_2;

import N5.X_2;

import O0.H_2;

import T0.f_2;
import T0.g_2;
import T0.n_2;

import U.P;
import U.P0_2;
import U.Q0_2;
import U.R0_2;
import U.g0_2;
import U.l0_2;
import U.p_2;

import U0.z;


import app.util2.B_2;
import app.util2.G_2;
import app.util2.M_2;
import a6.w_2;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.InputFilter;
import android.view.inputmethod.ExtractedText;
import android.webkit.WebView;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.reader.ui.ActionLambda2;
import app.reader.ui.ActionRowCallback;
import app.reader.ui.ComposableSlot;
import app.reader.ui.ComposableWidget;
import app.reader.ui.EngineEntryContent;
import app.reader.ui.FeedbackActionLauncher;
import app.reader.ui.ImageLoader;
import app.reader.ui.PopupColors;
import app.reader.ui.StartPageSwitchMap;
import app.reader.ui.UiActionLambda;

import app.ui.ToggleRowContent;
import app.ui.ColorsRestart;
import app.ui.ContextMenuType;
import app.ui.HeightCallback;
import app.ui.ComposableWrapper;
import app.ui.ItemClickAction;
import app.ui.MenuItemType;
import app.ui.MenuItemConfig;
import app.ui.PanelRestart;
import app.ui.RoundedBarRestart;
import app.ui.SheetResizeHandler;
import app.ui.TranslateSheetEffect;
import app.ui.WebResultEffect;
import app.ui.WebResultRestart;
import app.ui.WebViewFactory;

import com.quaralio.R;

import app.download.ActionCallback;
import core.ViewModelAction;
import core.WebViewCheck;
import core.WebViewUpdate;

import f5.c_2;

import g0.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.serialization.KSerializer;

import app.locale.TranslationLanguage;

import n0.O;
import n0.W_2;
import n0.d_2;
import n0.h_2;
import n0.v_2;

import p.b0_2;

import p0.b_2;

import q5.j_2;

import search.PageType;

import t0.F_2;
import t0.e_2;
import t0.i_2;
import t0.l;
import t0.m;
import t0.t_2;

import theme.AppTheme;

import app.reader.ApiKeyValidator;
import app.reader.TranslatorEngine;

import app.sync.B0_2;

import app.flash.WebViewTracker;

import app.browser.callbacks.BrowserWebView;

import y5.r_2;

/**
 * Abstract only for the three instance methods at the end; every other member is static and is
 * called without an instance.
 */
public abstract class TranslateScreenUtils {
    public static float scale = 1.0F;
    public static h_2 imageBitmap;
    public static d_2 canvas;
    public static b_2 drawScope;
    /**
     * Icon caches: rotateRightIcon, doneIcon, skipNextIcon, accessTimeIcon, gTranslateIcon and
     * recordVoiceOverIcon are each set by their build method on its first call and returned as
     * they are on every later call; there is no locking around the check and the store.
     */
    public static e_2 rotateRightIcon;
    public static e_2 doneIcon;
    public static e_2 skipNextIcon;
    public static e_2 accessTimeIcon;
    public static e_2 extraIcon;
    public static e_2 gTranslateIcon;
    public static e_2 recordVoiceOverIcon;
    public static e_2 spareIcon;
    public static e_2 reserveIcon;

    // Packs min/max width and height into a single constraints value.
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Bit sizes come from maxHeight, or from minHeight when maxHeight is Integer.MAX_VALUE,
        // because an unbounded maximum is stored as 0 and needs no room of its own; the width
        // below follows the same rule.
        int heightValue;
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = sizeBitsFor(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = sizeBitsFor(widthValue);
        // Width and height bit counts must fit together in 31 bits. Example: width 70000 needs 18
        // bits and height 20000 needs 15, 33 in all, so this throws; any size of 262143 or more
        // gets 255 from sizeBitsFor and always throws here.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of "
                    + heightValue + " in Constraints");
        }
        // Maxima are stored plus one, and the mask turns the overflow of Integer.MAX_VALUE + 1, a
        // negative int, into 0, so 0 marks an unbounded maximum. Example: maxWidth 100 stores 101,
        // and Integer.MAX_VALUE stores 0.
        int maxWidthPlusOne = maxWidth + 1;
        int storedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int storedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        // The two low bits record how wide the width fields are: 13 bits give 0, 15 give 1, 16
        // give 2 and 18 give 3; 255 never gets here because the check above has already thrown.
        int focus = 0;
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // shift is the extra width beyond 13 bits: focus 0, 1, 2 and 3 give 0, 2, 3 and 5,
        // matching 13, 15, 16 and 18 bits, and it moves minHeight and storedMaxHeight up past the
        // widened width fields.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        // Layout from bit 0: focus in bits 0-1, minWidth from bit 2, minHeight from bit 15 +
        // shift, storedMaxWidth from bit 33 and storedMaxHeight from bit 46 + shift; shift + 15
        // binds tighter than <<. Example packConstraints(0, 100, 0, 200): focus and shift are 0,
        // so the result is 101 << 33 | 201 << 46.
        return (long) storedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15
                | (long) storedMaxHeight << shift + 46;
    }

    /**
     * Builds a g_2 from a new Y3.d_2 and a T0.a_2 whose value is n_2.a.a(context) on API level 31
     * and up, and 0 on older releases.
     */
    public static final g_2 createFontResolver(Context context) {
        Y3.d_2 loader = new Y3.d_2();
        context.getApplicationContext();
        int adjustment = Build.VERSION.SDK_INT >= 31 ? n_2.a.a(context) : 0;
        T0.a_2 weightAdjuster = new T0.a_2(adjustment);
        return new g_2(loader, weightAdjuster);
    }

    public static final kotlin.collections.builders.ListBuilder buildContextMenuItems(ContextMenuType type, boolean canGoTo, boolean canScanQr) {
        kotlin.collections.builders.ListBuilder t;
        // Ordinal 0 builds the link menu and 1 the image menu, in display order; any other ordinal
        // throws NoWhenBranchMatchedException. The go-to and QR items go last, and only when their flag is set.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            t = B_2.t();

            t.add(new MenuItemConfig(MenuItemType.NewTabForeground, R.string.open_link_in_tab));
            t.add(new MenuItemConfig(MenuItemType.CopyLinkText, R.string.copy_link_text));
            t.add(new MenuItemConfig(MenuItemType.CopyLink, R.string.copy_link));
            t.add(new MenuItemConfig(MenuItemType.ShareLink, R.string.share_text));
            if (canGoTo) {
                t.add(new MenuItemConfig(MenuItemType.GotoLink, R.string.go_to));
            }

        } else if (ordinal == 1) {
            t = B_2.t();

            t.add(new MenuItemConfig(MenuItemType.ViewImage, R.string.view_image));
            t.add(new MenuItemConfig(MenuItemType.SaveAs, R.string.save_image_to_gallery));
            t.add(new MenuItemConfig(MenuItemType.SearchImage, R.string.search_by_image));

            if (canScanQr) {
                t.add(new MenuItemConfig(MenuItemType.ScanQrImage, R.string.scan_qr_image));
            }

        } else {
            throw new NoWhenBranchMatchedException();
        }

        return B_2.o(t);
    }

    /**
     * Runs callable for a Room database and returns its value or a suspension marker; when the
     * database is open and its writable connection is already inside a transaction, callable runs
     * at once on the calling thread.
     */
    public static final Object runCancellable(androidx.room.RoomDatabase database, CancellationSignal cancellationSignal, Callable callable,
            c_2 continuation) {
        try {
            if (database.isOpenInternal() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            // Otherwise the dispatcher is the one held by a TransactionElement in the coroutine
            // context, if present, so the work stays with that transaction, and Room's query
            // dispatcher if not.
            androidx.room.TransactionElement transactionElement = continuation.getContext().get(androidx.room.TransactionElement.Key);
            CoroutineDispatcher dispatcher = transactionElement != null
                    ? (CoroutineDispatcher) transactionElement.getTransactionDispatcher$room_ktx_release()
                    : androidx.room.CoroutinesRoomKt.getQueryDispatcher(database);
            // The caller's continuation is wrapped in a CancellableContinuationImpl in mode 1, and
            // initCancellability runs before the job is started and before the cancellation
            // handler is registered.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(l3.a_2.H(continuation), 1);
            cancellable.initCancellability();
            // E_2.u receives the dispatcher and an a2.g_2 holding callable and the wrapped
            // continuation; the f_2 handler registered next is built from cancellationSignal and
            // the returned job.
            Job job = E_2.u(a0_2.g, dispatcher, 0, new a2.g_2(callable, cancellable, null), 2);
            cancellable.invokeOnCancellation(new f_2(cancellationSignal, 10, job));
            // getResult returns the value when the continuation has already been resumed, and
            // COROUTINE_SUSPENDED otherwise, which the caller must treat as a suspension.
            Object result = cancellable.getResult();
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same fast path as runCancellable: inside an open transaction callable runs directly;
     * otherwise E_2.D receives a dispatcher, an a2.f_2 around callable, and the continuation, and
     * its result is returned.
     */
    public static final Object runInTransaction(androidx.room.RoomDatabase database, Callable callable, c_2 continuation) {
        try {
            if (database.isOpenInternal() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            androidx.room.TransactionElement transactionElement = continuation.getContext().get(androidx.room.TransactionElement.Key);
            // The dispatcher of an enclosing TransactionElement takes precedence over the cached
            // one below.
            if (transactionElement != null) {
                return E_2.D((CoroutineDispatcher) transactionElement.getTransactionDispatcher$room_ktx_release(),
                        new a2.f_2(callable, null), continuation);
            }
            // The dispatcher is cached in the backing field map under "TransactionDispatcher". The first call
            // wraps the executor in ExecutorCoroutineDispatcherImpl, and later calls reuse that one.
            Map backingFields = database.getBackingFieldMap();
            Object dispatcher = backingFields.get("TransactionDispatcher");
            if (dispatcher == null) {
                java.util.concurrent.Executor executor = database.getTransactionExecutor();
                // A database with no transaction executor ends in an exception here, and nothing
                // is cached for it.
                if (executor == null) {
                    j_2.k("internalTransactionExecutor");
                    throw null;
                }
                dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                backingFields.put("TransactionDispatcher", dispatcher);
            }
            return E_2.D((CoroutineDispatcher) dispatcher, new a2.f_2(callable, null), continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached accessTimeIcon when set; otherwise builds a 24 by 24 vector named
     * Outlined.AccessTime with a v_2.b fill, stores it and returns it, so every later call gets
     * the same instance.
     */
    public static final e_2 buildAccessTimeIcon() {
        e_2 imageVector = accessTimeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("Outlined.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        // The path is made of three subpaths, each ending in a b() call, and pathBuilder.g is the
        // command list handed to t0.d_2.a below.
        P0_2 pathBuilder = new P0_2(2);
        pathBuilder.j(11.99f, 2.0f);
        pathBuilder.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.l(4.47f, 10.0f, 9.99f, 10.0f);
        pathBuilder.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        pathBuilder.k(17.52f, 2.0f, 11.99f, 2.0f);
        pathBuilder.b();
        pathBuilder.j(12.0f, 20.0f);
        pathBuilder.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.l(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.l(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.l(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.b();
        pathBuilder.j(12.5f, 7.0f);
        pathBuilder.h(11.0f, 7.0f);
        pathBuilder.n(6.0f);
        pathBuilder.i(5.25f, 3.15f);
        pathBuilder.i(0.75f, -1.23f);
        pathBuilder.i(-4.5f, -2.67f);
        pathBuilder.b();
        t0.d_2.a(builder, pathBuilder.g, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        accessTimeIcon = b2;
        return b2;
    }

    public static final org.koin.core.scope.Scope getKoinScope(ComponentCallbacks componentCallbacks) {
        j_2.f("<this>", componentCallbacks);
        org.koin.core.Koin koin;
        if (componentCallbacks instanceof org.koin.core.component.KoinComponent) {
            koin = ((org.koin.core.component.KoinComponent) componentCallbacks).getKoin();
        } else {
            koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
        return koin.getScopeRegistry().getRootScope();
    }

    /**
     * Same cache-or-build pattern as buildAccessTimeIcon, but the path commands go straight into a
     * 32-slot ArrayList of t0 nodes instead of through P0_2, with i_2.c as the last entry.
     */
    public static final e_2 buildDoneIcon() {
        e_2 imageVector = doneIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new m(9.0f, 16.2f));
        arrayList.add(new l(4.8f, 12.0f));
        arrayList.add(new t_2(-1.4f, 1.4f));
        arrayList.add(new l(9.0f, 19.0f));
        arrayList.add(new l(21.0f, 7.0f));
        arrayList.add(new t_2(-1.4f, -1.4f));
        arrayList.add(new l(9.0f, 16.2f));
        arrayList.add(i_2.c);
        t0.d_2.a(builder, arrayList, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        doneIcon = b2;
        return b2;
    }

    /**
     * Cache-or-build for Outlined.GTranslate: five subpaths, each ending in a b() call, stored in
     * gTranslateIcon.
     */
    public static final e_2 buildGTranslateIcon() {
        e_2 imageVector = gTranslateIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("Outlined.GTranslate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        P0_2 pathBuilder = new P0_2(2);
        pathBuilder.j(20.0f, 5.0f);
        pathBuilder.g(-9.12f);
        pathBuilder.h(10.0f, 2.0f);
        pathBuilder.h(4.0f, 2.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.n(13.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.g(7.0f);
        pathBuilder.i(1.0f, 3.0f);
        pathBuilder.g(8.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.h(22.0f, 7.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        pathBuilder.j(7.17f, 14.59f);
        pathBuilder.e(-2.25f, 0.0f, -4.09f, -1.83f, -4.09f, -4.09f);
        pathBuilder.l(1.83f, -4.09f, 4.09f, -4.09f);
        pathBuilder.e(1.04f, 0.0f, 1.99f, 0.37f, 2.74f, 1.07f);
        pathBuilder.i(0.07f, 0.06f);
        pathBuilder.i(-1.23f, 1.18f);
        pathBuilder.i(-0.06f, -0.05f);
        pathBuilder.e(-0.29f, -0.27f, -0.78f, -0.59f, -1.52f, -0.59f);
        pathBuilder.e(-1.31f, 0.0f, -2.38f, 1.09f, -2.38f, 2.42f);
        pathBuilder.l(1.07f, 2.42f, 2.38f, 2.42f);
        pathBuilder.e(1.37f, 0.0f, 1.96f, -0.87f, 2.12f, -1.46f);
        pathBuilder.h(7.08f, 11.46f);
        pathBuilder.h(7.08f, 9.91f);
        pathBuilder.g(3.95f);
        pathBuilder.i(0.01f, 0.07f);
        pathBuilder.e(0.04f, 0.21f, 0.05f, 0.4f, 0.05f, 0.61f);
        pathBuilder.e(0.0f, 2.35f, -1.61f, 4.0f, -3.92f, 4.0f);
        pathBuilder.b();
        pathBuilder.j(13.2f, 12.88f);
        pathBuilder.e(0.33f, 0.6f, 0.74f, 1.18f, 1.19f, 1.7f);
        pathBuilder.i(-0.54f, 0.53f);
        pathBuilder.i(-0.65f, -2.23f);
        pathBuilder.b();
        pathBuilder.j(13.97f, 12.12f);
        pathBuilder.g(-0.99f);
        pathBuilder.i(-0.31f, -1.04f);
        pathBuilder.g(3.99f);
        pathBuilder.l(-0.34f, 1.31f, -1.56f, 2.74f);
        pathBuilder.e(-0.52f, -0.62f, -0.89f, -1.23f, -1.13f, -1.7f);
        pathBuilder.b();
        pathBuilder.j(21.0f, 20.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.g(-7.0f);
        pathBuilder.i(2.0f, -2.0f);
        pathBuilder.i(-0.81f, -2.77f);
        pathBuilder.i(0.92f, -0.92f);
        pathBuilder.h(17.79f, 18.0f);
        pathBuilder.i(0.73f, -0.73f);
        pathBuilder.i(-2.71f, -2.68f);
        pathBuilder.e(0.9f, -1.03f, 1.6f, -2.25f, 1.92f, -3.51f);
        pathBuilder.h(19.0f, 11.08f);
        pathBuilder.n(-1.04f);
        pathBuilder.g(-3.64f);
        pathBuilder.h(15.36f, 9.0f);
        pathBuilder.g(-1.04f);
        pathBuilder.n(1.04f);
        pathBuilder.g(-1.96f);
        pathBuilder.h(11.18f, 6.0f);
        pathBuilder.h(20.0f, 6.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.n(13.0f);
        pathBuilder.b();
        t0.d_2.a(builder, pathBuilder.g, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        gTranslateIcon = b2;
        return b2;
    }

    public static final KSerializer nullableSerializer(KSerializer kSerializer) {
        j_2.f("<this>", kSerializer);
        // A serializer whose descriptor is nullable is returned as it is; any other is wrapped in
        // X_2.
        return kSerializer.getDescriptor().isNullable() ? kSerializer : new X_2(kSerializer);
    }

    /**
     * Cache-or-build for Outlined.RecordVoiceOver: six subpaths, each ending in a b() call, stored
     * in recordVoiceOverIcon.
     */
    public static final e_2 buildRecordVoiceOverIcon() {
        e_2 imageVector = recordVoiceOverIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("Outlined.RecordVoiceOver", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        P0_2 pathBuilder = new P0_2(2);
        pathBuilder.j(9.0f, 13.0f);
        pathBuilder.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.l(-1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder.l(-4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder.l(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.b();
        pathBuilder.j(9.0f, 7.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.l(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.l(-2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.l(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.b();
        pathBuilder.j(9.0f, 15.0f);
        pathBuilder.e(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
        pathBuilder.n(2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.n(-2.0f);
        pathBuilder.e(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
        pathBuilder.b();
        pathBuilder.j(3.0f, 19.0f);
        pathBuilder.e(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
        pathBuilder.e(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
        pathBuilder.h(3.0f, 19.0f);
        pathBuilder.b();
        pathBuilder.j(15.08f, 7.05f);
        pathBuilder.e(0.84f, 1.18f, 0.84f, 2.71f, 0.0f, 3.89f);
        pathBuilder.i(1.68f, 1.69f);
        pathBuilder.e(2.02f, -2.02f, 2.02f, -5.07f, 0.0f, -7.27f);
        pathBuilder.i(-1.68f, 1.69f);
        pathBuilder.b();
        pathBuilder.j(20.07f, 2.0f);
        pathBuilder.i(-1.63f, 1.63f);
        pathBuilder.e(2.77f, 3.02f, 2.77f, 7.56f, 0.0f, 10.74f);
        pathBuilder.h(20.07f, 16.0f);
        pathBuilder.e(3.9f, -3.89f, 3.91f, -9.95f, 0.0f, -14.0f);
        pathBuilder.b();
        t0.d_2.a(builder, pathBuilder.g, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        recordVoiceOverIcon = b2;
        return b2;
    }

    /**
     * Cache-or-build for AutoMirrored.Outlined.RotateRight: four subpaths, stored in
     * rotateRightIcon. It is the only icon in this class, the inline swap icon included, whose
     * builder gets true as its eighth argument.
     */
    public static final e_2 buildRotateRightIcon() {
        e_2 imageVector = rotateRightIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("AutoMirrored.Outlined.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        P0_2 pathBuilder = new P0_2(2);
        pathBuilder.j(15.55f, 5.55f);
        pathBuilder.h(11.0f, 1.0f);
        pathBuilder.n(3.07f);
        pathBuilder.d(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
        pathBuilder.l(3.05f, 7.44f, 7.0f, 7.93f);
        pathBuilder.n(-2.02f);
        pathBuilder.e(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
        pathBuilder.l(2.16f, -5.43f, 5.0f, -5.91f);
        pathBuilder.h(11.0f, 10.0f);
        pathBuilder.i(4.55f, -4.45f);
        pathBuilder.b();
        pathBuilder.j(19.93f, 11.0f);
        pathBuilder.e(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
        pathBuilder.i(-1.42f, 1.42f);
        pathBuilder.e(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
        pathBuilder.g(2.02f);
        pathBuilder.b();
        pathBuilder.j(13.0f, 17.9f);
        pathBuilder.n(2.02f);
        pathBuilder.e(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
        pathBuilder.i(-1.44f, -1.44f);
        pathBuilder.e(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
        pathBuilder.b();
        pathBuilder.j(16.89f, 15.48f);
        pathBuilder.i(1.42f, 1.41f);
        pathBuilder.e(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
        pathBuilder.g(-2.02f);
        pathBuilder.e(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
        pathBuilder.b();
        t0.d_2.a(builder, pathBuilder.g, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        rotateRightIcon = b2;
        return b2;
    }

    /**
     * Cache-or-build for Filled.SkipNext: two subpaths, stored in skipNextIcon.
     */
    public static final e_2 buildSkipNextIcon() {
        e_2 imageVector = skipNextIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t0.d_2 builder = new t0.d_2("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = F_2.a;
        W_2 fill = new W_2(v_2.b);
        P0_2 pathBuilder = new P0_2(2);
        pathBuilder.j(6.0f, 18.0f);
        pathBuilder.i(8.5f, -6.0f);
        pathBuilder.h(6.0f, 6.0f);
        pathBuilder.n(12.0f);
        pathBuilder.b();
        pathBuilder.j(16.0f, 6.0f);
        pathBuilder.n(12.0f);
        pathBuilder.g(2.0f);
        pathBuilder.m(6.0f);
        pathBuilder.g(-2.0f);
        pathBuilder.b();
        t0.d_2.a(builder, pathBuilder.g, fill, 1.0f, 1.0f);
        e_2 b2 = builder.b();
        skipNextIcon = b2;
        return b2;
    }

    /**
     * Returns the five bits of i that start at bit i2. Example: i = 96 (0b1100000) and i2 = 5 give
     * 96 >> 5 = 3, and 3 & 31 = 3; i = 2016 and i2 = 5 give 63 & 31 = 31.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * True when WebViewTracker reports the view as released, or when it is a BrowserWebView whose
     * detached flag is set; a plain WebView that the tracker does not report is never inactive.
     */
    public static final boolean isWebViewInactive(WebView webView) {
        return WebViewTracker.isReleased(webView)
                || ((webView instanceof BrowserWebView) && ((BrowserWebView) webView).detached);
    }

    /**
     * Shifts both width bounds by horizontal and both height bounds by vertical, floors each at 0,
     * and leaves an Integer.MAX_VALUE maximum unbounded; constraintsOf then validates and packs
     * the four values.
     */
    public static final long offsetConstraints(int horizontal, int vertical, long constraints) {
        int minWidth = a1.a_2.j(constraints) + horizontal;
        int maxHeight = 0;
        // Example: minWidth 10 and maxWidth 50 with horizontal -20 give -10, floored to 0, and 30.
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = a1.a_2.h(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = a1.a_2.i(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        // A shifted height maximum below 0 leaves maxHeight at its starting 0, the same floor the
        // width maximum gets by assignment.
        int currentMaxHeight = a1.a_2.g(constraints);
        if (currentMaxHeight != Integer.MAX_VALUE) {
            currentMaxHeight += vertical;
            if (currentMaxHeight >= 0) {
                maxHeight = currentMaxHeight;
            }
        } else {
            maxHeight = currentMaxHeight;
        }
        // Because both bounds of an axis move by the same amount and share the floor 0, bounds
        // that passed max >= min on the way in still pass it here. Example: heights 10 and 20 with
        // vertical -30 become 0 and 0.
        return constraintsOf(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Reads the four bytes at i to i + 3 as a little-endian int; & 255 stops each byte from
     * sign-extending. Example: 0x01, 0x02, 0x03, 0x04 give 0x04030201. An i + 3 outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int readIntLE(int i, byte[] bArr) {
        return ((bArr[i + 3] & 255) << 24) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255);
    }

    /**
     * Same little-endian order from offset 0, but widened with 0xffL so a top byte of 0x80 or more
     * stays positive: four 0xFF bytes give 4294967295 instead of -1.
     */
    public static long readUIntLE(byte[] bytes) {
        return (bytes[3] & 0xffL) << 24 | (bytes[2] & 0xffL) << 16 | (bytes[1] & 0xffL) << 8 | 0xffL & bytes[0];
    }

    /**
     * Little-endian short from bArr[i] and bArr[i + 1]. Example: 0x34, 0x12 give 0x1234; 0xFF,
     * 0xFF give -1, because the high byte is cast to short (-256) before the low 255 is added.
     */
    public static short readShortLE(int i, byte[] bArr) {
        return (short) (((short) ((short) (bArr[i + 1] & 255) << 8)) + (bArr[i] & 255));
    }

    /**
     * Rounds with Math.round's half-up rule and saturates outside the int range. Examples: 2.5
     * gives 3, -2.5 gives -2 and 3.0e9 gives Integer.MAX_VALUE; NaN throws instead of becoming 0.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The range checks come before the cast, because casting a long outside the int range to
        // int would keep only its low 32 bits.
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        return value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Math.round(float) already saturates at the int limits, so NaN is the only case that needs a
     * check.
     */
    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * Math.round(double) saturates at the long limits; NaN is rejected instead of being rounded to
     * 0.
     */
    public static long roundDoubleToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Reads value as an unsigned 64-bit number: the top 53 bits, taken with >>> so no sign is
     * kept, are exact as a double and are scaled by 2048, then the low 11 bits are added. Example:
     * -1L gives (2^53 - 1) * 2048 + 2047, which rounds to 1.8446744073709552E19.
     */
    public static final double unsignedLongToDouble(long value) {
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Checks maxWidth >= minWidth first, then maxHeight >= minHeight, then that both minima are >=
     * 0; each failure passes its message to x0.c_2.E and ends in a throw. Example: (10, 5, 0, 0)
     * fails the width check before the minima are looked at.
     */
    public static final long constraintsOf(int i, int i2, int i3, int i4) {
        if (i2 >= i) {
            if (i4 >= i3) {
                if (i < 0 || i3 < 0) {
                    x0.c_2.E("minWidth(" + i + ") and minHeight(" + i3 + ") must be >= 0");
                    throw null;
                }
                // Values that reach packConstraints have passed these checks, but packConstraints
                // can still throw when the two sizes need more than 31 bits together.
                return packConstraints(i, i2, i3, i4);
            }
            x0.c_2.E("maxHeight(" + i4 + ") must be >= than minHeight(" + i3 + ')');
            throw null;
        }
        x0.c_2.E("maxWidth(" + i2 + ") must be >= than minWidth(" + i + ')');
        throw null;
    }

    /**
     * Inverse of readIntLE: writes i2 into bArr[i] to bArr[i + 3], lowest byte first, and each
     * byte cast keeps only the 8 bits for its position.
     */
    public static void writeIntLE(byte[] bArr, int i, int i2) {
        bArr[i + 3] = (byte) (i2 >>> 24);
        bArr[i + 2] = (byte) (i2 >>> 16);
        bArr[i + 1] = (byte) (i2 >>> 8);
        bArr[i] = (byte) i2;
    }

    // Bits 2 and 8 of the default mask leave the matching maximum unbounded.
    public static long constraintsFromFlags(int maxWidth, int maxHeight, int flags) {
        // Both minima are always 0. Example: flags 10 (bits 2 and 8) give 0 to Integer.MAX_VALUE
        // on both axes whatever sizes are passed, and flags 0 give 0 to maxWidth and 0 to
        // maxHeight.
        return constraintsOf(0, (flags & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (flags & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Inverse of readShortLE: the low byte goes to i and the high byte to i + 1.
     */
    public static void writeShortLE(byte[] bArr, int i, short s) {
        bArr[i + 1] = (byte) (s >>> 8);
        bArr[i] = (byte) s;
    }

    /**
     * dirty adds one 3-bit slot per parameter to the caller's changed bits, in parameter order
     * from bit 0; each slot gets its higher value (4, 32, 256, ...) or its lower one (2, 16, 128,
     * ...) depending on the composer check for that argument.
     */
    public static final void ContextMenu(ContextMenuType type, boolean canGoTo, boolean canScanQr,
                                         MenuItemType currentAction, p5.c_2 onAction, p5.c_2 onDismiss,
                                         p_2 composer, int changed) {
        composer.X(-1367362424);
        int dirty = changed
                | (composer.f(type) ? 4 : 2)
                | (composer.g(canGoTo) ? 32 : 16)
                | (composer.g(canScanQr) ? 256 : 128)
                | (composer.f(currentAction) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192)
                | (composer.h(onDismiss) ? 131072 : 65536);

        // 0x5b6db keeps the two low bits of each of the six slots, plus bit 18; 74898 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536, the lower value in every slot. The else path, running only
        // composer.P(), is taken when every check gave the lower value, changed adds nothing else
        // under the mask, and composer.C() is true.
        if ((0x5b6db & dirty) != 74898 || !composer.C()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            PopupColors colors = AppTheme.colors(composer);
            boolean isDark = colors.isNight;
            long baseColor = colors.panel;
            // The menu background is the panel colour passed through v_2.b with 0.88 at night and
            // 0.86 by day.
            long background = isDark ? v_2.b(0.88F, baseColor) : v_2.b(0.86F, baseColor);

            // The items are built before any layout call, so an unknown type throws before
            // anything is emitted.
            kotlin.collections.builders.ListBuilder items = buildContextMenuItems(type, canGoTo, canScanQr);

            // c_2.n gets 230 and both shapes use radius 24: one for the clip and background, one
            // for the 1-wide border in panelBorder; b_2.j then adds 12 on both axes.
            o_2 widthModifier = androidx.compose.foundation.layout.c_2.n(g0.l.a, 230);
            float cornerRadius = 24;
            o_2 backgroundModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(widthModifier, H.f_2.a(cornerRadius)),
                    background, O.a);
            H.e_2 shape = H.f_2.a(cornerRadius);
            o_2 borderModifier = w_2.f(backgroundModifier, 1, colors.panelBorder, shape);
            float padding = 12;
            o_2 modifier = androidx.compose.foundation.layout.b_2.j(borderModifier, padding, padding);

            g0.e_2 centerHorizontally = g0.b_2.u;
            x_2 columnPolicy = B.v_2.a(B.i_2.g(6), centerHorizontally, composer, 54);

            // Every container in this class follows this sequence: read composer.P_2 and
            // composer.m(), materialize the modifier, call Z(), then l(nodeFactory) when
            // composer.O is set or i0() when not, then store the policy, the locals, the key hash
            // (only when O is set or L() differs) and the modifier. Each such block is paired with
            // a later composer.q(true).
            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            composer.V(-912199543);
            // Rows are emitted in list order, which is the order buildContextMenuItems added the
            // items.
            ListIterator iterator = items.listIterator(0);
            while (iterator.hasNext()) {
                MenuItemConfig menuItemConfig = (MenuItemConfig) iterator.next();

                String text = context.getString(menuItemConfig.titleResId);
                j_2.e("getString(...)", text);

                // A row is shown as selected when its item type equals currentAction.
                boolean isSelected = currentAction == menuItemConfig.type;

                composer.V(1775037588);
                // The dismiss lambda is rebuilt when dirty & 0x70000 equals 131072, when
                // composer.f reports this item, or when L() returns U.l.a; otherwise the stored
                // instance is reused. The single | makes composer.f run for every item.
                boolean clickChanged = (0x70000 & dirty) == 131072 | composer.f(menuItemConfig);
                Object clickLambda = composer.L();
                P empty = U.l.a;
                if (clickChanged || clickLambda == empty) {
                    clickLambda = new ItemClickAction(onDismiss, menuItemConfig, 0);
                    composer.f0(clickLambda);
                }
                p5.a_2 onClick = (p5.a_2) clickLambda;
                composer.q(false);

                composer.V(1775039440);
                // Same rule for the action lambda, keyed on dirty & 0xe000 equal to 16384, which
                // is onAction's higher value.
                boolean actionChanged = (0xe000 & dirty) == 16384 | composer.f(menuItemConfig);
                Object actionLambda = composer.L();
                if (actionChanged || actionLambda == empty) {
                    actionLambda = new ItemClickAction(onAction, menuItemConfig, 1);
                    composer.f0(actionLambda);
                }
                p5.a_2 onItemAction = (p5.a_2) actionLambda;
                composer.q(false);

                // The onDismiss-based lambda goes to ActionItem's third argument and the
                // onAction-based one to its fourth; with 0 as changed, ActionItem's own checks
                // fill all four of its slots.
                ActionItem(text, isSelected, onClick, onItemAction, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.P();
        }

        // Whether the body ran or not, a non-null scope from composer.u() gets a PanelRestart
        // holding every argument and the original changed value, not dirty.
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PanelRestart(type, canGoTo, canScanQr, currentAction, onAction, onDismiss, changed);
        }
    }

    /**
     * Formats str with objArr in the default locale through StringsKt.formatWithLocale; the
     * arguments are copied before the check and again when passed on, so the caller's array is
     * never the one handed over.
     */
    public static final String getLocalizedString(String str, Object... objArr) {
        j_2.f("source", str);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        j_2.f("args", copyOf);
        Locale locale = Locale.getDefault();
        j_2.e("getDefault(...)", locale);
        return app.i18n.StringsKt.formatWithLocale(locale, str, Arrays.copyOf(copyOf, copyOf.length));
    }

    /**
     * One menu row; in this class it is called only by ContextMenu.
     */
    public static final void ActionItem(String text, boolean isSelected, p5.a_2 onAction,
                                        p5.a_2 onDismiss, p_2 composer, int changed) {
        composer.X(-21298103);
        int dirty = changed
                | (composer.f(text) ? 4 : 2)
                | (composer.g(isSelected) ? 32 : 16)
                | (composer.h(onAction) ? 256 : 128)
                | (composer.h(onDismiss) ? 2048 : 1024);

        // 0x16db and 1170 (2 + 16 + 128 + 1024) are the four-slot form of ContextMenu's skip test.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            PopupColors colors = AppTheme.colors(composer);

            // The row gets c_2.c with 1.0 and c_2.d with 52, clipped to an 18 corner shape.
            o_2 modifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F), 52), H.f_2.a(18));

            long color = colors.control;
            boolean isDarkMode = colors.isNight;

            // Selected rows keep colors.control at night and use v_2.b with 0.82 by day;
            // unselected rows use 0.46 at night and 0.54 by day. Example: a selected row at night
            // is filled with colors.control as it is.
            if (isSelected) {
                if (!isDarkMode) {
                    color = v_2.b(0.82F, color);
                }
            } else {
                color = v_2.b(isDarkMode ? 0.46F : 0.54F, color);
            }

            // onAction is the first callback and onDismiss the second one given to
            // androidx.compose.foundation.a_2.h.
            o_2 clickable = androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.b(modifier, color, O.a),
                    onAction, onDismiss);

            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, clickable);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            long fontSize = i6.d_2.N(17);
            long lineHeight = i6.d_2.N(23);
            T0.m fontWeight = T0.m.n;

            // dirty & 0xe forwards only the text slot, and the fixed 0x30c00 is ORed in; 17 and 23
            // go through i6.d_2.N for size and line height.
            N2_2.b(text, null, colors.text, fontSize, fontWeight, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 6, 130002);

            composer.q(true);
        }

        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UiActionLambda(text, isSelected, onAction, onDismiss, changed, 2);
        }
    }

    /**
     * Like getLocalizedString, but with a locale chosen by the caller instead of the default one.
     */
    public static final String formatWithLocale(Locale locale, String str, Object... objArr) {
        j_2.f("locale", locale);
        return app.i18n.StringsKt.formatWithLocale(locale, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Text row with an optional trailing remove icon. Bit 8 of defaults means onDismiss was left
     * out: its slot is set to 0xc00 with no composer check, and onRemove becomes null once the
     * body runs.
     */
    public static final void TextActionButton(String text, boolean isActive, p5.a_2 onAction,
                                              p5.a_2 onDismiss, p_2 composer, int changed, int defaults) {
        composer.X(34956445);
        int base = changed | (composer.f(text) ? 4 : 2) | (composer.h(onAction) ? 256 : 128);
        int dismissDefault = defaults & 8;
        int dirty;
        p5.a_2 onRemove = onDismiss;
        if (dismissDefault != 0) {
            dirty = base | 0xc00;
        } else {
            dirty = base | (composer.h(onDismiss) ? 2048 : 1024);
        }

        // isActive never goes through a composer check, so its slot comes from changed alone; the
        // else path is taken only when all four slots read their lower value (1170) and
        // composer.C() is true.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            if (dismissDefault != 0) {
                onRemove = null;
            }
            g0.l companion = g0.l.a;
            float weight = 1.0F;
            o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);

            composer.V(319601410);
            // The click lambda, ActionLambda2 tag 3 around onAction, is rebuilt when dirty & 0x380
            // equals 256 or L() returns U.l.a.
            boolean actionChanged = (dirty & 0x380) == 256;
            Object clickLambda = composer.L();
            P empty = U.l.a;
            if (actionChanged || clickLambda == empty) {
                clickLambda = new ActionLambda2(3, onAction);
                composer.f0(clickLambda);
            }
            p5.a_2 onClick = (p5.a_2) clickLambda;
            composer.q(false);

            // The clickable row fills the width, and b_2.j then adds 10 and 15 of padding.
            o_2 clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7);
            float horizontalPadding = 10;
            o_2 modifier = androidx.compose.foundation.layout.b_2.j(clickable, horizontalPadding, 15);

            g0.f_2 centerVertically = g0.b_2.r;
            t0_2 rowPolicy = r0_2.b(B.i_2.a, centerVertically, composer, 48);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            if (!(1.0F > 0.0)) {
                String message = b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }

            // The text takes weight 1.0 with fill true, so it gets the row's remaining width and
            // the remove icon sits after it.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            R0_2 localColorScheme = N.a0_2.a;

            N2_2.b(text, weightElement, ((Y_2) composer.k(localColorScheme)).c(), 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 131064);

            composer.V(941194209);
            // The remove icon appears only when isActive is true and an onRemove was given, so
            // leaving onDismiss out hides it even on an active row.
            if (isActive && onRemove != null) {
                e_2 removeIcon = Y6.h_2.e0(R.drawable.ic_remove, composer, 8);
                long tint = ((Y_2) composer.k(localColorScheme)).c();
                o_2 iconPadding = androidx.compose.foundation.layout.b_2.k(companion, horizontalPadding, 0.0F, 2);

                composer.V(941205282);
                // Rebuilt when dirty & 0x1c00 equals 2048; a left-out onDismiss leaves 0xc00
                // there, which never equals 2048.
                boolean dismissChanged = (dirty & 0x1c00) == 2048;
                Object removeLambda = composer.L();
                if (dismissChanged || removeLambda == empty) {
                    removeLambda = new ActionLambda2(4, onRemove);
                    composer.f0(removeLambda);
                }
                p5.a_2 onRemoveClick = (p5.a_2) removeLambda;
                composer.q(false);

                K0_2.b(removeIcon, null, androidx.compose.foundation.a_2.e(iconPadding, false, null, onRemoveClick, 7),
                        tint, composer, 48, 0);
            }
            composer.q(false);

            composer.q(true);
        }

        l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object receives onRemove, which is null after the default applies, along
            // with the original defaults value.
            scope.d = new ComposableWidget(text, isActive, onAction, onRemove, changed, defaults);
        }
    }

    /**
     * Pill-shaped label. Unlike ContextMenu, ActionItem and TextActionButton, each slot is looked
     * up through the composer only when the caller left it 0 in changed, so a caller can fill a
     * slot in advance, as TranslateScreen does for onLanguageClick and highlighted.
     */
    public static final void TranslateLabel(String text, PopupColors colors, o_2 modifier,
                                            boolean highlighted, G0.p_2 onClick, p_2 composer, int changed,
                                            int defaults) {
        composer.X(477831448);

        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults stands for highlighted and bit 16 for onClick; a left-out slot is set
        // to 0xc00 or 0x6000, and its value becomes false or null in the body.
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        G0.p_2 clickHandler = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }

        // 0xb6db and 9362 (2 + 16 + 128 + 1024 + 8192) are the five-slot skip test.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onClickDefault != 0) {
                clickHandler = null;
            }
            // Highlighted pills use the panel colour through v_2.b with 0.84 at night and 0.92 by
            // day, and the others use v_2.g; 38 and corner 19 go in before the background.
            o_2 background = androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                    38), H.f_2.a(19)), highlighted ? v_2.b(colors.isNight ? 0.84F : 0.92F, colors.panel) : v_2.g,
                    O.a);
            // Clickability follows the handler: with clickHandler null the click modifier gets
            // false, yet the wrapping lambda is still built and stored.
            boolean clickable = clickHandler != null;

            composer.V(-1613398610);
            // Keyed on dirty & 0xe000 equal to 16384; a left-out onClick leaves 0x6000 there,
            // which never equals it.
            boolean handlerChanged = (0xe000 & dirty) == 16384;
            Object clickLambda = composer.L();
            if (handlerChanged || clickLambda == U.l.a) {
                clickLambda = new ActionLambda2(11, clickHandler);
                composer.f0(clickLambda);
            }
            p5.a_2 onLabelClick = (p5.a_2) clickLambda;
            composer.q(false);

            o_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(background,
                    clickable, null, onLabelClick, 6), 12, 0.0F, 2);
            g0.f_2 centerVertically = g0.b_2.r;
            t0_2 rowPolicy = r0_2.b(B.i_2.e, centerVertically, composer, 54);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(20);
            T0.m fontWeight = T0.m.n;
            // The label text uses colors.text, with 16 and 20 through i6.d_2.N; dirty & 0xe
            // forwards the text slot.
            N2_2.b(text, null, colors.text, fontSize, fontWeight, null, 0L, null, lineHeight, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 3126, 119762);

            composer.V(-369116384);
            // Only clickable pills draw the trailing icon, 20 in size with 4 of start padding,
            // with a description from getLocalizedString.
            if (clickHandler != null) {
                K0_2.b(u6.b_2.h0(), getLocalizedString("\u9009\u62e9\u8bed\u8a00"),
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(g0.l.a, 4,
                                0.0F, 0.0F, 0.0F, 14), 20), colors.text, composer, 384, 0);
            }
            composer.q(false);
            composer.q(true);
        }

        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(text, colors, modifier, highlighted, clickHandler, changed, defaults);
        }
    }

    /**
     * Wraps elementSerializer in N5.c_2, with 0 as the second argument.
     */
    public static final N5.c_2 listSerializer(KSerializer elementSerializer) {
        j_2.f("elementSerializer", elementSerializer);
        return new N5.c_2(elementSerializer, 0);
    }

    /**
     * width never goes through a composer check: 0x2db and 146 test slot 0 as given in changed
     * together with the color and modifier slots, so callers fill width's slot themselves, as
     * TranslateScreen does by passing 6.
     */
    public static final void RoundedBar(float width, long color, o_2 modifier, p_2 composer, int changed) {
        composer.X(-717292930);
        if ((((composer.e(color) ? 32 : 16) | changed | (composer.f(modifier) ? 256 : 128)) & 0x2db) == 146
                && composer.C()) {
            composer.P();
        } else {
            // The outer box pads modifier by 10 and fills the width; the bar inside gets width and
            // 4 through c_2.n and c_2.d, with a corner value of 50 on all four corners.
            o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(modifier,
                    10), 1.0F);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            o_2 barModifier = androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.n(g0.l.a, width), 4), g0.b_2.l);
            H.e_2 circleShape = H.f_2.a;
            H.d_2 corner = new H.d_2(50);
            B.n_2.a(androidx.compose.foundation.a_2.b(barModifier, color, new H.e_2(corner, corner, corner, corner)),
                    composer, 0);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RoundedBarRestart(width, color, modifier, changed);
        }
    }

    /**
     * Round icon badge: 34 in size, clipped to H.f_2.a, the panel colour through v_2.b at 0.72 by
     * night and 0.84 by day, with an 18 icon tinted colors.icon. It has no click handler of its
     * own.
     */
    public static final void ReadAloudButton(PopupColors colors, p_2 composer, int changed) {
        composer.X(1514083037);
        // With a single parameter the skip test is (dirty & 0xb) == 2: slot 0 must hold its lower
        // value and bit 3 must be clear.
        if ((((composer.f(colors) ? 4 : 2) | changed) & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            o_2 modifier = androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(companion,
                    34), H.f_2.a), v_2.b(colors.isNight ? 0.72F : 0.84F, colors.panel), O.a);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_read_aloud, composer, 8), getLocalizedString("\u6717\u8bfb\u6587\u5b57"),
                    androidx.compose.foundation.layout.c_2.k(companion, 18), colors.icon, composer, 384, 0);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ColorsRestart(colors, changed, 0);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32; a negative value for either
     * throws with both in the message, while start > end is accepted. Example: (3, 7) gives
     * 0x0000000300000007.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + i + ", end: " + i2 + ']').toString());
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(("end cannot be negative. [start: " + i + ", end: " + i2 + ']').toString());
        }
        int i3 = H_2.c;
        return (((long) i) << 32) | (((long) i2) & 4294967295L);
    }

    /**
     * Builds the translation sheet: a drag bar, a header with CloseButton, a language bar of two
     * TranslateLabel pills around a swap icon, a content column of TextSection, WebResult and
     * ReadAloudButton, and a row of three ActionButton calls.
     */
    public static final void TranslateScreen(ApiKeyValidator state, boolean canGoBack, G0.p_2 onLanguageClick,
                                             G0.p_2 webViewProvider, p5.a_2 onClose, boolean dictionaryDisabled,
                                             p_2 composer, int changed) {
        composer.X(1013003392);
        // Only onLanguageClick, webViewProvider, onClose and dictionaryDisabled go through
        // composer checks, in slots 2 to 5. Slots 0 and 1, for state and canGoBack, come from
        // changed alone, and 0x5b68b with 74882 tests only bits 0, 1 and 3 of those two slots.
        int dirty = changed | (composer.h(onLanguageClick) ? 256 : 128)
                | (composer.h(webViewProvider) ? 2048 : 1024)
                | (composer.h(onClose) ? 16384 : 8192)
                | (composer.g(dictionaryDisabled) ? 131072 : 65536);

        if ((dirty & 0x5b68b) == 74882 && composer.C()) {
            composer.P();
        } else {
            // sourceText, translation, targetLanguage and rotated come from state's flows through
            // U.d_2.y; the engine below is read straight from its MutableStateFlow instead.
            Q0_2 sourceText = U.d_2.y(state.getSourceText(), composer, 8);
            U.W_2 translation = U.d_2.y(state.getSink(), composer, 8);
            Q0_2 targetLanguage = U.d_2.y(state.getTargetLanguage(), composer, 8);
            Q0_2 rotated = U.d_2.y(state.getRotated(), composer, 8);

            PopupColors theme = AppTheme.colors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // scrollState goes both to TranslateSheetEffect and to the content column's scroll
            // modifier.
            B0_2 scrollState = M_2.P(composer);

            composer.V(-1398031899);
            // measuredHeight starts at 0 and is created only when L() returns U.l.a, so later
            // passes reuse the same holder.
            Object heightHolder = composer.L();
            P empty = U.l.a;
            P policy = P.m;
            if (heightHolder == empty) {
                heightHolder = U.d_2.N(0, policy);
                composer.f0(heightHolder);
            }
            U.W_2 measuredHeight = (U.W_2) heightHolder;
            composer.q(false);

            // The effect is keyed on a5.y_2.a and receives state, scrollState and measuredHeight.
            U.d_2.f(composer, a5.y_2.a, new TranslateSheetEffect(state, scrollState, measuredHeight, null));

            composer.V(-1398018336);
            Object dictionaryHolder = composer.L();
            if (dictionaryHolder == empty) {
                // The dictionary lambda, ViewModelAction tag 17 around state, is stored once and
                // never rebuilt, because no key is compared.
                dictionaryHolder = new ViewModelAction(17, state);
                composer.f0(dictionaryHolder);
            }
            p5.a_2 onDictionaryClick = (p5.a_2) dictionaryHolder;
            composer.q(false);

            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);

            // 360 is both the minimum sheet height and the floor of the maximum.
            float minHeightDp = 360;
            int screenHeightDp = configuration.screenHeightDp;
            // The upper bound is 72 % of the screen height, but never below the 360 minimum, e.g.
            // 480 gives 360 rather than 345.6.
            float maxHeightDp = Math.max(minHeightDp, (float) (screenHeightDp * 0.72));
            composer.V(-1398009931);
            // The starting sheet height is rebuilt when composer.d reports screenHeightDp: 0.56 of
            // it goes to a6.t_2.t with 360 and maxHeightDp. Example: a screen of 800 gives 448,
            // with bounds 360 and 576.
            boolean screenChanged = composer.d(screenHeightDp);
            Object sheetHeightHolder = composer.L();
            if (screenChanged || sheetHeightHolder == empty) {
                int currentScreenHeightDp = configuration.screenHeightDp;
                sheetHeightHolder = U.d_2.N(a6.t_2.t(new a1.e_2((float) (currentScreenHeightDp * 0.56)),
                        new a1.e_2(minHeightDp), new a1.e_2(maxHeightDp)), policy);
                composer.f0(sheetHeightHolder);
            }
            U.W_2 sheetHeight = (U.W_2) sheetHeightHolder;
            composer.q(false);

            H.e_2 sheetShape = H.f_2.a(30);
            H.e_2 contentShape = H.f_2.a(22);
            g0.l companion = g0.l.a;

            o_2 sizeModifier;
            // Rotated mode ignores sheetHeight and uses a fixed 400 by 400 box passed with -90 to
            // a6.t_2.N; otherwise the sheet fills the width, takes its height from sheetHeight,
            // and gets 360 and maxHeightDp through c_2.e.
            if ((Boolean) rotated.getValue()) {
                float side = 400;
                sizeModifier = a6.t_2.N(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.n(companion, side), side), -90.0F);
            } else {
                sizeModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        ((a1.e_2) sheetHeight.getValue()).g), minHeightDp, maxHeightDp);
            }

            // elevation, 24, also sets the size of the swap icon further down.
            float elevation = 24;
            o_2 shadowModifier = l3.a_2.r(a6.v_2.C(sizeModifier, elevation, sheetShape, 0L, 0L, 24), sheetShape);
            n0.N_2 rectangle = O.a;
            o_2 backgroundModifier = androidx.compose.foundation.a_2.b(shadowModifier, theme.panel, rectangle);
            float borderWidth = 1;
            W_2 borderBrush = new W_2(theme.panelBorder);
            // The shadow, the clip and the 1-wide panelBorder border all use the 30 sheet shape,
            // and b_2.l then gets 18, 10, 18 and 14.
            o_2 borderModifier = backgroundModifier.h(new BorderModifierNodeElement(borderWidth, borderBrush, sheetShape));
            float sidePadding = 18;
            float smallSpacing = 10;
            float padding = 14;
            o_2 sheetModifier = androidx.compose.foundation.layout.b_2.l(borderModifier, sidePadding, smallSpacing,
                    sidePadding, padding);
            B.c_2 verticalTop = B.i_2.c;
            g0.e_2 start = g0.b_2.t;
            x_2 sheetPolicy = B.v_2.a(verticalTop, start, composer, 0);

            int sheetKeyHash = composer.P_2;
            g0_2 sheetLocals = composer.m();
            o_2 sheetMaterialized = g0.a_2.c(composer, sheetModifier);
            F0.k_2.b.getClass();
            // nodeFactory, setPolicy, setLocals, setKeyHash and setModifier are read once here and
            // reused by every nested container in this function.
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setPolicy = F0.j_2.f;
            U.d_2.U(composer, sheetPolicy, setPolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, sheetLocals, setLocals);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), sheetKeyHash)) {
                b0_2.m(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, sheetMaterialized, setModifier);

            // controlBorder is the outline colour shared by the drag bar, the header badge, the
            // language bar and the content border.
            long outline = theme.controlBorder;
            float handleWidth = 50;
            long handleColor = v_2.b(0.72F, outline);
            a1.e_2 minHeight = new a1.e_2(minHeightDp);
            a1.e_2 maxHeight = new a1.e_2(maxHeightDp);

            composer.V(2093353642);
            // SheetResizeHandler is rebuilt when density, the sheetHeight holder or maxHeightDp
            // changes; minHeightDp is always 360 and needs no key.
            boolean resizeChanged = composer.f(density) | composer.f(sheetHeight) | composer.c(maxHeightDp);
            Object resizeHolder = composer.L();
            if (resizeChanged || resizeHolder == empty) {
                resizeHolder = new SheetResizeHandler(density, minHeightDp, maxHeightDp, sheetHeight, null);
                composer.f0(resizeHolder);
            }
            p5.e_2 onResize = (p5.e_2) resizeHolder;
            composer.q(false);

            // The drag bar is 50 wide in the outline colour at 0.72, with the resize handler and
            // both height bounds attached through z0.u_2.a; the 6 passed as changed fills its
            // width slot.
            RoundedBar(handleWidth, handleColor, z0.u_2.a(companion, minHeight, maxHeight, onResize), composer, 6);

            // Header row: it fills the width, b_2.m gets 2 and 14, and g0.b_2.r is the cross-axis
            // alignment.
            o_2 headerModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, 2, 0.0F, padding, 5);
            g0.f_2 centerVertically = g0.b_2.r;
            t0_2 headerPolicy = r0_2.b(B.i_2.a, centerVertically, composer, 48);

            int headerKeyHash = composer.P_2;
            g0_2 headerLocals = composer.m();
            o_2 headerMaterialized = g0.a_2.c(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, headerPolicy, setPolicy);
            U.d_2.U(composer, headerLocals, setLocals);
            if (composer.O || !j_2.a(composer.L(), headerKeyHash)) {
                b0_2.m(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, headerMaterialized, setModifier);

            B.v0_2 rowScope = B.v0_2.a;
            // Header badge: 44 in size, corner 16, control background and a 1-wide outline border,
            // holding the translate icon at 23 tinted accent.
            o_2 badgeSize = androidx.compose.foundation.layout.c_2.k(companion, 44);
            float cornerSize = 16;
            o_2 badgeClip = l3.a_2.r(badgeSize, H.f_2.a(cornerSize));
            long surface = theme.control;
            o_2 badgeModifier = w_2.f(androidx.compose.foundation.a_2.b(badgeClip, surface, rectangle), borderWidth,
                    outline, H.f_2.a(cornerSize));
            D0.F_2 badgePolicy = B.n_2.e(g0.b_2.l, false);

            int badgeKeyHash = composer.P_2;
            g0_2 badgeLocals = composer.m();
            o_2 badgeMaterialized = g0.a_2.c(composer, badgeModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, badgePolicy, setPolicy);
            U.d_2.U(composer, badgeLocals, setLocals);
            if (composer.O || !j_2.a(composer.L(), badgeKeyHash)) {
                b0_2.m(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            U.d_2.U(composer, badgeMaterialized, setModifier);

            K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_translate, composer, 8), getLocalizedString("\u7ffb\u8bd1"),
                    androidx.compose.foundation.layout.c_2.k(companion, 23), theme.accent, composer, 384, 0);
            composer.q(true);

            String title = x0.c_2.C(R.string.translate, composer);
            long titleSize = i6.d_2.N(22);
            long titleLineHeight = i6.d_2.N(28);
            T0.m titleWeight = T0.m.o;
            N2_2.b(title, androidx.compose.foundation.layout.b_2.m(companion, padding, 0.0F, 0.0F, 0.0F, 14),
                    theme.text, titleSize, titleWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null,
                    null, composer, 199728, 6, 130000);
            // B.b_2.b receives a weight 1.0 modifier from rowScope, between the title and the
            // close button.
            B.b_2.b(composer, rowScope.a(companion, 1.0F, true));
            // dirty >> 9 & 0x70 moves onClose's check into CloseButton's second slot: 16384
            // becomes 32 and 8192 becomes 16. That slot is then never 0, so CloseButton skips its
            // own composer.h call for onClose.
            CloseButton(theme, onClose, composer, dirty >> 9 & 0x70);
            composer.q(true);

            // Language bar: full width, 52 high, corner 20, control background and a 1-wide
            // outline border, with 8 given to both b_2.j and B.i_2.g.
            o_2 languageBarSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 52);
            float languageBarCorner = 20;
            o_2 languageBarBackground = androidx.compose.foundation.a_2.b(l3.a_2.r(languageBarSize,
                    H.f_2.a(languageBarCorner)), surface, rectangle);
            W_2 languageBarBrush = new W_2(outline);
            H.e_2 languageBarShape = H.f_2.a(languageBarCorner);
            o_2 languageBarBorder = languageBarBackground.h(new BorderModifierNodeElement(borderWidth, languageBarBrush,
                    languageBarShape));
            float languageSpacing = 8;
            o_2 languageBarModifier = androidx.compose.foundation.layout.b_2.j(languageBarBorder, languageSpacing, 6);
            t0_2 languageBarPolicy = r0_2.b(B.i_2.g(languageSpacing), centerVertically, composer, 54);

            int languageKeyHash = composer.P_2;
            g0_2 languageLocals = composer.m();
            o_2 languageMaterialized = g0.a_2.c(composer, languageBarModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, languageBarPolicy, setPolicy);
            U.d_2.U(composer, languageLocals, setLocals);
            if (composer.O || !j_2.a(composer.L(), languageKeyHash)) {
                b0_2.m(languageKeyHash, composer, languageKeyHash, setKeyHash);
            }
            U.d_2.U(composer, languageMaterialized, setModifier);

            // The auto-detect pill passes defaults 24, bits 8 and 16, so highlighted is false and
            // onClick is null: it is neither highlighted nor clickable and shows no trailing icon.
            TranslateLabel(x0.c_2.C(R.string.zx_translate_auto_detect, composer), theme,
                    rowScope.a(companion, 1.0F, true), false, null, composer, 0, 24);

            // The swap icon is cached in u6.b_2.c with the same build-once pattern as the icon
            // builders in this class.
            e_2 swapIcon = u6.b_2.c;
            if (swapIcon == null) {
                t0.d_2 builder = new t0.d_2("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i = F_2.a;
                W_2 fill = new W_2(v_2.b);
                P0_2 pathBuilder = new P0_2(2);
                pathBuilder.j(6.99F, 11.0F);
                pathBuilder.h(3.0F, 15.0F);
                pathBuilder.i(3.99F, 4.0F);
                pathBuilder.n(-3.0F);
                pathBuilder.f(14.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.f(6.99F);
                pathBuilder.n(-3.0F);
                pathBuilder.b();
                pathBuilder.j(21.0F, 9.0F);
                pathBuilder.i(-3.99F, -4.0F);
                pathBuilder.n(3.0F);
                pathBuilder.f(10.0F);
                pathBuilder.n(2.0F);
                pathBuilder.g(7.01F);
                pathBuilder.n(3.0F);
                pathBuilder.h(21.0F, 9.0F);
                pathBuilder.b();
                t0.d_2.a(builder, pathBuilder.g, fill, 1.0F, 1.0F);
                swapIcon = builder.b();
                u6.b_2.c = swapIcon;
            }
            K0_2.b(swapIcon, getLocalizedString("\u4ea4\u6362\u8bed\u8a00"),
                    androidx.compose.foundation.layout.c_2.k(companion, elevation), theme.mutedText, composer, 384, 0);

            // The target pill's text is the display name of the language code, in the default
            // locale.
            TranslationLanguage language = (TranslationLanguage) targetLanguage.getValue();
            String displayName = Locale.forLanguageTag(language.getCode()).getDisplayName(Locale.getDefault());
            // A blank display name falls back to the language's label. dirty << 6 & 0xe000 carries
            // onLanguageClick's slot (bits 7..9) into TranslateLabel's fifth slot, and 0xc00 marks
            // highlighted's slot so it passes the skip check.
            TranslateLabel(y5.k_2.x0(displayName) ? language.getLabel() : displayName, theme,
                    rowScope.a(companion, 1.0F, true), true, onLanguageClick, composer, dirty << 6 & 0xe000 | 0xc00, 0);
            composer.q(true);

            o_2 contentWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float sectionSpacing = 12;
            o_2 contentPadding = androidx.compose.foundation.layout.b_2.m(contentWidth, 0.0F, sectionSpacing, 0.0F,
                    0.0F, 13);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The content column takes weight 1.0, below the language bar, with 12 through b_2.m.
            o_2 contentWeight = contentPadding.h(new LayoutWeightElement(1.0F, true));

            composer.V(2093448037);
            Object heightCallbackHolder = composer.L();
            if (heightCallbackHolder == empty) {
                heightCallbackHolder = new HeightCallback(measuredHeight, 2);
                composer.f0(heightCallbackHolder);
            }
            // HeightCallback tag 2 around measuredHeight is stored once and given to
            // androidx.compose.ui.layout.a_2.d with the content modifier.
            p5.c_2 onSizeChanged = (p5.c_2) heightCallbackHolder;
            composer.q(false);

            // Content background: the control colour through v_2.b at 0.72 by night and 0.62 by
            // day, clipped to the 22 shape, with a 1-wide outline border.
            o_2 contentBorder = w_2.f(androidx.compose.foundation.a_2.b(l3.a_2.r(
                    androidx.compose.ui.layout.a_2.d(contentWeight, onSizeChanged), contentShape),
                    v_2.b(theme.isNight ? 0.72F : 0.62F, surface), rectangle), borderWidth, outline, contentShape);
            // engine is read from the MutableStateFlow's value here and read again for the result
            // branch below.
            kotlinx.coroutines.flow.MutableStateFlow engineFlow = state.getEngine();
            Object engine = engineFlow.getValue();
            TranslatorEngine naver = TranslatorEngine.NAVER;
            // Naver results are shown in a WebView, so the content only scrolls for other engines.
            o_2 contentModifier = androidx.compose.foundation.layout.b_2.j(contentBorder.h(engine != naver
                    ? M_2.Z(companion, scrollState) : companion), cornerSize, padding);
            x_2 contentPolicy = B.v_2.a(B.i_2.g(smallSpacing), start, composer, 54);

            int contentKeyHash = composer.P_2;
            g0_2 contentLocals = composer.m();
            o_2 contentMaterialized = g0.a_2.c(composer, contentModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, contentPolicy, setPolicy);
            U.d_2.U(composer, contentLocals, setLocals);
            if (composer.O || !j_2.a(composer.L(), contentKeyHash)) {
                b0_2.m(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            U.d_2.U(composer, contentMaterialized, setModifier);

            composer.V(305329207);
            // The original-text section and its divider appear only when y5.k_2.x0 is false for
            // the source text, and that section is drawn with compact set to true.
            if (!y5.k_2.x0((String) sourceText.getValue())) {
                TextSection(x0.c_2.C(R.string.zx_translate_original, composer), (String) sourceText.getValue(), theme,
                        true, composer, 3072, 0);
                q0_2.d(null, v_2.b(0.68F, outline), 0.0F, 0.0F, composer, 0, 13);
            }
            composer.q(false);

            // The result goes to WebResult only when the engine is NAVER and the result text is
            // not the literal three dots; with any other engine, or while the text is the three
            // dots, it is shown as a TextSection. When webViewProvider returns null, that slot
            // stays empty.
            if (engineFlow.getValue() == naver && !j_2.a(((O0.f_2) translation.getValue()).g, "...")) {
                composer.V(875715925);
                WebView view = (WebView) webViewProvider.d();
                if (view != null) {
                    g0.e_2 centerHorizontally = g0.b_2.u;
                    // WebResult gets a HorizontalAlignElement with g0.b_2.u, the view, the result
                    // text and a WebViewCheck around webViewProvider and the view, which WebResult
                    // calls through d() to decide whether to draw.
                    WebResult(new HorizontalAlignElement(centerHorizontally), view,
                            ((O0.f_2) translation.getValue()).g, new WebViewCheck(webViewProvider, 24, view), composer,
                            64);
                }
                composer.q(false);
            } else {
                composer.V(876105750);
                TextSection(x0.c_2.C(R.string.zx_translate_result, composer), ((O0.f_2) translation.getValue()).g,
                        theme, false, composer, 0, 8);
                composer.q(false);
            }
            // ReadAloudButton is the last child of the content column, after either form of the
            // result.
            ReadAloudButton(theme, composer, 0);
            composer.q(true);

            // Action row: it fills the width, with 12 through b_2.m and 10 through B.i_2.g, and
            // each button takes weight 1.0 so the three share the width.
            o_2 actionsModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
            t0_2 actionsPolicy = r0_2.b(B.i_2.g(smallSpacing), centerVertically, composer, 54);

            int actionsKeyHash = composer.P_2;
            g0_2 actionsLocals = composer.m();
            o_2 actionsMaterialized = g0.a_2.c(composer, actionsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, actionsPolicy, setPolicy);
            U.d_2.U(composer, actionsLocals, setLocals);
            if (composer.O || !j_2.a(composer.L(), actionsKeyHash)) {
                b0_2.m(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            U.d_2.U(composer, actionsMaterialized, setModifier);

            // Copy and share pass defaults 16, so enabled becomes true; each pass builds a new
            // FeedbackActionLauncher, tags 1 and 2, around context and the translation holder.
            ActionButton(x0.c_2.C(R.string.zx_translate_copy_result, composer), R.drawable.ic_copy, theme,
                    rowScope.a(companion, 1.0F, true), false, new FeedbackActionLauncher(context, translation, 1),
                    composer, 0, 16);
            ActionButton(x0.c_2.C(R.string.zx_menu_share, composer), R.drawable.zx_ic_share, theme,
                    rowScope.a(companion, 1.0F, true), false, new FeedbackActionLauncher(context, translation, 2),
                    composer, 0, 16);
            // The dictionary button is enabled unless dictionaryDisabled is set, and 196608
            // (0x30000) fills ActionButton's onClick slot in advance, so ActionButton does not
            // check onClick through the composer.
            ActionButton(x0.c_2.C(R.string.zx_translate_dictionary, composer), R.drawable.ic_book, theme,
                    rowScope.a(companion, 1.0F, true), !dictionaryDisabled, onDictionaryClick, composer, 196608, 0);
            composer.q(true);
            composer.q(true);
        }

        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PanelRestart(state, canGoBack, onLanguageClick, webViewProvider, onClose, dictionaryDisabled,
                    changed);
        }
    }

    /**
     * Icon-and-label button. Bit 16 of defaults means enabled was left out: its slot is set to
     * 0x6000 and enabled becomes true in the body. onClick is looked up only when changed leaves
     * dirty & 0x70000 at 0.
     */
    public static final void ActionButton(String label, int iconRes, PopupColors colors, o_2 modifier, boolean enabled,
                                          p5.a_2 onClick, p_2 composer, int changed, int defaults) {
        composer.X(1606606305);
        int base = changed | (composer.f(label) ? 4 : 2) | (composer.d(iconRes) ? 32 : 16)
                | (composer.f(colors) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int dirty;
        if (enabledDefault != 0) {
            dirty = base | 0x6000;
        } else {
            dirty = base | (composer.g(enabled) ? 16384 : 8192);
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A disabled button fades its icon and text to alpha 0.45 and its background and
            // border to 0.5, and the click modifier gets enabled as false.
            float alpha = enabled ? 1.0F : 0.45F;
            o_2 heightModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
            float cornerSize = 16;
            // 48 through c_2.d, corner 16, a 1-wide controlBorder border, then 10 of padding
            // through b_2.k after the click area.
            o_2 buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(w_2.f(
                    androidx.compose.foundation.a_2.b(l3.a_2.r(heightModifier, H.f_2.a(cornerSize)),
                            v_2.b(enabled ? 1.0F : 0.5F, colors.control), O.a), 1,
                    v_2.b(enabled ? 1.0F : 0.5F, colors.controlBorder), H.f_2.a(cornerSize)), enabled, null, onClick, 6),
                    10, 0.0F, 2);
            t0_2 rowPolicy = r0_2.b(B.i_2.e, g0.b_2.r, composer, 54);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            // dirty & 0x70 | 8 forwards iconRes's slot to Y6.h_2.e0.
            e_2 icon = Y6.h_2.e0(iconRes, composer, dirty & 0x70 | 8);
            long iconTint = v_2.b(alpha, colors.icon);
            g0.l companion = g0.l.a;
            // dirty << 3 & 0x70 moves label's slot up three bits, into the slot where K0_2.b
            // receives label as the description.
            K0_2.b(icon, label, androidx.compose.foundation.layout.c_2.k(companion, 19), iconTint, composer,
                    dirty << 3 & 0x70 | 0x180, 0);
            long textColor = v_2.b(alpha, colors.text);
            long fontSize = i6.d_2.N(14);
            long lineHeight = i6.d_2.N(18);
            T0.m fontWeight = T0.m.n;
            N2_2.b(label, androidx.compose.foundation.layout.b_2.m(companion, 6, 0.0F, 0.0F, 0.0F, 14), textColor,
                    fontSize, fontWeight, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c30, 3126, 119760);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleRowContent(label, iconRes, colors, modifier, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Round close button: 42 in size, shadow elevation 8, circle clip, control background and a
     * click that calls onClose, with a 20 close icon tinted colors.icon.
     */
    public static final void CloseButton(PopupColors colors, p5.a_2 onClose, p_2 composer, int changed) {
        composer.X(-863338130);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // As in TranslateLabel, each slot is looked up through the composer only when changed
        // leaves it 0; 0x5b and 18 (2 + 16) form the two-slot skip test.
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(onClose) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            o_2 sizeModifier = androidx.compose.foundation.layout.c_2.k(companion, 42);
            H.e_2 circleShape = H.f_2.a;
            o_2 shadowModifier = l3.a_2.r(a6.v_2.C(sizeModifier, 8, circleShape, 0L, 0L, 24), circleShape);
            n0.N_2 rectangle = O.a;
            o_2 buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(shadowModifier,
                    colors.control, rectangle), false, null, onClose, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_close, composer, 8), getLocalizedString("\u5173\u95ed"),
                    androidx.compose.foundation.layout.c_2.k(companion, 20), colors.icon, composer, 384, 0);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            // ActionRowCallback gets changed first, then colors, onClose and tag 9.
            scope.d = new ActionRowCallback(changed, colors, onClose, 9);
        }
    }

    /**
     * Title-and-body column. Bit 8 of defaults means compact was left out, and compact then
     * becomes false. compact selects spacing 6 against 8, body sizes 15/22 against 20/29,
     * colors.text at 0.86 against full, and weight T0.m.k against T0.m.l.
     */
    public static final void TextSection(String title, String body, PopupColors colors, boolean compact, p_2 composer,
                                         int changed, int defaults) {
        int regularSpacing = 8;
        composer.X(-1244208364);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(body) ? 32 : 16)
                | (composer.f(colors) ? 256 : 128);
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F);
            B.W_2 horizontalStart = B.i_2.a;
            x_2 columnPolicy = B.v_2.a(B.i_2.g(compact ? 6 : regularSpacing), g0.b_2.t, composer, 0);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, fillWidth);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            long titleSize = i6.d_2.N(12);
            long titleLineHeight = i6.d_2.N(16);
            T0.m titleWeight = T0.m.n;
            N2_2.b(title, null, colors.mutedText, titleSize, titleWeight, null, 0L, null, titleLineHeight, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x30c00, 6, 130002);
            long primary = colors.text;
            long bodyColor = compact ? v_2.b(0.86F, primary) : primary;
            long bodySize = i6.d_2.N(compact ? 15 : 20);
            long bodyLineHeight = i6.d_2.N(compact ? 22 : 29);
            // dirty >> 3 & 0xe moves body's slot 1 into the text call's slot 0, the same way dirty
            // & 0xe forwards title's slot in the call above.
            N2_2.b(body, null, bodyColor, bodySize, compact ? T0.m.k : T0.m.l, null, 0L, new Z0.i_2(5), bodyLineHeight,
                    0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe, 0, 129490);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableSlot(title, body, colors, compact, changed, defaults);
        }
    }

    /**
     * Draws webView through androidx.compose.ui.viewinterop.a_2.b only when isVisible.d() returns
     * true and isWebViewInactive is false; a released or detached view leaves this call empty.
     */
    public static final void WebResult(o_2 modifier, WebView webView, String text, WebViewCheck isVisible,
                                       p_2 composer, int changed) {
        composer.X(-1600462063);
        if ((Boolean) isVisible.d() && !isWebViewInactive(webView)) {
            // WebViewFactory tag 2 is the first argument, and WebViewUpdate tag 15 and
            // ActionCallback tag 22 both get webView; 400 and 500 go to c_2.d and c_2.n.
            androidx.compose.ui.viewinterop.a_2.b(new WebViewFactory(2),
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 400),
                            500),
                    new WebViewUpdate(15, webView), new ActionCallback(isVisible, 22, webView), composer, 390, 0);
            // WebResultEffect is keyed on webView and text and receives isVisible as well.
            U.d_2.h(webView, text, new WebResultEffect(isVisible, webView, text, null), composer);
            l0_2 scope = composer.u();
            if (scope != null) {
                // Restart tag 0 marks the drawn path and tag 1 the hidden one; the drawn path
                // returns right after storing its restart object.
                scope.d = new WebResultRestart(modifier, webView, text, isVisible, changed, 0);
                return;
            }
        } else {
            l0_2 scope = composer.u();
            if (scope != null) {
                scope.d = new WebResultRestart(modifier, webView, text, isVisible, changed, 1);
            }
        }
    }

    /**
     * Draws a search engine's icon in one of three ways, each with its own restart tag: a loaded
     * remote image (0), the Google drawable (1), or a coloured badge with short text (2).
     */
    public static final void EngineIcon(String engineId, String name, String iconUrl, o_2 modifier, p_2 composer,
                                        int changed) {
        j_2.f("engineId", engineId);
        j_2.f("name", name);
        composer.X(-1965121936);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(engineId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(name) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(iconUrl) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                    .getApplicationContext();
            composer.V(-407759432);
            // The image holder is reset to null when dirty & 0x380 equals 256 or L() returns
            // U.l.a; ImageLoader runs as an effect keyed on iconUrl and receives the holder and
            // the application context.
            boolean urlChanged = (dirty & 0x380) == 256;
            Object imageHolder = composer.L();
            PageType engine = null;
            if (urlChanged || imageHolder == U.l.a) {
                imageHolder = U.d_2.N(null, P.m);
                composer.f0(imageHolder);
            }
            U.W_2 imageState = (U.W_2) imageHolder;
            composer.q(false);
            U.d_2.f(composer, iconUrl, new ImageLoader(iconUrl, applicationContext, imageState, null));
            composer.V(-407749270);
            // Once the holder is non-null, the image is drawn clipped to corner 8 and the function
            // returns, so the badge below is used only while the holder is null.
            if (imageState.getValue() != null) {
                h_2 image = (h_2) imageState.getValue();
                j_2.c(image);
                G_2.i(image, l3.a_2.r(modifier, H.f_2.a(8)), composer, 24632, 232);
                composer.q(false);
                l0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new EngineEntryContent(engineId, name, iconUrl, modifier, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            // r_2.i0 turns engineId into an index, which b5.o_2.q0 looks up in PageType.VALUES;
            // when either step yields null, engine stays null and the default badge is used.
            Number engineIndex = r_2.i0(engineId);
            if (engineIndex != null) {
                engine = (PageType) b5.o_2.q0(engineIndex.intValue(), PageType.VALUES);
            }
            composer.V(-407737867);
            // GOOGLE is the only engine drawn with a drawable, tinted v_2.h.
            if (engine == PageType.GOOGLE) {
                K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_google_g, composer, 8), null, modifier, v_2.h, composer,
                        dirty >> 3 & 0x380 | 0xc30, 0);
                composer.q(false);
                l0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new EngineEntryContent(engineId, name, iconUrl, modifier, changed, 1);
                    return;
                }
                return;
            }
            composer.q(false);
            // Background (first) and text (second) colour for each engine badge.
            a5.i_2 badgeColors;
            // The index comes from StartPageSwitchMap, with -1 for a null engine so that it falls
            // to the default; cases 6 and 7 share one pair, whose first colour is v_2.d, which
            // most cases use as the second.
            switch (engine == null ? -1 : StartPageSwitchMap.$SwitchMap$pages$PageType[engine.ordinal()]) {
                case 1:
                    badgeColors = new a5.i_2(new v_2(O.d(4281299967L)), new v_2(v_2.d));
                    break;
                case 2:
                    badgeColors = new a5.i_2(new v_2(O.d(4280333146L)), new v_2(v_2.d));
                    break;
                case 3:
                    badgeColors = new a5.i_2(new v_2(O.d(4294930218L)), new v_2(v_2.d));
                    break;
                case 4:
                    badgeColors = new a5.i_2(new v_2(O.d(4280726783L)), new v_2(v_2.d));
                    break;
                case 5:
                    badgeColors = new a5.i_2(new v_2(O.d(4292758312L)), new v_2(v_2.d));
                    break;
                case 6:
                case 7:
                    badgeColors = new a5.i_2(new v_2(v_2.d), new v_2(O.d(4281549732L)));
                    break;
                case 8:
                    badgeColors = new a5.i_2(new v_2(O.d(4285216245L)), new v_2(v_2.d));
                    break;
                case 9:
                    badgeColors = new a5.i_2(new v_2(O.d(4280650229L)), new v_2(v_2.d));
                    break;
                case 10:
                    badgeColors = new a5.i_2(new v_2(O.d(4293917695L)), new v_2(O.d(4279666920L)));
                    break;
                case 11:
                    badgeColors = new a5.i_2(new v_2(O.d(4294956032L)), new v_2(O.d(4279308561L)));
                    break;
                case 12:
                    badgeColors = new a5.i_2(new v_2(O.d(4284169717L)), new v_2(v_2.d));
                    break;
                case 13:
                    badgeColors = new a5.i_2(new v_2(O.d(4283127139L)), new v_2(v_2.d));
                    break;
                case 14:
                    badgeColors = new a5.i_2(new v_2(v_2.d), new v_2(O.d(4279309080L)));
                    break;
                case 15:
                    badgeColors = new a5.i_2(new v_2(v_2.b), new v_2(v_2.d));
                    break;
                case 16:
                    badgeColors = new a5.i_2(new v_2(O.d(4294948139L)), new v_2(O.d(4279575096L)));
                    break;
                case 17:
                    badgeColors = new a5.i_2(new v_2(v_2.b), new v_2(v_2.d));
                    break;
                case 18:
                    badgeColors = new a5.i_2(new v_2(O.d(4294964194L)), new v_2(O.d(4284390189L)));
                    break;
                default:
                    badgeColors = new a5.i_2(new v_2(O.d(4279309080L)), new v_2(v_2.d));
                    break;
            }
            // DUCKDUCKGO, ECOSIA and SO360 badges get corner 999, and all others 9.
            o_2 badgeModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(modifier,
                    H.f_2.a(engine != PageType.DUCKDUCKGO && engine != PageType.ECOSIA
                            && engine != PageType.SO360 ? 9 : 999)),
                    ((v_2) badgeColors.g).a, O.a);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);

            int keyHash = composer.P_2;
            g0_2 localMap = composer.m();
            o_2 materialized = g0.a_2.c(composer, badgeModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !j_2.a(composer.L(), keyHash)) {
                b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);

            o_2 textModifier = androidx.compose.foundation.layout.b_2.k(g0.l.a, 2, 0.0F, 2);
            // The text switch uses the same index as the colour switch, so one case number picks
            // both a colour and a text; cases 6, 7 and 12 keep the starting Q.
            int mappedIndex = engine != null ? StartPageSwitchMap.$SwitchMap$pages$PageType[engine.ordinal()] : -1;
            String badgeText = "Q";
            switch (mappedIndex) {
                case 1:
                    badgeText = "\u767e";
                    break;
                case 2:
                    badgeText = "360";
                    break;
                case 3:
                    badgeText = "\u641c";
                    break;
                case 4:
                    badgeText = "\u795e";
                    break;
                case 5:
                    badgeText = "D";
                    break;
                case 6:
                case 7:
                case 12:
                    break;
                case 8:
                    badgeText = "y!";
                    break;
                case 9:
                    badgeText = "Aol.";
                    break;
                case 10:
                    badgeText = "b";
                    break;
                case 11:
                    badgeText = "Y";
                    break;
                case 13:
                    badgeText = "S";
                    break;
                case 14:
                    badgeText = "\u25cc";
                    break;
                case 15:
                    badgeText = "G";
                    break;
                case 16:
                    badgeText = "K";
                    break;
                case 17:
                    badgeText = "P";
                    break;
                case 18:
                    badgeText = "E";
                    break;
                default:
                    // Unmapped engines show y5.k_2.W0(2, name), or W when y5.k_2.x0 is true for
                    // that result.
                    badgeText = y5.k_2.W0(2, name);
                    if (y5.k_2.x0(badgeText)) {
                        badgeText = "W";
                    }
                    break;
            }
            long textColor = ((v_2) badgeColors.i).a;
            // Font size is 17 when name has at most two characters and 13 otherwise; it follows
            // name's length even when the badge shows a fixed text.
            long fontSize = i6.d_2.N(name.length() <= 2 ? 17 : 13);
            long lineHeight = i6.d_2.N(18);
            N2_2.b(badgeText, textModifier, textColor, fontSize, T0.m.o, null, 0L, new Z0.i_2(3), lineHeight, 0, false,
                    0, 0, null, null, composer, 196656, 6, 129488);
            composer.q(true);
        }
        l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new EngineEntryContent(engineId, name, iconUrl, modifier, changed, 2);
        }
    }

    /**
     * Valid indexes run from 0 to size - 1. Example: a 3-element list accepts 0, 1 and 2, and
     * throws IndexOutOfBoundsException for 3 or -1.
     */
    public static final void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size
                    + " elements.");
        }
    }

    /**
     * Checks the order first, then the lower bound, then the upper one, so (-1, -2) reports the
     * order error. An empty range with fromIndex == toIndex passes, as does toIndex == size.
     * Example: size 4 with (2, 5) fails only the last check.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, List list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
                    + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(B.P.h(fromIndex, "fromIndex (", ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size
                    + ")");
        }
    }

    /**
     * Given the size one dimension needs, returns the largest size the other may have within the
     * 31-bit total. Example: 100 needs 13 bits, leaving 18, so up to 262142; 40000 needs 16,
     * leaving 15, so up to 32766; 262143 and above throw.
     */
    public static final int maxSizeFor(int i) {
        if (i < 8191) {
            return 262142;
        }
        if (i < 32767) {
            return 65534;
        }
        if (i < 65535) {
            return 32766;
        }
        if (i < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException(B.P.h(i, "Can't represent a size of ", " in Constraints"));
    }

    /**
     * Reports the whole text rather than a changed span: startOffset 0, partialStartOffset -1 and
     * partialEndOffset at the full length; selectionStart and selectionEnd come from value.b
     * through H_2.e and H_2.d.
     */
    public static final ExtractedText toExtractedText(z value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.g;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.b;
        text.selectionStart = H_2.e(selection);
        text.selectionEnd = H_2.d(selection);
        // flags is 1, ExtractedText.FLAG_SINGLE_LINE, when y5.k_2.l0 is false for '\n', and 0
        // otherwise.
        text.flags = !y5.k_2.l0(value.a.g, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Maps a size to the field width packConstraints uses: below 8191 gives 13, below 32767 gives
     * 15, below 65535 gives 16 and below 262143 gives 18; anything larger gets 255, which no other
     * dimension can fit with. Example: 20000 gives 15.
     */
    public static final int sizeBitsFor(int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        return i < 262143 ? 18 : 255;
    }

    /**
     * Splits j into start (high half) and end (low half), passes each through a6.t_2.q with 0 and
     * i, and returns j itself when neither changes; otherwise packTextRange checks and repacks the
     * two values.
     */
    public static final long coerceOffsetsIn(long j, int i) {
        int i2 = H_2.c;
        int start = (int) (j >> 32);
        int iQ = a6.t_2.q(start, 0, i);
        int end = (int) (j & 4294967295L);
        int iQ2 = a6.t_2.q(end, 0, i);
        return (iQ == start && iQ2 == end) ? j : packTextRange(iQ, iQ2);
    }

    /**
     * j2's high half goes through a6.t_2.q with j's two width values, read by the same a1.a_2
     * calls that offsetConstraints stores as minWidth and maxWidth, and its low half with j's two
     * height values; both go to android.support.v4.media.session.b_2.b.
     */
    public static final long clampConstraints(long j, long j2) {
        return android.support.v4.media.session.b_2.b(a6.t_2.q((int) (j2 >> 32), a1.a_2.j(j), a1.a_2.h(j)),
                a6.t_2.q((int) (j2 & 4294967295L), a1.a_2.i(j), a1.a_2.g(j)));
    }

    /**
     * Each of j2's four bounds goes through a6.t_2.q with j's matching pair, the width pair for
     * widths and the height pair for heights, and constraintsOf then checks the four results
     * again.
     */
    public static final long intersectConstraints(long j, long j2) {
        return constraintsOf(a6.t_2.q(a1.a_2.j(j2), a1.a_2.j(j), a1.a_2.h(j)),
                a6.t_2.q(a1.a_2.h(j2), a1.a_2.j(j), a1.a_2.h(j)),
                a6.t_2.q(a1.a_2.i(j2), a1.a_2.i(j), a1.a_2.g(j)),
                a6.t_2.q(a1.a_2.g(j2), a1.a_2.i(j), a1.a_2.g(j)));
    }

    /**
     * Passes i through a6.t_2.q with the two height values of j, the ones offsetConstraints reads
     * as minHeight and maxHeight.
     */
    public static final int coerceHeight(long j, int i) {
        return a6.t_2.q(i, a1.a_2.i(j), a1.a_2.g(j));
    }

    /**
     * Passes i through a6.t_2.q with the two width values of j, the ones offsetConstraints reads
     * as minWidth and maxWidth.
     */
    public static final int coerceWidth(long j, int i) {
        return a6.t_2.q(i, a1.a_2.j(j), a1.a_2.h(j));
    }

    /**
     * Subclasses supply these three methods; no static member of this class calls them.
     */
    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and thrown propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
