/*
 * Abstract binding for the more-settings layout. It exposes one Switch and nine TextViews as final
 * fields and keeps a @Bindable view model that a subclass sets. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_more_set, and each bind overload ends in
 * ViewDataBinding.bind with that layout. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMoreSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView autoText;

  @NonNull
  public final android.widget.TextView dnsText;

  @NonNull
  public final android.widget.TextView ignorepowerText;

  @NonNull
  public final android.widget.Switch moniqiSwitch;

  @NonNull
  public final android.widget.TextView rlBlack;

  @NonNull
  public final android.widget.TextView rlDnsHttp;

  @NonNull
  public final android.widget.TextView rlHttpdnsLog;

  @NonNull
  public final android.widget.TextView rlLog;

  @NonNull
  public final android.widget.TextView rlWeb;

  @NonNull
  public final android.widget.TextView urlTx;

  /**
   * The view model is the only bindable variable here, and there is no click handler. The field
   * stays null until setVm runs.
   */
  @Bindable
  protected com.evbeno.app.ui.model.MoreSetVM mVm;

  /**
   * A subclass must supply the ten views in this exact order. Each view is cast from a mapped
   * slot, and a wrong slot fails the cast at construction.
   */
  protected ActivityMoreSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoText, android.widget.TextView dnsText, android.widget.TextView ignorepowerText, android.widget.Switch moniqiSwitch, android.widget.TextView rlBlack, android.widget.TextView rlDnsHttp, android.widget.TextView rlHttpdnsLog, android.widget.TextView rlLog, android.widget.TextView rlWeb, android.widget.TextView urlTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoText = autoText;
    this.dnsText = dnsText;
    this.ignorepowerText = ignorepowerText;
    this.moniqiSwitch = moniqiSwitch;
    this.rlBlack = rlBlack;
    this.rlDnsHttp = rlDnsHttp;
    this.rlHttpdnsLog = rlHttpdnsLog;
    this.rlLog = rlLog;
    this.rlWeb = rlWeb;
    this.urlTx = urlTx;
  }

  /**
   * The setter is abstract, so the subclass decides the dirty bit. The getter returns the current
   * model, which may be null.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.MoreSetVM vm);

  @Nullable
  public com.evbeno.app.ui.model.MoreSetVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the layout is added to root. With a null root
    // it is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSetBinding>inflateInternal(inflater, R.layout.activity_more_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ActivityMoreSetBinding>inflateInternal(inflater, R.layout.activity_more_set, null, false, component);
  }

  public static ActivityMoreSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_more_set layout for the cast to this type
    // to hold.
    return (ActivityMoreSetBinding)bind(component, view, R.layout.activity_more_set);
  }
}
