/*
 * Abstract binding type for the email login layout. It exposes the two EditTexts, the
 * forgot-password TextView and the login Button as final fields, and it holds the view model and
 * click handler that a subclass assigns. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login_email, and every bind overload ends
 * in ViewDataBinding.bind with the same layout. In both cases the object returned is the binding
 * that the data binding component supplies for that layout, cast to this type.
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

public abstract class ActivityLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final android.widget.TextView forgetPass;

  @NonNull
  public final android.widget.Button loginBtn;

  @Bindable
  protected com.evbeno.app.ui.model.LoginEmailVM mVm;

  @Bindable
  protected com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields need listener slots. The four
   * views are supplied by the subclass after it maps the inflated layout, in exactly this
   * parameter order.
   */
  protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etEmail, android.widget.EditText etPass, android.widget.TextView forgetPass, android.widget.Button loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.forgetPass = forgetPass;
    this.loginBtn = loginBtn;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.LoginEmailVM vm);

  @Nullable
  public com.evbeno.app.ui.model.LoginEmailVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller has to add getRoot() to a
    // view tree.
    return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, null, false, component);
  }

  public static ActivityLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_email layout for the result to be of
    // this binding type.
    return (ActivityLoginEmailBinding)bind(component, view, R.layout.activity_login_email);
  }
}
