/*
 * Holds the views and the two bound variables for the activity_other_certify layout: two edit
 * fields, a button and two text views as typed fields, plus an OtherCertifyViewModel and an
 * OtherCertifyActivity.ProxyClick. The static inflate methods build the view tree from the layout,
 * and bind wraps a view already inflated from it. Each uses the default binding component unless
 * one is passed in. setVm and setClick are left to a subclass, which decides how a new value
 * reaches the views; the getters only return the stored fields.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;
import com.evbeno.app.ui.activity.OtherCertifyActivity;
import com.evbeno.app.ui.viewmodel.OtherCertifyViewModel;

/**
 * The five view fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityOtherCertifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardcodeEdit;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView textArea1;

  @NonNull
  public final TextView textArea2;

  @NonNull
  public final EditText usernameEdit;

  /**
   * The view model for this layout; null until setVm is called.
   */
  @Bindable
  protected OtherCertifyViewModel mVm;

  /**
   * Receives click callbacks; null until setClick is called.
   */
  @Bindable
  protected OtherCertifyActivity.ProxyClick mClick;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots to reserve; all
   * views must come from the same inflated root.
   */
  protected ActivityOtherCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardcodeEdit, Button loginBtn, TextView textArea1, TextView textArea2,
      EditText usernameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardcodeEdit = cardcodeEdit;
    this.loginBtn = loginBtn;
    this.textArea1 = textArea1;
    this.textArea2 = textArea2;
    this.usernameEdit = usernameEdit;
  }

  public abstract void setVm(@Nullable OtherCertifyViewModel Vm);

  @Nullable
  public OtherCertifyViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable OtherCertifyActivity.ProxyClick Click);

  @Nullable
  public OtherCertifyActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityOtherCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherCertifyBinding>inflateInternal(inflater, R.layout.activity_other_certify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityOtherCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherCertifyBinding>inflateInternal(inflater, R.layout.activity_other_certify, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_other_certify instead of inflating a new one.
   */
  public static ActivityOtherCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherCertifyBinding)bind(component, view, R.layout.activity_other_certify);
  }
}
