package app.ui.flows;

/** Compose's CompositionLocals (G0.r0_2) under the name app/util2 AppUtils3.2 reads LocalDensity and LocalLayoutDirection by. */
public final class TabSession extends G0.r0_2 {
    public static final U.R0_2 localDensity = f, localLayoutDirection = layoutDirection;

    private TabSession() {
    }
}
