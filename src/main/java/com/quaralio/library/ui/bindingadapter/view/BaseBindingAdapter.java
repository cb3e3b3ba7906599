package com.quaralio.library.ui.bindingadapter.view;

import android.view.View;

/** Binding adapters for plain views. */
public final class BaseBindingAdapter {

    /** Shows the view when visible is set, else removes it from the layout (GONE). */
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
