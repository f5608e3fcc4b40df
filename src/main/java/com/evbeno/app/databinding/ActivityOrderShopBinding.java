/*
 * Abstract binding for the activity_order_shop layout: it exposes the layout's RecyclerView and
 * holds an OrderVM slot whose setter a subclass supplies. Each inflate overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated
 * overload, which passes R.layout.activity_order_shop to ViewDataBinding.inflateInternal; bind
 * does the same for a view tree that is already inflated.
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

public abstract class ActivityOrderShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderRecycler;

  @Bindable
  protected com.evbeno.app.ui.model.OrderVM mVm;

  /**
   * The subclass finds orderRecycler in the inflated tree and passes it here; _localFieldCount is
   * the number of observable fields the binding will watch.
   */
  protected ActivityOrderShopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView orderRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRecycler = orderRecycler;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.OrderVM vm);

  @Nullable
  public com.evbeno.app.ui.model.OrderVM getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderShopBinding>inflateInternal(inflater, R.layout.activity_order_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree comes back unattached for the caller
    // to place.
    return ViewDataBinding.<ActivityOrderShopBinding>inflateInternal(inflater, R.layout.activity_order_shop, null, false, component);
  }

  public static ActivityOrderShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderShopBinding)bind(component, view, R.layout.activity_order_shop);
  }
}

