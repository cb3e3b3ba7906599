/*
 * Two FontFolderFragment actions chosen by kind. Kind 0 launches the fragment's activity-result
 * launcher with a null input. Any other kind calls G(false, false) on the fragment.
 */
package app.ui;

public final class ErrorRetryAction implements p5.a_2 {
    public final int kind;

    public final FontFolderFragment fragment;

    public ErrorRetryAction(FontFolderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        FontFolderFragment fontFolderFragment = this.fragment;
        switch (i) {
            case 0:
                q5.j_2.f("this$0", fontFolderFragment);
                // ErrorScreenContent passes kind 0 as the second argument of
                // FontFolderScreen.render and kind 1 as the fourth.
                fontFolderFragment.activityResultLauncher.a(null);
                return a5.y_2.a;
            default:
                q5.j_2.f("this$0", fontFolderFragment);
                fontFolderFragment.G(false, false);
                return a5.y_2.a;
        }
    }
}
