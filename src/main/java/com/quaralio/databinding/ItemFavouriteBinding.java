/*
 * Holds the views of one bookmark row, found once when the binding is created, so that a list
 * adapter can fill a row without searching its views again. The binding observes nothing and binds
 * no expressions; the caller sets the row's icon, texts and selection mark through the fields.
 */
package com.quaralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;

/**
 * Binding of R.layout.item_favourite, one bookmark row.
 */
public class ItemFavouriteBinding extends ViewDataBinding {
    public final ImageView ivSelect;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvUrl;
    public final View editButton;

    public ItemFavouriteBinding(DataBindingComponent component, View root) {
        // Zero local fields: no object is observed.
        super(component, root, 0);
        ivSelect = root.findViewById(R.id.iv_select);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        tvUrl = root.findViewById(R.id.tv_url);
        editButton = root.findViewById(R.id.edit_button);
        // The tag lets the data-binding library return this same binding for a row view that is
        // reused.
        setRootTag(root);
    }

    public static ItemFavouriteBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view to its
        // list itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_favourite, null, false);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; rows are filled only through the fields.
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
