/*
 * Declares the three views of activity_select_game, an EditText, a RecyclerView and a TextView,
 * plus static factories that inflate the layout or bind an existing view. The layout has no
 * variable, so there is no mVm and no setter. Each inflate overload reaches inflateInternal with
 * R.layout.activity_select_game.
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

public abstract class ActivitySelectGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editGameSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gameRecyclerview;

  @NonNull
  public final android.widget.TextView searchText;

  /**
   * The views come from the inflated tree and stay fixed, and _localFieldCount is the number of
   * observable slots, 0 in the subclass.
   */
  protected ActivitySelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editGameSearch, androidx.recyclerview.widget.RecyclerView gameRecyclerview, android.widget.TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGameSearch = editGameSearch;
    this.gameRecyclerview = gameRecyclerview;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGameBinding>inflateInternal(inflater, R.layout.activity_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<ActivitySelectGameBinding>inflateInternal(inflater, R.layout.activity_select_game, null, false, component);
  }

  public static ActivitySelectGameBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_select_game.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectGameBinding)bind(component, view, R.layout.activity_select_game);
  }
}

