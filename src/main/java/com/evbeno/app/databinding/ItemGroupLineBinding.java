/*
 * Exposes the three views of the item_group_line layout as final fields and keeps one bindable
 * String, mVm, read through getVm and written by a subclass through setVm. The static inflate
 * overloads pass R.layout.item_group_line to ViewDataBinding.inflateInternal, and bind casts the
 * library's binding for an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;

public abstract class ItemGroupLineBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A plain String rather than a model object; null until setVm stores one.
     */
    @Bindable
    protected String mVm;

    /**
     * Parameters follow alphabetical field order, cityCount, imageView3, textView8, which the
     * subclass must match.
     */
    protected ItemGroupLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cityCount, android.widget.ImageView imageView3,
        android.widget.TextView textView8) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cityCount = cityCount;
      this.imageView3 = imageView3;
      this.textView8 = textView8;
  }
    public final android.widget.TextView cityCount;
  @NonNull
    public final android.widget.ImageView imageView3;
  @NonNull
    public final android.widget.TextView textView8;
  @Nullable
  public String getVm() {
    return mVm;
  }
  public abstract void setVm(@Nullable String vm);
  @NonNull
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupLineBinding>inflateInternal(inflater, R.layout.item_group_line, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so parent layout parameters are not applied and the caller must
    // attach the root view.
    return ViewDataBinding.<ItemGroupLineBinding>inflateInternal(inflater, R.layout.item_group_line, null, false, component);
  }
  public static ItemGroupLineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGroupLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_group_line.
    return (ItemGroupLineBinding)bind(component, view, R.layout.item_group_line);
  }
}
