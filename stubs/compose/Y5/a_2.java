package Y5;

/**
 * Stand-in for R8's outlined composer calls under the name Y5.a_2: i ends a group and starts the
 * next, giving its first remembered value; h and u end groups and then the restart group; w moves
 * a counter state on. R8 put
 * outlined string building under the same name.
 */
public final class a_2 {
    private a_2() {
    }

    /** composer.end(isNode); composer.startReplaceGroup(key); composer.rememberedValue() */
    public static Object i(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }

    /** rememberCoroutineScope's first run: a scope on context, kept in the slot just read. */
    public static U.w_2 g(kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer) {
        U.w_2 holder = new U.w_2(new kotlinx.coroutines.internal.ContextScope(
                context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** composer.end(a); composer.end(b); composer.endRestartGroup() */
    public static U.l0_2 h(androidx.compose.runtime.Composer composer, boolean a, boolean b) {
        composer.q(a);
        composer.q(b);
        return composer.u();
    }

    /** composer.end(a); composer.end(b); composer.end(c) */
    public static void u(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        composer.q(a);
        composer.q(b);
        composer.q(c);
    }

    // R8's outlined string building under the same name:

    /** builder + a + b */
    public static String r(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** builder + value + end */
    public static String q(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** builder + flag + end */
    public static String o(String end, StringBuilder builder, boolean flag) {
        return builder.append(flag).append(end).toString();
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static String y(String a, String b) {
        return a + b;
    }

    /**
     * R8's outline of the reader's handlers: counter moves on by delta (the page counter, which redraws the page,
     * or the idle timer that EpubReaderActions restarts).
     */
    public static void w(androidx.compose.runtime.MutableIntState counter, int delta,
            info.syvara.einkbro.activity.EpubReaderActivity activity) {
        counter.setIntValue(counter.getIntValue() + delta);
    }
}
