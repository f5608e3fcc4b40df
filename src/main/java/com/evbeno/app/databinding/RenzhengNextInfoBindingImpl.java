/*
 * Keeps the certification form's two edit fields and the view model's code and name LiveData in
 * step, and puts the click listener on the next button. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the flags under the lock and redoes only
 * the parts whose bits are set. Typed text flows back through the two InverseBindingListeners,
 * which write into the LiveData of whichever view model is set at that moment.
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
import com.evbeno.app.ui.model.ProductCertifyVM;

/**
 * Binds vmChild.name and vmChild.code to the two edit fields in both directions, and onClick to
 * certify_next_btn; the root (certify_info) and the other views only have ids.
 */
public class RenzhengNextInfoBindingImpl extends RenzhengNextInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 of the array mapBindings fills; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_1, 1);
    sViewsWithIds.put(R.id.cartify_name, 2);
    sViewsWithIds.put(R.id.renzheng_hengxian, 3);
    sViewsWithIds.put(R.id.relativeLayout, 4);
    sViewsWithIds.put(R.id.cartify_code, 5);
    sViewsWithIds.put(R.id.renzheng_hengxian_2, 6);
    sViewsWithIds.put(R.id.certify_next_btn, 7);
  }

  // Inverse BindingAdapters
  private InverseBindingListener cartifyCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vmChild.code.getValue()
      ProductCertifyVM vmChild = mVmChild;
      // With no view model or no code LiveData, the typed text is dropped.
      if (vmChild != null && vmChild.getCode() != null) {
        // When slot 0 is registered on this LiveData, the new value comes back through
        // onFieldChange as flag 0x1 and the next pass sets the text again.
        vmChild.getCode().setValue(TextViewBindingAdapter.getTextString(cartifyCode));
      }
    }
  };
  private InverseBindingListener cartifyNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vmChild.name.getValue()
      ProductCertifyVM vmChild = mVmChild;
      if (vmChild != null && vmChild.getName() != null) {
        vmChild.getName().setValue(TextViewBindingAdapter.getTextString(cartifyName));
      }
    }
  };

  public RenzhengNextInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RenzhengNextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is passed as certifyInfo, so that field and the root are the same view.
    // 2 observed LiveData slots: 0 for vmChild.code and 1 for vmChild.name.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.certifyInfo.setTag(null);
    setRootTag(root);
    // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced by
    // 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x10 is in every mask of executeBindings, so one pass applies both texts, the
      // listener and both watchers.
      mDirtyFlags = 0x10L;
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
    // Ids 2 and 4 match the numbers the setters pass to notifyPropertyChanged.
    if (2 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setVmChild((ProductCertifyVM) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Only the 0x14 mask contains 0x4, so just the listener is redone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setVmChild(@Nullable ProductCertifyVM VmChild) {
    this.mVmChild = VmChild;
    synchronized(this) {
      // 0x8 is in both text masks, so a new view model re-reads and re-registers both LiveData;
      // the watchers are not attached again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks the field dirty.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // Slot 0 (code) sets 0x1 and slot 1 (name) sets 0x2, the bits the two text masks below test.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    String vmChildCodeGet = null;
    String vmChildNameGet = null;
    MutableLiveData<String> vmChildCode = null;
    MutableLiveData<String> vmChildName = null;
    // Read once into locals so the whole pass uses the same view model and listener.
    ProductCertifyVM vmChild = mVmChild;
    View.OnClickListener onClick = mOnClick;

    // 0x19 = code 0x1 | vmChild 0x8 | initial 0x10.
    if ((dirtyFlags & 0x19L) != 0) {
      if (vmChild != null) {
        // read vmChild.code
        vmChildCode = vmChild.getCode();
      }
      // Slot 0 must match the localFieldId that onFieldChange turns into 0x1.
      updateLiveDataRegistration(0, vmChildCode);
      if (vmChildCode != null) {
        vmChildCodeGet = vmChildCode.getValue();
      }
      // vmChildCodeGet stays null when the view model or its LiveData is missing.
      TextViewBindingAdapter.setText(this.cartifyCode, vmChildCodeGet);
    }
    // 0x1a = name 0x2 | vmChild 0x8 | initial 0x10.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vmChild != null) {
        // read vmChild.name
        vmChildName = vmChild.getName();
      }
      // Slot 1 matches the 0x2 that onFieldChange sets.
      updateLiveDataRegistration(1, vmChildName);
      if (vmChildName != null) {
        vmChildNameGet = vmChildName.getValue();
      }
      TextViewBindingAdapter.setText(this.cartifyName, vmChildNameGet);
    }
    // 0x14 = onClick 0x4 | initial 0x10; a null listener is passed on as it is.
    if ((dirtyFlags & 0x14L) != 0) {
      this.certifyNextBtn.setOnClickListener(onClick);
    }
    // The watchers read mVmChild at change time, so they are attached once.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.cartifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cartifyCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.cartifyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cartifyNameandroidTextAttrChanged);
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmChild.code
      flag 1 (0x2L): vmChild.name
      flag 2 (0x4L): onClick
      flag 3 (0x8L): vmChild
      flag 4 (0x10L): initial bind
  flag mapping end */
}
