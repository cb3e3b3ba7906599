/*
 * Binds activity_clear_data: it looks up the three option check boxes once when built, and
 * setHandler wires five views to one click handler. It has no variables and no observed fields, so
 * the binding lifecycle methods do nothing.
 */
package com.quaralio.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.view.activity.ClearDataActivity;

/**
 * Binding of R.layout.activity_clear_data: the three option boxes, and the handler of the header,
 * the option rows and the clear button.
 */
public class ClearDataBinding extends ViewDataBinding {
    public final CheckBox cacheCheckBox;
    public final CheckBox websiteCheckBox;
    public final CheckBox historyCheckBox;
    private ClearDataActivity mHandler;

    public ClearDataBinding(DataBindingComponent component, View root) {
        // 0 observable fields, so nothing here is watched for changes.
        super(component, root, 0);
        cacheCheckBox = root.findViewById(R.id.cache_check_box);
        websiteCheckBox = root.findViewById(R.id.website_check_box);
        historyCheckBox = root.findViewById(R.id.history_check_box);
        setRootTag(root);
    }

    public void setHandler(ClearDataActivity handler) {
        mHandler = handler;
        // The handler is passed as View.OnClickListener; each of these five ids must exist in the
        // layout, or findViewById returns null and this throws.
        for (int id : new int[]{R.id.iv_backward, R.id.ll_clear_cache, R.id.ll_clear_website, R.id.ll_clear_history, R.id.clear_data_ok}) {
            getRoot().findViewById(id).setOnClickListener(handler);
        }
    }

    public ClearDataActivity getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so generic setVariable calls report false.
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
