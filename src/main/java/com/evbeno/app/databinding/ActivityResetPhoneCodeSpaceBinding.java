/*
 * Typed holder for activity_reset_phone_code_space with eight view fields and two bindable
 * variables: a ResetPhoneCodeViewModel in mVm and a ResetPhoneCodeActivity.ProxyClick in mClick.
 * Static inflate overloads create the tree from R.layout.activity_reset_phone_code_space and bind
 * overloads wrap an existing tree; those without a component delegate with DataBindingUtil's
 * default. Both setters are abstract, so the implementation decides how each change is flagged and
 * rebound, and the getters return the stored fields.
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

public abstract class ActivityResetPhoneCodeSpaceBinding extends ViewDataBinding {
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
  public final android.widget.TextView resetCodeTip;

  @NonNull
  public final android.widget.TextView voiceText;

  /**
   * Starts null until setVm stores a view model.
   */
  @Bindable
  protected com.evbeno.app.ui.viewmodel.ResetPhoneCodeViewModel mVm;

  /**
   * Holds the click handler object; starts null until setClick is called.
   */
  @Bindable
  protected com.evbeno.app.ui.activity.ResetPhoneCodeActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical order of field name and are stored unchanged; _localFieldCount
   * goes to ViewDataBinding to size its observer slots.
   */
  protected ActivityResetPhoneCodeSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.Button loginBtn, android.widget.TextView phoneCodeCode, android.widget.LinearLayout phoneCodeL, android.widget.EditText phoneCodePass, android.widget.EditText phoneCodePhone, android.widget.TextView resetCodeTip, android.widget.TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.loginBtn = loginBtn;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePass = phoneCodePass;
    this.phoneCodePhone = phoneCodePhone;
    this.resetCodeTip = resetCodeTip;
    this.voiceText = voiceText;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.viewmodel.ResetPhoneCodeViewModel vm);

  @Nullable
  public com.evbeno.app.ui.viewmodel.ResetPhoneCodeViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getClick only returns the field and triggers nothing.
   */
  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.ResetPhoneCodeActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.ResetPhoneCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityResetPhoneCodeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPhoneCodeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the tree to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetPhoneCodeSpaceBinding>inflateInternal(inflater, R.layout.activity_reset_phone_code_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPhoneCodeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPhoneCodeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is returned detached and its layout_ attributes from the XML are not
    // applied.
    return ViewDataBinding.<ActivityResetPhoneCodeSpaceBinding>inflateInternal(inflater, R.layout.activity_reset_phone_code_space, null, false, component);
  }

  public static ActivityResetPhoneCodeSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPhoneCodeSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the existing tree; the result is narrowed by cast.
    return (ActivityResetPhoneCodeSpaceBinding)bind(component, view, R.layout.activity_reset_phone_code_space);
  }
}
