/*
 * Gives typed access to the views of the include_main_menu layout, two ImageViews and six
 * LinearLayouts, and holds the MainMenuViewModel bound to them. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The component defaults to DataBindingUtil's. IncludeMainMenuBindingImpl passes the views it
 * found through the constructor and implements setData.
 */
package com.quaralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.viewmodel.MainMenuViewModel;

public abstract class IncludeMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llyBackward;

  @NonNull
  public final LinearLayout llyDrawer;

  @NonNull
  public final LinearLayout llyForward;

  @NonNull
  public final LinearLayout llyHome;

  @NonNull
  public final LinearLayout llyMainMenu;

  @NonNull
  public final LinearLayout llyShare;

  /**
   * Set only through the subclass's setData; getData returns it, and it is null before the first
   * call.
   */
  @Bindable
  protected MainMenuViewModel mData;

  /**
   * The subclass passes 5 local fields, one per observed object: the view model and four of its
   * ObservableFields.
   */
  protected IncludeMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackward, ImageView ivForward, LinearLayout llyBackward, LinearLayout llyDrawer,
      LinearLayout llyForward, LinearLayout llyHome, LinearLayout llyMainMenu,
      LinearLayout llyShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.llyBackward = llyBackward;
    this.llyDrawer = llyDrawer;
    this.llyForward = llyForward;
    this.llyHome = llyHome;
    this.llyMainMenu = llyMainMenu;
    this.llyShare = llyShare;
  }

  public abstract void setData(@Nullable MainMenuViewModel data);

  @Nullable
  public MainMenuViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<IncludeMainMenuBinding>inflateInternal(inflater, R.layout.include_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params come from a container and the view is left detached.
    return ViewDataBinding.<IncludeMainMenuBinding>inflateInternal(inflater, R.layout.include_main_menu, null, false, component);
  }

  public static IncludeMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class for include_main_menu; a root view from any other layout makes
    // the cast fail.
    return (IncludeMainMenuBinding)bind(component, view, R.layout.include_main_menu);
  }
}
