/*
 * Concrete fragment_my binding: the constructor maps the whole tree once into a twelve-slot array,
 * gives the eleven id-bearing views to the parent, keeps the root LinearLayout, stores itself on
 * the root and requests a first bind. Without variables or expressions, each bind cycle only
 * resets the dirty flag that hasPendingBindings checks.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots are numbered by this map with the root at 0, so eleven ids need the size 12 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_user_info_show, 1);
    sViewsWithIds.put(R.id.username_text, 2);
    sViewsWithIds.put(R.id.user_vip_time, 3);
    sViewsWithIds.put(R.id.rl_order, 4);
    sViewsWithIds.put(R.id.rl_device, 5);
    sViewsWithIds.put(R.id.rl_certify, 6);
    sViewsWithIds.put(R.id.mingxi_text, 7);
    sViewsWithIds.put(R.id.notice_img, 8);
    sViewsWithIds.put(R.id.rl_helper, 9);
    sViewsWithIds.put(R.id.rl_aboutwe, 10);
    sViewsWithIds.put(R.id.rl_setting, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in field order: usernameText is slot 2 and userVipTime slot 3, both passed
    // last, while rlSetting is slot 11. Adding a view needs a new map entry, a larger size and a
    // cast here in matching position.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always returns false, because no variable id is accepted.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
