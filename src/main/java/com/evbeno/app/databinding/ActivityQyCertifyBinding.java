/*
 * Typed access to the activity_qy_certify layout: an ImageView, a TextView and a bindable
 * ProductCertifyVM held in mVm. The static inflate and bind overloads build or wrap the view tree
 * with R.layout.activity_qy_certify, and the forms without a component use DataBindingUtil's
 * default. setVm is abstract so the subclass can record the change and schedule a rebind, while
 * getVm only reads the field.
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

public abstract class ActivityQyCertifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView9;

  @NonNull
  public final android.widget.TextView textView12;

  @Bindable
  protected com.evbeno.app.ui.model.ProductCertifyVM mVm;

  protected ActivityQyCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView9, android.widget.TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.textView12 = textView12;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.ProductCertifyVM vm);

  @Nullable
  public com.evbeno.app.ui.model.ProductCertifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQyCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQyCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityQyCertifyBinding>inflateInternal(inflater, R.layout.activity_qy_certify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQyCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQyCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ActivityQyCertifyBinding>inflateInternal(inflater, R.layout.activity_qy_certify, null, false, component);
  }

  public static ActivityQyCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQyCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent bind which binding class to create for view; the cast narrows
    // the result.
    return (ActivityQyCertifyBinding)bind(component, view, R.layout.activity_qy_certify);
  }
}
