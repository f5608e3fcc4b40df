/*
 * Exposes the views of the renzheng_info layout as public final fields, including the root
 * ConstraintLayout renzhengInfoRl, and holds one bindable SelfCertifyVM, mVmChild. getVmChild
 * reads the model, and a subclass writes it through setVmChild. The static factories inflate
 * R.layout.renzheng_info through ViewDataBinding.inflateInternal or bind an existing view, and
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.evbeno.app.ui.model.SelfCertifyVM;

public abstract class RenzhengInfoBinding extends ViewDataBinding {
    /**
     * Null until setVmChild stores a model; getVmChild returns it as stored.
     */
    @Bindable
    protected SelfCertifyVM mVmChild;

    /**
     * The two EditText parameters, cartifyCode and cartifyName, come first because parameters
     * follow alphabetical field order, and a subclass must pass views in this same sequence.
     */
    protected RenzhengInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText cartifyCode, android.widget.EditText cartifyName,
        android.widget.RelativeLayout relativeLayout, android.view.View renzhengHengxian,
        android.view.View renzhengHengxian2,
        androidx.constraintlayout.widget.ConstraintLayout renzhengInfoRl,
        android.widget.RelativeLayout rl1) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cartifyCode = cartifyCode;
      this.cartifyName = cartifyName;
      this.relativeLayout = relativeLayout;
      this.renzhengHengxian = renzhengHengxian;
      this.renzhengHengxian2 = renzhengHengxian2;
      this.renzhengInfoRl = renzhengInfoRl;
      this.rl1 = rl1;
  }
    public final android.widget.EditText cartifyCode;
  @NonNull
    public final android.widget.EditText cartifyName;
  @NonNull
    public final android.widget.RelativeLayout relativeLayout;
  @NonNull
    public final android.view.View renzhengHengxian;
  @NonNull
    public final android.view.View renzhengHengxian2;
  /**
   * Unlike the other views, this field holds the layout root, so it is the view a caller adds to a
   * parent after inflating without one.
   */
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout renzhengInfoRl;
  @NonNull
    public final android.widget.RelativeLayout rl1;
  @Nullable
  public SelfCertifyVM getVmChild() {
    return mVmChild;
  }
  public abstract void setVmChild(@Nullable SelfCertifyVM vmChild);
  @NonNull
  public static RenzhengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RenzhengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenzhengInfoBinding>inflateInternal(inflater, R.layout.renzheng_info, root, attachToRoot, component);
  }
  @NonNull
  public static RenzhengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RenzhengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the root, renzhengInfoRl, itself.
    return ViewDataBinding.<RenzhengInfoBinding>inflateInternal(inflater, R.layout.renzheng_info, null, false, component);
  }
  public static RenzhengInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RenzhengInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from renzheng_info.
    return (RenzhengInfoBinding)bind(component, view, R.layout.renzheng_info);
  }
}
