/*
 * Gives typed access to three views of activity_zhuxiaozhanghu and holds the DestropVM that the
 * layout's expressions read. The view model reaches mVm only through the subclass's setVm, which
 * also marks it dirty and asks for a rebind; getVm just returns the stored reference. The inflate
 * overloads fill in DataBindingUtil's default component and pass the layout id to inflateInternal,
 * and bind uses the base lookup with the same id.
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

public abstract class ActivityZhuxiaozhanghuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText destroyCode;

  @NonNull
  public final android.widget.TextView pDestroyTx;

  @NonNull
  public final android.widget.TextView sendCodeText;

  @Bindable
  protected com.evbeno.app.ui.model.DestropVM mVm;

  /**
   * The subclass passes one observed field here: the LiveData that the EditText text is bound to.
   */
  protected ActivityZhuxiaozhanghuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText destroyCode, android.widget.TextView pDestroyTx, android.widget.TextView sendCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destroyCode = destroyCode;
    this.pDestroyTx = pDestroyTx;
    this.sendCodeText = sendCodeText;
  }

  /**
   * Abstract so the subclass can set dirty flags and schedule a rebind together with the
   * assignment. Writing mVm directly would skip both.
   */
  public abstract void setVm(@Nullable com.evbeno.app.ui.model.DestropVM vm);

  @Nullable
  public com.evbeno.app.ui.model.DestropVM getVm() {
    // Returns null when no view model has been set. The bound expressions handle that case by
    // showing null text.
    return mVm;
  }

  @NonNull
  public static ActivityZhuxiaozhanghuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuxiaozhanghuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhuxiaozhanghuBinding>inflateInternal(inflater, R.layout.activity_zhuxiaozhanghu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuxiaozhanghuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuxiaozhanghuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhuxiaozhanghuBinding>inflateInternal(inflater, R.layout.activity_zhuxiaozhanghu, null, false, component);
  }

  public static ActivityZhuxiaozhanghuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuxiaozhanghuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base lookup creates for the view.
    return (ActivityZhuxiaozhanghuBinding)bind(component, view, R.layout.activity_zhuxiaozhanghu);
  }
}
