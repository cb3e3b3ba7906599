/*
 * Static helpers for Android code: matching a host against a domain rule, parsing a media-type
 * string, setting tooltip text on a view, packing key and value pairs into a Bundle, and checking
 * a permission together with its app op. parseMediaTypeOrNull wraps parseMediaType, and
 * matchesDomainRule runs both of its inputs through normalizeDomain before comparing them. The
 * static helpers keep no fields of their own, and setTooltipText reads and ends
 * TooltipCompatHandler's static r and s handlers. The class is abstract, with an empty
 * onAttachWindow hook and an abstract configureEdgeToEdge that each concrete subclass must supply.
 */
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
     * The rule matches when the normalized host equals the normalized rule, or ends with a dot
     * followed by it. For example, if they normalize to "news.example.com" and "example.com", the
     * suffix ".example.com" matches. "badexample.com" does not match, because the dot is required.
     */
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
        // Any other exception thrown while parsing passes through to the caller.
        try {
            return parseMediaType(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * This base version does nothing, so the call has an effect only through a subclass override.
     */
    public void onAttachWindow(Window window) {
    }
    public abstract void configureEdgeToEdge(SystemBarStyle systemBarStyle, SystemBarStyle systemBarStyle2, Window window, View view, boolean z, boolean z2);

    public static void setTooltipText(View view, CharSequence charSequence) {
        // On API 26 and later the work is handed off and nothing below runs.
        if (Build.VERSION.SDK_INT >= 26) {
            p.a1_2.a(view, charSequence);
            return;
        }
        // If the handler held in r belongs to this view, it is cleared with b(null) before either
        // the set path or the clear path runs.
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
        // On the clear path, a handler in s that belongs to this view is also ended with a()
        // before its listeners are removed.
        TooltipCompatHandler activeHandler = TooltipCompatHandler.s;
        if (activeHandler != null && activeHandler.g == view) {
            activeHandler.a();
        }
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        view.setOnHoverListener(null);
    }

    // First value in the high 32 bits, second in the low 32 bits.
    public static final Bundle bundleOf(Pair... pairs) {
        // The bundle is sized to the number of pairs. A repeated key keeps only its last value.
        Bundle bundle = new Bundle(pairs.length);
        // g is the key and i is the value. The key is cast to String, so a key of any other type
        // throws ClassCastException.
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
                // Bundle is tested before Parcelable, which Bundle implements, so nested bundles
                // are stored with putBundle.
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                // CharSequence comes before Parcelable and Serializable, so a String is stored
                // with putCharSequence and not with putSerializable.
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
                // Arrays are handled before the Serializable branch, because every Java array is
                // Serializable. For example, a String[] is stored with putStringArray, while an
                // Integer[] reaches putSerializable through the component-type test.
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
                    // Any type not listed throws IllegalArgumentException naming its class and
                    // key. Pairs earlier in the array were already written, but the bundle is not
                    // returned.
                    throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + "\"");
                }
                w1.c_2.b(bundle, str, (SizeF) obj);
            }
        }
        return bundle;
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
            // If the context gives no package name, the first package listed for this uid is used
            // instead.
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
            // If the uid or package differs from this process's own, a single op check runs on
            // packageName. Below API 29 a single check runs as well.
            if (myUid2 != myUid || !Objects.equals(packageName2, packageName)) {
                iCheckOpNoThrow = p1.g_2.c(p1.g_2.a(context, AppOpsManager.class), str2, packageName);
            } else if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = p1.h_2.c(context);
                iCheckOpNoThrow = p1.h_2.a(appOpsManager, str2, Binder.getCallingUid(), packageName);
                // On API 29 and later, the calling uid is checked first. The second check, for
                // this uid with the package from p1.h_2.b, runs only if the first one gave 0, so
                // both must pass.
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

    // Bit-level first estimate, refined by two Newton steps.
    /**
     * Type and subtype are lowercased. Parameter names and values keep their case and are stored
     * as alternating name and value entries.
     */
    public static MediaType parseMediaType(String str) {
        // lookingAt anchors the type/subtype match at the start but does not require it to cover
        // the whole string. The loop below must consume the rest as parameters.
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(str);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException(("No subtype found for: \"" + str + '\"').toString());
        }
        String group2 = matcher.group(1);
        // Locale.US keeps the lowercasing independent of the device locale. For example,
        // "Text/HTML" gives type "text" and subtype "html" everywhere.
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
                // A group 2 value wrapped in single quotes loses them, so 'abc' becomes abc. A
                // value of exactly two quotes, or one taken from group 3, is kept as it is.
                String group5 = matcher2.group(2);
                if (group5 == null) {
                    group5 = matcher2.group(3);
                } else if (y5.r_2.h0(false, group5, "'") && y5.r_2.Z(false, group5, "'") && group5.length() > 2) {
                    group5 = group5.substring(1, group5.length() - 1);
                }
                // Names and values are always added in pairs, so the array has even length. A
                // repeated name is added again and does not replace the earlier entry.
                arrayList.add(group4);
                arrayList.add(group5);
            }
        }
        // The input string is kept verbatim as the first field.
        return new MediaType(str, strToLowerCase, strToLowerCase2, (String[]) arrayList.toArray(new String[0]));
    }

}
