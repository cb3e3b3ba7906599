package app.util2;

import androidx.compose.runtime.Composer;
import U.P;
import U.W_2;
import U.l0_2;
import text.StringBuilderExt;
import B.BackHandlerRegistration;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import e.LocalOnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import androidx.activity.ComponentActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.flash.AdBlockRules;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import app.download.SystemBarUtils;
import app.lazylist.FloatOffset;
import app.lazylist.ItemProvider;
import app.lazylist.LayoutChild;
import app.lazylist.Padding;
import app.lazylist.SizeSpec;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;

/**
 * The settings screens' locale and system-bar helpers. The rest of the class (R8 merged many
 * helpers into it) waits in pending/ as AppUtils2.2.java.
 */
public abstract class AppUtils2 {
    public static final void updateSystemBarStyle(ComponentActivity componentActivity) {
        // Masks uiMode with UI_MODE_NIGHT_MASK (48). The result is true unless night mode (32) is
        // on, so an undefined mode counts as light.
        boolean z = (componentActivity.getResources().getConfiguration().uiMode & 48) != 32;
        SystemBarUtils.setSystemBarStyle(componentActivity, z, false);
    }

    public static final Context applySavedLocale(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = defaultSharedPreferences.getString("sp_ui_locale_language", "");
        if (string == null) {
            string = "";
        }
        // An empty or missing stored value leaves the context untouched.
        if (y5.k_2.x0(string)) {
            return context;
        }
        Locale localeForLanguageTag = Locale.forLanguageTag(string);
        // This changes the process-wide default locale as well as the returned context.
        Locale.setDefault(localeForLanguageTag);
        Configuration configuration = new Configuration();
        configuration.setLocale(localeForLanguageTag);
        configuration.setLocales(new LocaleList(localeForLanguageTag));
        Context contextCreateConfigurationContext = context.createConfigurationContext(configuration);
        return contextCreateConfigurationContext;
    }

    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            // A minimum equal to the maximum is allowed. A NaN value passes through unchanged
            // because both comparisons are false.
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * Negative sizes, insets and margin all count as zero. Example: width 100, height 60, margin 8
     * and insets left 4, top 2, right 6, bottom 10 give bounds 12, 10, 86, 42.
     */
    public static app.browser.Bounds computeCornerRadii(int i, int i2, app.browser.EdgeInsets insets2, int i3) {
        float fMax = Math.max(0, i);
        float fMax2 = Math.max(0, i2);
        float left = Math.max(0, i3) + Math.max(0, insets2.left);
        float halfWidth = fMax / 2;
        // Capping left at half the width, and top at half the height below, keeps the clamp ranges
        // for right and bottom non-empty, so coerceInFloat cannot throw there.
        if (left > halfWidth) {
            left = halfWidth;
        }
        float top = Math.max(0, i3) + Math.max(0, insets2.top);
        float halfHeight = fMax2 / 2;
        if (top > halfHeight) {
            top = halfHeight;
        }
        float right = coerceInFloat(fMax - Math.max(0, insets2.right) - Math.max(0, i3), left, fMax);
        float bottom = coerceInFloat(fMax2 - Math.max(0, insets2.bottom) - Math.max(0, i3), top, fMax2);
        return new app.browser.Bounds(left, top, right, bottom);
    }

    /**
     * If the space left after the margin is below the minimum, the result is centered instead of
     * clamped. Example: min 20, limit 100 and margin 90 give 15. Value 50 with margin 10 is
     * clamped into 20..90 and stays 50. A NaN or infinite value falls back to the minimum.
     */
    public static float calculateCenteredPosition(float f, float f2, float f3, int i) {
        float fMax = f3 - Math.max(0, i);
        return fMax < f2 ? ((f3 - f2) - Math.max(0, i)) / 2 + f2 : coerceInFloat(!(Math.abs(f) <= Float.MAX_VALUE) ? f2 : f, f2, fMax);
    }

    public static String formatScale(int i) {
        // Takes a percentage: 150 gives "1.50x". Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(i / 100.0d)}, 1));
    }

    public static String normalizeDomain(String str) {
        // The root locale keeps lowercasing independent of the device language. Results longer
        // than 253 characters are rejected.
        String lowerCase = y5.k_2.a1(y5.k_2.X0(str).toString(), '.').toLowerCase(Locale.ROOT);
        if (lowerCase.length() > 253 || !y5.k_2.l0(lowerCase, '.')) {
            return null;
        }
        // Names made only of digits and dots (numeric addresses) are rejected.
        int i = 0;
        while (true) {
            if (i >= lowerCase.length()) {
                return null;
            }
            char cCharAt = lowerCase.charAt(i);
            if (!Character.isDigit(cCharAt) && cCharAt != '.') {
                break;
            }
            i++;
        }
        // Local-only names are never accepted.
        if (lowerCase.equals("localhost.localdomain") || y5.r_2.Z(false, lowerCase, ".localhost")) {
            return null;
        }
        List labels = y5.k_2.M0(lowerCase, new char[]{'.'});
        if (labels.isEmpty()) {
            return lowerCase;
        }
        Iterator it = labels.iterator();
        // A single bad label rejects the whole name.
        while (it.hasNext()) {
            if (!AdBlockRules.hostLabelPattern.matches((String) it.next())) {
                return null;
            }
        }
        return lowerCase;
    }

    /**
     * Names from all lines go into one set, so duplicates collapse. A name that fails
     * normalization is skipped rather than failing the whole list.
     */
    public static AdBlockRules toDomainSet(Sequence sequence) {
        HashSet hashSet = new HashSet();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            String strRemovePrefix = y5.k_2.F0((String) it.next(), "\ufeff");
            String line = y5.k_2.X0(y5.k_2.S0(strRemovePrefix, '#', strRemovePrefix)).toString();
            if (line.length() == 0) {
                continue;
            }
            List listG = AdBlockRules.whitespacePattern.split(line, 0);
            // A leading local address is dropped; otherwise only single-name lines count.
            if (AdBlockRules.localHosts.contains(b5.o_2.n0(listG))) {
                listG = b5.o_2.l0(listG, 1);
            } else if (listG.size() != 1) {
                listG = EmptyList.INSTANCE;
            }
            Iterator it2 = listG.iterator();
            while (it2.hasNext()) {
                String domainName = normalizeDomain((String) it2.next());
                if (domainName != null) {
                    hashSet.add(domainName);
                }
            }
        }
        return new AdBlockRules(hashSet);
    }

    /** Compose's CornerRadius(x, y), which R8 merged here. */
    public static long cornerRadius(float x, float y) {
        return a6.t_2.a(x, y);
    }

    /** Kotlin's coerceIn(value, min, max) under its own name, as ScrollAnimationLambda calls it. */
    public static float coerceIn(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    // The reorderable list library's layout-info helpers, which R8 merged here.

    public static List resolveBoundsList(ItemProvider itemProvider, SizeSpec sizeSpec) {
        Padding p;
        // Ordinal 0 takes the top and bottom of the spec and ordinal 1 takes start and end. A
        // reversed provider swaps the two ends before the children are requested.
        Orientation orientation = itemProvider.orientation();
        boolean isReversed = itemProvider.isReversed();
        int i = orientation.ordinal();
        if (i != 0) {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            p = new Padding(sizeSpec.start, sizeSpec.end);
        } else {
            p = new Padding(sizeSpec.top, sizeSpec.bottom);
        }
        if (isReversed) {
            p = new Padding(p.end, p.start);
        } else if (isReversed) {
            throw new NoWhenBranchMatchedException();
        }
        return itemProvider.childrenFor(p);
    }

    public static int getMainAxisSize(ItemProvider itemProvider) {
        int i = itemProvider.orientation().ordinal();
        if (i == 0) {
            // Ordinal 0 reads the low 32 bits of the packed size and ordinal 1 the high 32 bits.
            // Any other ordinal throws.
            return (int) (itemProvider.packedSize() & 4294967295L);
        }
        if (i != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return (int) (itemProvider.packedSize() >> 32);
    }

    /**
     * Uses the same padding choice as resolveBoundsList, but returns the padded bounds instead of
     * the children.
     */
    public static FloatOffset resolveSizeForOrientation(ItemProvider itemProvider, SizeSpec sizeSpec) {
        Padding padding;
        Orientation orientation = itemProvider.orientation();
        boolean isReversed = itemProvider.isReversed();
        int i = orientation.ordinal();
        if (i != 0) {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            padding = new Padding(sizeSpec.start, sizeSpec.end);
        } else {
            padding = new Padding(sizeSpec.top, sizeSpec.bottom);
        }
        if (isReversed) {
            padding = new Padding(padding.end, padding.start);
        } else if (isReversed) {
            throw new NoWhenBranchMatchedException();
        }
        return itemProvider.paddedBounds(padding);
    }

    /**
     * Example: a main-axis size of 1000 with padding 16 and 24 gives the span 16 to 976.
     */
    public static FloatOffset getOffsetWithPadding(ItemProvider itemProvider, Padding padding) {
        int i = itemProvider.orientation().ordinal();
        int i2 = 0;
        if (i == 0) {
            i2 = (int) (itemProvider.packedSize() & 4294967295L);
        } else {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i2 = (int) (itemProvider.packedSize() >> 32);
        }
        return new FloatOffset(padding.start, i2 - padding.end);
    }

    /**
     * Only children lying wholly inside the padded span on the main axis are kept. A child that
     * overlaps either edge is dropped. Ordinal 0 reads the low halves of position and size,
     * ordinal 1 the high halves.
     */
    public static ArrayList filterChildrenInPadding(ItemProvider itemProvider, Padding padding) {
        FloatOffset floatOffsetPaddedBounds = itemProvider.paddedBounds(padding);
        int iOrdinal = itemProvider.orientation().ordinal();
        float fOffsetProvider = floatOffsetPaddedBounds.start;
        float f = floatOffsetPaddedBounds.end;
        if (iOrdinal == 0) {
            ArrayList arrayListChildren = itemProvider.children();
            ArrayList arrayList = new ArrayList();
            for (Object obj : arrayListChildren) {
                LayoutChild layoutChild = (LayoutChild) obj;
                if (((int) (layoutChild.position() & 4294967295L)) >= fOffsetProvider && ((int) (layoutChild.position() & 4294967295L)) + ((int) (layoutChild.size() & 4294967295L)) <= f) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        if (iOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        ArrayList arrayListChildren2 = itemProvider.children();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayListChildren2) {
            LayoutChild layoutChild2 = (LayoutChild) obj2;
            if (((int) (layoutChild2.position() >> 32)) >= fOffsetProvider && ((int) (layoutChild2.position() >> 32)) + ((int) (layoutChild2.size() >> 32)) <= f) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    public static final void BackHandlerEffect(boolean z, Function2 function2, Composer composer, int i) {
        composer.X(-642000585);
        // Work is skipped only when neither argument reports a change and composer.C() is true.
        if ((((composer.g(z) ? 4 : 2) | i | (composer.f(function2) ? 32 : 16)) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            W_2 onBackState = U.d_2.Q(function2, composer);
            composer.W(-723524056);
            composer.W(-3687241);
            Object objNextSlot = composer.L();
            P composeCompositionKey = U.l.a;
            Object scopeHolder = objNextSlot == composeCompositionKey ? StringBuilderExt.createScopeHolder(U.d_2.B(composer), composer) : objNextSlot;
            composer.q(false);
            kotlinx.coroutines.internal.ContextScope coroutineScope = ((U.w_2) scopeHolder).g;
            composer.q(false);
            composer.W(-1071578902);
            Object objNextSlot2 = composer.L();
            if (objNextSlot2 == composeCompositionKey) {
                objNextSlot2 = new e.m(z, coroutineScope, onBackState);
                composer.f0(objNextSlot2);
            }
            e.m backHandlerState = (e.m) objNextSlot2;
            composer.q(false);
            Boolean bool = z;
            composer.W(-1071576804);
            // The state object is created once. The effect is rebuilt when that state or the
            // enabled flag changes.
            boolean stateChanged = composer.f(backHandlerState) | composer.g(z);
            Object objNextSlot3 = composer.L();
            if (stateChanged || objNextSlot3 == composeCompositionKey) {
                objNextSlot3 = new e.k_2(backHandlerState, z, null);
                composer.f0(objNextSlot3);
            }
            Function2 function22 = (Function2) objNextSlot3;
            composer.q(false);
            U.d_2.f(composer, bool, function22);
            OnBackPressedDispatcherOwner onBackPressedDispatcherOwnerCurrent = LocalOnBackPressedDispatcherOwner.a(composer);
            // This must run inside a composition that provides a back-press dispatcher owner, or
            // it throws.
            if (onBackPressedDispatcherOwnerCurrent == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher onBackPressedDispatcher = onBackPressedDispatcherOwnerCurrent.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-1071576432);
            // The registration is rebuilt whenever the dispatcher, the lifecycle owner or the
            // state changes, so the callback follows the current owners.
            boolean ownersChanged = composer.f(onBackPressedDispatcher) | composer.f(lifecycleOwner) | composer.f(backHandlerState);
            Object objNextSlot4 = composer.L();
            if (ownersChanged || objNextSlot4 == composeCompositionKey) {
                objNextSlot4 = new BackHandlerRegistration(onBackPressedDispatcher, lifecycleOwner, backHandlerState, 13);
                composer.f0(objNextSlot4);
            }
            Function1 function1 = (Function1) objNextSlot4;
            composer.q(false);
            U.d_2.c(lifecycleOwner, onBackPressedDispatcher, function1, composer);
        }
        l0_2 restartScope = composer.u();
        // Records a restart that calls this function again with the same arguments.
        if (restartScope != null) {
            restartScope.d = new e.l(z, function2, i);
        }
    }
}
