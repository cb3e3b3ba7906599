/*
 * Static helpers that set up a ViewGroup: they bind view models into it, skipping null ones and
 * those reporting isAttach() as true, and they switch layout-change animation and elevation on or
 * off depending on the running API level.
 */
package com.quaralio.library.ui.bindingadapter.viewgroup;

import android.animation.LayoutTransition;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.quaralio.R;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import io.galvafen.utils.util.Collections;

import java.util.Collection;

public final class BaseBindingAdapter {

    public static void appendView(ViewGroup group, BaseViewModel item) {
        if (item != null && !item.isAttach()) {
            ViewModelHelper.bind(group, item);
        }
    }

    public static void appendViewList(ViewGroup group, Collection<? extends BaseViewModel> models) {
        // An empty collection returns at once; each element goes through appendView, so the
        // per-item null and attach checks still apply.
        if (Collections.isEmpty(models)) return;
        for (BaseViewModel item : models) {
            appendView(group, item);
        }
    }

    public static void setAnimateLayoutChanges(ViewGroup group, boolean animationEnabled) {
        if (group != null && android.os.Build.VERSION.SDK_INT > 15) {
            // Passing null removes any layout transition, which turns off animated child changes.
            group.setLayoutTransition((animationEnabled) ? new LayoutTransition() : null);
        }
    }

    public static void setEnableElevation(ViewGroup view, boolean enableElevation) {
        if (view != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // When elevation is on, the shadow outline follows the view's bounds and the elevation
            // comes from the dp_4 dimension; when off, the outline comes from the background and
            // the elevation is zero.
            view.setOutlineProvider((enableElevation) ? ViewOutlineProvider.BOUNDS : ViewOutlineProvider.BACKGROUND);
            view.setElevation((enableElevation) ? view.getResources().getDimensionPixelOffset(R.dimen.dp_4) : 0);
        }
    }
}
