package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import B.BackHandlerRegistration;
import U.P;
import U.W_2;
import U.l0_2;
import aiprovider.serializers.RecentBookmark;
import app.download.SystemBarUtils;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.flash.AdBlockRules;
import app.lazylist.FloatOffset;
import app.lazylist.ItemProvider;
import app.lazylist.LayoutChild;
import app.lazylist.Padding;
import app.lazylist.SizeSpec;
import app.util.HashHelper;
import e.LocalOnBackPressedDispatcherOwner;
import text.StringBuilderExt;

/**
 * The settings screens' locale and system-bar helpers. The rest of the class (R8 merged many
 * helpers into it) waits in pending/ as AppUtils2.2.java.
 */
public abstract class AppUtils2 {
    public static final void updateSystemBarStyle(ComponentActivity componentActivity) {
        // uiMode & 48 keeps only the night-mode bits (UI_MODE_NIGHT_MASK) and 32 is
        // UI_MODE_NIGHT_YES, so z is false only when night mode is on and true for light or
        // undefined mode.
        boolean z = (componentActivity.getResources().getConfiguration().uiMode & 48) != 32;
        SystemBarUtils.setSystemBarStyle(componentActivity, z, false);
    }

    /**
     * The caller must use the returned context, for example as a base context; the passed
     * context's own configuration is left as it was.
     */
    public static final Context applySavedLocale(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = defaultSharedPreferences.getString("sp_ui_locale_language", "");
        // A null from the preferences is turned into an empty string so the y5.k_2.x0 test and
        // Locale.forLanguageTag never see null.
        if (string == null) {
            string = "";
        }
        if (y5.k_2.x0(string)) {
            return context;
        }
        Locale localeForLanguageTag = Locale.forLanguageTag(string);
        // Locale.setDefault changes the default for the whole process, so later default-locale
        // formatting anywhere follows the saved language, not only resources from the returned
        // context.
        Locale.setDefault(localeForLanguageTag);
        // An empty Configuration carries only the locale, so createConfigurationContext overlays
        // just that on the context's existing settings. Both setLocale and setLocales are set so
        // code reading either sees the same single locale.
        Configuration configuration = new Configuration();
        configuration.setLocale(localeForLanguageTag);
        configuration.setLocales(new LocaleList(localeForLanguageTag));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Equal bounds are allowed and give that bound; only min > max throws. Example:
     * coerceInInt(15, 0, 10) is 10 and coerceInInt(-3, 0, 10) is 0.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        // A NaN value fails both comparisons and is returned unchanged rather than clamped.
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static app.browser.Bounds computeCornerRadii(int i, int i2, app.browser.EdgeInsets insets2, int i3) {
        // Negative width, height, insets and margin all count as 0. Each near edge is margin plus
        // inset, capped at half the size, and each far edge is size minus inset minus margin,
        // clamped into [near edge, size]. The clamp cannot throw because the near edge never
        // exceeds half of a non-negative size.
        float fMax = Math.max(0, i);
        float fMax2 = Math.max(0, i2);
        float left = Math.max(0, i3) + Math.max(0, insets2.left);
        float halfWidth = fMax / 2;
        if (left > halfWidth) {
            left = halfWidth;
        }
        float top = Math.max(0, i3) + Math.max(0, insets2.top);
        float halfHeight = fMax2 / 2;
        if (top > halfHeight) {
            top = halfHeight;
        }
        // Example: width 100, height 60, insets left 10, top 5, right 20, bottom 5, margin 8 gives
        // (18, 13, 72, 47). With margin 60 the left edge is 70, capped to 50, and the right edge
        // 20 is raised to 50, so the box collapses to zero width instead of inverting.
        float right = coerceInFloat(fMax - Math.max(0, insets2.right) - Math.max(0, i3), left, fMax);
        float bottom = coerceInFloat(fMax2 - Math.max(0, insets2.bottom) - Math.max(0, i3), top, fMax2);
        return new app.browser.Bounds(left, top, right, bottom);
    }

    public static float calculateCenteredPosition(float f, float f2, float f3, int i) {
        // When the space left after the end margin is shorter than the minimum, the midpoint of
        // minimum and that limit is returned. Otherwise the value is clamped, with infinite or NaN
        // values (for which Math.abs(f) <= MAX_VALUE fails) replaced by the minimum. Example with
        // min 0, max 100, margin 20: 95 gives 80 and infinity gives 0. With min 90 the limit 80 is
        // below it, giving (100 - 90 - 20) / 2 + 90 = 85.
        float fMax = f3 - Math.max(0, i);
        return fMax < f2 ? ((f3 - f2) - Math.max(0, i)) / 2 + f2 : coerceInFloat(!(Math.abs(f) <= Float.MAX_VALUE) ? f2 : f, f2, fMax);
    }

    public static String formatScale(int i) {
        // Locale.US keeps the decimal point a dot even after applySavedLocale changes the default
        // locale. Example: 150 becomes "1.50x" and 5 becomes "0.05x".
        return String.format(Locale.US, "%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(i / 100.0d)}, 1));
    }

    public static String normalizeDomain(String str) {
        // Lowercasing with Locale.ROOT keeps the result independent of the default locale. 253 is
        // the longest full DNS name, and a name must also pass the y5.k_2.l0 test with '.'.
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
        // The exact name localhost.localdomain is rejected, as is any name for which y5.r_2.Z with
        // ".localhost" returns true.
        if (lowerCase.equals("localhost.localdomain") || y5.r_2.Z(false, lowerCase, ".localhost")) {
            return null;
        }
        List labels = y5.k_2.M0(lowerCase, new char[]{'.'});
        // An empty label list returns the name without the label check.
        if (labels.isEmpty()) {
            return lowerCase;
        }
        Iterator it = labels.iterator();
        while (it.hasNext()) {
            // One label that fails hostLabelPattern rejects the whole name.
            if (!AdBlockRules.hostLabelPattern.matches((String) it.next())) {
                return null;
            }
        }
        return lowerCase;
    }

    public static AdBlockRules toDomainSet(Sequence sequence) {
        // A HashSet removes duplicates, so a name listed twice, or in a different case
        // (normalizeDomain lowercases), is stored once. The whole sequence is read once before
        // AdBlockRules is built.
        HashSet hashSet = new HashSet();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            String strRemovePrefix = y5.k_2.F0((String) it.next(), "\ufeff");
            String line = y5.k_2.X0(y5.k_2.S0(strRemovePrefix, '#', strRemovePrefix)).toString();
            // Lines left empty after the '#' handling are skipped before splitting.
            if (line.length() == 0) {
                continue;
            }
            List listG = AdBlockRules.whitespacePattern.split(line, 0);
            // A leading local address is dropped; otherwise only single-name lines count.
            if (AdBlockRules.localHosts.contains(b5.o_2.n0(listG))) {
                listG = b5.o_2.l0(listG, 1);
            } else if (listG.size() != 1) {
                // A line with two or more tokens whose first token is not in localHosts
                // contributes nothing. Example: the single-token line "Ads.Example.com" yields
                // "ads.example.com".
                listG = EmptyList.INSTANCE;
            }
            Iterator it2 = listG.iterator();
            while (it2.hasNext()) {
                String domainName = normalizeDomain((String) it2.next());
                // Tokens that normalizeDomain rejects are dropped silently, so one bad name does
                // not discard the rest of its line or file.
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
        // Orientation ordinal 0 is Compose's Vertical, whose main axis takes the top and bottom of
        // sizeSpec; ordinal 1 is Horizontal and takes start and end. A reversed list swaps the two
        // ends, so the padding always runs from the list's first item side.
        Padding p;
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
        // packedSize holds two 32-bit ints. A vertical list uses the low half and a horizontal
        // list the high half. Example: 0x00000140000000C8 gives 200 when vertical and 320 when
        // horizontal.
        int i = itemProvider.orientation().ordinal();
        if (i == 0) {
            return (int) (itemProvider.packedSize() & 4294967295L);
        }
        if (i != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return (int) (itemProvider.packedSize() >> 32);
    }

    public static FloatOffset resolveSizeForOrientation(ItemProvider itemProvider, SizeSpec sizeSpec) {
        Padding padding;
        // The padding is chosen the same way as in resolveBoundsList, so the two must be changed
        // together or children and bounds will disagree.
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
     * Returns the main-axis window between the padding edges. Example: main size 800 with padding
     * (16, 24) gives (16, 776).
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

    public static ArrayList filterChildrenInPadding(ItemProvider itemProvider, Padding padding) {
        // A child is kept only when it lies wholly inside the padded bounds on the main axis.
        // Example: with bounds 16 to 776, a child at 700 of size 100 ends at 800 and is left out.
        // The result is a new list in the original order.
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
        // When the change bits in the parameters and i match 18 under mask 19 and composer.C() is
        // true, the body is skipped and no state is rebuilt.
        if ((((composer.g(z) ? 4 : 2) | i | (composer.f(function2) ? 32 : 16)) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            W_2 onBackState = U.d_2.Q(function2, composer);
            composer.W(-723524056);
            composer.W(-3687241);
            Object objNextSlot = composer.L();
            P composeCompositionKey = U.l.a;
            // Each cached object is created only when the slot read back equals
            // composeCompositionKey, or when its inputs changed, and is then written with f0.
            // Later recompositions therefore reuse the same scope, back-handler state and
            // callbacks.
            Object scopeHolder = objNextSlot == composeCompositionKey ? StringBuilderExt.createScopeHolder(U.d_2.B(composer), composer) : objNextSlot;
            composer.q(false);
            kotlinx.coroutines.internal.ContextScope coroutineScope = ((U.w_2) scopeHolder).g;
            composer.q(false);
            composer.W(-1071578902);
            Object objNextSlot2 = composer.L();
            if (objNextSlot2 == composeCompositionKey) {
                // backHandlerState is created once, from the first z, the coroutine scope and
                // onBackState; later changes to z reach it through the e.k_2 callback below.
                objNextSlot2 = new e.m(z, coroutineScope, onBackState);
                composer.f0(objNextSlot2);
            }
            e.m backHandlerState = (e.m) objNextSlot2;
            composer.q(false);
            Boolean bool = z;
            composer.W(-1071576804);
            boolean stateChanged = composer.f(backHandlerState) | composer.g(z);
            Object objNextSlot3 = composer.L();
            // The e.k_2 callback is rebuilt when backHandlerState or z changes and is handed to
            // U.d_2.f keyed by z.
            if (stateChanged || objNextSlot3 == composeCompositionKey) {
                objNextSlot3 = new e.k_2(backHandlerState, z, null);
                composer.f0(objNextSlot3);
            }
            Function2 function22 = (Function2) objNextSlot3;
            composer.q(false);
            U.d_2.f(composer, bool, function22);
            OnBackPressedDispatcherOwner onBackPressedDispatcherOwnerCurrent = LocalOnBackPressedDispatcherOwner.a(composer);
            // The handler can only be used below a provider of LocalOnBackPressedDispatcherOwner;
            // without one it throws instead of silently ignoring back presses.
            if (onBackPressedDispatcherOwnerCurrent == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher onBackPressedDispatcher = onBackPressedDispatcherOwnerCurrent.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-1071576432);
            boolean ownersChanged = composer.f(onBackPressedDispatcher) | composer.f(lifecycleOwner) | composer.f(backHandlerState);
            Object objNextSlot4 = composer.L();
            // The registration is rebuilt when the dispatcher, lifecycle owner or back-handler
            // state changes, so it always points at the current owners.
            if (ownersChanged || objNextSlot4 == composeCompositionKey) {
                objNextSlot4 = new BackHandlerRegistration(onBackPressedDispatcher, lifecycleOwner, backHandlerState, 13);
                composer.f0(objNextSlot4);
            }
            Function1 function1 = (Function1) objNextSlot4;
            composer.q(false);
            U.d_2.c(lifecycleOwner, onBackPressedDispatcher, function1, composer);
        }
        l0_2 restartScope = composer.u();
        // The restart scope stores e.l with the same z, function2 and i, so a recomposition runs
        // this function again with its original arguments.
        if (restartScope != null) {
            restartScope.d = new e.l(z, function2, i);
        }
    }

    public static final float lerp(float f, float f2, float f3) {
        // Fraction 0 gives f and 1 gives f2, and values outside [0, 1] extrapolate. Example:
        // lerp(10, 20, 0.25) is 12.5.
        return ((1 - f3) * f) + (f2 * f3);
    }

    public static final int lerpInt(float f, int i, int i2) {
        // The fraction comes first, before start and stop. Math.round rounds halves toward
        // positive infinity: fraction 0.5 from 0 to 5 gives 3, but from 0 to -5 gives -2.
        return ((int) Math.round((double) (i2 - i) * f)) + i;
    }

    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final value. An attribute missing from the
        // theme gives null, not an empty TypedValue.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBooleanAttr(Context context, int i, boolean z) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN, so an attribute that is present but of another
        // type still falls back to z.
        return (typedValueResolveThemeAttribute == null || typedValueResolveThemeAttribute.type != 18) ? z : typedValueResolveThemeAttribute.data != 0;
    }

    public static TypedValue resolveRequiredAttr(int i, Context context, String str) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, i);
        if (typedValueResolveThemeAttribute != null) {
            return typedValueResolveThemeAttribute;
        }
        // The message names the attribute through getResourceName, which itself throws
        // Resources.NotFoundException for an id that is not a resource.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    public static final Modifier withAlpha(Modifier modifier, float f) {
        // Alpha exactly 1 returns the modifier itself, adding no element; any other value,
        // including one outside [0, 1], is passed to a_2.b.
        return f == 1.0f ? modifier : androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, f, null, 130815);
    }

    public static v5.h_2 withStep(int i, v5.j_2 intRange) {
        boolean z = false;
        // A step of zero or less throws.
        if (i > 0) {
            z = true;
        } else {
            Integer numValueOf = Integer.valueOf(i);
            if (!z) {
                throw new IllegalArgumentException("Step must be positive, was: " + numValueOf + ".");
            }
        }
        int i2 = intRange.j;
        // The step keeps its sign when intRange.j is positive and is negated otherwise. Example:
        // step 2 with j = -1 builds v5.h_2 from g and i with step -2.
        if (i2 <= 0) {
            i = -i;
        }
        return new v5.h_2(intRange.g, intRange.i, i);
    }

    public static final RecentBookmark parseKeyTriple(String str) {
        List parts = y5.k_2.L0(str, new String[]{"::"}, 3, 2);
        // Anything but exactly three parts gives null. The third part goes to Integer.parseInt,
        // whose NumberFormatException is not caught. Example: parts "a", "b" and "7" give
        // RecentBookmark(7, "a", "b").
        if (parts.size() != 3) {
            return null;
        }
        String first = (String) parts.get(0);
        String second = (String) parts.get(1);
        return new RecentBookmark(Integer.parseInt((String) parts.get(2)), first, second);
    }

    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        // A non-null transform takes priority and is invoked even for a null value. Without one,
        // null is written as the text "null".
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null) {
            sb.append((CharSequence) "null");
            return;
        }
        if (obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    public static v5.j_2 rangeUntil(int i, int i2) {
        // The end is exclusive, so the last value is i2 - 1. For Integer.MIN_VALUE that
        // subtraction would wrap to MAX_VALUE, so v5.j_2.k is returned instead. Example:
        // rangeUntil(0, 5) builds (0, 4, 1).
        return i2 <= Integer.MIN_VALUE ? v5.j_2.k : new v5.j_2(i, i2 - 1, 1);
    }

    public static URI parseHttpUri(String str) {
        try {
            // Syntax errors become null rather than exceptions, but a null argument makes the URI
            // constructor throw NullPointerException, which is not caught.
            URI uri = new URI(str);
            if (y5.r_2.a0(true, uri.getScheme(), "http") || y5.r_2.a0(true, uri.getScheme(), "https")) {
                return uri;
            }
            return null;
        } catch (URISyntaxException unused) {
            return null;
        }
    }

    public static final long packTwoFloats(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        long jFloatToRawIntBits2 = Float.floatToRawIntBits(f2);
        int i = m0.a_2.b;
        // f fills the high 32 bits and f2 the low. The mask drops the sign extension a negative f2
        // brings into the long: -1f is 0xBF800000, which would otherwise set all 32 high bits. Raw
        // bits keep NaN payloads unchanged.
        return (jFloatToRawIntBits2 & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    public static final long packHighInt(int i) {
        int n = x0.a_2.n;
        // Shift binds tighter than & and |, so the value is just i in the high half with a zero
        // low half. Example: 3 gives 0x0000000300000000 and -1 gives 0xFFFFFFFF00000000.
        return (long) i << 32 | 0 & 4294967295L;
    }

    public static final void checkIndex(int i, int i2) {
        // Valid indexes run from 0 to size - 1, so a size of 0 rejects every index.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(HashHelper.formatRange(i, i2, "index: ", ", size: "));
        }
    }

    public static final void checkPosition(int i, int i2) {
        // Unlike checkIndex, position == size is accepted, as an insertion point at the end.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(HashHelper.formatRange(i, i2, "index: ", ", size: "));
        }
    }

    public static final void checkRange(int i, int i2, int i3) {
        // Bounds are checked before order, so (-1, 0, 5) throws IndexOutOfBoundsException, while
        // (4, 2, 5) passes this test and then throws IllegalArgumentException.
        if (i < 0 || i2 > i3) {
            StringBuilder sbStartRangeMessage = HashHelper.startRangeMessage("fromIndex: ", i, ", toIndex: ", i2, ", size: ");
            sbStartRangeMessage.append(i3);
            throw new IndexOutOfBoundsException(sbStartRangeMessage.toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(HashHelper.formatRange(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    public static Comparable minOf(a1.e_2 comparable, a1.e_2 comparable2) {
        // On a tie the first argument is returned.
        return comparable.compareTo(comparable2) > 0 ? comparable2 : comparable;
    }

    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    public static int coerceInRange(int i, v5.j_2 intRange) {
        // Ranges that are also v5.f_2 are clamped through coerceInClosed with boxing; the others
        // are clamped directly to intRange.g and intRange.i after the empty check.
        if ((Object) intRange instanceof v5.f_2) {
            return ((Number) coerceInClosed(Integer.valueOf(i), (v5.f_2) (Object) intRange)).intValue();
        }
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + ".");
        }
        int i2 = intRange.g;
        return i < i2 ? i2 : i > intRange.i ? intRange.i : i;
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        }
        return j < j2 ? j2 : j > j3 ? j3 : j;
    }

    public static Comparable coerceInComparable(a1.e_2 comparable, a1.e_2 comparable2, a1.e_2 comparable3) {
        // Min greater than max throws. A value equal to a bound is returned as the value, not the
        // bound.
        if (comparable2.compareTo(comparable3) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + comparable3 + " is less than minimum " + comparable2 + ".");
        }
        if (comparable.compareTo(comparable2) < 0) {
            return comparable2;
        }
        return comparable.compareTo(comparable3) > 0 ? comparable3 : comparable;
    }

    public static Comparable coerceInClosed(Comparable comparable, v5.f_2 closedRange) {
        if (closedRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedRange + '.');
        }
        // The value is replaced by b() only when a(value, b()) holds and a(b(), value) does not,
        // and by c() only when a(c(), value) holds and a(value, c()) does not; otherwise it is
        // returned as is.
        if (closedRange.a(comparable, closedRange.b()) && !closedRange.a(closedRange.b(), comparable)) {
            return closedRange.b();
        }
        if (!closedRange.a(closedRange.c(), comparable) || closedRange.a(comparable, closedRange.c())) {
            return comparable;
        }
        return closedRange.c();
    }

    public static final float cbrt(float f) {
        // A bit-level estimate is refined by two Newton steps for x³ = f, each computing x - (x -
        // f / x²) / 3. The result is an approximation and is not rounded like Math.cbrt.
        float fIntBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        float f2 = fIntBitsToFloat - (fIntBitsToFloat - (f / (fIntBitsToFloat * fIntBitsToFloat))) * 0.33333334f;
        return f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
    }
}
