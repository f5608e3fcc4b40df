/*
 * Typed holder for the activity_reset_email layout: a Button, three EditTexts, a TextView and a
 * bindable ResetEmailVM. Instances come from the inflate overloads, which create the tree from
 * R.layout.activity_reset_email, or from bind, which wraps a tree already inflated; the overloads
 * without a component delegate with DataBindingUtil's default. The subclass implements setVm, and
 * getVm returns the stored view model.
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

public abstract class ActivityResetEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button finishbtn;

  @NonNull
  public final android.widget.EditText forgetCodeEdit;

  @NonNull
  public final android.widget.EditText forgetEmailEdit;

  @NonNull
  public final android.widget.EditText forgetPassEdit;

  @NonNull
  public final android.widget.TextView forgetYanzhengma;

  /**
   * The subclass reads this field each time a text watcher or click callback fires, so replacing
   * it sends later events to the new view model.
   */
  @Bindable
  protected com.evbeno.app.ui.model.ResetEmailVM mVm;

  /**
   * Views arrive in the subclass's argument order, not layout order; e.g. forgetCodeEdit comes
   * from bindings slot 2 while forgetEmailEdit comes from slot 1.
   */
  protected ActivityResetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button finishbtn, android.widget.EditText forgetCodeEdit, android.widget.EditText forgetEmailEdit, android.widget.EditText forgetPassEdit, android.widget.TextView forgetYanzhengma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishbtn = finishbtn;
    this.forgetCodeEdit = forgetCodeEdit;
    this.forgetEmailEdit = forgetEmailEdit;
    this.forgetPassEdit = forgetPassEdit;
    this.forgetYanzhengma = forgetYanzhengma;
  }

  /**
   * Abstract; the implementation marks the vm flag and requests a rebind so the EditTexts refresh
   * from the new LiveData.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.ResetEmailVM vm);

  @Nullable
  public com.evbeno.app.ui.model.ResetEmailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityResetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetEmailBinding>inflateInternal(inflater, R.layout.activity_reset_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached root view.
    return ViewDataBinding.<ActivityResetEmailBinding>inflateInternal(inflater, R.layout.activity_reset_email, null, false, component);
  }

  public static ActivityResetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view; the cast narrows the result.
    return (ActivityResetEmailBinding)bind(component, view, R.layout.activity_reset_email);
  }
}
