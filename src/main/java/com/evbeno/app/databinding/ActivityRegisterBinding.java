/*
 * Holds the twelve view fields of activity_register together with a bindable RegisterVM, and
 * offers the usual ways to obtain an instance: inflate overloads that create the tree from
 * R.layout.activity_register and bind overloads that wrap a tree already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which do the work through ViewDataBinding. setVm is abstract, so a subclass decides how a new
 * RegisterVM is recorded and rebound, and getVm only returns the stored field.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;
import com.evbeno.app.ui.model.RegisterVM;

/**
 * The fields in the order ActivityRegisterBindingImpl passes them, which is not quite alphabetical:
 * the TextView with the id relativeLayout comes after the three RelativeLayouts.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTip;
  @NonNull
  public final ImageView imageView16;
  @NonNull
  public final EditText passwordREt;
  @NonNull
  public final RelativeLayout relativeLayout3;
  @NonNull
  public final RelativeLayout relativeLayout4;
  @NonNull
  public final RelativeLayout relativeLayout5;
  /**
   * Typed TextView, unlike the three RelativeLayout fields above, so only TextView members are
   * available on it without a cast.
   */
  @NonNull
  public final TextView relativeLayout;
  @NonNull
  public final EditText usernameEt;
  /**
   * view2 and view3 are typed as plain View, so only View members are available on them.
   */
  @NonNull
  public final View view2;
  @NonNull
  public final View view3;
  @NonNull
  public final TextView yanzhengmaBtn;
  @NonNull
  public final EditText yzmREt;

  /**
   * Starts null; written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected RegisterVM mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots by it.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTip,
      ImageView imageView16, EditText passwordREt, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, TextView relativeLayout, EditText usernameEt, View view2, View view3,
      TextView yanzhengmaBtn, EditText yzmREt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTip = errorTip;
    this.imageView16 = imageView16;
    this.passwordREt = passwordREt;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout = relativeLayout;
    this.usernameEt = usernameEt;
    this.view2 = view2;
    this.view3 = view3;
    this.yanzhengmaBtn = yanzhengmaBtn;
    this.yzmREt = yzmREt;
  }

  /**
   * Abstract so the subclass can store vm in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable RegisterVM vm);

  @Nullable
  public RegisterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register under root and returns its binding; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for an existing view tree; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
  }
}
