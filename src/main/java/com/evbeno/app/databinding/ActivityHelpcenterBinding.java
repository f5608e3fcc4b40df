/*
 * Gives typed access to the activity_helpcenter layout, with its help_listView list and one
 * HelpCenterVM variable. The inflate and bind overloads route through DataBindingUtil's default
 * component into inflateInternal or the base bind. The concrete subclass writes the variable
 * through setVm, and getVm reads it back.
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

public abstract class ActivityHelpcenterBinding extends ViewDataBinding {
  /**
   * RecyclerView with id help_listView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView helpListView;

  /**
   * Backing field for the vm variable; it stays null until setVm or setVariable stores a value.
   */
  @Bindable
  protected com.evbeno.app.ui.model.HelpCenterVM mVm;

  protected ActivityHelpcenterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView helpListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpListView = helpListView;
  }

  /**
   * Implemented by the concrete subclass, which writes mVm.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.HelpCenterVM vm);

  @Nullable
  public com.evbeno.app.ui.model.HelpCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<ActivityHelpcenterBinding>inflateInternal(inflater, R.layout.activity_helpcenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the tree unattached.
    return ViewDataBinding.<ActivityHelpcenterBinding>inflateInternal(inflater, R.layout.activity_helpcenter, null, false, component);
  }

  public static ActivityHelpcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_helpcenter layout.
    return (ActivityHelpcenterBinding)bind(component, view, R.layout.activity_helpcenter);
  }
}

