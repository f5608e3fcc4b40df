/*
 * Abstract typed binding for the activity_area_login layout. It exposes eight child views as final
 * fields and holds two bindable variables: a login view model and the activity's click proxy. The
 * subclass supplies the views from its bindings array and implements setVm and setClick, which
 * store the variable and trigger a rebind. getVm and getClick only read the stored value, which is
 * null until it is set. The static inflate and bind overloads load or wrap
 * R.layout.activity_area_login, and the short forms pass the default component to the deprecated
 * ones.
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

public abstract class ActivityAreaLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.TextView phoneCodeCode;

  @NonNull
  public final android.widget.LinearLayout phoneCodeL;

  @NonNull
  public final android.widget.EditText phoneCodePass;

  @NonNull
  public final android.widget.EditText phoneCodePhone;

  @NonNull
  public final android.widget.TextView textReset;

  @NonNull
  public final android.widget.TextView voiceText;

  /**
   * It is protected so the subclass's inverse listeners and executeBindings can read it. Callers
   * go through setVm so the change is marked dirty.
   */
  @Bindable
  protected com.evbeno.app.ui.viewmodel.OtherLoginViewModel mVm;

  /**
   * The subclass's callbacks read this at click time. While it is null, taps on the three
   * clickable views do nothing.
   */
  @Bindable
  protected com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical field order, but the subclass takes each from its own slot
   * number, so the two orders differ.
   */
  protected ActivityAreaLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.Button loginBtn, android.widget.TextView phoneCodeCode, android.widget.LinearLayout phoneCodeL, android.widget.EditText phoneCodePass, android.widget.EditText phoneCodePhone, android.widget.TextView textReset, android.widget.TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.loginBtn = loginBtn;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePass = phoneCodePass;
    this.phoneCodePhone = phoneCodePhone;
    this.textReset = textReset;
    this.voiceText = voiceText;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm);

  @Nullable
  public com.evbeno.app.ui.viewmodel.OtherLoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAreaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityAreaLoginBinding>inflateInternal(inflater, R.layout.activity_area_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaLoginBinding>inflateInternal(inflater, R.layout.activity_area_login, null, false, component);
  }

  public static ActivityAreaLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaLoginBinding)bind(component, view, R.layout.activity_area_login);
  }
}
