/*
 * Exposes the views of the renzheng_next_info layout as public final fields and holds two bindable
 * variables, a click listener mOnClick and a ProductCertifyVM mVmChild. Each is read through a
 * getter and written by a subclass through an abstract setter. The static factories inflate
 * R.layout.renzheng_next_info through ViewDataBinding.inflateInternal or bind an existing view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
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
import com.evbeno.app.ui.model.ProductCertifyVM;

public abstract class RenzhengNextInfoBinding extends ViewDataBinding {
    /**
     * Holds the listener passed to setOnClick; it is null until one is set, and this class
     * attaches it to no view.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Null until setVmChild stores a model; getVmChild returns it as stored.
     */
    @Bindable
    protected ProductCertifyVM mVmChild;

    /**
     * Eight views in alphabetical field order, including the certifyNextBtn Button and the
     * certifyInfo ConstraintLayout; a subclass must pass them in exactly this order.
     */
    protected RenzhengNextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText cartifyCode, android.widget.EditText cartifyName,
        androidx.constraintlayout.widget.ConstraintLayout certifyInfo, android.widget.Button certifyNextBtn,
        android.widget.RelativeLayout relativeLayout, android.view.View renzhengHengxian,
        android.view.View renzhengHengxian2, android.widget.RelativeLayout rl1) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cartifyCode = cartifyCode;
      this.cartifyName = cartifyName;
      this.certifyInfo = certifyInfo;
      this.certifyNextBtn = certifyNextBtn;
      this.relativeLayout = relativeLayout;
      this.renzhengHengxian = renzhengHengxian;
      this.renzhengHengxian2 = renzhengHengxian2;
      this.rl1 = rl1;
  }
    public final android.widget.EditText cartifyCode;
  @NonNull
    public final android.widget.EditText cartifyName;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout certifyInfo;
  @NonNull
    public final android.widget.Button certifyNextBtn;
  @NonNull
    public final android.widget.RelativeLayout relativeLayout;
  @NonNull
    public final android.view.View renzhengHengxian;
  @NonNull
    public final android.view.View renzhengHengxian2;
  @NonNull
    public final android.widget.RelativeLayout rl1;
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
  @Nullable
  public ProductCertifyVM getVmChild() {
    return mVmChild;
  }
  public abstract void setVmChild(@Nullable ProductCertifyVM vmChild);
  @NonNull
  public static RenzhengNextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RenzhengNextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a RenzhengNextInfoBinding for
    // R.layout.renzheng_next_info, with the component passed on unchanged.
    return ViewDataBinding.<RenzhengNextInfoBinding>inflateInternal(inflater, R.layout.renzheng_next_info, root, attachToRoot, component);
  }
  @NonNull
  public static RenzhengNextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RenzhengNextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<RenzhengNextInfoBinding>inflateInternal(inflater, R.layout.renzheng_next_info, null, false, component);
  }
  public static RenzhengNextInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RenzhengNextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from renzheng_next_info.
    return (RenzhengNextInfoBinding)bind(component, view, R.layout.renzheng_next_info);
  }
}
