package app.util;

/**
 * R8's outline of a Kotlin setter lambda under a descriptive name: checkAndSet checks the state and
 * the value for null under their names (q5.Intrinsics) and sets the value on the state.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static void checkAndSet(U.W_2 state, String stateName, Object value, String valueName, Object newValue) {
        q5.Intrinsics.f(stateName, state);
        q5.Intrinsics.f(valueName, value);
        state.setValue(newValue);
    }
}
