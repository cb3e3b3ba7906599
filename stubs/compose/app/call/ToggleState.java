package app.call;

/** Compose foundation's text cursor blink state under the name app/runtime SwitchLambda.2.kt kind 18 flips: toggled, whether the cursor shows. */
public class ToggleState {
    public final U.d0_2<Object> toggled = new U.d0_2<>(Boolean.TRUE);
}
