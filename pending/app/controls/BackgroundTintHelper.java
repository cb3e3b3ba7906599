/*
 * Keeps a view's background tint in three TintInfo slots and reapplies it through
 * HomeRenderer.applyTint whenever one of them changes. loadFromAttributes reads the background
 * attributes and asks the shared HomeRenderer's resource manager for a tint list tied to the
 * background resource id. setBackgroundResource and clearBackgroundResource redo or drop that
 * lookup. backgroundTint holds what the public tint setters store, internalBackgroundTint holds
 * the list derived from the resource, and tmpInfo is scratch reused on every apply pass. Every
 * setter ends by calling applyBackgroundTint, so the view's drawable is retinted at once.
 */
package app.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import res.Styleables;
import app.storage.ArticleDao;
import app.util2.TintInfo;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * -1 means no background resource is recorded; clearBackgroundResource puts it back to -1.
     */
    public int backgroundResId = -1;
    public TintInfo backgroundTint;
    public final HomeRenderer drawableManager;
    public TintInfo internalBackgroundTint;
    /**
     * Created lazily and reset on each pass, so applyBackgroundTint does not allocate a new
     * TintInfo per call.
     */
    public TintInfo tmpInfo;
    public final View view;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = HomeRenderer.getInstance();
    }

    /**
     * Does nothing when the view has no background drawable. Otherwise the first case that applies
     * wins. If an internal tint exists and K_2.g or K_2.h returns a non-null value for the view,
     * those values are applied. Failing that, backgroundTint is used. internalBackgroundTint is
     * used only when neither of those exists.
     */
    public final void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            // A tint set on the view itself takes precedence over the internal one
            if (this.internalBackgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintInfo(0);
                }
                TintInfo tintInfo = this.tmpInfo;
                // tmpInfo is reused, so all four fields are cleared first; otherwise a list or
                // mode left over from an earlier call would still be applied after the view starts
                // returning null.
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                View view = this.view;
                WeakHashMap weakHashMap = androidx.core.view.W_2.a;
                ColorStateList colorStateListG = androidx.core.view.K_2.g(view);
                if (colorStateListG != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = colorStateListG;
                }
                PorterDuff.Mode modeH = androidx.core.view.K_2.h(view);
                if (modeH != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = modeH;
                }
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    HomeRenderer.applyTint(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            TintInfo tintInfo2 = this.backgroundTint;
            if (tintInfo2 != null) {
                HomeRenderer.applyTint(background, tintInfo2, this.view.getDrawableState());
                return;
            }
            TintInfo tintInfo3 = this.internalBackgroundTint;
            if (tintInfo3 != null) {
                HomeRenderer.applyTint(background, tintInfo3, this.view.getDrawableState());
            }
        }
    }

    /**
     * Returns only the list stored through setBackgroundTintList, never the resource-derived
     * internal tint; null until one of the public setters has created backgroundTint.
     */
    public final ColorStateList getBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.tintMode;
        }
        return null;
    }

    /**
     * Reads three indexes of Styleables.VIEW_BACKGROUND: 0 is the background resource, whose tint
     * list becomes the internal tint, and 1 and 2 are handed to K_2.q and K_2.r. The wrapper
     * returned by ArticleDao.obtain is recycled in the finally block even if a read throws.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] styleable = Styleables.VIEW_BACKGROUND;
        ArticleDao articleDaoK = ArticleDao.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) articleDaoK.typedArray;
        View view = this.view;
        androidx.core.view.W_2.l(view, view.getContext(), styleable, attrs, (TypedArray) articleDaoK.typedArray, defStyleAttr);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                HomeRenderer homeRendererGetInstance = this.drawableManager;
                Context context2 = this.view.getContext();
                int i = this.backgroundResId;
                ColorStateList colorStateListU;
                // Locks the shared HomeRenderer instance around the resource-manager lookup, just
                // as setBackgroundResource does.
                synchronized (homeRendererGetInstance) {
                    colorStateListU = homeRendererGetInstance.resourceManager.getTintList(context2, i);
                }
                if (colorStateListU != null) {
                    // A null lookup result leaves any existing internal tint untouched here,
                    // whereas setBackgroundResource clears it in the same case.
                    setInternalBackgroundTint(colorStateListU);
                }
            }
            if (typedArray.hasValue(1)) {
                androidx.core.view.K_2.q(this.view, articleDaoK.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                androidx.core.view.K_2.r(this.view, TintModes.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            articleDaoK.recycle();
        }
    }

    /**
     * Drops both the resource id and the internal tint, so from then on the background can only
     * take backgroundTint.
     */
    public final void clearBackgroundResource() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        HomeRenderer homeRenderer = this.drawableManager;
        ColorStateList colorStateListU;
        // A null drawableManager gives a null tint list, which clears the internal tint just as a
        // resource without a tint does.
        if (homeRenderer != null) {
            Context context = this.view.getContext();
            synchronized (homeRenderer) {
                colorStateListU = homeRenderer.resourceManager.getTintList(context, resId);
            }
        } else {
            colorStateListU = null;
        }
        setInternalBackgroundTint(colorStateListU);
        applyBackgroundTint();
    }

    /**
     * A non-null list reuses or creates internalBackgroundTint and sets only its list, never a
     * mode. Null discards the whole object, so applyBackgroundTint then skips both of its
     * internal-tint branches.
     */
    public final void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo(0);
            }
            TintInfo tintInfo = this.internalBackgroundTint;
            tintInfo.tintList = tint;
            tintInfo.hasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * hasTintList becomes true even when tintList is null. backgroundTint then stays non-null,
     * which keeps internalBackgroundTint out of the last fallback in applyBackgroundTint.
     */
    public final void setBackgroundTintList(ColorStateList tintList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.tintList = tintList;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Like setBackgroundTintList, a null mode still creates backgroundTint and marks the mode as
     * set.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }
}
