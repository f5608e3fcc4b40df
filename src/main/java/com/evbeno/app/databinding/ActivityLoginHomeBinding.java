/*
 * Abstract binding for the home login layout. It holds the agreement CheckBox, the next Button,
 * two TextViews and a MultiAutoCompleteTextView as final fields, plus the view model and click
 * handler that a subclass sets. The inflate overloads all end in ViewDataBinding.inflateInternal
 * for R.layout.activity_login_home, and the bind overloads in ViewDataBinding.bind for the same
 * layout. The forms without a component pass DataBindingUtil.getDefaultComponent(). The result is
 * the concrete binding supplied for that layout, cast to this type.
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

public abstract class ActivityLoginHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agressCheck;

  @NonNull
  public final android.widget.Button loginHomeNext;

  @NonNull
  public final android.widget.TextView loginHomePrivacy;

  @NonNull
  public final android.widget.MultiAutoCompleteTextView loginHomeTx;

  @NonNull
  public final android.widget.TextView loginHomeUser;

  /**
   * Both setters are abstract, so each subclass decides which dirty bits they set. Both getters
   * return the current value, which is null until a setter runs.
   */
  @Bindable
  protected com.evbeno.app.ui.model.LoginHomeVM mVm;

  @Bindable
  protected com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick mClick;

  /**
   * A subclass must hand the mapped views over in exactly this parameter order. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox agressCheck, android.widget.Button loginHomeNext, android.widget.TextView loginHomePrivacy, android.widget.MultiAutoCompleteTextView loginHomeTx, android.widget.TextView loginHomeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agressCheck = agressCheck;
    this.loginHomeNext = loginHomeNext;
    this.loginHomePrivacy = loginHomePrivacy;
    this.loginHomeTx = loginHomeTx;
    this.loginHomeUser = loginHomeUser;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.LoginHomeVM vm);

  @Nullable
  public com.evbeno.app.ui.model.LoginHomeVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root. With a
    // null root it comes back unattached.
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller has to add getRoot() to a view tree.
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, null, false, component);
  }

  public static ActivityLoginHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_home layout for the cast to this
    // type to hold.
    return (ActivityLoginHomeBinding)bind(component, view, R.layout.activity_login_home);
  }
}
