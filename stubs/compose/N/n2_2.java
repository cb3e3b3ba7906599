package N;

/**
 * Stand-in for Compose material3's SwitchKt under its R8 name: Switch records a "switch" node
 * showing on/off, a click target that hands !checked to onCheckedChange.
 */
public final class n2_2 {
    private n2_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors) with the defaults of mask (enabled true). */
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        boolean on = (mask & 8) != 0 || enabled;
        androidx.compose.ui.Modifier base = modifier == null ? g0.l.a : modifier;
        Object target = onCheckedChange == null ? null : base.then(new androidx.compose.foundation.ClickableElement(on,
                (kotlin.jvm.functions.Function0<Object>) () -> U.Lambdas.invoke(onCheckedChange, !checked)));
        composer.emitLeaf("switch", checked ? "on" : "off", target == null ? base : target);
    }
}
