/*
 * Binds one EditText two ways to the passOnly LiveData of a RegistePassVM and sends the button
 * click to vm.setPasswordRegiste(). Dirty bits, taken and cleared in executeBindings, decide when
 * the text is pushed again: 0x1 for a LiveData change, 0x2 for a new vm, 0x4 for the first pass.
 * The inverse listener and the click handler both read mVm when they fire, so they keep working
 * across setVm calls.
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

/**
 * What the layout binds: rg_pass <-> vm.passOnly, rg_btn -> vm.setPasswordRegiste().
 */
public class ActivityRigterPassBindingImpl extends ActivityRigterPassBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rg_tip has an id but no binding, so it fills slot 3 and executeBindings never touches it.
    sViewsWithIds.put(R.id.rg_tip, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Installed once on the first pass. A null vm or null LiveData drops the typed text, and
   * setValue comes back through onFieldChange as bit 0x1.
   */
  private final InverseBindingListener rgPassandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.passOnly.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(rgPass);
      com.evbeno.app.ui.model.RegistePassVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPassOnly();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityRigterPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 rgPass, 2 rgBtn, 3 rgTip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRigterPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot, used for passOnly.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rgPass.setTag(null);
    this.rgBtn.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the initial-bind bit 0x4 remains, and both masks include it, so the first pass fills
      // the text and installs the watcher and click listener.
      mDirtyFlags = 0x4L;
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
      setVm((com.evbeno.app.ui.model.RegistePassVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.RegistePassVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x2 is in mask 0x7, so a new vm re-registers slot 0 and pushes its passOnly text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks its field dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // With one slot, only localFieldId 0 passes the check, giving bit 0x1.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets changes made during this pass queue another one.
      mDirtyFlags = 0;
    }
    // 0x7 = 0x1 | 0x2 | 0x4, so this runs when passOnly changed, when vm was replaced, or on the
    // first pass.
    if ((dirtyFlags & 0x7L) != 0) {
      com.evbeno.app.ui.model.RegistePassVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPassOnly() : null;
      // Swaps the observed LiveData when vm changes, while a null vm empties the slot and shows
      // null text.
      updateLiveDataRegistration(0, live);
      TextViewBindingAdapter.setText(this.rgPass, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.rgPass, null, null, null, rgPassandroidTextAttrChanged);
      this.rgBtn.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Source id 1 is rgBtn's callback, and with no vm set the click is ignored.
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.model.RegistePassVM vm = mVm;
        if (vm != null) {
          vm.setPasswordRegiste();
        }
        break;
      }
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.passOnly
      flag (0x2L): vm
      flag (0x4L): initial bind
  flag mapping end */
}
