/*
 * Declares the three views and the vm variable of activity_rigter_pass, plus static factories that
 * inflate the layout or bind an existing view. The view fields are fixed at construction, mVm
 * holds the current RegistePassVM, and setVm is abstract, so the subclass decides what a new vm
 * refreshes. Each inflate overload ends in inflateInternal with R.layout.activity_rigter_pass.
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

public abstract class ActivityRigterPassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button rgBtn;

  @NonNull
  public final android.widget.EditText rgPass;

  @NonNull
  public final android.widget.TextView rgTip;

  @Bindable
  protected com.evbeno.app.ui.model.RegistePassVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and the views arrive
   * already located from the inflated tree.
   */
  protected ActivityRigterPassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button rgBtn, android.widget.EditText rgPass, android.widget.TextView rgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgBtn = rgBtn;
    this.rgPass = rgPass;
    this.rgTip = rgTip;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.RegistePassVM vm);

  @Nullable
  public com.evbeno.app.ui.model.RegistePassVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRigterPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRigterPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRigterPassBinding>inflateInternal(inflater, R.layout.activity_rigter_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRigterPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRigterPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityRigterPassBinding>inflateInternal(inflater, R.layout.activity_rigter_pass, null, false, component);
  }

  public static ActivityRigterPassBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRigterPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRigterPassBinding)bind(component, view, R.layout.activity_rigter_pass);
  }
}
