/*
 * Concrete binding for activity_device_detail, with no variables and no expressions. The static
 * table gives each of nine view ids a slot from 1 to 9. mapBindings fills a ten-slot array from
 * the view tree, and the constructor hands those slots to the parent type's constructor, tags the
 * root and calls invalidateAll. executeBindings only clears the dirty flag, so the views are never
 * changed by this class.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order: the toolbar at 1, through device_delete at 9.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_device, 2);
    sViewsWithIds.put(R.id.device_title, 3);
    sViewsWithIds.put(R.id.device_whice, 4);
    sViewsWithIds.put(R.id.device_time, 5);
    sViewsWithIds.put(R.id.device_platform, 6);
    sViewsWithIds.put(R.id.device_ip, 7);
    sViewsWithIds.put(R.id.device_rename, 8);
    sViewsWithIds.put(R.id.device_delete, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's alphabetical order, so for example deviceDelete
    // gets bindings[9] and toolbar gets bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag this binding sets.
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
    boolean variableSet = true;
    // No ids are recognised, so every call returns false.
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

  /**
   * Starts fully set and is overwritten with 0x1 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
