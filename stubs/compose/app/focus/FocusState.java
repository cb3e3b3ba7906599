package app.focus;

/**
 * Stand-in for Compose's FocusState (what onFocusChanged hands its callback) under the descriptive
 * name app/download's lambdas read it by. The stand-in has no focus system, so it hands none.
 */
public interface FocusState {
    boolean isFocused();
}
