package app.lambdas;

/** A descriptive name of the composable lambda factories (lambdas.ComposableLambdas), as app/reader/ui2's ScriptInstallHelper names it. */
public final class ComposeLambdas extends lambdas.ComposableLambdas {
    private ComposeLambdas() {
    }
}
