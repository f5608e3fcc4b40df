/*
 * Keeps the area-login form and its view model in step in both directions, and routes three
 * clickable views to the click proxy. Outbound, executeBindings reads three MutableLiveData
 * strings from vm, registers each in its own observed slot and writes its value to the matching
 * text view. Inbound, three InverseBindingListener objects copy edited text back into the same
 * LiveData. A LiveData change reaches onFieldChange, which sets the bit for its slot so the next
 * pass refreshes only that view. Clicks go through one numbered OnClickListener per view into
 * _internalCallbackOnClick.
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
 * What the layout binds: country_code <-> vm.countryCode, phone_code_phone <-> vm.phoneNumber, phone_code_pass <-> vm.smsCode, phone_code_l -> click.toSelectCountry(), phone_code_code -> click.toSendCode(), login_btn -> click.toLogin().
 */
public class ActivityAreaLoginBindingImpl extends ActivityAreaLoginBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two views without expressions need id lookups. The bound views in slots 1 to 6 are
    // located by the tags the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voice_text, 7);
    sViewsWithIds.put(R.id.text_reset, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Installed as countryCode's text watcher on the initial pass. Each edit is written into
   * vm.getCountryCode(), and nothing happens while vm or its LiveData is null.
   */
  private final InverseBindingListener countryCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.countryCode.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(countryCode);
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      if (vm != null) {
        // Setting the value notifies the observer in slot 0, which schedules a pass. The library's
        // setText then finds the text unchanged and leaves the view alone, so typing does not
        // loop.
        MutableLiveData<String> live = vm.getCountryCode();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  private final InverseBindingListener phoneCodePhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.phoneNumber.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(phoneCodePhone);
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPhoneNumber();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  private final InverseBindingListener phoneCodePassandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.smsCode.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(phoneCodePass);
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getSmsCode();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityAreaLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAreaLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed LiveData slots: 0 countryCode, 1 phoneNumber, 2 smsCode.
    // View arguments come from slots in field order, for example loginBtn from slot 6.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to locate these bound views.
    this.phoneCodeL.setTag(null);
    this.countryCode.setTag(null);
    this.phoneCodePhone.setTag(null);
    this.phoneCodePass.setTag(null);
    this.phoneCodeCode.setTag(null);
    this.loginBtn.setTag(null);
    setRootTag(root);
    // Ids 1 to 3 are the sourceId values that _internalCallbackOnClick switches on. The listeners
    // are built once and attached on the initial pass.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resetting to only the initial-bind bit, 0x20, still runs every block of executeBindings,
      // because each mask includes 0x20.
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
      setVm((com.evbeno.app.ui.viewmodel.OtherLoginViewModel) variable);
    }
    else if (1 == variableId) {
      setClick((com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x8 is in all three text masks, so a new vm re-reads and re-registers every LiveData,
      // which replaces the observers on the old model's data.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x10 matches no mask in executeBindings. The callbacks read mClick when tapped, so no
      // view needs updating.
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
    synchronized(this) {
      // Taking and zeroing the bits under the lock lets a change that arrives during the pass set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x29 is 0x20 initial bind, 0x8 vm and 0x1 countryCode, so a phone-number change alone (bit
    // 0x2) skips this block. With vm null, slot 0 is unregistered and the view gets null text.
    if ((dirtyFlags & 0x29L) != 0) {
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCountryCode() : null;
      updateLiveDataRegistration(0, live);
      TextViewBindingAdapter.setText(this.countryCode, live != null ? live.getValue() : null);
    }
    // 0x2a is 0x28 plus bit 0x2 for phoneNumber. For example, onFieldChange with localFieldId 1
    // sets 1L << 1 = 0x2, and only this block runs.
    if ((dirtyFlags & 0x2aL) != 0) {
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPhoneNumber() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.phoneCodePhone, live != null ? live.getValue() : null);
    }
    // 0x2c covers smsCode through bit 0x4, which is 1L << 2, set when slot 2 changes.
    if ((dirtyFlags & 0x2cL) != 0) {
      com.evbeno.app.ui.viewmodel.OtherLoginViewModel vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getSmsCode() : null;
      updateLiveDataRegistration(2, live);
      TextViewBindingAdapter.setText(this.phoneCodePass, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.countryCode, null, null, null, countryCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.phoneCodePhone, null, null, null, phoneCodePhoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.phoneCodePass, null, null, null, phoneCodePassandroidTextAttrChanged);
      this.phoneCodeL.setOnClickListener(mCallback1);
      this.phoneCodeCode.setOnClickListener(mCallback2);
      this.loginBtn.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the number given to OnClickListener in the constructor: 1 for phone_code_l, 2
    // for phone_code_code, 3 for login_btn.
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toSelectCountry();
        }
        break;
      }
      case 2: {
        com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toSendCode();
        }
        break;
      }
      case 3: {
        com.evbeno.app.ui.activity.OtherLoginActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toLogin();
        }
        break;
      }
    }
  }

  /**
   * The all-ones start is replaced by 0x20 in the constructor's invalidateAll. Bits 0 to 2 are the
   * LiveData slots that onFieldChange sets.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.countryCode
      flag 1 (0x2L): vm.phoneNumber
      flag 2 (0x4L): vm.smsCode
      flag (0x8L): vm
      flag (0x10L): click
      flag (0x20L): initial bind
  flag mapping end */
}
