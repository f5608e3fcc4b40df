/*
 * Connects the register screen's views to a RegisterVM. The phone, password and code LiveData
 * values are shown in three EditTexts, and text the user types is written back to them. Two clicks
 * call sendPhoneCode or registerAccount. setVm, invalidateAll and onFieldChange only record what
 * changed as bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected LiveData, re-registers observers and pushes the values into the
 * views.
 */
package com.evbeno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbeno.app.R;

/**
 * Implements the callback Listener so both click listeners can route back into
 * _internalCallbackOnClick with a numeric source id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.evbeno.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 6 to 13 are
        // these id-only views, while slots 0 to 5 are cast directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.relativeLayout3, 7);
        sViewsWithIds.put(R.id.relativeLayout5, 8);
        sViewsWithIds.put(R.id.imageView16, 9);
        sViewsWithIds.put(R.id.view_3, 10);
        sViewsWithIds.put(R.id.relativeLayout4, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.error_tip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordREtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordREt);
            // localize variables for thread safety
            com.evbeno.app.ui.model.RegisterVM vm = mVm;
            // Text typed before a vm is set, or while getPassword returns null, is dropped rather
            // than stored anywhere.
            if (vm != null) {
                // vm.password
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, but usernameEt feeds vm.phone, not a username field.
     */
    private androidx.databinding.InverseBindingListener usernameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEt);
            // localize variables for thread safety
            com.evbeno.app.ui.model.RegisterVM vm = mVm;
            if (vm != null) {
                // vm.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds yzmREt text into vm.code, the value sent with the phone code flow.
     */
    private androidx.databinding.InverseBindingListener yzmREtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.code.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yzmREt);
            // localize variables for thread safety
            com.evbeno.app.ui.model.RegisterVM vm = mVm;
            if (vm != null) {
                // vm.code
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange;
        // the view arguments must stay in the order the superclass constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping leaves the views untagged once they are bound.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.passwordREt.setTag(null);
        this.usernameEt.setTag(null);
        this.yanzhengmaBtn.setTag(null);
        this.yzmREt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.evbeno.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.evbeno.app.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees the 0x10 bit and sets up listeners and all
        // three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x10 is in every
                // mask (0x19, 0x1a, 0x1c), so all three texts still refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied, since executeBindings zeroes
            // the flags when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for vm, the same id passed to notifyPropertyChanged; any other id returns
        // false so callers know this layout has no such variable.
        if (3 == variableId) {
            setVm((com.evbeno.app.ui.model.RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbeno.app.ui.model.RegisterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in all three masks, so a new vm re-reads every LiveData and moves the
            // observers onto the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 password, 1 code, 2
        // phone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id returns false and sets
        // no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        java.lang.String vmPhoneGetValue = null;
        com.evbeno.app.ui.model.RegisterVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        // 0x19 is password 0x1, vm 0x8 and full refresh 0x10. Example: only code changed, dirty is
        // 0x2; 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only the code block and yzmREt text run.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                // Called even when vmPassword is null, so slot 0 no longer tracks the previous
                // LiveData once vm is gone.
                updateLiveDataRegistration(0, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
        }
        // 0x1a is code 0x2, vm 0x8 and full refresh 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                updateLiveDataRegistration(1, vmCode);


                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = vmCode.getValue();
                }
        }
        // 0x1c is phone 0x4, vm 0x8 and full refresh 0x10; the phone value is shown in usernameEt.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 pass wires listeners, and within this class only invalidateAll sets
            // that bit, so they are installed once instead of on every value change.
            this.mboundView5.setOnClickListener(mCallback36);
            // Only the inverse listener is passed; the before, on and after text hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordREt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordREtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEtandroidTextAttrChanged);
            this.yanzhengmaBtn.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yzmREt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yzmREtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the text set here is the value just read,
            // or null when vm or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordREt, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEt, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yzmREt, vmCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from mCallback35, attached to yanzhengmaBtn.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evbeno.app.ui.model.RegisterVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // A click with no vm set does nothing.
                if (vmJavaLangObjectNull) {


                    // vm.sendPhoneCode()
                    vm.sendPhoneCode();
                }
                break;
            }
            // sourceId 2 comes from mCallback36, attached to mboundView5.
            case 2: {
                // localize variables for thread safety
                // vm
                com.evbeno.app.ui.model.RegisterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.registerAccount()
                    vm.registerAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.password
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
