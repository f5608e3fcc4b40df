/*
 * Declares the single RecyclerView of activity_search_line and a SearchLineVM variable, plus
 * static factories that inflate the layout or bind an existing view. mVm is held here for getVm,
 * while what setting it does is left to the subclass's setVm. Every inflate path ends in
 * inflateInternal with R.layout.activity_search_line.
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

public abstract class ActivitySearchLineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearch;

  @Bindable
  protected com.evbeno.app.ui.model.SearchLineVM mVm;

  /**
   * The RecyclerView arrives already located from the inflated tree and stays fixed for the
   * binding's life.
   */
  protected ActivitySearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSearch = recyclerSearch;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.SearchLineVM vm);

  @Nullable
  public com.evbeno.app.ui.model.SearchLineVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLineBinding>inflateInternal(inflater, R.layout.activity_search_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchLineBinding>inflateInternal(inflater, R.layout.activity_search_line, null, false, component);
  }

  public static ActivitySearchLineBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchLineBinding)bind(component, view, R.layout.activity_search_line);
  }
}

