/*
 * Gives typed access to three ImageViews and an inner LinearLayout of the dialog_index_bg layout,
 * either by inflating that layout or by wrapping a view already inflated from it. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass R.layout.dialog_index_bg to inflateInternal or to the base bind
 * lookup. The subclass finds the views and fills the fields through the protected constructor.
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

public abstract class DialogIndexBgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAgain;

  @NonNull
  public final android.widget.ImageView imgCutBg;

  @NonNull
  public final android.widget.ImageView imgCutClose;

  /**
   * ll is an inner container, separate from the root LinearLayout that the subclass keeps
   * privately.
   */
  @NonNull
  public final android.widget.LinearLayout ll;

  /**
   * Zero observed fields are passed for this layout. The subclass reorders its slots to match
   * these parameters.
   */
  protected DialogIndexBgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAgain, android.widget.ImageView imgCutBg, android.widget.ImageView imgCutClose, android.widget.LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgain = imgAgain;
    this.imgCutBg = imgCutBg;
    this.imgCutClose = imgCutClose;
    this.ll = ll;
  }

  @NonNull
  public static DialogIndexBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIndexBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIndexBgBinding>inflateInternal(inflater, R.layout.dialog_index_bg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIndexBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIndexBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogIndexBgBinding>inflateInternal(inflater, R.layout.dialog_index_bg, null, false, component);
  }

  public static DialogIndexBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIndexBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the base lookup builds.
    return (DialogIndexBgBinding)bind(component, view, R.layout.dialog_index_bg);
  }
}

