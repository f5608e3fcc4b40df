/*
 * Abstract typed binding for the activity_band layout. Six child views are exposed as final
 * fields, and two bindable variables hold the band view model and the activity's click proxy. The
 * subclass passes the views in from its bindings array and implements setVm and setClick. The
 * getters return the stored values, which are null before they are set. Static inflate and bind
 * overloads load or wrap R.layout.activity_band, and the short forms pass the default component to
 * their deprecated counterparts.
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

public abstract class ActivityBandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button bandBtn;

  @NonNull
  public final android.widget.EditText bandCode;

  @NonNull
  public final android.widget.EditText bandPhone;

  @NonNull
  public final android.widget.TextView bandYanzhengma;

  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.LinearLayout phoneCodeL;

  /**
   * The subclass reads this both for text binding and for the band_btn tap, which calls the model
   * directly rather than going through mClick.
   */
  @Bindable
  protected com.evbeno.app.ui.model.BandVM mVm;

  /**
   * Only the phone_code_l tap goes through this proxy.
   */
  @Bindable
  protected com.evbeno.app.ui.activity.BandActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical field order, while the subclass picks each from its slot, for
   * example bandBtn from slot 5.
   */
  protected ActivityBandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button bandBtn, android.widget.EditText bandCode, android.widget.EditText bandPhone, android.widget.TextView bandYanzhengma, android.widget.TextView countryCode, android.widget.LinearLayout phoneCodeL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandBtn = bandBtn;
    this.bandCode = bandCode;
    this.bandPhone = bandPhone;
    this.bandYanzhengma = bandYanzhengma;
    this.countryCode = countryCode;
    this.phoneCodeL = phoneCodeL;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.BandVM vm);

  @Nullable
  public com.evbeno.app.ui.model.BandVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.evbeno.app.ui.activity.BandActivity.ProxyClick click);

  @Nullable
  public com.evbeno.app.ui.activity.BandActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the library so the view gets its binding. With attachToRoot
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityBandBinding>inflateInternal(inflater, R.layout.activity_band, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBandBinding>inflateInternal(inflater, R.layout.activity_band, null, false, component);
  }

  public static ActivityBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBandBinding)bind(component, view, R.layout.activity_band);
  }
}
