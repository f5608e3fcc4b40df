/*
 * Gives typed access to the activity_line layout, with its tab_search_line text view and one
 * LineVM variable. The inflate and bind overloads fall back to DataBindingUtil's default component
 * and end in inflateInternal or the base bind. The concrete subclass stores the variable through
 * setVm, and getVm returns it.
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

public abstract class ActivityLineBinding extends ViewDataBinding {
  /**
   * TextView with id tab_search_line.
   */
  @NonNull
  public final android.widget.TextView tabSearchLine;

  /**
   * Backing field for the vm variable; it is null until a LineVM is set.
   */
  @Bindable
  protected com.evbeno.app.ui.model.LineVM mVm;

  protected ActivityLineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabSearchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSearchLine = tabSearchLine;
  }

  /**
   * The concrete subclass implements this by assigning mVm.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.LineVM vm);

  @Nullable
  public com.evbeno.app.ui.model.LineVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot chooses whether the tree is added to root.
    return ViewDataBinding.<ActivityLineBinding>inflateInternal(inflater, R.layout.activity_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLineBinding>inflateInternal(inflater, R.layout.activity_line, null, false, component);
  }

  public static ActivityLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_line layout.
    return (ActivityLineBinding)bind(component, view, R.layout.activity_line);
  }
}

