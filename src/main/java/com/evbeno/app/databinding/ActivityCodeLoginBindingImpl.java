/*
 * Two-way binding between the activity_code_login views and a CodeLoginVM. In executeBindings, the
 * LiveData from getPhoneTx and getCodeTx feed codePhone and codeCode. The two
 * InverseBindingListener fields write typed text back into the same LiveData, and a click on
 * codeLoginBtn reaches _internalCallbackOnClick, which calls vm.logincode(). setVm, invalidateAll
 * and LiveData changes set bits in mDirtyFlags; requestRebind schedules executeBindings, which
 * reads and clears those bits to choose what to refresh.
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
 * What the layout binds: code_phone <-> vm.phoneTx, code_code <-> vm.codeTx, code_login_btn -> vm.logincode().
 */
public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.code_send, 4);
    sViewsWithIds.put(R.id.pass_login, 5);
    // These three views are found by id only, and nothing in the binding writes to them.
    sViewsWithIds.put(R.id.forget_tx, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  private final InverseBindingListener codePhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.phoneTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(codePhone);
      // mVm is read at each change, so after setVm the listener writes to the new vm without being
      // rebuilt; with a null vm or a null LiveData the typed text is dropped.
      com.evbeno.app.ui.model.CodeLoginVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPhoneTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  private final InverseBindingListener codeCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.codeTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(codeCode);
      com.evbeno.app.ui.model.CodeLoginVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getCodeTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, one per LiveData: id 0 for phoneTx and id 1 for codeTx, matching the
    // updateLiveDataRegistration calls and the bits onFieldChange sets.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The views that receive bindings have their layout tags cleared once mapBindings has used
    // them.
    this.codePhone.setTag(null);
    this.codeCode.setTag(null);
    this.codeLoginBtn.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 marks the first pass and falls inside both text masks in executeBindings.
      mDirtyFlags = 0x8L;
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
    // 3 matches the id setVm reports; a non-null value of any other type fails the cast.
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.CodeLoginVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.CodeLoginVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4 is inside both 0xd and 0xe, so a new vm refreshes both fields and moves both LiveData
      // registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks its field dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // localFieldId 0 gives 1L << 0 = 0x1 (phoneTx) and 1 gives 0x2 (codeTx), so only that
        // field's block reruns.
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
      mDirtyFlags = 0;
    }
    // 0xd = 0x8 | 0x4 | 0x1, meaning a first pass, a new vm or a phoneTx change. A codeTx change
    // alone sets only 0x2, so this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      com.evbeno.app.ui.model.CodeLoginVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPhoneTx() : null;
      // Moves observation of slot 0 to the current LiveData, or drops it when null; LiveData
      // changes reach onFieldChange only while a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, live);
      // A null vm or LiveData clears the field. Typed text comes back here through the LiveData,
      // and TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
      // which ends the loop.
      TextViewBindingAdapter.setText(this.codePhone, live != null ? live.getValue() : null);
    }
    // 0xe = 0x8 | 0x4 | 0x2, the codeTx counterpart of the mask above.
    if ((dirtyFlags & 0xeL) != 0) {
      com.evbeno.app.ui.model.CodeLoginVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCodeTx() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.codeCode, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.codePhone, null, null, null, codePhoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.codeCode, null, null, null, codeCodeandroidTextAttrChanged);
      this.codeLoginBtn.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.model.CodeLoginVM vm = mVm;
        if (vm != null) {
          vm.logincode();
        }
        break;
      }
    }
  }

  /**
   * Starts all ones but becomes 0x8 when the constructor calls invalidateAll, so the first pass
   * runs every block.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.phoneTx
      flag 1 (0x2L): vm.codeTx
      flag (0x4L): vm
      flag (0x8L): initial bind
  flag mapping end */
}
