/*
 * Gives typed access to the activity_customer layout: each inflate or bind call hands the layout
 * to the data binding runtime, which builds the concrete subclass and returns it cast to this type
 * with customerWebcontent already resolved. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Every
 * path therefore ends in inflateInternal or the base bind.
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

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id customer_webcontent, assigned once in the constructor and final
   * afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout customerWebcontent;

  /**
   * Protected so that only the concrete binding can build it, after it has looked the view up in
   * the layout.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout customerWebcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerWebcontent = customerWebcontent;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to root or only built
    // against it.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is attached to no
    // container.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_customer layout.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}

