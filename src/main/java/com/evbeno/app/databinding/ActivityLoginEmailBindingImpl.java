/*
 * Keeps the email and password fields of the login layout in two-way sync with the view model's
 * LiveData, and routes the two taps. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the parts they cover. Typed text flows back through the two InverseBindingListeners
 * into vm.getEmailTx() and vm.getPassTx(). Taps reach _internalCallbackOnClick through
 * OnClickListener objects numbered 1 and 2. Each listener reads mVm or mClick when it fires, so a
 * later view model or handler needs no re-registration.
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
 * What the layout binds: et_email <-> vm.emailTx, et_pass <-> vm.passTx, login_btn -> vm.login(), forget_pass -> click.toPassFind().
 */
public class ActivityLoginEmailBindingImpl extends ActivityLoginEmailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Runs on every text change in et_email once executeBindings has installed the watcher. If vm or
   * its emailTx is null, the text is dropped. setValue notifies this binding's own observer, which
   * marks bit 0x1, and the next pass writes the text back. That round trip ends there because
   * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
   */
  private final InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.emailTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(etEmail);
      com.evbeno.app.ui.model.LoginEmailVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getEmailTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  /**
   * Mirror of the email listener for et_pass and vm.getPassTx(), with the same null checks and the
   * same unchanged-text stop on the way back.
   */
  private final InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.passTx.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(etPass);
      com.evbeno.app.ui.model.LoginEmailVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getPassTx();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityLoginEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: the root at 0 and the four bound views at 1 to 4. sViewsWithIds is empty
    // because none of these views is looked up by id; mapBindings finds them through their binding
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observer slots 0 and 1 for the emailTx and passTx LiveData registered in
    // executeBindings. The views are cast in the base parameter order: etEmail from slot 1, etPass
    // from slot 2, forgetPass from slot 4 and loginBtn from slot 3.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These setTag(null) calls clear the binding tags that mapBindings used to find the views.
    this.etEmail.setTag(null);
    this.etPass.setTag(null);
    this.loginBtn.setTag(null);
    this.forgetPass.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on. The two
    // listeners are created once here and reused for the life of the binding.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // invalidateAll comes last because the pass it schedules attaches mCallback1 and mCallback2,
    // which must exist by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10L is the initial-bind bit. Plain assignment is enough because 0x10 is part of every
      // mask executeBindings tests, so both text blocks and the listener block run on the next
      // pass.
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
    // Id 3 goes to setVm and id 1 goes to setClick. Any other id returns false.
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.LoginEmailVM) variable);
    }
    else if (1 == variableId) {
      setClick((com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.LoginEmailVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4L marks the view model as changed. That bit is in both text masks, so both fields
      // re-read and re-register against the new vm's LiveData.
      mDirtyFlags |= 0x4L;
    }
    // Notifies callbacks on this binding that property 3 changed. requestRebind then schedules the
    // pass that consumes the bit.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      // 0x8L is in no mask that executeBindings tests, because the tap handler reads mClick when
      // it fires. Setting it only keeps hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a LiveData value change, marks its field dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Slot 0 (emailTx) sets 0x1 and slot 1 (passTx) sets 0x2, so a change in one LiveData
        // rewrites only its own field. Returning true makes the base class request the rebind.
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
      // The flags are copied and cleared under the lock, so bits set while the views update go to
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x15 is emailTx (0x1), vm (0x4) and initial bind (0x10). For example, after setVm the flags
    // are 0x4, and 0x4 & 0x15 is nonzero, so this block runs. After only a passTx change the flags
    // are 0x2, and 0x2 & 0x15 is 0, so et_email is left untouched.
    if ((dirtyFlags & 0x15L) != 0) {
      com.evbeno.app.ui.model.LoginEmailVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getEmailTx() : null;
      // Moves slot 0's observer onto the current LiveData, or drops it when live is null; LiveData
      // is observed only while a lifecycle owner is set on the binding. A null vm or LiveData puts
      // null text in the field.
      updateLiveDataRegistration(0, live);
      TextViewBindingAdapter.setText(this.etEmail, live != null ? live.getValue() : null);
    }
    // 0x16 is passTx (0x2), vm (0x4) and initial bind (0x10), so this block reruns for a password
    // change but not for an email change.
    if ((dirtyFlags & 0x16L) != 0) {
      com.evbeno.app.ui.model.LoginEmailVM vm = mVm;
      MutableLiveData<String> live = vm != null ? vm.getPassTx() : null;
      updateLiveDataRegistration(1, live);
      TextViewBindingAdapter.setText(this.etPass, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x10L) != 0) {
      // The null before, on and after arguments mean only the inverse listener is hooked in. A
      // later call replaces the watcher that setTextWatcher put on the view earlier, so watchers
      // do not stack.
      TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPass, null, null, null, etPassandroidTextAttrChanged);
      this.loginBtn.setOnClickListener(mCallback1);
      this.forgetPass.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor. A tap while vm or
    // click is null does nothing.
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.model.LoginEmailVM vm = mVm;
        if (vm != null) {
          vm.login();
        }
        break;
      }
      case 2: {
        com.evbeno.app.ui.activity.LoginEmailActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toPassFind();
        }
        break;
      }
    }
  }

  /**
   * All 64 bits are set at first, so the binding counts as pending until the constructor's
   * invalidateAll narrows the word to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.emailTx
      flag 1 (0x2L): vm.passTx
      flag (0x4L): vm
      flag (0x8L): click
      flag (0x10L): initial bind
  flag mapping end */
}
