/*
 * Gives typed access to the activity_detail layout and its detailRecyclerview list. The inflate
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call inflateInternal with this layout's id. The bind overloads follow the
 * same pattern for a view tree that has already been inflated, and cast the runtime's result to
 * this type.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id detail_recyclerview, set once by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailRecyclerview;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView detailRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRecyclerview = detailRecyclerview;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no parent to join, and the tree is returned detached.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_detail layout.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}

