/*
 * Every check forwards to kotlin.jvm.internal.Intrinsics with its two arguments swapped back, and
 * each longer name only calls one of f, e, a, c or k.
 */
package q5;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the files' names: q5.Intrinsics (and,
 * through q5.j_2, R8's short names). The files pass the name first and the value second (the
 * reverse of the real library); each check hands on to kotlin.jvm.internal.Intrinsics.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    /** checkNotNullParameter(name, value) */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParam(String name, Object value) {
        f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void requireParameter(String name, Object value) {
        f(name, value);
    }

    public static void requireParam(String name, Object value) {
        f(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        f(name, value);
    }

    /**
     * Unlike kotlin-stdlib's checkNotNull(value, message), which throws with the string as its
     * message, this form goes through checkNotNullParameter, so a null gives that method's
     * parameter message.
     */
    public static void checkNotNull(String name, Object value) {
        f(name, value);
    }

    /** checkNotNullExpressionValue(expression, value) */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        e(expression, value);
    }

    public static void requireExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        e(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        e(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkResultNotNull(String expression, Object value) {
        e(expression, value);
    }

    /** areEqual(a, b) */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return a(first, second);
    }

    /** checkNotNull(value) */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    /** throwUninitializedPropertyAccessException(propertyName) */
    public static void k(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        k(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        k(propertyName);
    }

    /** compare(a, b) of two chars or ints */
    public static int compareChars(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
