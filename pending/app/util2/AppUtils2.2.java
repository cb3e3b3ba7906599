package app.util2;

import app.download.SystemBarUtils;

import androidx.compose.runtime.Composer;
import U.P;
import U.W_2;
import U.l0_2;

import kotlin.NoWhenBranchMatchedException;

import app.util.HashHelper;
import B.BackHandlerRegistration;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.SystemBarStyle;

import e.LocalOnBackPressedDispatcherOwner;

import text.StringBuilderExt;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.LifecycleOwner;

import app.lazylist.FloatOffset;
import app.lazylist.ItemProvider;
import app.lazylist.SizeSpec;
import app.lazylist.Padding;
import app.lazylist.LayoutChild;


import app.controls2.ControllerLayout;
import app.controls2.Placement;

import app.flash.AdBlockRules;

import aiprovider.serializers.RecentBookmark;

import a5.Pair;

import androidx.compose.ui.Modifier;

import app.controls.TooltipCompatHandler;

import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;

import kotlin.sequences.Sequence;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils2 {
    /**
     * A t of 0 gives the first value and 1 gives the second. Values outside 0..1 extrapolate.
     */
    public static final float lerp(float f, float f2, float f3) {
        return ((1 - f3) * f) + (f2 * f3);
    }
    public static final int lerpInt(float f, int i, int i2) {
        // Example: 0.25 from 10 to 30 rounds 5.0 and adds 10, giving 15.
        return ((int) Math.round((double) (i2 - i) * f)) + i;
    }

    public static boolean matchesDomainRule(String host, String rule) {
        String domainName = normalizeDomain(host);
        // A null from normalizing either the host or the rule means no match.
        if (domainName == null) {
            return false;
        }
        String domainName2 = normalizeDomain(rule);
        return domainName2 != null && (domainName.equals(domainName2) || y5.r_2.Z(false, domainName, ".".concat(domainName2)));
    }

    /**
     * Only IllegalArgumentException is turned into null.
     */
    public static MediaType parseMediaTypeOrNull(String str) {
        try {
            return parseMediaType(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so an attribute that points at a resource gives that
        // resource's value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBooleanAttr(Context context, int i, boolean z) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. An unresolved attribute, or one of another type,
        // yields the default.
        return (typedValueResolveThemeAttribute == null || typedValueResolveThemeAttribute.type != 18) ? z : typedValueResolveThemeAttribute.data != 0;
    }

    public static TypedValue resolveRequiredAttr(int i, Context context, String str) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, i);
        if (typedValueResolveThemeAttribute != null) {
            return typedValueResolveThemeAttribute;
        }
        // Throws, naming the attribute's resource, when the theme lacks it.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    public void onAttachWindow(Window window) {
    }
    public abstract void configureEdgeToEdge(SystemBarStyle systemBarStyle, SystemBarStyle systemBarStyle2, Window window, View view, boolean z, boolean z2);

    public static final Modifier withAlpha(Modifier modifier, float f) {
        return f == 0.0f ? modifier : androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, f, null, 130815);
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        // On API 26 and later the work is handed off and nothing below runs.
        if (Build.VERSION.SDK_INT >= 26) {
            p.a1_2.a(view, charSequence);
            return;
        }
        TooltipCompatHandler pendingHandler = TooltipCompatHandler.r;
        if (pendingHandler != null && pendingHandler.g == view) {
            TooltipCompatHandler.b(null);
        }
        // Empty or null text clears this view's long-click and hover listeners instead of creating
        // a handler.
        if (!TextUtils.isEmpty(charSequence)) {
            new TooltipCompatHandler(view, charSequence);
            return;
        }
        TooltipCompatHandler activeHandler = TooltipCompatHandler.s;
        if (activeHandler != null && activeHandler.g == view) {
            activeHandler.a();
        }
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        view.setOnHoverListener(null);
    }

    public static v5.h_2 withStep(int i, v5.j_2 intRange) {
        boolean z = false;
        // Only positive steps are accepted.
        if (i > 0) {
            z = true;
        } else {
            Integer numValueOf = Integer.valueOf(i);
            if (!z) {
                throw new IllegalArgumentException("Step must be positive, was: " + numValueOf + ".");
            }
        }
        int i2 = intRange.j;
        if (i2 <= 0) {
            i = -i;
        }
        return new v5.h_2(intRange.g, intRange.i, i);
    }

    public static final RecentBookmark parseKeyTriple(String str) {
        List parts = y5.k_2.L0(str, new String[]{"::"}, 3, 2);
        // Anything other than exactly three parts gives null. A non-numeric third part throws
        // NumberFormatException from Integer.parseInt.
        if (parts.size() != 3) {
            return null;
        }
        String first = (String) parts.get(0);
        String second = (String) parts.get(1);
        // The integer is passed first, ahead of the two strings.
        return new RecentBookmark(Integer.parseInt((String) parts.get(2)), first, second);
    }

    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        // A supplied function takes precedence, even for null values.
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

    /**
     * The end is exclusive: (2, 5) gives 2 through 4. An end of Integer.MIN_VALUE returns a shared
     * constant because end minus one would wrap around to Integer.MAX_VALUE.
     */
    public static v5.j_2 rangeUntil(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? v5.j_2.k : new v5.j_2(i, i2 - 1, 1);
    }

    public static URI parseHttpUri(String str) {
        try {
            URI uri = new URI(str);
            // Relative or non-web URIs give null, as do strings that fail to parse.
            if (y5.r_2.a0(true, uri.getScheme(), "http") || y5.r_2.a0(true, uri.getScheme(), "https")) {
                return uri;
            }
            return null;
        } catch (URISyntaxException unused) {
            return null;
        }
    }

    // First value in the high 32 bits, second in the low 32 bits.
    public static final long packTwoFloats(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        long jFloatToRawIntBits2 = Float.floatToRawIntBits(f2);
        int i = m0.a_2.b;
        // The second value is masked because a negative float's bits would otherwise sign-extend
        // over the high half. Example: 1f and 2f pack to 0x3F80000040000000.
        return (jFloatToRawIntBits2 & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    public static final long packHighInt(int i) {
        int n = x0.a_2.n;
        return (long) i << 32 | 0 & 4294967295L;
    }

    public static final Bundle bundleOf(Pair... pairs) {
        // The bundle is sized to the number of pairs. A repeated key keeps only its last value.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String str = (String) pair.g;
            Object obj = pair.i;
            // A null value is stored as a null string so that the key still exists.
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class<?> componentType = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + "\"");
                    }
                    bundle.putSerializable(str, (Serializable) obj);
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                w1.c_2.a(bundle, str, (Size) obj);
            } else {
                if (!(obj instanceof SizeF)) {
                    String canonicalName2 = obj.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + "\"");
                }
                w1.c_2.b(bundle, str, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * Valid indexes run from 0 to size minus one.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(HashHelper.formatRange(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Unlike checkIndex, the size itself is a valid position, as when inserting at the end.
     */
    public static final void checkPosition(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(HashHelper.formatRange(i, i2, "index: ", ", size: "));
        }
    }
    /**
     * Bounds are checked before order, so (-1, 2, 5) throws IndexOutOfBoundsException while (3, 2,
     * 5) throws IllegalArgumentException. An empty range with from equal to to passes.
     */
    public static final void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            StringBuilder sbStartRangeMessage = HashHelper.startRangeMessage("fromIndex: ", i, ", toIndex: ", i2, ", size: ");
            sbStartRangeMessage.append(i3);
            throw new IndexOutOfBoundsException(sbStartRangeMessage.toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(HashHelper.formatRange(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Returns 0 when allowed and -1 when the permission is denied or no package is found for this
     * uid. Returns -2 when the permission is held but the op check gives anything other than 0.
     */
    public static int checkPermissionAndOp(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String str2 = p1.g_2.d(str);
        // When p1.g_2.d gives null, the permission check alone decides.
        if (str2 != null) {
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int myUid2 = android.os.Process.myUid();
            String packageName2 = context.getPackageName();
            int iCheckOpNoThrow;
            if (myUid2 != myUid || !Objects.equals(packageName2, packageName)) {
                iCheckOpNoThrow = p1.g_2.c(p1.g_2.a(context, AppOpsManager.class), str2, packageName);
            } else if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = p1.h_2.c(context);
                iCheckOpNoThrow = p1.h_2.a(appOpsManager, str2, Binder.getCallingUid(), packageName);
                if (iCheckOpNoThrow == 0) {
                    iCheckOpNoThrow = p1.h_2.a(appOpsManager, str2, myUid, p1.h_2.b(context));
                }
            } else {
                iCheckOpNoThrow = p1.g_2.c(p1.g_2.a(context, AppOpsManager.class), str2, packageName);
            }
            if (iCheckOpNoThrow != 0) {
                return -2;
            }
        }
        return 0;
    }

    public static Comparable minOf(a1.e_2 comparable, a1.e_2 comparable2) {
        // Ties return the first argument.
        return comparable.compareTo(comparable2) > 0 ? comparable2 : comparable;
    }

    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            // A minimum equal to the maximum is allowed and returns that value. A NaN value passes
            // through unchanged because both comparisons are false.
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    public static int coerceInRange(int i, v5.j_2 intRange) {
        // Closed ranges go through the generic path. Empty ranges throw.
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
        if (comparable2.compareTo(comparable3) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + comparable3 + " is less than minimum " + comparable2 + ".");
        }
        // A value equal to a bound is returned itself, not the bound.
        if (comparable.compareTo(comparable2) < 0) {
            return comparable2;
        }
        return comparable.compareTo(comparable3) > 0 ? comparable3 : comparable;
    }

    public static Comparable coerceInClosed(Comparable comparable, v5.f_2 closedRange) {
        if (closedRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedRange + '.');
        }
        if (closedRange.a(comparable, closedRange.b()) && !closedRange.a(closedRange.b(), comparable)) {
            return closedRange.b();
        }
        if (!closedRange.a(closedRange.c(), comparable) || closedRange.a(comparable, closedRange.c())) {
            return comparable;
        }
        return closedRange.c();
    }

    // Bit-level first estimate, refined by two Newton steps.
    public static final float cbrt(float f) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // 0.33333334f is the float nearest one third. Each step computes x minus (x minus f over x
        // squared) divided by three. Example: cbrt(27f) comes out close to 3.
        float f2 = fIntBitsToFloat - (fIntBitsToFloat - (f / (fIntBitsToFloat * fIntBitsToFloat))) * 0.33333334f;
        return f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
    }

    /**
     * Type and subtype are lowercased. Parameter names and values keep their case and are stored
     * as alternating name and value entries.
     */
    public static MediaType parseMediaType(String str) {
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(str);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException(("No subtype found for: \"" + str + '\"').toString());
        }
        String group2 = matcher.group(1);
        Locale locale = Locale.US;
        String strToLowerCase = group2.toLowerCase(locale);
        String group3 = matcher.group(2);
        String strToLowerCase2 = group3.toLowerCase(locale);
        ArrayList arrayList = new ArrayList();
        Matcher matcher2 = MediaType.PARAMETER.matcher(str);
        for (int iEnd = matcher.end(); iEnd < str.length(); iEnd = matcher2.end()) {
            // Each parameter must begin exactly where the previous match ended. Any gap or
            // leftover text throws.
            matcher2.region(iEnd, str.length());
            if (!matcher2.lookingAt()) {
                String strSubstring = str.substring(iEnd);
                StringBuilder sbMessage = new StringBuilder("Parameter is not formatted correctly: \"").append(strSubstring).append("\" for: \"");
                throw new IllegalArgumentException(HashHelper.appendQuotedValue(sbMessage, str, '\"'));
            }
            String group4 = matcher2.group(1);
            // A match with no name adds nothing.
            if (group4 != null) {
                String group5 = matcher2.group(2);
                if (group5 == null) {
                    group5 = matcher2.group(3);
                } else if (y5.r_2.h0(false, group5, "'") && y5.r_2.Z(false, group5, "'") && group5.length() > 2) {
                    group5 = group5.substring(1, group5.length() - 1);
                }
                arrayList.add(group4);
                arrayList.add(group5);
            }
        }
        // The input string is kept verbatim as the first field.
        return new MediaType(str, strToLowerCase, strToLowerCase2, (String[]) arrayList.toArray(new String[0]));
    }

}
