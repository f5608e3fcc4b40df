/*
 * Gives typed access to eleven views of the fragment_my layout, one LinearLayout and ten text
 * views, and creates instances by inflating that layout or by binding a view inflated from it.
 * Every overload ends in ViewDataBinding calls keyed by R.layout.fragment_my, which build the
 * concrete subclass. The subclass passes the views to the protected constructor, after which the
 * final fields hold them for the binding's life. This class sets no listeners or text on them.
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

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView; the subclass fills it from slot 1.
   */
  @NonNull
  public final android.widget.LinearLayout clUserInfoShow;

  @NonNull
  public final android.widget.TextView mingxiText;

  @NonNull
  public final android.widget.TextView noticeImg;

  @NonNull
  public final android.widget.TextView rlAboutwe;

  @NonNull
  public final android.widget.TextView rlCertify;

  @NonNull
  public final android.widget.TextView rlDevice;

  @NonNull
  public final android.widget.TextView rlHelper;

  @NonNull
  public final android.widget.TextView rlOrder;

  @NonNull
  public final android.widget.TextView rlSetting;

  @NonNull
  public final android.widget.TextView userVipTime;

  @NonNull
  public final android.widget.TextView usernameText;

  /**
   * Eleven views arrive in alphabetical field order, and the subclass must pass its array slots in
   * the same order; since ten share the TextView type, a mix-up would not fail a cast.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clUserInfoShow, android.widget.TextView mingxiText, android.widget.TextView noticeImg, android.widget.TextView rlAboutwe, android.widget.TextView rlCertify, android.widget.TextView rlDevice, android.widget.TextView rlHelper, android.widget.TextView rlOrder, android.widget.TextView rlSetting, android.widget.TextView userVipTime, android.widget.TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfoShow = clUserInfoShow;
    this.mingxiText = mingxiText;
    this.noticeImg = noticeImg;
    this.rlAboutwe = rlAboutwe;
    this.rlCertify = rlCertify;
    this.rlDevice = rlDevice;
    this.rlHelper = rlHelper;
    this.rlOrder = rlOrder;
    this.rlSetting = rlSetting;
    this.userVipTime = userVipTime;
    this.usernameText = usernameText;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}

