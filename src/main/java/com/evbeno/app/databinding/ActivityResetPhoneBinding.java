/*
 * Typed holder for activity_reset_phone: seven view fields (TextViews, a Button, EditTexts and a
 * LinearLayout) plus a bindable ResetPhoneVM. The inflate overloads create the tree from
 * R.layout.activity_reset_phone and the bind overloads wrap an existing one; overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated forms. setVm is
 * abstract and getVm returns mVm unchanged.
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

public abstract class ActivityResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.Button finishbtn;

  @NonNull
  public final android.widget.EditText forgetPhoneCode;

  @NonNull
  public final android.widget.EditText forgetPhoneEdit;

  @NonNull
  public final android.widget.EditText forgetPhonePass;

  @NonNull
  public final android.widget.TextView forgetYanzhengma;

  @NonNull
  public final android.widget.LinearLayout phoneCodeL;

  /**
   * Starts null; written by the subclass's setVm.
   */
  @Bindable
  protected com.evbeno.app.ui.model.ResetPhoneVM mVm;

  /**
   * Views arrive in alphabetical order of field name, not layout order; e.g. countryCode is
   * bindings slot 2 while phoneCodeL is slot 1. Each is stored unchanged.
   */
  protected ActivityResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.Button finishbtn, android.widget.EditText forgetPhoneCode, android.widget.EditText forgetPhoneEdit, android.widget.EditText forgetPhonePass, android.widget.TextView forgetYanzhengma, android.widget.LinearLayout phoneCodeL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.finishbtn = finishbtn;
    this.forgetPhoneCode = forgetPhoneCode;
    this.forgetPhoneEdit = forgetPhoneEdit;
    this.forgetPhonePass = forgetPhonePass;
    this.forgetYanzhengma = forgetYanzhengma;
    this.phoneCodeL = phoneCodeL;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.ResetPhoneVM vm);

  @Nullable
  public com.evbeno.app.ui.model.ResetPhoneVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetPhoneBinding>inflateInternal(inflater, R.layout.activity_reset_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached root view.
    return ViewDataBinding.<ActivityResetPhoneBinding>inflateInternal(inflater, R.layout.activity_reset_phone, null, false, component);
  }

  public static ActivityResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view; the cast narrows the result.
    return (ActivityResetPhoneBinding)bind(component, view, R.layout.activity_reset_phone);
  }
}
