package app.browser;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

// The rest of IconDrawable (see IconDrawable.java in src/main/java, which holds variants 0 and 1, the
// stroked icons): variant 2, the action bar container's background, waits on AppCompat's
// ActionBarContainer fields, which are not public. It is not compiled; it joins the class in
// src/main/java when its target comes back.
public final class IconDrawable extends  Drawable{

    /**
     * Variant 2 must come from this constructor, since draw and getOutline cast source to the
     * container.
     */
    public IconDrawable(final ActionBarContainer container) {
        variant = 2;
        source = container;
    }

    @Override
    public final void draw(final Canvas canvas){

        switch (variant) {
            default: {
                final ActionBarContainer c = (ActionBarContainer) source;
                // Split mode draws only the split background; otherwise the main background, then
                // the stacked one on top when stacked.
                if (c.mIsSplit) {
                    final  Drawable p2 = c.mSplitBackground;
                    if (p2 != null) {
                        p2.draw(canvas);
                    }
                } else {
                    final  Drawable l = c.mBackground;
                    if (l != null) {
                        l.draw(canvas);
                    }
                    final  Drawable i = c.mStackedBackground;
                    if (i != null) {
                        if (c.mIsStacked) {
                            i.draw(canvas);
                        }
                    }
                }
            }
        }
    }

    @Override
    public  void getOutline(final Outline outline) {
        switch (variant) {
            case 2: {
                final ActionBarContainer c = (ActionBarContainer) source;
                if (c.mIsSplit) {
                    if (c.mSplitBackground != null) {
                        c.mSplitBackground.getOutline(outline);
                    }
                } else {
                    final Drawable bk = c.mBackground;
                    if (bk != null) {
                        bk.getOutline(outline);
                    }
                }
                return;
            }
        }
    }
}
