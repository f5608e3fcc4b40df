/*
 * Typed handle to the activity_certify_a layout: four views as final fields plus a bindable
 * SelfCertifyVM in mVm. inflate and bind create or attach the binding through ViewDataBinding,
 * keyed by R.layout.activity_certify_a. setVm is abstract, so storing the vm and scheduling a
 * rebind are left to the implementing class. getVm returns whatever was last set, null before the
 * first call.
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

public abstract class ActivityCertifyABinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cartifyNext;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView9;

  /**
   * Written by setVm, not here; getVm reads it without taking any lock.
   */
  @Bindable
  protected com.evbeno.app.ui.model.SelfCertifyVM mVm;

  protected ActivityCertifyABinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cartifyNext, android.widget.ImageView imageView3, android.widget.TextView textView7, android.widget.TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartifyNext = cartifyNext;
    this.imageView3 = imageView3;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  /**
   * Callers go through setVm rather than mVm so the dirty flags and the rebind request stay in
   * step with the stored value.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.SelfCertifyVM vm);

  @Nullable
  public com.evbeno.app.ui.model.SelfCertifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCertifyABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, is the parent; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ActivityCertifyABinding>inflateInternal(inflater, R.layout.activity_certify_a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifyABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifyABinding>inflateInternal(inflater, R.layout.activity_certify_a, null, false, component);
  }

  public static ActivityCertifyABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifyABinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_certify_a, so view must be the root of that layout.
    return (ActivityCertifyABinding)bind(component, view, R.layout.activity_certify_a);
  }
}
