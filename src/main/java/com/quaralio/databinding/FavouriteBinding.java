/*
 * Finds the favourites screen's views once, in the constructor, and keeps them in public fields
 * that the activity reads and changes directly. No expression is bound: setVariable refuses every
 * variable and executeBindings does nothing, so these views change only through code that uses the
 * fields. setActivity must be called before clicks on the four actions reach the activity.
 */
package com.quaralio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.view.activity.FavouriteActivity;

/**
 * Binding of R.layout.activity_favourite: its views, and the activity as the click handler of the
 * header and edit-bar actions.
 */
public class FavouriteBinding extends ViewDataBinding {
    public final ListView listView;
    public final View emptyView;
    public final TextView tvTitle;
    public final TextView tvEditAction;
    public final View normalModeAction;
    public final View editModeBar;
    public final View editModeHint;
    public final View editModeDivider;
    public final View layoutNormal;
    public final View layoutEditMode;
    public final View layoutItemEdit;
    public final EditText editTitle;
    public final EditText editUrl;
    /**
     * Set only by setActivity; getActivity returns null until then.
     */
    private FavouriteActivity mActivity;

    public FavouriteBinding(DataBindingComponent component, View root) {
        // Zero local fields, so the binding observes no object and onFieldChange has nothing to
        // react to.
        super(component, root, 0);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
        tvTitle = root.findViewById(R.id.tv_title);
        tvEditAction = root.findViewById(R.id.tv_edit_action);
        normalModeAction = root.findViewById(R.id.normal_mode_action);
        editModeBar = root.findViewById(R.id.edit_mode_bar);
        editModeHint = root.findViewById(R.id.edit_mode_hint);
        editModeDivider = root.findViewById(R.id.edit_mode_divider);
        layoutNormal = root.findViewById(R.id.layout_normal);
        layoutEditMode = root.findViewById(R.id.layout_edit_mode);
        layoutItemEdit = root.findViewById(R.id.layout_item_edit);
        editTitle = root.findViewById(R.id.edit_title);
        editUrl = root.findViewById(R.id.edit_url);
        // Tags the root with this binding, so data-binding lookups on the root view find this
        // instance.
        setRootTag(root);
    }

    public void setActivity(FavouriteActivity activity) {
        mActivity = activity;
        // The activity becomes the click listener of iv_backward, edit_layout, clear and
        // select_all. Each of the four ids must be in the layout, because the found view is used
        // without a null check. Calling this again replaces the listeners with the new activity.
        for (int id : new int[]{R.id.iv_backward, R.id.edit_layout, R.id.clear, R.id.select_all}) {
            getRoot().findViewById(id).setOnClickListener(activity);
        }
    }

    public FavouriteActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setting a variable through the generic data-binding
        // call changes nothing here.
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
        // Nothing is ever pending, because no expression is bound.
        return false;
    }
}
