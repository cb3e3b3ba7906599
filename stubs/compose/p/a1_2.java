package p;

/** Stand-in for the API 26 call that R8 outlined from AppCompat's TooltipCompat under the name p.a1_2: a is View.setTooltipText. */
public final class a1_2 {
    private a1_2() {
    }

    public static void a(android.view.View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
