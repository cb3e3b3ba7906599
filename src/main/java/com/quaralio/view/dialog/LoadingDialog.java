/*
 * Builds a data-bound dialog showing the given message. Back and outside taps cannot cancel it, so
 * the caller must dismiss it.
 */
package com.quaralio.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.quaralio.R;
import com.quaralio.databinding.DialogLoadingBinding;

/** A dialog that shows a waiting message (R.layout.dialog_loading). */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        DialogLoadingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loading, null, false);
        binding.setData(message);
        // Applies the message now rather than on the next frame.
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        setCancelable(false);
    }
}
