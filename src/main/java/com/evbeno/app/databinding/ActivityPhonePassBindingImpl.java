/*
 * Binds the phone-and-password screen to a PhonePassVM in both directions. executeBindings writes
 * three MutableLiveData values from the model into the code, phone and password views and
 * registers each LiveData, so a later value change reaches onFieldChange; text watchers carry each
 * edit back through an InverseBindingListener. Four views get numbered OnClickListener callbacks
 * that land in _internalCallbackOnClick, which reads mClick or mVm at click time. mDirtyFlags,
 * guarded by synchronized(this), records what changed: setters and onFieldChange set bits,
 * executeBindings takes and clears them.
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
 * What the layout binds: phone_pass_code <-> vm.codeCTx, phone_pass_phone <-> vm.phoneTx, phone_pass_pass <-> vm.passTx, phone_pass_country -> click.toSelectCountry(), login_btn -> vm.login(), to_phone_code -> click.toPhoneCode(), find_pass -> click.toFindPass().
 */
public class ActivityPhonePassBindingImpl extends ActivityPhonePassBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Source ids 1 to 4 route in _internalCallbackOnClick to phone_pass_country, login_btn,
   * to_phone_code and find_pass, in that order.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;

  /**
   * A null model or null LiveData drops the edit, leaving it only in the view. A successful
   * setValue triggers a rebind that writes back the same text, which
   * TextViewBindingAdapter.setText skips as unchanged, so no loop forms.
   */
  private final InverseBindingListener phonePassCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.codeCTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(phonePassCode);
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getCodeCTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  /**
   * Same flow as the code listener, feeding the phone field into vm.phoneTx.
   */
  private final InverseBindingListener phonePassPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.phoneTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(phonePassPhone);
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPhoneTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  /**
   * Same flow again, feeding the password field into vm.passTx.
   */
  private final InverseBindingListener phonePassPassandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.passTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(phonePassPass);
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPassTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityPhonePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPhonePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of watched LiveData fields, local ids 0 to 2. Slots: 1 code, 2 phone, 3
    // country, 4 password, 5 login, 6 to_phone_code, 7 find_pass; slot 0 is the root.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phonePassCode.setTag(null);
    this.phonePassPhone.setTag(null);
    this.phonePassCountry.setTag(null);
    this.phonePassPass.setTag(null);
    this.loginBtn.setTag(null);
    this.toPhoneCode.setTag(null);
    this.findPass.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so they exist when executeBindings attaches them.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every text mask (0x29, 0x2a, 0x2c) and the listener mask, so a full invalidate
      // refreshes all three fields and reattaches every watcher and listener.
      mDirtyFlags = 0x20L;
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
      setVm((com.evbeno.app.ui.model.PhonePassVM) variable);
    }
    else if (1 == variableId) {
      setClick((com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.PhonePassVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x8 is in all three text masks, so the next pass rereads every field from the new model
      // and moves each LiveData registration to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      // No mask in executeBindings tests 0x10, so this rebind applies nothing; the new handler
      // still works because clicks read mClick when they fire.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks its field dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taken and cleared under the lock, so a change arriving mid-bind sets fresh bits and gets its
    // own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x29 is codeCTx 0x1, vm 0x8 and initial bind 0x20.
    if ((dirtyFlags & 0x29L) != 0) {
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCodeCTx() : null;
      // Moves observer slot 0 to this LiveData, or drops it on null, so later values arrive as
      // localFieldId 0.
      updateLiveDataRegistration(0, live);
      TextViewBindingAdapter.setText(this.phonePassCode, live != null ? live.getValue() : null);
    }
    // 0x2a is phoneTx 0x2, vm 0x8 and initial bind 0x20.
    if ((dirtyFlags & 0x2aL) != 0) {
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPhoneTx() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.phonePassPhone, live != null ? live.getValue() : null);
    }
    // 0x2c is passTx 0x4, vm 0x8 and initial bind 0x20.
    if ((dirtyFlags & 0x2cL) != 0) {
      com.evbeno.app.ui.model.PhonePassVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPassTx() : null;
      updateLiveDataRegistration(2, live);
      TextViewBindingAdapter.setText(this.phonePassPass, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.phonePassCode, null, null, null, phonePassCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.phonePassPhone, null, null, null, phonePassPhoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.phonePassPass, null, null, null, phonePassPassandroidTextAttrChanged);
      this.phonePassCountry.setOnClickListener(mCallback1);
      this.loginBtn.setOnClickListener(mCallback2);
      this.toPhoneCode.setOnClickListener(mCallback3);
      this.findPass.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toSelectCountry();
        }
        break;
      }
      case 2: {
        // The login button goes to the model, not the click handler; with no model set the click
        // is ignored.
        com.evbeno.app.ui.model.PhonePassVM vm = mVm;
        if (vm != null) {
          vm.login();
        }
        break;
      }
      case 3: {
        com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toPhoneCode();
        }
        break;
      }
      case 4: {
        com.evbeno.app.ui.activity.LoginPhonePassActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toFindPass();
        }
        break;
      }
    }
  }

  /**
   * Replaced by 0x20 through invalidateAll in the constructor, so hasPendingBindings stays true
   * until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.codeCTx
      flag 1 (0x2L): vm.phoneTx
      flag 2 (0x4L): vm.passTx
      flag (0x8L): vm
      flag (0x10L): click
      flag (0x20L): initial bind
  flag mapping end */
}
