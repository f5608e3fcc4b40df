/*
 * Connects four views of the home login layout to the click handler and writes nothing into views,
 * with no observed fields. The constructor maps six views, creates OnClickListener objects
 * numbered 1 to 4 and calls invalidateAll. The first executeBindings pass then attaches those
 * listeners. _internalCallbackOnClick sends each tap, by its number, to whatever mClick holds at
 * the time of the tap. setVm and setClick only record the new value, set a bit and request a
 * rebind.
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
 * What the layout binds: login_home_next -> click.toLoginPE(), agress_check -> click.toChangeCheck(), login_home_user -> click.userProtocol(), login_home_privacy -> click.yinsiProtocol().
 */
public class ActivityLoginHomeBindingImpl extends ActivityLoginHomeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // login_home_tx is the only view found by id, at slot 5. Slots 1 to 4 are the clickable views
    // located by binding tag, and slot 0 is the root, so 6 slots are passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_home_tx, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;

  public ActivityLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. The casts follow the base parameter order: agressCheck from slot 2,
    // loginHomeNext from 1, loginHomePrivacy from 4, loginHomeTx from 5 and loginHomeUser from 3.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.MultiAutoCompleteTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the four views found by tag have their tags cleared. login_home_tx was found by id and
    // is left as it is.
    this.loginHomeNext.setTag(null);
    this.agressCheck.setTag(null);
    this.loginHomeUser.setTag(null);
    this.loginHomePrivacy.setTag(null);
    setRootTag(root);
    // Numbers 1 to 4 match the switch cases in _internalCallbackOnClick: next, checkbox, user
    // text, privacy text.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4L is the only bit that executeBindings tests. The listeners are therefore attached on
      // the first pass and again after any later invalidateAll.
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
      setVm((com.evbeno.app.ui.model.LoginHomeVM) variable);
    }
    else if (1 == variableId) {
      setClick((com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.LoginHomeVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1L here, like 0x2L in setClick, falls outside the 0x4 mask. A pass triggered by these
      // setters clears the bits and changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observed fields with the base class.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
      // setOnClickListener replaces any earlier listener, so repeating these calls after
      // invalidateAll does not stack handlers.
      this.loginHomeNext.setOnClickListener(mCallback1);
      this.agressCheck.setOnClickListener(mCallback2);
      this.loginHomeUser.setOnClickListener(mCallback3);
      this.loginHomePrivacy.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // For example, a tap on agress_check arrives as sourceId 2 and calls click.toChangeCheck().
    // The CheckBox toggles its own checked state before its click listener runs. When mClick is
    // null, every case ignores the tap.
    switch (sourceId) {
      case 1: {
        com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toLoginPE();
        }
        break;
      }
      case 2: {
        com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click = mClick;
        if (click != null) {
          click.toChangeCheck();
        }
        break;
      }
      case 3: {
        com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click = mClick;
        if (click != null) {
          click.userProtocol();
        }
        break;
      }
      case 4: {
        com.evbeno.app.ui.activity.LoginHomeActivity.ProxyClick click = mClick;
        if (click != null) {
          click.yinsiProtocol();
        }
        break;
      }
    }
  }

  /**
   * All 64 bits are set at first, so the binding counts as pending until the constructor's
   * invalidateAll narrows the word to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag (0x1L): vm
      flag (0x2L): click
      flag (0x4L): initial bind
  flag mapping end */
}
