/*
 * Abstract typed binding for the activity_agentweb layout, which exposes one child LinearLayout
 * field, webcontent, next to the root. The constructor takes that view from the subclass. The
 * static inflate and bind overloads load or wrap R.layout.activity_agentweb, and the short forms
 * forward to the deprecated ones with the library's default component.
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

public abstract class ActivityAgentwebBinding extends ViewDataBinding {
  /**
   * This field is final and non-null. The subclass sets it once from binding slot 1, so it always
   * refers to the view with id webcontent.
   */
  @NonNull
  public final android.widget.LinearLayout webcontent;

  protected ActivityAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout webcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webcontent = webcontent;
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentwebBinding>inflateInternal(inflater, R.layout.activity_agentweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentwebBinding>inflateInternal(inflater, R.layout.activity_agentweb, null, false, component);
  }

  public static ActivityAgentwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentwebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_agentweb, so the library returns this
    // layout's binding.
    return (ActivityAgentwebBinding)bind(component, view, R.layout.activity_agentweb);
  }
}

