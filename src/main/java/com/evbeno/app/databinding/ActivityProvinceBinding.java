/*
 * Gives typed access to the activity_province layout, whose one exposed view is the RecyclerView
 * cityRecycler. Callers get an instance from the static inflate overloads, which create the view
 * tree, or from bind, which wraps a tree that already exists. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * do the work through ViewDataBinding.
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

public abstract class ActivityProvinceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityRecycler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots by it; the
   * RecyclerView is stored unchanged.
   */
  protected ActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView cityRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_province under root, adding it to root only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the root's layout_
    // attributes from the XML are not applied.
    return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, null, false, component);
  }

  public static ActivityProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent bind which binding to build for the existing view; the cast
    // narrows the ViewDataBinding it returns.
    return (ActivityProvinceBinding)bind(component, view, R.layout.activity_province);
  }
}

