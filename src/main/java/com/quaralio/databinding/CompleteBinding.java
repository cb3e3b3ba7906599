/*
 * Binds activity_complete: setData copies the model's name, type and size into three text views
 * once, and points the close and more buttons at the model's onClose and onMore. Later changes in
 * the model show only when setData is called again, since executeBindings does nothing.
 */
package com.quaralio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.BR;
import com.quaralio.R;
import com.quaralio.viewmodel.CompleteViewModel;

/**
 * Binding of R.layout.activity_complete: the file's name, type and size from the model, and its
 * close and open actions.
 */
public class CompleteBinding extends ViewDataBinding {
    public final TextView tvFileName;
    public final TextView tvFileExt;
    public final TextView tvFileSize;
    private CompleteViewModel mData;

    public CompleteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvFileName = root.findViewById(R.id.tv_file_name);
        tvFileExt = root.findViewById(R.id.tv_file_ext);
        tvFileSize = root.findViewById(R.id.tv_file_size);
        setRootTag(root);
    }

    public void setData(CompleteViewModel data) {
        mData = data;
        // data must not be null, because its getters are read right away.
        tvFileName.setText(data.getFileName());
        tvFileExt.setText(data.getFileExt());
        tvFileSize.setText(data.getFileSize());
        // Each call replaces the listeners, so only the latest model receives clicks.
        getRoot().findViewById(R.id.complete_close).setOnClickListener(v -> data.onClose());
        getRoot().findViewById(R.id.complete_more).setOnClickListener(v -> data.onMore());
    }

    public CompleteViewModel getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.data (3) is accepted and any other id returns false; a value that is not a
        // CompleteViewModel throws ClassCastException.
        if (variableId != BR.data) return false;
        setData((CompleteViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
