package androidx.compose.ui.viewinterop;

/**
 * Stand-in for Compose's AndroidView_androidKt under its R8 name: a is AndroidView(factory,
 * modifier, update), a "view" node naming the view factory made (made once per call site) and keeping it; b is
 * the same with an onRelease, which the stand-in keeps and does not call (its nodes are never
 * taken out of a composition).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object factory, androidx.compose.ui.Modifier modifier, Object update,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object view = composer.rememberedValue();
        if (view == androidx.compose.runtime.Composer.Empty) {
            view = U.Lambdas.invoke(factory, context);
            composer.updateRememberedValue(view);
        }
        if (update != null) U.Lambdas.invoke(update, view);
        composer.emitLeaf("view", view.getClass().getSimpleName(), modifier == null ? g0.l.a : modifier).view = view;
    }

    /** AndroidView(factory, modifier, update, onRelease) */
    public static void b(Object factory, androidx.compose.ui.Modifier modifier, Object update, Object onRelease,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        a(factory, modifier, update, composer, changed, mask);
    }
}
