/*
 * Abstract binding for the activity_phone_pass layout. It exposes the layout's seven views (two
 * EditTexts, four TextViews and a Button) and two bindable slots, a PhonePassVM and a
 * LoginPhonePassActivity.ProxyClick, whose setters a subclass supplies. The inflate overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass R.layout.activity_phone_pass to ViewDataBinding.inflateInternal; bind wraps a
 * tree that is already inflated.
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

public abstract class ActivityPhonePassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView findPass;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.TextView phonePassCode;

  @NonNull
  public final android.widget.TextView phonePassCountry;

  @NonNull
  public final android.widget.EditText phonePassPass;

  @NonNull
  public final android.widget.EditText phonePassPhone;

  @NonNull
  public final android.widget.TextView toPhoneCode;

  @Bindable
  protected com.evbeno.app.ui.model.PhonePassVM mVm;

  /**
   * The implementation in this document reads this when a view is clicked, so a later setClick
   * takes effect without a rebind.
   */
  @Bindable
  protected com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass picks each
   * from its own slot in the bindings array.
   */
  protected ActivityPhonePassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView findPass, android.widget.Button loginBtn, android.widget.TextView phonePassCode, android.widget.TextView phonePassCountry, android.widget.EditText phonePassPass, android.widget.EditText phonePassPhone, android.widget.TextView toPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findPass = findPass;
    this.loginBtn = loginBtn;
    this.phonePassCode = phonePassCode;
    this.phonePassCountry = phonePassCountry;
    this.phonePassPass = phonePassPass;
    this.phonePassPhone = phonePassPhone;
    this.toPhoneCode = toPhoneCode;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.PhonePassVM vm);

  @Nullable
  public com.evbeno.app.ui.model.PhonePassVM getVm() {
    // getVm and getClick return the values last passed to their setters, null before any call.
    return mVm;
  }

  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPhonePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; when attachToRoot is true the tree is also added to it.
    return ViewDataBinding.<ActivityPhonePassBinding>inflateInternal(inflater, R.layout.activity_phone_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityPhonePassBinding>inflateInternal(inflater, R.layout.activity_phone_pass, null, false, component);
  }

  public static ActivityPhonePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree inflated from activity_phone_pass.
    return (ActivityPhonePassBinding)bind(component, view, R.layout.activity_phone_pass);
  }
}
