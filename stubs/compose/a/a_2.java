package a;

/**
 * Stand-in for the Compose functions R8 merged under a.a_2 that the files call: f LazyVerticalGrid
 * (every item its content declares is composed, as a LazyColumn's are, under one node that keeps
 * its columns) and W roundToIntRect; h is the cache of the material Tune icon, which its first user
 * builds and stores.
 */
public final class a_2 {
    public static t0.e_2 h;

    private a_2() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content) */
    public static void f(Object columns, androidx.compose.ui.Modifier modifier, D.B_2 state, Object contentPadding,
            boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.ui.Modifier grid = modifier == null ? g0.l.a : modifier;
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(
                grid.then(new androidx.compose.ui.node.ModifierNodeElement("columns", columns)), content, composer);
    }

    /** Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static a1.i_2 W(m0.d_2 rect) {
        return new a1.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * interactionSource.collectIs…AsState(): which of the four (pressed, dragged, hovered, focused)
     * its one caller (app/ui SpeedDialogLambda, which hands the state to a class in no file) doesn't
     * show. A remembered state, true while an interaction the source emitted has not ended; of the
     * interactions the stand-in has, that is a hover Enter (A.h_2) without its Exit (A.i_2).
     */
    @SuppressWarnings("unchecked")
    public static U.W_2 D(A.k_2 source, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof U.d0_2) {
            return (U.W_2) remembered;
        }
        U.d0_2<Object> state = new U.d0_2<>(Boolean.FALSE);
        composer.updateRememberedValue(state);
        java.util.Set<Object> open = new java.util.HashSet<>();
        kotlinx.coroutines.flow.Flow<Object> active = kotlinx.coroutines.flow.FlowKt.map(source.getInteractions(),
                new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>() {
                    @Override
                    public Object invoke(Object interaction, kotlin.coroutines.Continuation<? super Object> continuation) {
                        if (interaction instanceof A.h_2) {
                            open.add(interaction);
                        } else if (interaction instanceof A.i_2) {
                            open.remove(((A.i_2) interaction).a);
                        }
                        return !open.isEmpty();
                    }
                });
        composer.afterComposition(() -> U.Effects.collect(active, state));
        return state;
    }
}
