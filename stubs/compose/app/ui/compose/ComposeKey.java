package app.ui.compose;

/**
 * Compose material's merged default lambdas under the name app/ui/compose's files give them: INSTANCE
 * is DrawerState's confirmValueChange default, which confirms every change; kind 9 is the item filter
 * app/runtime SwitchLambda.2.kt kind 15 prunes with, which captures nothing to tell items apart by,
 * so it matches each item.
 */
public final class ComposeKey extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ComposeKey INSTANCE = new ComposeKey(1, 0);

    public ComposeKey(int arity, int kind) {
        super(arity);
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
