/*
 * Abstract binding for the dialog_picker layout, holding one PickerDialog variable, mData, that
 * subclasses store in setData. Its static factories either inflate the layout or attach to an
 * existing view. Each overload without a component argument passes the default
 * DataBindingComponent to its deprecated twin, which asks the data binding library for the binding
 * of that layout id.
 */
package com.quaralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.view.dialog.PickerDialog;

public abstract class DialogPickerBinding extends ViewDataBinding {

    /**
     * The dialog object is the variable itself; click handlers reach it at click time through this
     * field.
     */
    @Bindable
    protected PickerDialog mData;

    protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PickerDialog Data);

    @Nullable
    public PickerDialog getData() {
        return mData;
    }

    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root, and with false root only supplies
        // layout params.
        return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // container.
        return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, bindingComponent);
    }
    @NonNull
    public static DialogPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from dialog_picker instead of inflating a new one.
        return (DialogPickerBinding)bind(bindingComponent, view, R.layout.dialog_picker);
    }
}
