/*
 * Adds nothing to SectionScope; its constructor hands the context, section title and title on
 * unchanged.
 */
package app.flash;

import android.content.Context;

public final class ContextStore extends SectionScope {
    public ContextStore(Context context, String sectionTitle, String title) {
        super(context, sectionTitle, title);
    }
}
