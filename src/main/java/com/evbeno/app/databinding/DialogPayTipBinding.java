/*
 * Exposes the dialog_pay_tip layout's root ConstraintLayout and four text views, and creates
 * instances by inflating that layout or by binding a view inflated from it earlier. Every overload
 * reaches ViewDataBinding with R.layout.dialog_pay_tip, which builds the concrete subclass. The
 * views land in final fields through the protected constructor and are not reassigned.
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

public abstract class DialogPayTipBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, the layout root, so it is the same view the base
   * class holds as its root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hvipCl;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView vipBug;

  @NonNull
  public final android.widget.TextView vipDrop;

  protected DialogPayTipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout hvipCl, android.widget.TextView text2, android.widget.TextView textTitle, android.widget.TextView vipBug, android.widget.TextView vipDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvipCl = hvipCl;
    this.text2 = text2;
    this.textTitle = textTitle;
    this.vipBug = vipBug;
    this.vipDrop = vipDrop;
  }

  @NonNull
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view and does not adopt it.
    return ViewDataBinding.<DialogPayTipBinding>inflateInternal(inflater, R.layout.dialog_pay_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPayTipBinding>inflateInternal(inflater, R.layout.dialog_pay_tip, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new tree.
   */
  public static DialogPayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayTipBinding)bind(component, view, R.layout.dialog_pay_tip);
  }
}

