/*
 * Typed access to the activity_certify_m layout. Its one named view, id shop_webView, is a
 * LinearLayout exposed as shopWebView, and no variables are declared. The inflate overloads create
 * the tree and binding together, and bind attaches to a tree already inflated, both through
 * ViewDataBinding keyed by R.layout.activity_certify_m.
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

public abstract class ActivityCertifyMBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers get that container and its children, not a WebView.
   */
  @NonNull
  public final android.widget.LinearLayout shopWebView;

  protected ActivityCertifyMBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout shopWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopWebView = shopWebView;
  }

  @NonNull
  public static ActivityCertifyMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifyMBinding>inflateInternal(inflater, R.layout.activity_certify_m, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifyMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyMBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityCertifyMBinding>inflateInternal(inflater, R.layout.activity_certify_m, null, false, component);
  }

  public static ActivityCertifyMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifyMBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_certify_m tree.
    return (ActivityCertifyMBinding)bind(component, view, R.layout.activity_certify_m);
  }
}
