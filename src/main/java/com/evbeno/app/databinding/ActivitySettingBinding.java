/*
 * Declares the views of activity_setting, five RelativeLayout rows, a TextView and an ImageView,
 * together with a SettingVM variable and static factories that inflate the layout or bind an
 * existing view. The view fields are fixed at construction, and mVm is read by getVm and written
 * by the subclass's setVm. Every inflate overload ends in inflateInternal with
 * R.layout.activity_setting.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.RelativeLayout myExitRl;

  @NonNull
  public final android.widget.TextView phoneBand;

  @NonNull
  public final android.widget.RelativeLayout phoneRl;

  @NonNull
  public final android.widget.RelativeLayout privateRl;

  @NonNull
  public final android.widget.RelativeLayout updatePass;

  @NonNull
  public final android.widget.RelativeLayout zhuxiaozhanghaoRl;

  @Bindable
  protected com.evbeno.app.ui.model.SettingVM mVm;

  /**
   * The views come in the declared field order, not the layout's slot order, and the subclass maps
   * each slot to its parameter.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image1, android.widget.RelativeLayout myExitRl, android.widget.TextView phoneBand, android.widget.RelativeLayout phoneRl, android.widget.RelativeLayout privateRl, android.widget.RelativeLayout updatePass, android.widget.RelativeLayout zhuxiaozhanghaoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.myExitRl = myExitRl;
    this.phoneBand = phoneBand;
    this.phoneRl = phoneRl;
    this.privateRl = privateRl;
    this.updatePass = updatePass;
    this.zhuxiaozhanghaoRl = zhuxiaozhanghaoRl;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.SettingVM vm);

  @Nullable
  public com.evbeno.app.ui.model.SettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_setting view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
