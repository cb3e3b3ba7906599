/*
 * Extends the view contract with access to the parent activity and the Bundle of data that
 * activity passed in.
 */
package com.quaralio.library.viewmodel.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public interface ActivityInterface<T extends ViewDataBinding> extends ViewInterface<T> {
    /**
     * 获取parent activity的传递过来的数据
     */
    Bundle getBundle();

    /**
     * 获取parent activity
     */
    Activity getActivity();
}
