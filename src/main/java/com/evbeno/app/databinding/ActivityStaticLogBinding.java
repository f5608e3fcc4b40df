/*
 * Gives typed access to the five views of the activity_static_log layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_static_log. Every bind overload ends in
 * the base bind lookup with the same id. The subclass that finds the views fills the five final
 * fields through the protected constructor.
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

public abstract class ActivityStaticLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView fileShare;

  @NonNull
  public final android.widget.ScrollView logScrollview;

  @NonNull
  public final android.widget.TextView logtext;

  @NonNull
  public final android.widget.TextView textShare;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many data fields are observed, which is zero for this layout.
   */
  protected ActivityStaticLogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.TextView fileShare, android.widget.ScrollView logScrollview, android.widget.TextView logtext, android.widget.TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.fileShare = fileShare;
    this.logScrollview = logScrollview;
    this.logtext = logtext;
    this.textShare = textShare;
  }

  @NonNull
  public static ActivityStaticLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaticLogBinding>inflateInternal(inflater, R.layout.activity_static_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActivityStaticLogBinding>inflateInternal(inflater, R.layout.activity_static_log, null, false, component);
  }

  public static ActivityStaticLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaticLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base lookup builds for the view, which is what
    // makes this cast match.
    return (ActivityStaticLogBinding)bind(component, view, R.layout.activity_static_log);
  }
}

