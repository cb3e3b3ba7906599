package G0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ComposeView (androidx.compose.ui.platform.ComposeView) under its R8 name:
 * a view that holds a composition. setContent composes the content at once with the stand-in
 * composer, which records what it makes; getComposer() reads it back. It draws nothing. As
 * Compose's default strategy does, the composition is disposed of when the view leaves its window
 * and composed anew from the same content when it is attached again.
 */
public class q0_2 extends FrameLayout {
    private final U.p_2 composer = new U.p_2();
    private Object content;
    private boolean disposed;

    public q0_2(Context context) {
        this(context, null);
    }

    public q0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        composer.hostLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
        composer.hostLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
        composer.hostLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.c, this);
        if (context instanceof androidx.lifecycle.LifecycleOwner) {
            composer.hostLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.d, context);
        }
        final float density = context.getResources().getDisplayMetrics().density;
        composer.hostLocals.put(r0_2.f, (app.density.DensityScope) () -> density);
    }

    /** Sets the composable content (the files' composable function, or a Kotlin lambda) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        disposed = false;
        composer.setContent(content);
    }

    public void setContent(kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        setContent((Object) content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) {
            disposed = false;
            composer.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
        disposed = true;
    }

    /** The composer of this view's composition. */
    public U.p_2 getComposer() {
        return composer;
    }
}
