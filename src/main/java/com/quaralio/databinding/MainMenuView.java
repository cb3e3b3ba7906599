/*
 * Binds the main menu: once setData is given a model, the model's single click listener handles
 * all five menu entries. The binding draws nothing from the model; it only finds menuLink and
 * attaches the listener, so each click must be told apart by the view's id inside that listener.
 */
package com.quaralio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.BR;
import com.quaralio.R;
import com.quaralio.viewmodel.MainMenuViewModel;

/**
 * Binding of R.layout.include_main_menu: the model's click listener on the five entries.
 */
public class MainMenuView extends ViewDataBinding {
    public final View menuLink;
    /**
     * The model from the last setData call; null before the first.
     */
    private MainMenuViewModel mData;

    public MainMenuView(DataBindingComponent component, View root) {
        super(component, root, 0);
        menuLink = root.findViewById(R.id.menu_link);
        setRootTag(root);
    }

    /**
     * The model must not be null, because its click listener is read at once.
     */
    public void setData(MainMenuViewModel data) {
        mData = data;
        View.OnClickListener listener = data.getClickListener();
        // Each id must be in the layout; the found view is used without a check.
        for (int id : new int[]{R.id.lly_main_backward, R.id.lly_main_forward, R.id.lly_main_home, R.id.lly_main_multi_window, R.id.lly_main_drawer}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }

    public MainMenuViewModel getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.data is accepted; the value must be a MainMenuViewModel or the cast fails. Any
        // other id returns false.
        if (variableId != BR.data) return false;
        setData((MainMenuViewModel) variable);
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
