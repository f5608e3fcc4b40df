/*
 * Wraps the dialog_send_code layout and exposes one WebView from it, creating instances by
 * inflating the layout or by binding a view already inflated from it. The overloads all end in
 * ViewDataBinding calls keyed by R.layout.dialog_send_code. The concrete subclass supplies the
 * WebView through the protected constructor.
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

public abstract class DialogSendCodeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so code that loads content or adjusts settings works on
   * this same WebView for the binding's life.
   */
  @NonNull
  public final android.webkit.WebView sendCodeWeb;

  protected DialogSendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView sendCodeWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeWeb = sendCodeWeb;
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendCodeBinding>inflateInternal(inflater, R.layout.dialog_send_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendCodeBinding>inflateInternal(inflater, R.layout.dialog_send_code, null, false, component);
  }

  public static DialogSendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendCodeBinding)bind(component, view, R.layout.dialog_send_code);
  }
}
