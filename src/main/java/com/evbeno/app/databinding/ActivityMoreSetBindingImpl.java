/*
 * Concrete binding for the more-settings layout that maps views and tracks dirty bits without
 * writing to any view. The constructor fills an 11-slot array through mapBindings, with the root
 * LinearLayout at slot 0 and ten views found by id at slots 1 to 10. It passes them to the base
 * class in its parameter order and calls invalidateAll. setVariable sends id 3 to setVm, which
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags.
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

public class ActivityMoreSetBindingImpl extends ActivityMoreSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ten ids take slots 1 to 10 and slot 0 holds the root, which is why 11 is passed to
    // mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.url_tx, 1);
    sViewsWithIds.put(R.id.moniqi_switch, 2);
    sViewsWithIds.put(R.id.rl_httpdns_log, 3);
    sViewsWithIds.put(R.id.rl_web, 4);
    sViewsWithIds.put(R.id.rl_dns_http, 5);
    sViewsWithIds.put(R.id.rl_black, 6);
    sViewsWithIds.put(R.id.rl_log, 7);
    sViewsWithIds.put(R.id.auto_text, 8);
    sViewsWithIds.put(R.id.ignorepower_text, 9);
    sViewsWithIds.put(R.id.dns_text, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMoreSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMoreSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base parameter order, not in slot order. For example, autoText comes
    // from slot 8, moniqiSwitch from slot 2 and urlTx from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the initial-bind bit. Any nonzero word makes hasPendingBindings return true.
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
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.MoreSetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.MoreSetVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1L marks the view model as set. notifyPropertyChanged(3) uses the same id that
      // setVariable matches.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed fields are registered; the base class was given a count of
    // 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, and no view is updated afterwards, so the
      // pass only ends the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All 64 bits are set at first, so the binding counts as pending until the constructor's
   * invalidateAll narrows the word to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag (0x1L): vm
      flag (0x2L): initial bind
  flag mapping end */
}
