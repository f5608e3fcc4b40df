/*
 * Typed access to the activity_blance layout, whose one named view, the WebView with id
 * blance_webView, sits in a final field. The inflate overloads build the view tree and its binding
 * together, and bind wraps a tree already inflated; each path ends in a ViewDataBinding helper
 * keyed by R.layout.activity_blance.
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

public abstract class ActivityBlanceBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView blanceWebView;

  /**
   * _localFieldCount is how many observed fields the implementing class tracks; the WebView
   * arrives already looked up, so this class never searches the tree.
   */
  protected ActivityBlanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView blanceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blanceWebView = blanceWebView;
  }

  @NonNull
  public static ActivityBlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root may be null, and then the layout
    // stands alone.
    return ViewDataBinding.<ActivityBlanceBinding>inflateInternal(inflater, R.layout.activity_blance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is never attached to any view group.
    return ViewDataBinding.<ActivityBlanceBinding>inflateInternal(inflater, R.layout.activity_blance, null, false, component);
  }

  public static ActivityBlanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_blance tree, since the lookup is keyed by that
    // layout id.
    return (ActivityBlanceBinding)bind(component, view, R.layout.activity_blance);
  }
}

