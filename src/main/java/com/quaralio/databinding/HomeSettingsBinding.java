/*
 * Finds the home-settings views in the constructor and exposes them for the activity to update
 * directly, for example the three check marks. setActivity wires the activity as the click
 * listener of five views; the binding holds no variables and runs no expressions, so it never
 * updates a view by itself.
 */
package com.quaralio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.view.activity.HomeSettingsActivity;

/**
 * Binding of R.layout.activity_home_settings: its views, and the activity as the click handler of
 * the header and the three options.
 */
public class HomeSettingsBinding extends ViewDataBinding {
    public final EditText editCustom;
    public final ImageView ivRecommendCheck;
    public final ImageView ivBlankCheck;
    public final ImageView ivCustomCheck;
    /**
     * Null until setActivity is called.
     */
    private HomeSettingsActivity mActivity;

    public HomeSettingsBinding(DataBindingComponent component, View root) {
        // No local fields are observed.
        super(component, root, 0);
        editCustom = root.findViewById(R.id.edit_custom);
        ivRecommendCheck = root.findViewById(R.id.iv_recommend_check);
        ivBlankCheck = root.findViewById(R.id.iv_blank_check);
        ivCustomCheck = root.findViewById(R.id.iv_custom_check);
        setRootTag(root);
    }

    public void setActivity(HomeSettingsActivity activity) {
        mActivity = activity;
        // Each of these five ids must be in the layout, since setOnClickListener is called on the
        // found view without a check. The activity receives all five clicks and must tell them
        // apart by the view's id.
        for (int id : new int[]{R.id.iv_backward, R.id.edit_layout, R.id.settings_recommend, R.id.settings_blank, R.id.settings_custom}) {
            getRoot().findViewById(id).setOnClickListener(activity);
        }
    }

    public HomeSettingsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so no value can be set through the generic call.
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
