/*
 * Static helpers for several unrelated jobs: snapping a 2D vector to one of eight directions,
 * one-decimal float formatting, overflow-checked unsigned parsing, quoting and range checks,
 * splitting SVG path strings into command nodes, cursor column lookup, WebView class-loader and
 * async Handler access, and two composable functions that host content either in a separate view
 * or in a layout node. The methods are independent apart from a few internal chains. parseSvgPath
 * trims its number buffers through copyFloatArray, and getColumnIndexOrThrow builds on
 * getColumnIndexCompat. loadSupportLibFactory loads through getWebViewClassLoader, normalizeString
 * wraps toLowerOrEmpty, and readAllText rethrows through sneakyThrow. The class declares no static
 * fields, so no state is shared between calls.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import app.controls2.Axes;
import graphics.ShadowColors;
import lang.Checks;
import layoutkit.TextJoin;
import kotlin.text.CharsKt;
import text.StringMatchUtilsKt;
import unsigned.UnsignedInt;
import unsigned.UnsignedLong;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.emulator.callbacks.Callback1;
import app.emulator.callbacks.Callback2;
import app.emulator.callbacks.Factory;
import app.flash.FileSortComparator;
import app.storage.MappedFlow;
import app.ui.compose.StateContent;
import app.ui.flows.TabSession;
import kotlin.jvm.internal.TypeIntrinsics;
import contentkit.ContentRestart;
import flowdefaults.FlowDefaults;
import hosting.HostUpdateAction;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import composable.ThemeStyle;
import measure.HostRestart;
import modifier.ModifierFactory;
import node.NodeSetters;
import nodes.NodeHelpers;
import popup.HostComposeView;
import popup.HostContentPolicy;
import popup.HostDisposer;
import popup.HostIds;
import popup.HostLayout;
import popup.HostProperties;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;
import runtime.ParentContext;
import a1.k_2;
import java.lang.reflect.InvocationHandler;
import java.util.UUID;



import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Shared helpers; the members whose targets are not in the build yet wait in
 * pending/app/util2/AppUtils3.2.java.
 */
public abstract class AppUtils3 {
    /**
     * Snaps (dx, dy) to the nearest of eight unit-grid directions. It returns Axes.ZERO when
     * either component is infinite or NaN, when both are zero, or when the larger absolute
     * component is below radius. The atan2 angle is moved into [0, 2π), divided by π/4 and
     * rounded: (3, 1) gives about 0.41, so index 0 and direction (1, 0), while (2, 2) gives
     * exactly 1 and direction (1, 1).
     */
    public static Axes toDirection8(double dx, double dy, double radius) {
        double x = dx;
        if (Double.isInfinite(x) || Double.isNaN(x) || Double.isInfinite(dy) || Double.isNaN(dy)) {
            return Axes.ZERO;
        }
        double max = Math.max(Math.abs(x), Math.abs(dy));
        if (max <= 0.0d) {
            return Axes.ZERO;
        }
        // The dead zone is measured on the larger component, not the Euclidean length, so with
        // radius 5 the input (4, 4) still returns ZERO; a component exactly equal to radius
        // passes.
        if (max < radius) {
            return Axes.ZERO;
        }
        double atan2 = Math.atan2(dy, x);
        if (atan2 < 0.0d) {
            atan2 += 6.283185307179586d;
        }
        // An angle just under 2π rounds to 8, and the modulo folds it back to 0 so it joins the
        // (1, 0) case; index 7 falls to the default branch.
        switch (kotlin.math.MathKt.roundToInt(atan2 / 0.7853981633974483d) % 8) {
            case 0:
                return new Axes(1.0d, 0.0d);
            case 1:
                return new Axes(1.0d, 1.0d);
            case 2:
                return new Axes(0.0d, 1.0d);
            case 3:
                return new Axes(-1.0d, 1.0d);
            case 4:
                return new Axes(-1.0d, 0.0d);
            case 5:
                return new Axes(-1.0d, -1.0d);
            case 6:
                return new Axes(0.0d, -1.0d);
            default:
                return new Axes(1.0d, -1.0d);
        }
    }

    /** Kotlin's createListBuilder(), which R8 merged here: a list to fill, then to hand to toImmutable. */
    public static java.util.List createBuffer() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** Kotlin's build() of a list builder: the filled list, read-only from then on. */
    public static java.util.List toImmutable(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** Compose's Size(width, height), which R8 merged here. */
    public static long packSize(float width, float height) {
        return ArchiveViewUtil.packSize(width, height);
    }

    /**
     * Adds the shadow layer only when elevation is positive or clip is requested; with zero or
     * negative elevation and no clip, the same modifier instance comes back unchanged.
     */
    public static final Modifier addShadow(Modifier modifier, float elevation, n0.N_2 shape, boolean clip, long ambientColor, long spotColor) {
        if (Float.compare(elevation, (float) 0) > 0 || clip) {
            return modifier.then(new ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor));
        }
        return modifier;
    }

    /**
     * Fills in defaults chosen by mask bits: bit 4 makes clip follow whether elevation is
     * positive, and bits 8 and 16 replace the ambient and spot colours with
     * ShadowColors.defaultColor. There is no clip parameter here, so with bit 4 clear clip is
     * always false.
     */
    public static Modifier addShadowWithDefaults$default(Modifier modifier, float elevation, n0.N_2 shape, long ambientColor, long spotColor, int mask) {
        boolean clip;
        if ((mask & 4) != 0) {
            if (Float.compare(elevation, (float) 0) > 0) {
                clip = true;
            } else {
                clip = false;
            }
        } else {
            clip = false;
        }
        long ambient = ShadowColors.defaultColor;
        if ((mask & 8) == 0) {
            ambient = ambientColor;
        }
        long spot = ShadowColors.defaultColor;
        if ((mask & 16) == 0) {
            spot = spotColor;
        }
        return addShadow(modifier, elevation, shape, clip, ambient, spot);
    }

    /**
     * NaN and the infinities come back as their usual names; any other value is rounded to one
     * decimal place by scaling by 10, truncating toward zero and adding one when the dropped
     * fraction is at least 0.5. For 1.26f the scaled value is about 12.6, truncation gives 12, the
     * 0.6 fraction lifts it to 13, and the result is "1.3".
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // max evaluates to 1, so pow is 10 and one digit is kept after the point.
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, (double) max);
        float scaled = value * pow;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / pow;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Parses an unsigned 32-bit decimal. It returns null for an empty string, a lone '+', any
     * other first character below '0', any non-digit, or a value above 4294967295. One leading '+'
     * is accepted. The bits are stored in an int, so values above Integer.MAX_VALUE read as
     * negative when treated as signed.
     */
    public static final UnsignedInt parseUIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char charAt = str.charAt(0);
            int i;
            if (Checks.compareChars(charAt, 48) < 0) {
                i = 1;
                if (length == 1 || charAt != '+') {
                    return null;
                }
            } else {
                i = 0;
            }
            // unsigned comparisons are done by flipping the sign bit
            int limit = 119304647;
            for (; i < length; i++) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                // Before each multiply, result is compared unsigned against limit. The first time
                // it exceeds the starting limit, limit is recomputed as 4294967295 / 10 =
                // 429496729. A result above that value cannot be multiplied by 10 without
                // overflow, so the method returns null.
                int flipped = result ^ Integer.MIN_VALUE;
                if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    limit = (int) ((-1 & 0xffffffffL) / (0xffffffffL & 10));
                    if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                        return null;
                    }
                }
                // Adding the digit can still wrap; a sum that compares unsigned below shifted
                // means it did. For "4294967296" the first nine digits give 429496729, which does
                // not exceed the limit; times ten is 4294967290, and adding 6 wraps to 0, so null
                // is returned.
                int shifted = result * 10;
                result = digit + shifted;
                if (Integer.compare(result ^ Integer.MIN_VALUE, shifted ^ Integer.MIN_VALUE) < 0) {
                    return null;
                }
            }
            return new UnsignedInt(result);
        }
        return null;
    }

    /**
     * Uses the same rules as parseUIntOrNull at 64 bits: empty input, a lone '+', any other first
     * character below '0', a non-digit, or a value above 18446744073709551615 yields null.
     */
    public static final UnsignedLong parseULongOrNull(String str) {
        Checks.requireParam("<this>", str);
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            char charAt = str.charAt(0);
            int i;
            if (Checks.compareChars(charAt, 48) < 0) {
                if (length == 1 || charAt != '+') {
                    return null;
                }
                i = 1;
            } else {
                i = 0;
            }
            // unsigned comparisons are done by flipping the sign bit
            long radix = 10;
            long result = 0L;
            long limit = 512409557603043100L;
            for (; i < length; i++) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                long flipped = result ^ Long.MIN_VALUE;
                if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ Long.MIN_VALUE)) {
                            limit = 0L;
                        } else {
                            limit = 1L;
                        }
                    } else {
                        // Computes the unsigned quotient of 2^64 − 1 by radix without unsigned
                        // division: the signed quotient of Long.MAX_VALUE, doubled, plus one when
                        // the unsigned remainder still reaches radix. For radix 10 the doubled
                        // quotient is 1844674407370955160, the remainder is 15, and the limit
                        // becomes 1844674407370955161.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        limit = quotient + ((-1L - quotient * radix ^ Long.MIN_VALUE) >= (radix ^ Long.MIN_VALUE) ? 1 : 0);
                    }
                    if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                        return null;
                    }
                }
                // As in the 32-bit version, a sum that compares unsigned below the product means
                // the last step wrapped past 2^64 − 1.
                long shifted = result * radix;
                result = (digit & 0xffffffffL) + shifted;
                if (Long.compare(result ^ Long.MIN_VALUE, shifted ^ Long.MIN_VALUE) < 0) {
                    return null;
                }
            }
            return new UnsignedLong(result);
        }
        return null;
    }

    /**
     * Maps the query parameter "1" to TRUE and "0" to FALSE; an absent parameter or any other
     * text, including "true", gives null rather than a default.
     */
    public static final Boolean getBooleanQueryParameter(Uri uri, String str) {
        String queryParameter = uri.getQueryParameter(str);
        Boolean bool = null;
        if (queryParameter != null) {
            if (queryParameter.equals("1") || queryParameter.equals("0")) {
                bool = queryParameter.equals("1") ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return bool;
    }

    /**
     * Writes str between double quotes and replaces line feed, carriage return and double quote
     * with %0A, %0D and %22, so the value cannot close the quoted span or break the line. For
     * example, a"b becomes "a%22b". Every other character, backslash included, passes through
     * unchanged.
     */
    public static void appendQuotedEscaped(StringBuilder sb, String str) {
        Checks.requireParam("key", str);
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == 10) {
                sb.append("%0A");
            } else if (charAt == 13) {
                sb.append("%0D");
            } else if (charAt == '\"') {
                sb.append("%22");
            } else {
                sb.append(charAt);
            }
        }
        sb.append('\"');
    }

    /**
     * The bounds test runs first, so (5, 3, 2) throws IndexOutOfBoundsException because toIndex is
     * past size, not IllegalArgumentException for fromIndex > toIndex. Equal indices pass and
     * describe an empty range.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder message = TextJoin.joinToBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ");
            message.append(size);
            throw new IndexOutOfBoundsException(message.toString());
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(TextJoin.joinInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Returns a new array of newLength holding the first min(newLength, source.length) values,
     * with any extra slots left at 0.0; a negative newLength throws IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] source, int newLength) {
        if (newLength >= 0) {
            int length = source.length;
            if (length >= 0) {
                float[] copy = new float[newLength];
                System.arraycopy(source, 0, copy, 0, Math.min(newLength, length));
                return copy;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        throw new IllegalArgumentException();
    }

    /**
     * Splits a path string into nodes: each run starting at a command letter becomes one node
     * whose type is that letter and whose values are the numbers that follow it. 'e' and 'E' are
     * not treated as commands, so exponents stay inside numbers. Segments starting with z or Z get
     * an empty value array.
     */
    public static androidx.core.graphics.d_2[] parseSvgPath(String str) {
        ArrayList<androidx.core.graphics.d_2> list = new ArrayList<>();
        int start = 0;
        int end;
        // end begins at 1 so the first character is never taken as a boundary. After a segment is
        // added, start moves to the letter that ended it, and the loop increment steps past that
        // letter before the next search.
        for (end = 1; end < str.length(); end++) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                // Each product is non-positive exactly when the character lies between the two
                // letters, so 'A'..'Z' and 'a'..'z' are each tested in one comparison.
                if (((charAt - 90) * (charAt - 65) <= 0 || (charAt - 122) * (charAt - 97) <= 0) && charAt != 'e'
                        && charAt != 'E') {
                    break;
                }
            }
            // trim drops surrounding whitespace, and a segment that is blank after trimming adds
            // no node.
            String segment = str.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on how many numbers the segment can
                        // hold; copyFloatArray later cuts the buffer down to count.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // pos starts at 1 to skip the command letter itself.
                        int pos = 1;
                        while (pos < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean nextStartsHere = false;
                            int cursor;
                            // A space or comma ends a number and is consumed. A '-' not at the
                            // number's start and not right after an exponent marker, or a second
                            // '.', also ends it but begins the next number. Tracing "M10-5.5.5":
                            // "10" ends at the '-', "-5.5" ends at the second dot, and ".5" runs
                            // to the end, giving [10.0, -5.5, 0.5].
                            for (cursor = pos; cursor < segment.length(); cursor++) {
                                char charAt = segment.charAt(cursor);
                                if (charAt != ' ') {
                                    if (charAt != 'E' && charAt != 'e') {
                                        switch (charAt) {
                                            case ',':
                                                afterExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                if (cursor != pos && !afterExponent) {
                                                    afterExponent = false;
                                                    endOfNumber = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                endOfNumber = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Empty tokens, such as the gap between a comma and a following space,
                            // add nothing.
                            if (pos < cursor) {
                                parsed[count] = Float.parseFloat(segment.substring(pos, cursor));
                                count++;
                            }
                            // When the terminator starts the next number, pos stays on it;
                            // otherwise pos skips past the separator.
                            if (nextStartsHere) {
                                pos = cursor;
                            } else {
                                pos = cursor + 1;
                            }
                        }
                        values = copyFloatArray(parsed, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(TextJoin.join("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                char type = segment.charAt(0);
                list.add(new androidx.core.graphics.d_2(type, values));
            }
            start = end;
        }
        // The loop never processes a final segment made of a single command letter, because the
        // increment moves end to the length first; this step adds it with no values. For "M1z",
        // "M1" is added in the loop and z here. For an empty string, start is not below the
        // length, so the result is empty.
        if (end - start == 1 && start < str.length()) {
            char type = str.charAt(start);
            float[] values = new float[0];
            list.add(new androidx.core.graphics.d_2(type, values));
        }
        return list.toArray(new androidx.core.graphics.d_2[0]);
    }

    /**
     * Looks up a column by exact name, then by the name wrapped in backticks. On API level 25 and
     * lower, with a non-empty name, it also accepts a column whose name ends in ".name", or starts
     * with a backtick and ends in ".name`". Returns -1 when nothing matches; on those levels "id"
     * matches a column named "user.id".
     */
    public static final int getColumnIndexCompat(Cursor cursor, String str) {
        Checks.requireParam("c", cursor);
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnIndex2 = cursor.getColumnIndex("`" + str + '`');
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        if (Build.VERSION.SDK_INT > 25 || str.length() == 0) {
            return -1;
        }
        String[] columnNames = cursor.getColumnNames();
        Checks.requireValue("columnNames", columnNames);
        String suffix = ".".concat(str);
        String quotedSuffix = "." + str + "`";
        int i = 0;
        for (String name : columnNames) {
            int next = i + 1;
            // The length test requires at least one character before the dot, so a column named
            // exactly ".id" is not taken for "id". i counts positions in getColumnNames order and
            // is returned as the index.
            if (name.length() >= str.length() + 2
                    && (StringMatchUtilsKt.endsWith(false, name, suffix) || name.charAt(0) == '`' && StringMatchUtilsKt.endsWith(false, name, quotedSuffix))) {
                return i;
            }
            i = next;
        }
        return -1;
    }

    /**
     * From API level 28 the public WebView method is used. Below that, the private static
     * getFactory is called by reflection and the class loader of the object it returns is used.
     * Reflection failures are wrapped in RuntimeException, so callers see no checked exception.
     */
    public static ClassLoader getWebViewClassLoader() {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.getWebViewClassLoader();
        }
        try {
            Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke((Object) null, new Object[0]).getClass().getClassLoader();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true from font scale 1.3 upward, so the default 1.0 gives false and exactly 1.3
     * gives true.
     */
    public static boolean isLargeFontScale(Context context) {
        if (context.getResources().getConfiguration().fontScale >= 1.3f) {
            return true;
        }
        return false;
    }

    /**
     * Lowercasing with Locale.ENGLISH keeps the result independent of the device locale, so
     * Turkish rules do not turn 'I' into a dotless i. Null becomes the empty string.
     */
    public static String toLowerOrEmpty(String str) {
        if (str != null) {
            return str.toLowerCase(Locale.ENGLISH);
        }
        return "";
    }

    /**
     * Lowercases and then trims, so null gives "" and "  AbC " gives "abc".
     */
    public static String normalizeString(String str) {
        return toLowerOrEmpty(str).trim();
    }

    /**
     * Reads in 8192-character chunks until read returns -1 and joins them; the reader is left open
     * for the caller. Any exception, including a checked IOException, is rethrown unchanged
     * through sneakyThrow without being declared.
     */
    public static final String readAllText(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] cArr = new char[8192];
            int read = reader.read(cArr);
            while (read >= 0) {
                stringWriter.write(cArr, 0, read);
                read = reader.read(cArr);
            }
            String text = stringWriter.toString();
            Checks.requireValue("toString(...)", text);
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased, so the original throwable is thrown as-is whatever
     * its type. The RuntimeException return type only lets callers write throw in front of the
     * call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Hosts content in a separate HostLayout view. The layout is built once per view and density,
     * and its ComposeView is given the caller's composition as parent. A HostDisposer is
     * registered with disposableEffect, and a HostUpdateAction carrying the dismiss callback,
     * properties and direction is handed to sideEffect. Each argument has a change slot in
     * changed: 4, 32 and 256 mark the first, second and third as changed, while 2, 16 and 128 mark
     * them unchanged.
     */
    public static final void ComposeInHostView(Factory onDismissRequest, HostProperties properties, ThemeStyle content, Composer composer, int changed) {
        composer.startRestartGroup(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(properties) ? 32 : 16;
        }
        int flags = (changed & 384) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 147 selects the low bit plus the unchanged bit of each slot, so the body is skipped only
        // when all three arguments read unchanged, the low bit is clear and the composer allows
        // skipping.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            a1.b_2 density = (a1.b_2) composer.consume(TabSession.localDensity);
            k_2 layoutDirection = (k_2) composer.consume(TabSession.localLayoutDirection);
            ParentContext parent = FlowUtils.rememberParent(composer);
            MutableState currentContent = FlowUtils.rememberUpdated(content, composer);
            UUID uuid = (UUID) TypefaceLoader.rememberSaveableValue(new Object[0], null, HostIds.uuidFactory, composer, 3072, 6);
            boolean invalid = composer.changed(view) | composer.changed(density);
            Object remembered = composer.rememberedValue();
            U.P empty = ComposerCompanion.empty;
            k_2 direction;
            // A layout is built on first composition, while the remembered slot still holds the
            // empty marker, or when the view or density changed. A layout-direction change alone
            // keeps the old layout and reaches it through the update action below. Content is not
            // a key; the layout reads it through the state remembered above.
            if (!invalid && remembered != empty) {
                direction = layoutDirection;
            } else {
                HostLayout layout = new HostLayout(onDismissRequest, properties, view, direction = layoutDirection, density, uuid);
                StateContent stateContent = new StateContent(currentContent, 2);
                ThemeStyle wrapped = new ThemeStyle(488261145, stateContent, true);
                HostComposeView composeView = layout.composeView;
                composeView.setParentCompositionContext(parent);
                composeView.content.setValue(wrapped);
                composeView.shouldCreateComposition = true;
                // The composition is created at once, which needs either the parent context set
                // just above or an attached view; without both it throws IllegalStateException.
                if (composeView.parentContext == null && !composeView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                composeView.createComposition();
                composer.updateRememberedValue(layout);
                remembered = layout;
            }
            HostLayout hostLayout = (HostLayout) remembered;
            boolean layoutChanged = composer.changedInstance(hostLayout);
            Object disposer = composer.rememberedValue();
            // The disposer is rebuilt whenever the remembered layout is a different instance, so
            // the effect refers to the current layout.
            if (layoutChanged || disposer == empty) {
                disposer = new HostDisposer(hostLayout, 0);
                composer.updateRememberedValue(disposer);
            }
            FlowUtils.disposableEffect(hostLayout, (Callback1) disposer, composer);
            // (flags & 14) == 4 and (flags & 112) == 32 hold when onDismissRequest or properties
            // were reported changed. The update action is therefore rebuilt for a new layout,
            // callback, properties or direction.
            boolean updateNeeded = composer.changedInstance(hostLayout) | (flags & 14) == 4 | (flags & 112) == 32 | composer.changed(direction);
            Object update = composer.rememberedValue();
            if (updateNeeded || update == empty) {
                HostUpdateAction action = new HostUpdateAction(hostLayout, onDismissRequest, properties, direction, 2);
                composer.updateRememberedValue(action);
                update = action;
            }
            FlowUtils.sideEffect((Factory) update, composer);
        }
        // A restart scope, when present, receives a HostRestart built from the same arguments and
        // the original changed flags.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HostRestart(onDismissRequest, properties, content, changed, 7);
        }
    }

    /**
     * Emits one layout node measured by HostContentPolicy, sets its locals, composite key hash and
     * materialized modifier, and composes content inside it; endGroup(true) closes the node. Slot
     * bits follow the scheme of ComposeInHostView: 4 or 2 for modifier, 32 or 16 for content.
     */
    public static final void BoxWithContent(Modifier modifier, ThemeStyle content, Composer composer, int changed) {
        composer.startRestartGroup(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HostContentPolicy policy = HostContentPolicy.instance;
            int key = composer.compoundKeyHash;
            U.g0_2 locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            F0.k_2.companion.getClass();
            F0.i_2 factory = NodeSetters.factory;
            // The shifts reduce to the content slot of dirty moved down three bits: content
            // reported changed (32) is invoked with 4, and unchanged (16) with 2.
            int contentFlags = (dirty << 3 & 112 | (dirty >> 3 & 14 | 384)) << 6 & 896 | 6;
            composer.startNode();
            // While inserting, a new node is created from NodeSetters.factory; otherwise the node
            // already at this position is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FlowUtils.applySetter(composer, policy, NodeSetters.setMeasurePolicy);
            FlowUtils.applySetter(composer, locals, NodeSetters.setLocals);
            F0.h_2 setKey = NodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the stored value differs, so an
            // unchanged node is not touched.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), key)) {
                NodeHelpers.updateCompositeKey(key, composer, key, setKey);
            }
            FlowUtils.applySetter(composer, materialized, NodeSetters.setModifier);
            content.invoke(composer, contentFlags >> 6 & 14);
            composer.endGroup(true);
        }
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentRestart(changed, modifier, content, 9);
        }
    }

    /**
     * Class.forName with false loads the class from the WebView class loader without initializing
     * it at lookup. Its static no-argument factory method is then invoked, and every reflection
     * exception propagates as declared.
     */
    public static InvocationHandler loadSupportLibFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /**
     * Wraps block in a cold flow from FlowKt.flow and returns a MappedFlow that applies transform
     * to it. The arity check throws ClassCastException if transform is not a one-argument
     * function.
     */
    public static final MappedFlow createFlow(Callback2 block, Callback1 transform) {
        Flow flow = FlowKt.flow(block);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(transform, 1);
        MappedFlow defaults = FlowDefaults.initial;
        return new MappedFlow(flow, 7, transform);
    }

    public abstract void handleResult(FileSortComparator comparator);

    /**
     * Uses the same lookup as getColumnIndexCompat. When it finds nothing, it throws
     * IllegalArgumentException starting "column 'x' does not exist. Available columns: ", followed
     * by the cursor's column names separated by ", ".
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String str) {
        Checks.requireParam("c", cursor);
        int columnIndexCompat = getColumnIndexCompat(cursor, str);
        if (columnIndexCompat >= 0) {
            return columnIndexCompat;
        }
        String available = "unknown";
        // Listing the names is best effort: any exception while reading them leaves the text
        // "unknown", and the IllegalArgumentException is still thrown.
        try {
            String[] columnNames = cursor.getColumnNames();
            Checks.requireValue("c.columnNames", columnNames);
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int i = 0;
            for (String name : columnNames) {
                i++;
                if (i > 1) {
                    sb.append(", ");
                }
                ElementAppender.appendElement(sb, name, null);
            }
            sb.append("");
            available = sb.toString();
        } catch (Exception ignored) {
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + available);
    }

    public static void applyDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * From API level 28 the public createAsync is used. Earlier levels call the hidden constructor
     * with the async flag set to true. If that constructor cannot be found, created or accessed, a
     * plain Handler on the same looper is returned without the flag.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // older platforms only expose this constructor through reflection
            Class[] types = {Looper.class, Handler.Callback.class, boolean.class};
            return Handler.class.getDeclaredConstructor(types).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new array of the same length whose elements are each built from the matching input
     * element by the copy constructor, so neither the array nor its element objects are shared
     * with the input.
     */
    public static androidx.core.graphics.d_2[] copyPathNodes(androidx.core.graphics.d_2[] nodes) {
        androidx.core.graphics.d_2[] copy = new androidx.core.graphics.d_2[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new androidx.core.graphics.d_2(nodes[i]);
        }
        return copy;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        // A resource reference is resolved through AppCompatResources first. A literal colour, a missing
        // resource id or a null lookup falls back to the TypedArray's own value.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }
}
