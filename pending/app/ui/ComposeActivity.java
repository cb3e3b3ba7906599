package app.ui;

import composable.ThemeStyle;
import app.lang.ContentSource;
import G0.q0_2;
import app.screens.DialogContentSource;

/**
 * Compose fragment whose content is picked by {@link #variant}.
 */
public final class ComposeActivity extends BaseComposeFragment {
    public final int variant;
    public final ContentSource contentSource;

    public ComposeActivity(ContentSource contentSource, int variant) {
        super();
        this.variant = variant;
        this.contentSource = contentSource;
    }

    @Override
    public final void setupContent() {
        // Variant 0 and variant 1 each have their own content, and every other value falls to the
        // third. Each ThemeStyle gets a distinct key.
        switch (variant) {
            case 0:
                q0_2 view = getContentView();
                // Index 1 selects the default branch, which in turn composes a branch-0 instance.
                view.setContent(new ThemeStyle(11440964, new ComposableContentLambda(this, 1), true));
                return;
            case 1:
                q0_2 view2 = getContentView();
                view2.setContent(new ThemeStyle(1858142804, new SecondContentLambda(this, 1), true));
                return;
            default:
                q0_2 view3 = getContentView();
                view3.setContent(new ThemeStyle(-2005781612, new ThirdContentLambda(this, 1), true));
                return;
        }
    }

    /**
     * This constructor always uses variant 1 and sets the inherited u0 flag. The other
     * constructor leaves u0 as it is.
     */
    public ComposeActivity(DialogContentSource source) {
        super();
        this.variant = 1;
        this.contentSource = source;
        u0 = true;
    }
}
