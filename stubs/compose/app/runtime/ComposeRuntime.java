package app.runtime;

/** A descriptive name of Compose's runtime functions (U.d_2: set, mutableStateOf, LaunchedEffect, the coroutine scope's context), as app/reader/ui2's ScriptInstallHelper names it. */
public final class ComposeRuntime extends U.d_2 {
    private ComposeRuntime() {
    }
}
