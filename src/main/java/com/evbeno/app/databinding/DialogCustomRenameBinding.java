/*
 * Gives typed access to the EditText and two buttons of the dialog_custom_rename layout, either by
 * inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * call inflateInternal or the base bind lookup with R.layout.dialog_custom_rename. The subclass
 * finds the views and passes them to the protected constructor.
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

public abstract class DialogCustomRenameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.EditText editText;

  /**
   * The subclass passes the EditText, which is slot 1 in its table, as the last argument to match
   * this field order.
   */
  protected DialogCustomRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
  }

  @NonNull
  public static DialogCustomRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<DialogCustomRenameBinding>inflateInternal(inflater, R.layout.dialog_custom_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogCustomRenameBinding>inflateInternal(inflater, R.layout.dialog_custom_rename, null, false, component);
  }

  public static DialogCustomRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base lookup builds.
    return (DialogCustomRenameBinding)bind(component, view, R.layout.dialog_custom_rename);
  }
}

