/*
 * Extends the view contract so that an implementer also exposes the Dialog it is shown in.
 */
package com.quaralio.library.viewmodel.view;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

public abstract interface DialogInterface<T extends ViewDataBinding> extends ViewInterface<T> {

    /**
     * dialog
     */
    Dialog getDialog();
}
