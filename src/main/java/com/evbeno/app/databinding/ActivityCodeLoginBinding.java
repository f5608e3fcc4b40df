/*
 * Typed access to the activity_code_login layout: six views as final fields and a bindable
 * CodeLoginVM in mVm. inflate and bind create or attach the binding through ViewDataBinding, keyed
 * by R.layout.activity_code_login. setVm is abstract, so the implementing class stores the vm,
 * marks it dirty and requests a rebind. getVm returns the last value set, null until then.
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

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeCode;

  @NonNull
  public final android.widget.Button codeLoginBtn;

  @NonNull
  public final android.widget.EditText codePhone;

  @NonNull
  public final android.widget.TextView codeSend;

  @NonNull
  public final android.widget.TextView forgetTx;

  @NonNull
  public final android.widget.TextView passLogin;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected com.evbeno.app.ui.model.CodeLoginVM mVm;

  /**
   * The views arrive already looked up, in parameter order, and are stored as given.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText codeCode, android.widget.Button codeLoginBtn, android.widget.EditText codePhone, android.widget.TextView codeSend, android.widget.TextView forgetTx, android.widget.TextView passLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCode = codeCode;
    this.codeLoginBtn = codeLoginBtn;
    this.codePhone = codePhone;
    this.codeSend = codeSend;
    this.forgetTx = forgetTx;
    this.passLogin = passLogin;
  }

  /**
   * Use this rather than writing mVm, so the stored value, its dirty flag and the rebind request
   * stay together.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.CodeLoginVM vm);

  @Nullable
  public com.evbeno.app.ui.model.CodeLoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the new tree to root when root is not null; the binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_code_login tree for this lookup.
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
