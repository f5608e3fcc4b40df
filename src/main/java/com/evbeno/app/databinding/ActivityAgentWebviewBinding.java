/*
 * Abstract typed binding for the activity_agent_webview layout. It has no bound variables and no
 * view fields, so it exposes only the root through the base class. Its static factories inflate
 * the layout or wrap an existing view. The short overloads pass the default component to the
 * deprecated ones, which call the library's inflateInternal or bind with
 * R.layout.activity_agent_webview and cast the result.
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

public abstract class ActivityAgentWebviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected ActivityAgentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityAgentWebviewBinding>inflateInternal(inflater, R.layout.activity_agent_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentWebviewBinding>inflateInternal(inflater, R.layout.activity_agent_webview, null, false, component);
  }

  public static ActivityAgentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgentWebviewBinding)bind(component, view, R.layout.activity_agent_webview);
  }
}

