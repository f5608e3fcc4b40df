/*
 * Gives typed access to the activity_device_manager_pro layout: a toolbar, a device_number text
 * view and the rv_device_manager_pro list. The inflate overloads without a component supply
 * DataBindingUtil's default component and end in inflateInternal with this layout's id. The bind
 * overloads do the same for a view tree that is already built. The constructor takes its three
 * views in alphabetical field order, which the concrete class must match.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;

public abstract class ActivityDeviceManagerProBinding extends ViewDataBinding {
  /**
   * TextView with id device_number.
   */
  @NonNull
  public final android.widget.TextView deviceNumber;

  /**
   * RecyclerView with id rv_device_manager_pro.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeviceManagerPro;

  /**
   * MaterialToolbar with id toolbar.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The concrete class passes the views as deviceNumber, rvDeviceManagerPro, toolbar; any change
   * to this order must be made there too.
   */
  protected ActivityDeviceManagerProBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceNumber, androidx.recyclerview.widget.RecyclerView rvDeviceManagerPro, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNumber = deviceNumber;
    this.rvDeviceManagerPro = rvDeviceManagerPro;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceManagerProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManagerProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityDeviceManagerProBinding>inflateInternal(inflater, R.layout.activity_device_manager_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceManagerProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManagerProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDeviceManagerProBinding>inflateInternal(inflater, R.layout.activity_device_manager_pro, null, false, component);
  }

  public static ActivityDeviceManagerProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceManagerProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_device_manager_pro layout.
    return (ActivityDeviceManagerProBinding)bind(component, view, R.layout.activity_device_manager_pro);
  }
}

