package android.support.v4.media.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's lazy (kotlin.LazyKt) and Koin's default KoinComponent.getKoin() under the
 * R8 name android.support.v4.media.session.b_2 (LazyHelpers and CompatUtils are the
 * same class): F(mode, initializer) and G(initializer) hand on to kotlin.LazyKt, w(component) to
 * Koin's global context, j(serialName, kind, typeParameters, builderAction) to kotlinx.serialization's
 * buildSerialDescriptor, and M(size) Compose's IntSize.toSize (IntSizeConversions.toSize).
 */
public class b_2 {
    protected b_2() {
    }

    /** lazy(mode, initializer) */
    public static Lazy F(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazyWithMode(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy(mode, initializer) for an initializer written as the files' Factory (a Function0 by another name) */
    public static Lazy F(LazyThreadSafetyMode mode, app.emulator.callbacks.Factory initializer) {
        return LazyKt.lazy(mode, initializer::create);
    }

    /** lazy(initializer) */
    public static Lazy G(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    public static kotlinx.serialization.descriptors.SerialDescriptor j(String serialName,
            kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, Function1 builderAction) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind,
                typeParameters, builderAction);
    }

    /** KoinComponent.getKoin()'s default: the Koin of the global context. */
    public static org.koin.core.Koin w(org.koin.core.component.KoinComponent component) {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public static org.koin.core.Koin defaultKoin(org.koin.core.component.KoinComponent component) {
        return w(component);
    }

    // R8 merged into this class, beside the Kotlin functions above, some of the app's small view
    // helpers; they are written here from their callers (the download dialogs and Compose sizes).

    /** The dialog the download prompt showed last, dismissed before another is shown. */
    public static android.app.Dialog a;

    /** The close icon that a settings sheet builds once and keeps. */
    public static t0.e_2 f;

    private static t0.e_2 check, back;

    /** Icons.AutoMirrored.Filled.ArrowBack, the back button's icon, built once and kept. */
    public static t0.e_2 s() {
        if (back == null) {
            back = new t0.d_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96).b();
        }
        return back;
    }

    /** Icons.Filled.Check, built once and kept (the stand-in records icons by name and draws none). */
    public static t0.e_2 u() {
        if (check == null) {
            check = new t0.d_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return check;
    }

    /** IntSize(width, height) packed into one long, width in the high half. */
    public static long b(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 4294967295L);
    }

    /** dp to pixels at the given density. */
    public static int o(float density, int dp) {
        return Math.round(dp * density);
    }

    public static int m(float density, int dp) {
        return o(density, dp);
    }

    /**
     * A rounded panel: fill colour, corner radius in dp and, unless bit 3 of mask leaves it out, a
     * 1 dp border in strokeColor (bit 4 is the border width, always the default here).
     */
    public static android.graphics.drawable.GradientDrawable p(float density, int fillColor, int radiusDp,
            Integer strokeColor, int mask) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radiusDp * density);
        if ((mask & 8) == 0 && strokeColor != null) {
            drawable.setStroke(Math.max(1, o(density, 1)), strokeColor.intValue());
        }
        return drawable;
    }

    public static android.graphics.drawable.GradientDrawable n(float density, int fillColor, int radiusDp,
            Integer strokeColor, int mask) {
        return p(density, fillColor, radiusDp, strokeColor, mask);
    }

    /** A dialog's title row: the title, and a close control that calls onClose. */
    public static android.view.View l(android.content.Context context, String title,
            android.view.View.OnClickListener onClose) {
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        android.widget.TextView titleView = new android.widget.TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        row.addView(titleView, new android.widget.LinearLayout.LayoutParams(0, -2, 1.0f));
        android.widget.TextView close = new android.widget.TextView(context);
        close.setText("\u00d7");
        close.setTextSize(22);
        close.setGravity(android.view.Gravity.CENTER);
        close.setContentDescription("close");
        close.setOnClickListener(onClose);
        float density = context.getResources().getDisplayMetrics().density;
        row.addView(close, new android.widget.LinearLayout.LayoutParams(o(density, 42), -1));
        return row;
    }

    /** IntSize.toSize(): a packed IntSize as a packed Size */
    public static long M(long size) {
        return IntSizeConversions.toSize(size);
    }
}
