/*
 * Binds the sub menu: setData hangs the model's one click listener on ten entries. The bookmark
 * and show-mode icons and labels are found once in the constructor so that other code can switch
 * them directly. No expression is bound and nothing is observed, so every change to a view is made
 * through these fields or through the listener.
 */
package com.quaralio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.BR;
import com.quaralio.R;
import com.quaralio.viewmodel.SubMenuViewModel;

/**
 * Binding of R.layout.include_sub_menu: the model's click listener on the ten entries, and the
 * entries whose icon and label the model switches.
 */
public class SubMenuView extends ViewDataBinding {
    public final ImageView bookmarkImage;
    public final TextView bookmarkText;
    public final ImageView showModeImage;
    public final TextView showModeText;
    /**
     * Last model passed to setData; null until then.
     */
    private SubMenuViewModel mData;

    public SubMenuView(DataBindingComponent component, View root) {
        super(component, root, 0);
        bookmarkImage = root.findViewById(R.id.bookmark_image);
        bookmarkText = root.findViewById(R.id.bookmark_text);
        showModeImage = root.findViewById(R.id.show_mode_image);
        showModeText = root.findViewById(R.id.show_mode_text);
        // Lets data-binding lookups on the root find this binding.
        setRootTag(root);
    }

    /**
     * data must be non-null, since getClickListener is called on it straight away.
     */
    public void setData(SubMenuViewModel data) {
        mData = data;
        View.OnClickListener listener = data.getClickListener();
        // The listener is shared by all ten entries, so it must branch on the clicked view's id.
        // Each id has to be in the layout, because setOnClickListener is called without a null
        // check.
        for (int id : new int[]{R.id.lly_sub_add_bookmark, R.id.lly_sub_show_bookmark, R.id.lly_sub_refresh,
                R.id.lly_sub_fullscreen, R.id.lly_sub_user_agent, R.id.lly_sub_download, R.id.lly_sub_switch_orientation,
                R.id.lly_sub_clear_data, R.id.lly_sub_home_settings, R.id.lly_sub_share}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }

    public SubMenuViewModel getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.data, cast to SubMenuViewModel. A value of another type throws
        // ClassCastException; any other id returns false.
        if (variableId != BR.data) return false;
        setData((SubMenuViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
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
