/*
 * Base contract for data-bound views: callers get the typed ViewDataBinding and an Android Context
 * through it.
 */
package com.quaralio.library.viewmodel.view;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

public interface ViewInterface<T extends ViewDataBinding> {

    /**
     * get binding
     */
    T getBinding();

    /**
     * get context
     */
    Context getContext();
}
