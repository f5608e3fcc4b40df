/*
 * Gives typed access to the activity_line_detail layout: two check boxes (select_all_line and
 * select_use_line), a select_line_layout container and one LineDetailVM variable. The inflate and
 * bind overloads supply DataBindingUtil's default component when none is given and end in
 * inflateInternal or the base bind, returning the concrete subclass as this type. The constructor
 * takes its views in alphabetical field order, so selectAllLine comes first and selectUseLine
 * last. The concrete class must pass them in that order.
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

public abstract class ActivityLineDetailBinding extends ViewDataBinding {
  /**
   * CheckBox with id select_all_line.
   */
  @NonNull
  public final android.widget.CheckBox selectAllLine;

  /**
   * LinearLayout with id select_line_layout.
   */
  @NonNull
  public final android.widget.LinearLayout selectLineLayout;

  /**
   * CheckBox with id select_use_line.
   */
  @NonNull
  public final android.widget.CheckBox selectUseLine;

  /**
   * Backing field for the vm variable; it is null until setVm stores a value.
   */
  @Bindable
  protected com.evbeno.app.ui.model.LineDetailVM mVm;

  /**
   * Both CheckBox parameters have the same type, so passing them in the wrong order would compile
   * but would swap the two fields.
   */
  protected ActivityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox selectAllLine, android.widget.LinearLayout selectLineLayout, android.widget.CheckBox selectUseLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllLine = selectAllLine;
    this.selectLineLayout = selectLineLayout;
    this.selectUseLine = selectUseLine;
  }

  /**
   * Left to the concrete subclass, which is expected to write mVm.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.LineDetailVM vm);

  @Nullable
  public com.evbeno.app.ui.model.LineDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, null, false, component);
  }

  public static ActivityLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_line_detail layout.
    return (ActivityLineDetailBinding)bind(component, view, R.layout.activity_line_detail);
  }
}

