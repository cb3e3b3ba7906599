/*
 * A bottom sheet with two actions, onChoosePhoto and onTakePhoto, that reports a result through
 * one Action1<File> callback set by onPicked. Each action marks the dialog dirty, subscribes to
 * the a_2 stream with its own argument, passes every emitted file to the callback, and dismisses.
 * A dismissal without either action calls the callback with null.
 */
package com.quaralio.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mlsdev.rximagepicker.a_2;
import com.quaralio.R;
import com.quaralio.databinding.DialogPickerBinding;

import java.io.File;

import rx.functions.Action1;

public class PickerDialog extends BottomSheetDialog {

    /**
     * Set before dismiss() in both actions so the dismiss listener can tell a chosen action from a
     * cancel. Nothing resets it, so a reused dialog stops reporting null.
     */
    private boolean dirty = false;
    private Action1<File> onPicked;

    public PickerDialog(@NonNull Context context) {
        super(context);
        beforeInitView();
        a_2.d(Environment.getExternalStorageDirectory() + File.separator + "BRADERIO");
    }

    private void beforeInitView() {
        DialogPickerBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_picker, null, false);
        setContentView(mBinding.getRoot());
        // Exposes this dialog to the layout as its data variable.
        mBinding.setData(this);
        setDismissListener();
    }

    private void setDismissListener() {
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(!dirty && onPicked != null)
                    onPicked.call(null);
            }
        });
    }

    public void onChoosePhoto() {
        dirty = true;
        a_2.f(getContext()).c(200).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                if(onPicked != null)
                    onPicked.call(file);
            }
        });
        // The file reaches the caller only through the subscription above. dirty is already true,
        // so this dismissal does not also send null.
        dismiss();
    }

    /**
     * Returns this so the callback can be chained after the constructor. It must be set before
     * dismissal, or the null report is lost.
     */
    public PickerDialog onPicked(Action1<File> onPicked) {
        this.onPicked = onPicked;
        return this;
    }

    public void onTakePhoto() {
        dirty = true;
        a_2.f(getContext()).c(100).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                if(onPicked != null)
                    onPicked.call(file);
            }
        });
        dismiss();
    }

}
