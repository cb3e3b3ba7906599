package text;

import java.util.Locale;

/**
 * Stand-in for the string-template pieces that R8 outlined from Kotlin's string templates and
 * toString() bodies, under the descriptive name text.StringBuilderExt (the other *.StringBuilderExt
 * imports of these members point here): each appends its parts in the order the template reads
 * (the builder, then the value, then the closing text) and gives the string.
 */
public class StringBuilderExt {
    protected StringBuilderExt() {
    }

    private static String close(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendValueAndSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String closeWithLong(StringBuilder builder, long value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String q(StringBuilder builder, long value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String r(StringBuilder builder, String value, String suffix) {
        return close(builder, value, suffix);
    }

    /** The closing text first, then the builder and its last value. */
    public static String finish(String suffix, StringBuilder builder, Object value) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanAndFinish(String suffix, StringBuilder builder, boolean value) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanAndSuffix(String suffix, StringBuilder builder, boolean value) {
        return close(builder, value, suffix);
    }

    public static String appendEndBoolean(String suffix, StringBuilder builder, boolean value) {
        return close(builder, value, suffix);
    }

    public static String closeWithBoolean(String suffix, StringBuilder builder, boolean value) {
        return close(builder, value, suffix);
    }

    public static String finishBoolean(String suffix, StringBuilder builder, boolean value) {
        return close(builder, value, suffix);
    }

    public static String finishLong(String suffix, StringBuilder builder, long value) {
        return close(builder, value, suffix);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String joinPair(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String insertLine(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    /** The prefix, then the number: intPrefixed(8080, ":") is ":8080". */
    public static String intPrefixed(int value, String prefix) {
        return prefix + value;
    }

    /** text.toLowerCase(locale), with Kotlin's checks on the locale and the result. */
    public static String toLowerCase(Locale locale, String localeName, String text, Locale sameLocale, String expression) {
        q5.Intrinsics.e(localeName, locale);
        String result = text.toLowerCase(sameLocale);
        q5.Intrinsics.e(expression, result);
        return result;
    }

    public static String lowercase(Locale locale, String localeName, String text, Locale sameLocale, String expression) {
        return toLowerCase(locale, localeName, text, sameLocale, expression);
    }

    /** The first text, the first number, the second text and the second number, in that order. */
    public static String concat(int first, int second, String firstText, String secondText) {
        return firstText + first + secondText + second;
    }

    public static String lowercaseChecked(Locale locale, String localeName, String text, Locale sameLocale,
            String expression) {
        return toLowerCase(locale, localeName, text, sameLocale, expression);
    }

    // R8 outlined a few of the Compose compiler's composer sequences into this class too; each
    // hands on to the composer (the Compose stand-in's androidx.compose.runtime.Composer).

    /** end(previous group), startReplaceGroup(key), then the remembered value of the new group. */
    public static Object rememberCached(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object i(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return rememberCached(key, composer, isNode);
    }

    /** Ends two groups, then the restart group, and gives its scope. */
    public static U.l0_2 endRestartGroupScope(androidx.compose.runtime.Composer composer, boolean firstIsNode,
            boolean secondIsNode) {
        composer.end(firstIsNode);
        composer.end(secondIsNode);
        return composer.endRestartGroup();
    }

    public static U.l0_2 endNodes(androidx.compose.runtime.Composer composer, boolean firstIsNode, boolean secondIsNode) {
        return endRestartGroupScope(composer, firstIsNode, secondIsNode);
    }

    /** Ends three groups. */
    public static void u(androidx.compose.runtime.Composer composer, boolean firstIsNode, boolean secondIsNode,
            boolean thirdIsNode) {
        composer.end(firstIsNode);
        composer.end(secondIsNode);
        composer.end(thirdIsNode);
    }

    /**
     * rememberCoroutineScope's holder: a scope over the composition's context with a Job of its
     * own, so that it can be cancelled when it leaves the composition; it is remembered in the slot
     * its caller read.
     */
    public static U.w_2 createScopeHolder(kotlin.coroutines.CoroutineContext context,
            androidx.compose.runtime.Composer composer) {
        U.w_2 holder = new U.w_2(new kotlinx.coroutines.internal.ContextScope(
                context.plus(kotlinx.coroutines.JobKt.Job(null))));
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** rememberCached, under the name app/reader/ui2's ScriptInstallHelper gives it */
    public static Object restartReplaceGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return rememberCached(key, composer, isNode);
    }

    /** endRestartGroupScope, under the name ScriptInstallHelper gives it */
    public static U.l0_2 finishRestartGroup(androidx.compose.runtime.Composer composer, boolean firstIsNode,
            boolean secondIsNode) {
        return endRestartGroupScope(composer, firstIsNode, secondIsNode);
    }

    /** createScopeHolder, under the name ScriptInstallHelper gives it */
    public static U.w_2 rememberScopeCanceller(kotlin.coroutines.CoroutineContext context,
            androidx.compose.runtime.Composer composer) {
        return createScopeHolder(context, composer);
    }

    /** rememberCached, under the name app/reader/ui2's SearchEngineScreens gives it */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return rememberCached(key, composer, isNode);
    }

    /** u (three groups ended), under the name SearchEngineScreens gives it */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean firstIsNode, boolean secondIsNode,
            boolean thirdIsNode) {
        u(composer, firstIsNode, secondIsNode, thirdIsNode);
    }
}
