/*
 * Gives typed access to the four views of the dialog_jump layout, and creates instances by
 * inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.dialog_jump, and that helper creates
 * the concrete subclass. The subclass fills the final view fields through the protected
 * constructor, so they stay fixed for the binding's life.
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

public abstract class DialogJumpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tipCancel;

  @NonNull
  public final android.widget.TextView tipDes;

  @NonNull
  public final android.widget.TextView tipTitle;

  @NonNull
  public final android.view.View view1;

  /**
   * The concrete subclass passes views it has already located; _localFieldCount is how many
   * observable fields the base class must track.
   */
  protected DialogJumpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tipCancel, android.widget.TextView tipDes, android.widget.TextView tipTitle, android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipCancel = tipCancel;
    this.tipDes = tipDes;
    this.tipTitle = tipTitle;
    this.view1 = view1;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which stays null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, null, false, component);
  }

  public static DialogJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJumpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJumpBinding)bind(component, view, R.layout.dialog_jump);
  }
}

