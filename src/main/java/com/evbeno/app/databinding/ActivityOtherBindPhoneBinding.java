/*
 * Holds the views and the two bound variables for the activity_other_bind_phone layout, so callers
 * get typed fields instead of looking views up by id. The static inflate methods build the view
 * tree from that layout, and bind wraps a view that was already inflated from it. Each uses the
 * default binding component unless one is passed in. A subclass must implement setVm and setClick,
 * which decide how a new value reaches the views; the getters only return the stored fields.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;
import com.evbeno.app.ui.activity.BindOtherPhoneActivity;
import com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel;

/**
 * The nine view fields are fixed at construction and never reassigned; whether a view is bound to
 * data or only exposed for direct access is up to the concrete subclass.
 */
public abstract class ActivityOtherBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView phoneCodeCode;

  @NonNull
  public final LinearLayout phoneCodeL;

  @NonNull
  public final EditText phoneCodePass;

  @NonNull
  public final EditText phoneCodePhone;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView voiceText;

  /**
   * The view model whose values feed the text fields; null until setVm is called.
   */
  @Bindable
  protected BindOtherPhoneViewModel mVm;

  /**
   * Receives click callbacks; null until setClick is called.
   */
  @Bindable
  protected BindOtherPhoneActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; all views passed
   * in must come from the same inflated root.
   */
  protected ActivityOtherBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, Button loginBtn, TextView phoneCodeCode, LinearLayout phoneCodeL,
      EditText phoneCodePass, EditText phoneCodePhone, RelativeLayout relativeLayout6,
      RelativeLayout rl2, TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.loginBtn = loginBtn;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePass = phoneCodePass;
    this.phoneCodePhone = phoneCodePhone;
    this.relativeLayout6 = relativeLayout6;
    this.rl2 = rl2;
    this.voiceText = voiceText;
  }

  public abstract void setVm(@Nullable BindOtherPhoneViewModel Vm);

  @Nullable
  public BindOtherPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable BindOtherPhoneActivity.ProxyClick Click);

  @Nullable
  public BindOtherPhoneActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherBindPhoneBinding>inflateInternal(inflater, R.layout.activity_other_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherBindPhoneBinding>inflateInternal(inflater, R.layout.activity_other_bind_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_other_bind_phone instead of inflating a new one.
   */
  public static ActivityOtherBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherBindPhoneBinding)bind(component, view, R.layout.activity_other_bind_phone);
  }
}
