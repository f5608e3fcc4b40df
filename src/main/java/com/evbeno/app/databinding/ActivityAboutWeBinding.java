/*
 * Holds final references to the views of the activity_about_we layout and to the bound AboutWeVM,
 * and leaves setVm abstract for a concrete subclass. The static inflate methods create a binding
 * by inflating that layout, and the bind methods attach one to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutWeixinRl;

  @NonNull
  public final android.widget.TextView bversino;

  @NonNull
  public final android.widget.TextView pingZc;

  @NonNull
  public final android.widget.TextView serviceTx;

  @NonNull
  public final android.widget.LinearLayout updateVRl;

  @NonNull
  public final android.widget.TextView versionTx;

  @NonNull
  public final android.widget.ImageView wandouIcon;

  @NonNull
  public final android.widget.TextView yinsiTx;

  @Bindable
  protected com.evbeno.app.ui.model.AboutWeVM mVm;

  protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aboutWeixinRl, android.widget.TextView bversino, android.widget.TextView pingZc, android.widget.TextView serviceTx, android.widget.LinearLayout updateVRl, android.widget.TextView versionTx, android.widget.ImageView wandouIcon, android.widget.TextView yinsiTx) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutWeixinRl = aboutWeixinRl;
    this.bversino = bversino;
    this.pingZc = pingZc;
    this.serviceTx = serviceTx;
    this.updateVRl = updateVRl;
    this.versionTx = versionTx;
    this.wandouIcon = wandouIcon;
    this.yinsiTx = yinsiTx;
  }

  public abstract void setVm(@Nullable com.evbeno.app.ui.model.AboutWeVM vm);

  @Nullable
  public com.evbeno.app.ui.model.AboutWeVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil, which then builds the binding
    // for it.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_about_we.
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
