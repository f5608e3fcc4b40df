/*
 * Wires the EditText destroyCode both ways to the verify_code LiveData of a DestropVM. setVm and
 * LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings swaps the flags
 * out under the lock, re-registers the observed LiveData and pushes its value into the EditText.
 * The text watcher installed on the initial pass writes user edits back into the same LiveData.
 * The two other id-mapped views are only found and exposed.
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
 * What the layout binds: destroy_code <-> vm.verify_code.
 */
public class ActivityZhuxiaozhanghuBindingImpl extends ActivityZhuxiaozhanghuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // destroyCode (slot 1) is absent because it is found through its binding tag rather than an
    // id; slots 2 and 3 are the views found by id only.
    sViewsWithIds.put(R.id.send_code_text, 2);
    sViewsWithIds.put(R.id.p_destroy_tx, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private final InverseBindingListener destroyCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.verify_code.getValue(): the typed text goes back into the view model
      String text = TextViewBindingAdapter.getTextString(destroyCode);
      // mVm is read when the listener fires, so a view model set after the watcher went on still
      // receives the text. With no view model or no LiveData, the edit is dropped.
      com.evbeno.app.ui.model.DestropVM vm = mVm;
      if (vm != null) {
        MutableLiveData<String> live = vm.getVerify_code();
        if (live != null) {
          live.setValue(text);
        }
      }
    }
  };

  public ActivityZhuxiaozhanghuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, destroyCode and the two id-mapped TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityZhuxiaozhanghuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves observed field 0 for vm.verify_code.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Its tag was needed only to find the view during mapping.
    this.destroyCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets only the initial-bind bit, but the 0x7 test in executeBindings still matches it,
      // so the first pass both sets the text and installs the watcher.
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
    // Id 3 is the same id that setVm passes to notifyPropertyChanged. Any other id is refused with
    // false.
    if (3 == variableId) {
      setVm((com.evbeno.app.ui.model.DestropVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbeno.app.ui.model.DestropVM vm) {
    // The view model is assigned before the flag is set, so the rebind pass reads the new one.
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x2 alone makes the next pass re-read the text without reinstalling the watcher.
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
        // With localFieldId 0 this sets 0x1. For example, a new verify_code value leaves the dirty
        // flags at 0x1, and the next pass rewrites the text. A true result reports the change as
        // relevant to this binding.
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
      // The flags are copied and cleared under the lock, so changes that arrive during the pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.evbeno.app.ui.model.DestropVM vm = mVm;
      // A null vm or a null LiveData leaves the EditText with null text.
      MutableLiveData<String> live = vm != null ? vm.getVerify_code() : null;
      // Moves observed field 0 to the current LiveData. Passing null stops observation of the
      // previous one, so a replaced view model no longer drives the text.
      updateLiveDataRegistration(0, live);
      // setText skips the update when the text is already equal, so a value the watcher writes
      // back does not restart the edit.
      TextViewBindingAdapter.setText(this.destroyCode, live != null ? live.getValue() : null);
    }
    // Watchers and listeners go on once; they read vm and click when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.destroyCode, null, null, null, destroyCodeandroidTextAttrChanged);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.verify_code
      flag (0x2L): vm
      flag (0x4L): initial bind
  flag mapping end */
}
