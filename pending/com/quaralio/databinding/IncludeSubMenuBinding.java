/*
 * Gives typed access to the views of the include_sub_menu layout and holds the SubMenuViewModel
 * bound to them. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When the caller gives no component, DataBindingUtil's
 * default component fills in. A subclass such as IncludeSubMenuBindingImpl passes the views it
 * found to the protected constructor, which keeps them in the public final fields, and implements
 * setData.
 */
package com.quaralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.viewmodel.SubMenuViewModel;

/**
 * setData is abstract; IncludeSubMenuBindingImpl implements it by registering the view model and
 * scheduling a rebind, while getData here only reads mData.
 */
public abstract class IncludeSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPictureMode;

  @NonNull
  public final LinearLayout llyClearCache;

  @NonNull
  public final LinearLayout llyDown;

  @NonNull
  public final LinearLayout llyFullscreen;

  @NonNull
  public final LinearLayout llyPictureMode;

  @NonNull
  public final LinearLayout llyRefresh;

  @NonNull
  public final LinearLayout llySubMenu;

  @NonNull
  public final LinearLayout llySwitch;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final TextView tvPictureMode;

  /**
   * Holds the last value given to setData, null before the first call; getData returns it
   * unchanged.
   */
  @Bindable
  protected SubMenuViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * IncludeSubMenuBindingImpl passes 3, for picModeText, picModeIcon and the view model itself.
   */
  protected IncludeSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPictureMode, LinearLayout llyClearCache, LinearLayout llyDown,
      LinearLayout llyFullscreen, LinearLayout llyPictureMode, LinearLayout llyRefresh,
      LinearLayout llySubMenu, LinearLayout llySwitch, ImageView screen, TextView screenText,
      TextView tvPictureMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureMode = ivPictureMode;
    this.llyClearCache = llyClearCache;
    this.llyDown = llyDown;
    this.llyFullscreen = llyFullscreen;
    this.llyPictureMode = llyPictureMode;
    this.llyRefresh = llyRefresh;
    this.llySubMenu = llySubMenu;
    this.llySwitch = llySwitch;
    this.screen = screen;
    this.screenText = screenText;
    this.tvPictureMode = tvPictureMode;
  }

  public abstract void setData(@Nullable SubMenuViewModel data);

  @Nullable
  public SubMenuViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<IncludeSubMenuBinding>inflateInternal(inflater, R.layout.include_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<IncludeSubMenuBinding>inflateInternal(inflater, R.layout.include_sub_menu, null, false, component);
  }

  public static IncludeSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class for include_sub_menu; the cast holds only if view is the
    // root of that layout.
    return (IncludeSubMenuBinding)bind(component, view, R.layout.include_sub_menu);
  }
}
