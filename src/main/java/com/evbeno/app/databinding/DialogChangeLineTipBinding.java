/*
 * Gives typed access to the cancel and confirm TextViews of the dialog_change_line_tip layout,
 * either by inflating that layout or by wrapping a view already inflated from it. The short
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.dialog_change_line_tip to inflateInternal or to the base
 * bind lookup. The subclass finds the two views and hands them to the protected constructor.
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

public abstract class DialogChangeLineTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeLineTipCancel;

  @NonNull
  public final android.widget.TextView changeLineTipSure;

  /**
   * Zero observed fields are passed for this layout, and both views are expected non-null as their
   * field annotations declare.
   */
  protected DialogChangeLineTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView changeLineTipCancel, android.widget.TextView changeLineTipSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLineTipCancel = changeLineTipCancel;
    this.changeLineTipSure = changeLineTipSure;
  }

  @NonNull
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<DialogChangeLineTipBinding>inflateInternal(inflater, R.layout.dialog_change_line_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach.
    return ViewDataBinding.<DialogChangeLineTipBinding>inflateInternal(inflater, R.layout.dialog_change_line_tip, null, false, component);
  }

  public static DialogChangeLineTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLineTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base lookup builds for the view.
    return (DialogChangeLineTipBinding)bind(component, view, R.layout.dialog_change_line_tip);
  }
}

