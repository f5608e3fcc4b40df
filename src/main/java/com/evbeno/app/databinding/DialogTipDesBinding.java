/*
 * Exposes two buttons and two text views of the dialog_tip_des layout, and creates instances by
 * inflating that layout or by binding a view already inflated from it. All overloads end in
 * ViewDataBinding calls keyed by R.layout.dialog_tip_des, which build the concrete subclass. That
 * subclass passes the views to the protected constructor, and the final fields never change
 * afterwards.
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

public abstract class DialogTipDesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView textView12;

  /**
   * Parameters follow field order, which the subclass must match when it picks array slots; a swap
   * would put the wrong button in a field without any cast failing, since both are Button.
   */
  protected DialogTipDesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, android.widget.Button button3, android.widget.TextView dialogTitle, android.widget.TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button3 = button3;
    this.dialogTitle = dialogTitle;
    this.textView12 = textView12;
  }

  @NonNull
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipDesBinding>inflateInternal(inflater, R.layout.dialog_tip_des, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTipDesBinding>inflateInternal(inflater, R.layout.dialog_tip_des, null, false, component);
  }

  public static DialogTipDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipDesBinding)bind(component, view, R.layout.dialog_tip_des);
  }
}

