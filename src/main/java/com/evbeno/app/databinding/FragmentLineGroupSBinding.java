/*
 * Gives typed access to the fragment_line_group_s layout's three RecyclerViews and two text views,
 * and creates instances by inflating that layout or by binding a view inflated from it. Each
 * overload ends in ViewDataBinding calls keyed by R.layout.fragment_line_group_s, which build the
 * concrete subclass. The subclass supplies the views to the protected constructor, and the final
 * fields keep them for the binding's life.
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

public abstract class FragmentLineGroupSBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView collectT;

  /**
   * The binding sets no adapter on this list or on the other two; whoever inflates it has to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lineGroupRecycle;

  @NonNull
  public final android.widget.TextView recentUse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRD;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRS;

  /**
   * Parameters arrive alphabetically by field name, not in layout order, and the subclass picks
   * array slots to match.
   */
  protected FragmentLineGroupSBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView collectT, androidx.recyclerview.widget.RecyclerView lineGroupRecycle, android.widget.TextView recentUse, androidx.recyclerview.widget.RecyclerView recyclerViewRD, androidx.recyclerview.widget.RecyclerView recyclerViewRS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectT = collectT;
    this.lineGroupRecycle = lineGroupRecycle;
    this.recentUse = recentUse;
    this.recyclerViewRD = recyclerViewRD;
    this.recyclerViewRS = recyclerViewRS;
  }

  @NonNull
  public static FragmentLineGroupSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineGroupSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and does not take
    // the view as a child.
    return ViewDataBinding.<FragmentLineGroupSBinding>inflateInternal(inflater, R.layout.fragment_line_group_s, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineGroupSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineGroupSBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineGroupSBinding>inflateInternal(inflater, R.layout.fragment_line_group_s, null, false, component);
  }

  public static FragmentLineGroupSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineGroupSBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLineGroupSBinding)bind(component, view, R.layout.fragment_line_group_s);
  }
}

