package c0;

import U.Lambdas;

/**
 * Stand-in for Compose's ComposableLambdaImpl under its R8 name: a composable lambda kept with its
 * key; calling it runs the wrapped function (block) with the same arguments, inside a group of
 * that key so that its remembered values stay apart from its caller's.
 */
public class b_2 implements p5.e_2, p5.f_2, p5.g_2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    private Object call(androidx.compose.runtime.Composer composer, Object... args) {
        composer.startReplaceGroup(key);
        try {
            return Lambdas.invoke(block, args);
        } finally {
            composer.endReplaceGroup();
        }
    }

    @Override
    public Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    public Object n(Object scope, Object item, Object composer, Object changed) {
        return invoke(scope, item, composer, changed);
    }

    /** (composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        return call((androidx.compose.runtime.Composer) composer, composer, changed);
    }

    /** (scope, composer, changed) */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return call((androidx.compose.runtime.Composer) composer, scope, composer, changed);
    }

    /** (scope, item, composer, changed) */
    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        return call((androidx.compose.runtime.Composer) composer, scope, item, composer, changed);
    }
}
