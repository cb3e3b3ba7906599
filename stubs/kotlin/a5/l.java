package a5;

/**
 * Stand-in for Kotlin's kotlin.Result (boxed) under R8's name: g is the value, a failure being a
 * kotlin.Result.Failure; a(value) is exceptionOrNull (a5.ResultUtils, a5.ResultHelper and core.ResultUtils are the same class).
 */
public class l {
    public final Object g;

    public l(Object value) {
        this.g = value;
    }

    /** exceptionOrNull(value) */
    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    public static Throwable failureOf(Object value) {
        return a(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && java.util.Objects.equals(g, ((l) other).g);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(g);
    }

    @Override
    public String toString() {
        return g instanceof kotlin.Result.Failure ? g.toString() : "Success(" + g + ")";
    }
}
