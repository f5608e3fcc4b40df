/*
 * Abstract binding for the activity_phone_reset_space layout. It exposes five views, among them a
 * LinearLayout row, the phone EditText and a tip TextView, plus two bindable slots, a
 * ResetAreaPhoneViewModel and a ResetAreaPhoneActivity.ProxyClick, whose setters a subclass
 * supplies. The inflate overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which pass R.layout.activity_phone_reset_space to
 * ViewDataBinding.inflateInternal; bind wraps a tree already inflated from that layout.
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

public abstract class ActivityPhoneResetSpaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.LinearLayout phoneCodeL;

  @NonNull
  public final android.widget.EditText phoneCodePhone;

  @NonNull
  public final android.widget.TextView phoneResetTip;

  @Bindable
  protected com.evbeno.app.ui.viewmodel.ResetAreaPhoneViewModel mVm;

  @Bindable
  protected com.evbeno.app.ui.activity.ResetAreaPhoneActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass picks each
   * from its own slot in the bindings array.
   */
  protected ActivityPhoneResetSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.Button loginBtn, android.widget.LinearLayout phoneCodeL, android.widget.EditText phoneCodePhone, android.widget.TextView phoneResetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.loginBtn = loginBtn;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePhone = phoneCodePhone;
    this.phoneResetTip = phoneResetTip;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.viewmodel.ResetAreaPhoneViewModel vm);

  @Nullable
  public com.evbeno.app.ui.viewmodel.ResetAreaPhoneViewModel getVm() {
    // getVm and getClick return the values last passed to their setters, null before any call.
    return mVm;
  }

  /**
   * The implementation in this document reads the click handler only when a view is clicked, so a
   * later setClick takes effect without a rebind.
   */
  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.ResetAreaPhoneActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.ResetAreaPhoneActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPhoneResetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneResetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; when attachToRoot is true the tree is also added to it.
    return ViewDataBinding.<ActivityPhoneResetSpaceBinding>inflateInternal(inflater, R.layout.activity_phone_reset_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneResetSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneResetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityPhoneResetSpaceBinding>inflateInternal(inflater, R.layout.activity_phone_reset_space, null, false, component);
  }

  public static ActivityPhoneResetSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneResetSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneResetSpaceBinding)bind(component, view, R.layout.activity_phone_reset_space);
  }
}
