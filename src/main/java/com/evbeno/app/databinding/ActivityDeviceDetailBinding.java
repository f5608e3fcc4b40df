/*
 * Gives typed access to the activity_device_detail layout: a toolbar, an image and seven text
 * views, each exposed as a final field. The inflate and bind overloads route through the default
 * component to inflateInternal or the base bind and return the concrete subclass as this type. The
 * constructor takes the views in alphabetical field order, not in layout order, so the concrete
 * binding has to pass them in that same order.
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

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  /**
   * TextView with id device_delete.
   */
  @NonNull
  public final android.widget.TextView deviceDelete;

  /**
   * TextView with id device_ip.
   */
  @NonNull
  public final android.widget.TextView deviceIp;

  /**
   * TextView with id device_platform.
   */
  @NonNull
  public final android.widget.TextView devicePlatform;

  /**
   * TextView with id device_rename.
   */
  @NonNull
  public final android.widget.TextView deviceRename;

  /**
   * TextView with id device_time.
   */
  @NonNull
  public final android.widget.TextView deviceTime;

  /**
   * TextView with id device_title.
   */
  @NonNull
  public final android.widget.TextView deviceTitle;

  /**
   * TextView with id device_whice.
   */
  @NonNull
  public final android.widget.TextView deviceWhice;

  /**
   * ImageView with id image_device.
   */
  @NonNull
  public final android.widget.ImageView imageDevice;

  /**
   * MaterialToolbar with id toolbar.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The parameter order must match the concrete subclass's argument list; swapping two TextView
   * parameters would still compile but would silently attach the wrong views to the fields.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceDelete, android.widget.TextView deviceIp, android.widget.TextView devicePlatform, android.widget.TextView deviceRename, android.widget.TextView deviceTime, android.widget.TextView deviceTitle, android.widget.TextView deviceWhice, android.widget.ImageView imageDevice, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDelete = deviceDelete;
    this.deviceIp = deviceIp;
    this.devicePlatform = devicePlatform;
    this.deviceRename = deviceRename;
    this.deviceTime = deviceTime;
    this.deviceTitle = deviceTitle;
    this.deviceWhice = deviceWhice;
    this.imageDevice = imageDevice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the tree is added to it.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_device_detail layout.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}

