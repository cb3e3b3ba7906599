/*
 * Holds the include_loading views and accepts three variables, but none of them drives a view. The
 * setters only store their value, no observable is registered, and executeBindings only clears the
 * dirty bits. The root LinearLayout is kept privately in mboundView0, while the ImageView is found
 * by id and exposed by the parent class.
 */
package com.quaralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;

public class IncludeLoadingBindingImpl extends IncludeLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the ImageView goes to slot 1 of the 2-slot bindings array by id,
        // and slot 0 holds the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; the ImageView was found by id and
        // keeps its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 3, so hasPendingBindings reports true until the first executeBindings pass
            // clears it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 3 and 1 go to adapter, data and vh; any other id returns false.
        if (2 == variableId) {
            setAdapter((com.quaralio.library.ui.adapter.v7.BaseAdapter) variable);
        }
        else if (3 == variableId) {
            setData((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setVh((com.quaralio.library.ui.adapter.v7.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.quaralio.library.ui.adapter.v7.BaseAdapter Adapter) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views are
        // not touched.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
    }
    @Override
    public void setVh(@Nullable com.quaralio.library.ui.adapter.v7.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot was ever registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags is the only effect of this pass; afterwards hasPendingBindings
            // reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
