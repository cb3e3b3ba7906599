/*
 * Draws the reader's status row with Compose: showPageItems lays out one widget per ActionItem in
 * list order, chosen by its ordinal, and each widget keeps its own remembered state. The text and
 * progress widgets are fed by effect objects that receive their state. The Wi-Fi widget starts
 * from hasInternet and hands its state, with the context, to SwitchLambda. The touch and volume
 * widgets read boolean preferences through rememberBooleanPref. Both off-state icons are vector
 * images built on first need and kept in static fields, and every widget sets a restart block
 * carrying its own arguments and a numeric tag.
 */
package app.reader.status;

import kotlin.NoWhenBranchMatchedException;

import B.W_2;
import B.h_2;
import B.i_2;
import B.r0_2;
import B.t0_2;

import F0.k_2;

import N.K0_2;
import N.N2_2;
import N.Y_2;
import N.a0_2;

import U.P;
import U.P0_2;
import U.Q0_2;
import U.R0_2;
import U.g0_2;
import U.l0_2;
import U.p_2;

import a5.y_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.callbacks.ActionCallback;
import app.reader.ui.FactoryLambda;
import app.reader.files.FileSortComparator;
import app.reader.locale.LocaleNameComparator;
import app.download.SwitchLambda;

import com.quaralio.R;

import g0.l;
import g0.o_2;

import java.util.Iterator;
import java.util.List;

import n0.O;
import n0.v_2;

import p.b0_2;

import q5.j_2;

import t0.F_2;

public abstract class ReaderStatusKt {
    /**
     * Height given to the status row in showPageItems.
     */
    public static final float rowHeight = 22;
    /**
     * Passed to c_2.k with each icon in showProgress, showTouchIcon, showVolumeIcon and
     * showWifiIcon; the row's own insets use 8 and 2 instead.
     */
    public static final float smallPadding = 16;

    /**
     * Widgets appear in list order. An empty list still produces the background row with no
     * children, and a repeated item draws its widget twice. Only pageInfo is handed down, to the
     * ordinal 1 widget.
     */
    public static final void showPageItems(final List<? extends ActionItem> items, final String pageInfo, p_2 $composer, final int $changed) {
        j_2.f("items", items);
        j_2.f("pageInfo", pageInfo);
        $composer.X(1333184716);
        l modifier = l.a;
        // The row modifier is built before the layout node is emitted: starting from l.a it
        // applies the 1.0f fraction, height rowHeight, a background in the theme colour a() with
        // shape O.a, then an inset of 8.
        final o_2 background$default = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), rowHeight), ((Y_2) $composer.k(a0_2.a)).a(), O.a), 8, 0.0f, 2);
        g0.f_2 r = g0.b_2.r;
        W_2 alignment = i_2.a;
        // Children are placed through B.f_2 with spacing 10 and alignment r.
        t0_2 measurePolicy = r0_2.b(new B.f_2(10, new h_2(2, 1)), r, $composer, 54);
        int compositeKeyHash = $composer.P_2;
        g0_2 currentCompositeKeyHash = $composer.m();
        o_2 modifier2 = g0.a_2.c($composer, background$default);
        k_2.b.getClass();
        F0.i_2 constructor = F0.j_2.b;
        $composer.Z();
        if ($composer.O) {
            $composer.l(constructor);
        } else {
            $composer.i0();
        }
        U.d_2.U($composer, measurePolicy, F0.j_2.f);
        U.d_2.U($composer, currentCompositeKeyHash, F0.j_2.e);
        F0.h_2 setCompositeKeyHash = F0.j_2.g;
        // b0_2.m runs only while inserting or when $composer.L() differs from compositeKeyHash, so
        // an unchanged node skips that write.
        if ($composer.O || !j_2.a($composer.L(), compositeKeyHash)) {
            b0_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
        }
        U.d_2.U($composer, modifier2, F0.j_2.d);
        $composer.V(-2138732508);
        Iterator<? extends ActionItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            // The item's ordinal selects which status widget is shown.
            switch (iterator.next().ordinal()) {
                case 0:
                    $composer.V(-2087557849);
                    showEditableText(0, $composer);
                    $composer.q(false);
                    break;
                case 1:
                    $composer.V(-2087555981);
                    // pageInfo goes through showTextIfNotBlank, so a value for which y5.k_2.x0
                    // holds leaves this slot empty instead of drawing a text.
                    showTextIfNotBlank(pageInfo, $composer, 0);
                    $composer.q(false);
                    break;
                case 2:
                    $composer.V(-2087553782);
                    showProgress(0, $composer);
                    $composer.q(false);
                    break;
                case 3:
                    $composer.V(-2087551961);
                    showWifiIcon(0, $composer);
                    $composer.q(false);
                    break;
                case 4:
                    $composer.V(-2087549870);
                    showTouchIcon(0, $composer);
                    $composer.q(false);
                    break;
                case 5:
                    $composer.V(-2087547405);
                    showVolumeIcon(0, $composer);
                    $composer.q(false);
                    break;
                // An ordinal past 5 closes the group just opened and then throws
                // NoWhenBranchMatchedException. A new ActionItem constant therefore needs its own
                // case here before it can appear in items.
                default:
                    $composer.V(-2087559109);
                    $composer.q(false);
                    throw new NoWhenBranchMatchedException();
            }
        }
        l0_2 endRestartGroup = Y5.a_2.h($composer, false, true);
        if (endRestartGroup != null) {
            // The restart block captures $changed, items and pageInfo with tag 8, so this row can
            // be re-run with the same inputs on its own.
            endRestartGroup.d = new LocaleNameComparator($changed, items, pageInfo, 8);
        }
    }

    /**
     * Shows an icon followed by a percentage label once a value exists; while the state is null
     * only the icon is drawn.
     */
    public static final void showProgress(final int $changed, p_2 $composer) {
        $composer.X(160693616);
        // This widget has no inputs besides $changed, so the body is skipped only when $changed is
        // 0 and $composer.C() holds; any other flag value forces a full run. The other
        // parameterless widgets follow the same rule.
        if ($changed == 0 && $composer.C()) {
            $composer.P();
        } else {
            final Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.V(1071262938);
            Object $composer3 = $composer.L();
            Object obj = $composer3;
            // The percent state, starting at null, is created only when the slot read returns the
            // U.l.a marker, so later passes reuse it instead of resetting it to null.
            if ($composer3 == U.l.a) {
                Object mutableStateOf$default = U.d_2.N(null, P.m);
                $composer.f0(mutableStateOf$default);
                obj = mutableStateOf$default;
            }
            final U.W_2 percentState = (U.W_2) obj;
            $composer.q(false);
            // A new ProgressUpdateEffect holding the context and percentState is passed with the
            // constant key y_2.a (kotlin.Unit), so the key never changes between passes.
            U.d_2.f($composer, y_2.a, new ProgressUpdateEffect(context, percentState, null));
            g0.f_2 r = g0.b_2.r;
            l modifier = l.a;
            t0_2 measurePolicy = r0_2.b(i_2.a, r, $composer, 48);
            int compositeKeyHash = $composer.P_2;
            g0_2 currentCompositeKeyHash = $composer.m();
            o_2 modifier2 = g0.a_2.c($composer, modifier);
            k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.i0();
            }
            U.d_2.U($composer, measurePolicy, F0.j_2.f);
            U.d_2.U($composer, currentCompositeKeyHash, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if ($composer.O || !j_2.a($composer.L(), compositeKeyHash)) {
                b0_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U($composer, modifier2, F0.j_2.d);
            t0.e_2 image = u6.b_2.e0();
            R0_2 iconColor$iv = a0_2.a;
            Y_2 iconColorProvider$iv = (Y_2) $composer.k(iconColor$iv);
            long color$iv = iconColorProvider$iv.c();
            // The icon is tinted with c() of the theme colour set, the same colour used for the
            // label below.
            K0_2.b(image, null, androidx.compose.foundation.layout.c_2.k(modifier, smallPadding), color$iv, $composer, 432, 0);
            final Integer value = (Integer) percentState.getValue();
            $composer.V(917300632);
            // For example, a stored 42 yields the label "42%", drawn at size 12 and offset by 2
            // through b_2.m. A null value skips the label, and the V(917300632) group is still
            // closed by q(false) on both paths.
            if (value != null) {
                final String text = value.intValue() + "%";
                Y_2 textColorProvider$iv$iv = (Y_2) $composer.k(iconColor$iv);
                long provideScopedResources$iv$iv = textColorProvider$iv$iv.c();
                long pxFontSize$iv$iv = i6.d_2.N(12);
                N2_2.b(text, androidx.compose.foundation.layout.b_2.m(modifier, 2, 0.0f, 0.0f, 0.0f, 14), provideScopedResources$iv$iv, pxFontSize$iv$iv, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
            }
            $composer.q(false);
            $composer.q(true);
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda($changed, 16);
        }
    }

    /**
     * Draws text through showText unless y5.k_2.x0(text) holds, in which case nothing is drawn.
     */
    public static final void showTextIfNotBlank(final String text, p_2 $composer, final int $changed) {
        int $dirty;
        $composer.X(-1739488949);
        // Bits 14 carry the text parameter's state; when the caller left them at 0, f(text)
        // chooses 4 or 2. For example, $changed 0 with f false gives $dirty 2, and 2 & 11 == 2
        // lets C() skip the body. With f true, $dirty is 4 and 4 & 11 == 0, so the body runs.
        if (($changed & 14) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !$composer.C()) {
            // The early path sets the restart block with tag 1 before returning, so the scope is
            // still covered when nothing is drawn; the normal path below uses tag 2.
            if (y5.k_2.x0(text)) {
                l0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new FileSortComparator(text, $changed, 1, (byte) 0);
                    return;
                }
                return;
            }
            // Only the text bits of $dirty are forwarded. They are already 2 or 4, so showText's
            // own (changed & 14) == 0 test fails and it does not call f(text) again.
            showText(text, $composer, $dirty & 14);
        } else {
            $composer.P();
        }
        l0_2 endRestartGroup2 = $composer.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new FileSortComparator(text, $changed, 2, (byte) 0);
        }
    }

    /**
     * Draws text at size 12 in the theme colour c(), using the same mask rule as
     * showTextIfNotBlank to decide when C() may skip it.
     */
    public static final void showText(final String text, p_2 $composer, final int $changed) {
        int $dirty;
        $composer.X(2036514939);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !$composer.C()) {
            Y_2 textColorProvider$iv$iv = (Y_2) $composer.k(a0_2.a);
            long provideScopedResources$iv$iv = textColorProvider$iv$iv.c();
            long pxFontSize$iv$iv = i6.d_2.N(12);
            N2_2.b(text, null, provideScopedResources$iv$iv, pxFontSize$iv$iv, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, $dirty & 14 | 3072, 3120, 120818);
        } else {
            $composer.P();
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FileSortComparator(text, $changed, 3, (byte) 0);
        }
    }

    /**
     * Nothing here edits the text. It shows the string held in text$delegate, which starts empty.
     */
    public static final void showEditableText(final int $changed, p_2 $composer) {
        $composer.X(-1715420950);
        if ($changed == 0 && $composer.C()) {
            $composer.P();
        } else {
            $composer.V(1676697574);
            Object $composer3 = $composer.L();
            Object obj = $composer3;
            // The state and its TextUpdateEffect are each made only on the first pass and stored,
            // so the same effect instance is handed to U.d_2.f every time with the constant key.
            if ($composer3 == U.l.a) {
                Object mutableStateOf$default = U.d_2.N("", P.m);
                $composer.f0(mutableStateOf$default);
                obj = mutableStateOf$default;
            }
            final U.W_2 text$delegate = (U.W_2) obj;
            $composer.q(false);
            kotlin.Unit unit$iv = y_2.a;
            $composer.V(1676699514);
            Object $composer4 = $composer.L();
            Object obj2 = $composer4;
            if ($composer4 == U.l.a) {
                TextUpdateEffect textUpdateEffect = new TextUpdateEffect(text$delegate, null);
                $composer.f0(textUpdateEffect);
                obj2 = textUpdateEffect;
            }
            p5.e_2 effect$iv$iv = (p5.e_2) obj2;
            $composer.q(false);
            U.d_2.f($composer, unit$iv, effect$iv$iv);
            // The current string is read each time this body runs, so any value the effect has
            // written reaches showText.
            showText((String) text$delegate.getValue(), $composer, 0);
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda($changed, 18);
        }
    }

    public static final void showTouchIcon(final int $changed, p_2 $composer) {
        $composer.X(-2131060540);
        if ($changed == 0 && $composer.C()) {
            $composer.P();
        } else {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            // The "sp_enable_touch" preference counts as false when absent, so with no stored
            // value ic_touch_disabled is drawn.
            boolean touchEnabled = rememberBooleanPref(context, "sp_enable_touch", false, $composer);
            t0.e_2 image = Y6.h_2.e0(touchEnabled ? R.drawable.ic_touch_enabled : R.drawable.ic_touch_disabled, $composer, 8);
            Y_2 provideScopedResources$iv$iv = (Y_2) $composer.k(a0_2.a);
            long color$iv = provideScopedResources$iv$iv.c();
            K0_2.b(image, null, androidx.compose.foundation.layout.c_2.k(l.a, smallPadding), color$iv, $composer, 432, 0);
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda($changed, 14);
        }
    }

    public static final void showVolumeIcon(final int $changed, p_2 $composer) {
        $composer.X(-840565629);
        if ($changed == 0 && $composer.C()) {
            $composer.P();
        } else {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            // The "volume_page_turn" preference counts as true when absent, unlike the touch
            // preference, so with no stored value the icon from Y6.h_2.C() is shown.
            boolean volumeEnabled = rememberBooleanPref(context, "volume_page_turn", true, $composer);
            t0.e_2 image;
            if (volumeEnabled) {
                image = Y6.h_2.C();
            } else {
                // The "volume off" icon is built once and cached.
                image = x0.c_2.a;
                if (image == null) {
                    // The builder uses a 24-unit size and viewport, so the path coordinates below
                    // lie within 0 to 24.
                    t0.d_2 builder = new t0.d_2("AutoMirrored.Outlined.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                            96);
                    int fillType = F_2.a;
                    n0.W_2 fill = new n0.W_2(v_2.b);
                    P0_2 path = new P0_2(2);
                    path.j(4.34F, 2.93F);
                    path.h(2.93F, 4.34F);
                    path.h(7.29F, 8.7F);
                    path.h(7.0F, 9.0F);
                    path.h(3.0F, 9.0F);
                    path.n(6.0F);
                    path.g(4.0F);
                    path.i(5.0F, 5.0F);
                    path.n(-6.59F);
                    path.i(4.18F, 4.18F);
                    path.e(-0.65F, 0.49F, -1.38F, 0.88F, -2.18F, 1.11F);
                    path.n(2.06F);
                    path.e(1.34F, -0.3F, 2.57F, -0.92F, 3.61F, -1.75F);
                    path.i(2.05F, 2.05F);
                    path.i(1.41F, -1.41F);
                    path.h(4.34F, 2.93F);
                    path.b();
                    path.j(10.0F, 15.17F);
                    path.h(7.83F, 13.0F);
                    path.h(5.0F, 13.0F);
                    path.n(-2.0F);
                    path.g(2.83F);
                    path.i(0.88F, -0.88F);
                    path.h(10.0F, 11.41F);
                    path.n(3.76F);
                    path.b();
                    path.j(19.0F, 12.0F);
                    path.e(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                    path.i(1.53F, 1.53F);
                    path.e(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                    path.e(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                    path.n(2.06F);
                    path.e(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                    path.b();
                    path.j(12.0F, 4.0F);
                    path.i(-1.88F, 1.88F);
                    path.h(12.0F, 7.76F);
                    path.b();
                    path.j(16.5F, 12.0F);
                    path.e(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                    path.n(1.79F);
                    path.i(2.48F, 2.48F);
                    path.e(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                    path.b();
                    // The path is added with fill and both alpha values at 1.0, then built.
                    // Storing the result makes the null check above fail on every later call.
                    t0.d_2.a(builder, path.g, fill, 1.0F, 1.0F);
                    image = builder.b();
                    x0.c_2.a = image;
                }
            }
            Y_2 provideScopedResources$iv$iv = (Y_2) $composer.k(a0_2.a);
            long color$iv = provideScopedResources$iv$iv.c();
            K0_2.b(image, null, androidx.compose.foundation.layout.c_2.k(l.a, smallPadding), color$iv, $composer, 432, 0);
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda($changed, 15);
        }
    }

    public static final void showWifiIcon(final int $changed, p_2 $composer) {
        $composer.X(465624994);
        if ($changed == 0 && $composer.C()) {
            $composer.P();
        } else {
            final Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.V(1762432580);
            Object $composer3 = $composer.L();
            Object obj = $composer3;
            if ($composer3 == U.l.a) {
                // The starting value comes from hasInternet at first composition only. After that,
                // only SwitchLambda, which receives the context and this same state, holds the
                // state to write it.
                Object mutableStateOf$default = U.d_2.N(hasInternet(context), P.m);
                $composer.f0(mutableStateOf$default);
                obj = mutableStateOf$default;
            }
            final Q0_2 connected$delegate = (U.W_2) obj;
            $composer.q(false);
            U.d_2.d(y_2.a, new SwitchLambda(context, 25, connected$delegate), $composer);
            // connected is true only when the active network has Wi-Fi, so a cellular-only
            // connection shows the off icon.
            boolean connected = (Boolean) connected$delegate.getValue();
            t0.e_2 image;
            if (connected) {
                image = i6.l.E();
            } else {
                // The "Wi-Fi off" icon is built once and cached.
                image = app.math.TranslateScreenUtils.extraIcon;
                if (image == null) {
                    t0.d_2 builder = new t0.d_2("Outlined.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = F_2.a;
                    n0.W_2 fill = new n0.W_2(v_2.b);
                    P0_2 path = new P0_2(2);
                    path.j(21.0F, 11.0F);
                    path.i(2.0F, -2.0F);
                    path.e(-3.73F, -3.73F, -8.87F, -5.15F, -13.7F, -4.31F);
                    path.i(2.58F, 2.58F);
                    path.e(3.3F, -0.02F, 6.61F, 1.22F, 9.12F, 3.73F);
                    path.b();
                    path.j(19.0F, 13.0F);
                    path.e(-1.08F, -1.08F, -2.36F, -1.85F, -3.72F, -2.33F);
                    path.i(3.02F, 3.02F);
                    path.i(0.7F, -0.69F);
                    path.b();
                    path.j(9.0F, 17.0F);
                    path.i(3.0F, 3.0F);
                    path.i(3.0F, -3.0F);
                    path.e(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.b();
                    path.j(3.41F, 1.64F);
                    path.h(2.0F, 3.05F);
                    path.h(5.05F, 6.1F);
                    path.d(3.59F, 6.83F, 2.22F, 7.79F, 1.0F, 9.0F);
                    path.i(2.0F, 2.0F);
                    path.e(1.23F, -1.23F, 2.65F, -2.16F, 4.17F, -2.78F);
                    path.i(2.24F, 2.24F);
                    path.d(7.79F, 10.89F, 6.27F, 11.74F, 5.0F, 13.0F);
                    path.i(2.0F, 2.0F);
                    path.e(1.35F, -1.35F, 3.11F, -2.04F, 4.89F, -2.06F);
                    path.i(7.08F, 7.08F);
                    path.i(1.41F, -1.41F);
                    path.h(3.41F, 1.64F);
                    path.b();
                    t0.d_2.a(builder, path.g, fill, 1.0F, 1.0F);
                    image = builder.b();
                    app.math.TranslateScreenUtils.extraIcon = image;
                }
            }
            Y_2 provideScopedResources$iv$iv = (Y_2) $composer.k(a0_2.a);
            long color$iv = provideScopedResources$iv$iv.c();
            K0_2.b(image, null, androidx.compose.foundation.layout.c_2.k(l.a, smallPadding), color$iv, $composer, 432, 0);
        }
        l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda($changed, 17);
        }
    }

    /**
     * Answers whether the active network carries Wi-Fi. It returns false when the connectivity
     * service is absent or of another type, when there is no active network, or when that
     * network's capabilities are unavailable.
     */
    public static final boolean hasInternet(Context context) {
        Object systemService = context.getSystemService("connectivity");
        // The instanceof test turns a missing or unexpected service into null, and so into false,
        // instead of a ClassCastException.
        ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (manager == null) {
            return false;
        }
        Network activeNetwork = manager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        // An active mobile or Ethernet network with working internet still yields false, so the
        // result tracks Wi-Fi, not reachability in general.
        NetworkCapabilities nc = manager.getNetworkCapabilities(activeNetwork);
        if (nc == null) {
            return false;
        }
        // Transport 1 is Wi-Fi.
        return nc.hasTransport(1);
    }

    /**
     * Returns a preference value that follows later changes. It has no restart block of its own,
     * so its remembered slots sit in the caller's, and the touch and volume widgets call it on
     * every pass.
     */
    public static final boolean rememberBooleanPref(final Context context, final String key, final boolean defaultValue, p_2 $composer) {
        $composer.V(-155453170);
        $composer.V(555068973);
        Object $composer2 = $composer.L();
        Object obj = $composer2;
        if ($composer2 == U.l.a) {
            // The default SharedPreferences object is fetched once and kept for later passes.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            $composer.f0(sharedPreferences);
            obj = sharedPreferences;
        }
        final SharedPreferences prefs = (SharedPreferences) obj;
        Object $composer3 = Y5.a_2.i(555072271, $composer, false);
        Object obj2 = $composer3;
        if ($composer3 == U.l.a) {
            // The first read uses defaultValue when key is absent.
            Object mutableStateOf$default = U.d_2.N(prefs.getBoolean(key, defaultValue), P.m);
            $composer.f0(mutableStateOf$default);
            obj2 = mutableStateOf$default;
        }
        final U.W_2 value$delegate = (U.W_2) obj2;
        $composer.q(false);
        // The effect is keyed on key and receives prefs, key, defaultValue and the state; it is
        // the only object besides this method that holds the state.
        U.d_2.d(key, new ActionCallback(prefs, key, defaultValue, value$delegate), $composer);
        // Reading the state here returns the latest value written into it.
        boolean currentValue = (Boolean) value$delegate.getValue();
        $composer.q(false);
        return currentValue;
    }
}
