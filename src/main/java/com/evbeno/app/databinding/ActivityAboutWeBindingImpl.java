/*
 * Connects the about-screen layout to its view model. The constructor maps the root and eight
 * identified child views into a nine-slot array, hands the children to the parent binding's
 * fields, and queues a first pass. setVm stores the model, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock. No view here
 * receives a value from the model, so a pass only resets the pending state.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.evbeno.app.R;
import com.evbeno.app.generated.callback.OnClickListener;

public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry gives a view id its slot in the bindings array. These take slots 1 to 8, and slot
    // 0 holds the root LinearLayout, which is why mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wandou_icon, 1);
    sViewsWithIds.put(R.id.version_tx, 2);
    sViewsWithIds.put(R.id.update_v_rl, 3);
    sViewsWithIds.put(R.id.bversino, 4);
    sViewsWithIds.put(R.id.ping_zc, 5);
    sViewsWithIds.put(R.id.about_weixin_rl, 6);
    sViewsWithIds.put(R.id.service_tx, 7);
    sViewsWithIds.put(R.id.yinsi_tx, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAboutWeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAboutWeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's field order, not slot order: the first view passed
    // is slot 6 and the last is slot 8. The leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it to
    // the initial-bind bit 0x2 and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 3 is the same id setVm announces through notifyPropertyChanged. Any other id is reported as
    // not handled by returning false.
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.AboutWeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.AboutWeVM vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setVm that races with this pass sets its
      // bit afterwards, so the next pass sees it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag (0x1L): vm
      flag (0x2L): initial bind
  flag mapping end */
}
