/*
 * Keeps the three EditTexts of activity_reset_email in two-way sync with LiveData<String> fields
 * of a ResetEmailVM and routes clicks on forgetYanzhengma to the view model. All state lives in
 * one dirty-flag word: setVm raises 0x8, a LiveData change raises its own bit through
 * onFieldChange, and invalidateAll sets 0x10; executeBindings then takes the flags and updates
 * only the fields whose masks match. Each pass re-registers the current LiveData objects, so a new
 * vm or a swapped LiveData is observed from then on. The inverse listeners and the click callback
 * push user input to whatever vm is current when they fire.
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
 * What the layout binds: forget_email_edit <-> vm.emailTx, forget_code_edit <-> vm.codeTx, forget_pass_edit <-> vm.passwordTx, forget_yanzhengma -> vm.sendCode().
 */
public class ActivityResetEmailBindingImpl extends ActivityResetEmailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only finishbtn needs an id entry; the other four views are found by their binding tags,
    // which is why the constructor clears those tags.
    sViewsWithIds.put(R.id.finishbtn, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * One listener for forgetYanzhengma; it reports source id 1, which selects the case in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Does nothing when vm or its emailTx LiveData is null, so typing before setVm is not stored
   * anywhere.
   */
  private final InverseBindingListener forgetEmailEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.emailTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(forgetEmailEdit);
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getEmailTx();
        if (live != null) {
          // Runs on the main thread as text watchers do, which setValue requires; the resulting
          // rebind calls setText, which TextViewBindingAdapter skips when the text is unchanged,
          // so no loop forms.
          live.setValue(text);
        }
      }
    }
  };

  /**
   * Same pattern for codeTx: null vm or null LiveData drops the text.
   */
  private final InverseBindingListener forgetCodeEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.codeTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(forgetCodeEdit);
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getCodeTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  /**
   * Same pattern for passwordTx.
   */
  private final InverseBindingListener forgetPassEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.passwordTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(forgetPassEdit);
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPasswordTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityResetEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0, the four tagged views at 1 to 4, and finishbtn at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityResetEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one LiveData observer slot each for emailTx, codeTx and passwordTx (ids 0 to
    // 2).
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.forgetEmailEdit.setTag(null);
    this.forgetCodeEdit.setTag(null);
    this.forgetYanzhengma.setTag(null);
    this.forgetPassEdit.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first bind pass can attach it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10 alone; every mask in executeBindings includes 0x10, so the next pass
      // refreshes all three texts and attaches the watchers and click listener.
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
    // Id 3 is vm; any other id returns false without touching state.
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.ResetEmailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.ResetEmailVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x8 is in all three text masks, so the next pass rereads every LiveData from the new vm
      // and moves the registrations to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks its field dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        // Example: a change to codeTx arrives as localFieldId 1 and sets bit 0x2, which only the
        // 0x1a mask tests, so just forgetCodeEdit is refreshed.
        mDirtyFlags |= 1L << localFieldId;
      }
      // Returning true makes the base class request a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock means a change arriving during the pass sets fresh bits
      // for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x19 = emailTx changed (0x1), new vm (0x8) or initial bind (0x10).
    if ((dirtyFlags & 0x19L) != 0) {
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getEmailTx() : null;
      // Observes this LiveData in slot 0, dropping any earlier one; a null vm unregisters it so
      // the old view model stops driving the view.
      updateLiveDataRegistration(0, live);
      // A missing vm or LiveData passes null to setText.
      TextViewBindingAdapter.setText(this.forgetEmailEdit, live != null ? live.getValue() : null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getCodeTx() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.forgetCodeEdit, live != null ? live.getValue() : null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPasswordTx() : null;
      updateLiveDataRegistration(2, live);
      TextViewBindingAdapter.setText(this.forgetPassEdit, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x10L) != 0) {
      // The three nulls leave the before, on and after text-changed callbacks unset; only the
      // inverse listener is attached.
      TextViewBindingAdapter.setTextWatcher(this.forgetEmailEdit, null, null, null, forgetEmailEditandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.forgetCodeEdit, null, null, null, forgetCodeEditandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.forgetPassEdit, null, null, null, forgetPassEditandroidTextAttrChanged);
      this.forgetYanzhengma.setOnClickListener(mCallback1);
    }
  }

  /**
   * Source id 1, from mCallback1, is the only case; a click with no vm set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.model.ResetEmailVM vm = mVm;
        if (vm != null) {
          vm.sendCode();
        }
        break;
      }
    }
  }

  /**
   * All bits set at start so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.emailTx
      flag 1 (0x2L): vm.codeTx
      flag 2 (0x4L): vm.passwordTx
      flag (0x8L): vm
      flag (0x10L): initial bind
  flag mapping end */
}
