package app.util2;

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
}
