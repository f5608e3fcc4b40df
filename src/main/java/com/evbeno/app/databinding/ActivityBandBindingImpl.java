/*
 * Binds the phone-binding form to BandVM in both directions and wires its two clickable views.
 * executeBindings pulls countryCode, phoneTx and codeTx from the model's MutableLiveData, observes
 * each in slots 0 to 2 and writes them to the matching text views. Three InverseBindingListener
 * watchers push edited text back into the same LiveData. onFieldChange turns a LiveData change
 * into the bit for its slot, so only that view refreshes on the next pass. Taps reach
 * _internalCallbackOnClick by callback id, where one goes to the click proxy and the other to the
 * view model.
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
 * What the layout binds: country_code <-> vm.countryCode, band_phone <-> vm.phoneTx, band_code <-> vm.codeTx, phone_code_l -> click.toSelectCountry(), band_btn -> vm.bindPhone().
 */
public class ActivityBandBindingImpl extends ActivityBandBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // band_yanzhengma has no expression, so it needs an id to reach slot 6. The bound views in
    // slots 1 to 5 are found by the tags the constructor clears.
    sViewsWithIds.put(R.id.band_yanzhengma, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Set as countryCode's text watcher on the initial pass. Each edit is copied into
   * vm.getCountryCode(), and the copy is skipped while vm or the LiveData is null.
   */
  private final InverseBindingListener countryCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.countryCode.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(countryCode);
      com.evbeno.app.ui.model.BandVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getCountryCode();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  private final InverseBindingListener bandPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.phoneTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(bandPhone);
      com.evbeno.app.ui.model.BandVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPhoneTx();
        if (live != null) {
          // The new value fires the slot 1 observer, and the pass it schedules writes the same
          // text back. The library's setText leaves a view with equal text unchanged, so typing
          // does not loop.
          live.setValue(text);
        }
      }
    }
  };

  private final InverseBindingListener bandCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.codeTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(bandCode);
      com.evbeno.app.ui.model.BandVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getCodeTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityBandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityBandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 observed slots are 0 countryCode, 1 phoneTx and 2 codeTx, matching bits 0x1, 0x2 and
    // 0x4 in mDirtyFlags.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneCodeL.setTag(null);
    this.countryCode.setTag(null);
    this.bandPhone.setTag(null);
    this.bandCode.setTag(null);
    this.bandBtn.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceId cases in _internalCallbackOnClick: 1 for phone_code_l and 2 for
    // band_btn.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setVm((com.evbeno.app.ui.model.BandVM) variable);
    }
    else if (1 == variableId) {
      setClick((com.evbeno.app.ui.activity.BandActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.BandVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x8 appears in all three text masks, so a new model re-registers every LiveData and
      // refreshes all three views. A null model writes null text to all three.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evbeno.app.ui.activity.BandActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      // 0x10 is in no mask. The proxy is read when phone_code_l is tapped, so nothing needs
      // rebinding.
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
        // For example, a codeTx change arrives as localFieldId 2 and sets 1L << 2 = 0x4, which
        // only the 0x2c block tests.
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
    // 0x29 is 0x20 initial bind, 0x8 vm and 0x1 countryCode. 0x2a and 0x2c below swap in 0x2
    // phoneTx and 0x4 codeTx.
    if ((dirtyFlags & 0x29L) != 0) {
      com.evbeno.app.ui.model.BandVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCountryCode() : null;
      updateLiveDataRegistration(0, live);
      TextViewBindingAdapter.setText(this.countryCode, live != null ? live.getValue() : null);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      com.evbeno.app.ui.model.BandVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPhoneTx() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.bandPhone, live != null ? live.getValue() : null);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      com.evbeno.app.ui.model.BandVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCodeTx() : null;
      updateLiveDataRegistration(2, live);
      TextViewBindingAdapter.setText(this.bandCode, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.countryCode, null, null, null, countryCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.bandPhone, null, null, null, bandPhoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.bandCode, null, null, null, bandCodeandroidTextAttrChanged);
      this.phoneCodeL.setOnClickListener(mCallback1);
      this.bandBtn.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.activity.BandActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toSelectCountry();
        }
        break;
      }
      case 2: {
        // The button acts on the model itself, so it works without a click proxy but does nothing
        // while vm is null.
        com.evbeno.app.ui.model.BandVM vm = mVm;
        if (vm != null) {
          vm.bindPhone();
        }
        break;
      }
    }
  }

  /**
   * Bits 0 to 2 are LiveData slots that onFieldChange sets. The all-ones start is replaced by 0x20
   * in the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.countryCode
      flag 1 (0x2L): vm.phoneTx
      flag 2 (0x4L): vm.codeTx
      flag (0x8L): vm
      flag (0x10L): click
      flag (0x20L): initial bind
  flag mapping end */
}
