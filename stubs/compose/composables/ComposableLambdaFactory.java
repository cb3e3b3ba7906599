package composables;

/** rememberComposableLambda (lambdas.ComposableLambdas, c0.g_2) under the name app/browser SearchBarContentLambda gives it: create. */
public final class ComposableLambdaFactory extends lambdas.ComposableLambdas {
    private ComposableLambdaFactory() {
    }
}
