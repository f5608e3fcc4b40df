/*
 * Keeps three text fields on the bind-phone screen in sync both ways with three MutableLiveData
 * strings of the view model, and routes three clicks to the click handler. A long of dirty bits
 * records what changed. LiveData observers, setVm, setClick and invalidateAll set bits, and
 * requestRebind schedules executeBindings, which takes and clears the bits and updates only the
 * views whose masks match. Text typed into the fields flows back into the LiveData through three
 * InverseBindingListeners. Clicks pass through callback objects carrying source ids 1 to 3 into
 * _internalCallbackOnClick, which reads mClick at the moment of the click.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;
import com.evbeno.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click callback can call back into this object with
 * its source id.
 */
public class ActivityOtherBindPhoneBindingImpl extends ActivityOtherBindPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at binding slots 7, 8 and 9 are located by id rather than by layout tag; they carry no
     * bound expressions, so executeBindings never touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout6, 7);
        sViewsWithIds.put(R.id.rl_2, 8);
        sViewsWithIds.put(R.id.voice_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback wraps this object with a fixed source id (mCallback8 = 1, mCallback9 = 2,
     * mCallback10 = 3); they are created once in the constructor and attached on the first full
     * refresh.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when countryCode's text changes and copies that text into vm.countryCode with
        // setValue. The resulting LiveData notification sets bit 0x2 and rebinds countryCode with
        // the same text.
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.value
            //         is vm.countryCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCode);
            // localize variables for thread safety
            // vm.countryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCountryCode = null;
            // vm
            com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryCode != null
            boolean vmCountryCodeJavaLangObjectNull = false;

            // Both null checks must pass before writing, because mVm may be unset or set to null.
            // When either is null the edit is dropped and the model never sees it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCountryCode = vm.getCountryCode();

                vmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                if (vmCountryCodeJavaLangObjectNull) {

                    vmCountryCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneCodePass: its text goes into vm.smsCode, and it is dropped when vm or
     * smsCode is null.
     */
    private androidx.databinding.InverseBindingListener phoneCodePassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.value
            //         is vm.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneCodePass);
            // localize variables for thread safety
            // vm.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm
            com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {

                    vmSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneCodePhone: its text goes into vm.phoneNumber, and it is dropped when
     * vm or phoneNumber is null.
     */
    private androidx.databinding.InverseBindingListener phoneCodePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.value
            //         is vm.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneCodePhone);
            // localize variables for thread safety
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm
            com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {

                    vmPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array from the root. Slots 7 to 9 are found through
     * sViewsWithIds, the rest through tags in the layout, and slot 0 is the root ConstraintLayout.
     */
    public ActivityOtherBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtherBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observer slots: 0 for smsCode, 1 for countryCode and 2 for phoneNumber,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags once the views are captured; setRootTag then ties this binding to
        // its root view so it can be found from that view.
        this.countryCode.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCodeCode.setTag(null);
        this.phoneCodeL.setTag(null);
        this.phoneCodePass.setTag(null);
        this.phoneCodePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.evbeno.app.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.evbeno.app.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.evbeno.app.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings sets all texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bits: 0x1 smsCode value, 0x2 countryCode value, 0x4
                // phoneNumber value, 0x8 vm, 0x10 click, 0x20 full refresh. 0x20 alone satisfies
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x10 from setClick, even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 3 goes to setVm and 1 to setClick. Any other id returns false,
        // and a value of the wrong type for id 3 or 1 fails the cast.
        if (3 == variableId) {
            setVm((com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.evbeno.app.ui.activity.BindOtherPhoneActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so all three texts are re-read from the new
            // model and the observers move to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evbeno.app.ui.activity.BindOtherPhoneActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new handler changes no view; it
            // still takes effect because the click dispatch reads mClick on every click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind, and false for an unknown slot does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsCode, int fieldId) {
        // Only fieldId 0 marks the value bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.countryCode.value
        java.lang.String vmCountryCodeValue = null;
        // vm.countryCode
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountryCode = null;
        // vm.smsCode.value
        java.lang.String vmSmsCodeValue = null;
        // vm
        com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel vm = mVm;
        // vm.phoneNumber.value
        java.lang.String vmPhoneNumberValue = null;
        // vm.smsCode
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        // vm.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;

        // 0x2f covers the three value bits, vm and full refresh, but not 0x10, so a click-only
        // change skips every read. Example: an smsCode change sets 0x1; 0x1 & 0x29 is non-zero,
        // but 0x1 & 0x2a and 0x1 & 0x2c are 0, so only smsCode is read and only phoneCodePass is
        // set.
        if ((dirtyFlags & 0x2fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.smsCode
                            vmSmsCode = vm.getSmsCode();
                        }
                        // Runs even when vmSmsCode is null, so the observer detaches from any old
                        // LiveData and slot 0 always follows the current one.
                        updateLiveDataRegistration(0, vmSmsCode);

                        // A null LiveData or null value leaves vmSmsCodeValue null, and
                        // phoneCodePass is then given null text.
                        if (vmSmsCode != null) {
                            // read vm.smsCode.value
                            vmSmsCodeValue = vmSmsCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.countryCode
                            vmCountryCode = vm.getCountryCode();
                        }
                        // Slot 1 follows countryCode the same way, detaching when vm or its
                        // LiveData is null.
                        updateLiveDataRegistration(1, vmCountryCode);

                        if (vmCountryCode != null) {
                            // read vm.countryCode.value
                            vmCountryCodeValue = vmCountryCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.phoneNumber
                            vmPhoneNumber = vm.getPhoneNumber();
                        }
                        // Slot 2 follows phoneNumber the same way.
                        updateLiveDataRegistration(2, vmPhoneNumber);

                        if (vmPhoneNumber != null) {
                            // read vm.phoneNumber.value
                            vmPhoneNumberValue = vmPhoneNumber.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, vmCountryCodeValue);
        }
        // Text watchers and click listeners are attached only on a full refresh, which
        // invalidateAll triggers from the constructor. They read mVm and mClick when an event
        // fires, so a later setVm or setClick does not need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeandroidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback10);
            this.phoneCodeCode.setOnClickListener(mCallback9);
            this.phoneCodeL.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodePass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodePassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodePhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodePass, vmSmsCodeValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodePhone, vmPhoneNumberValue);
        }
    }
    /**
     * sourceId comes from the callback that fired: 1 (phoneCodeL) calls toSelectCountry, 2
     * (phoneCodeCode) calls toSendCode and 3 (loginBtn) calls toBindPhone. mClick is read once;
     * when it is null the click is ignored, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbeno.app.ui.activity.BindOtherPhoneActivity.ProxyClick click = mClick;

        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toBindPhone();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toSendCode();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toSelectCountry();
                }
                break;
            }
        }
    }
}
