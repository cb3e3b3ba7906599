/*
 * Gives typed access to the ImageView of the include_loading layout and declares three bindable
 * values: a String, a BaseViewHolder and a BaseAdapter. Each has an abstract setter and a plain
 * getter. The static inflate and bind methods resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. IncludeLoadingBindingImpl fills in the
 * view field and implements the setters.
 */
package com.quaralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.library.ui.adapter.v7.BaseAdapter;
import com.quaralio.library.ui.adapter.v7.BaseViewHolder;

public abstract class IncludeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * mData, mVh and mAdapter start null; each getter returns its field as the subclass setter left
   * it.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * IncludeLoadingBindingImpl passes 0 local fields, so nothing in this layout is observed for
   * changes.
   */
  protected IncludeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<IncludeLoadingBinding>inflateInternal(inflater, R.layout.include_loading, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view to a container.
    return ViewDataBinding.<IncludeLoadingBinding>inflateInternal(inflater, R.layout.include_loading, null, false, component);
  }

  public static IncludeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an include_loading layout.
    return (IncludeLoadingBinding)bind(component, view, R.layout.include_loading);
  }
}
