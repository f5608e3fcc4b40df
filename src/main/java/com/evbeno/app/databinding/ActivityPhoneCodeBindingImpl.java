/*
 * Binds the phone-code login screen to a PhoneCodeVM and a LoginPhoneCodeActivity.ProxyClick.
 * Three text views (countryCode, phoneCodePhone and phoneCodePass) are kept in sync both ways with
 * the countryCodeTx, phoneTx and codeTx LiveData. LiveData changes set dirty bits that lead
 * executeBindings to write text into the views, while the three InverseBindingListener fields
 * write typed text back. Three click listeners share one dispatcher, _internalCallbackOnClick,
 * which picks the action by the id each listener was built with. mDirtyFlags is guarded by the
 * binding's own lock: setters, LiveData callbacks and invalidateAll only set bits, and
 * executeBindings takes and clears them in one step.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evbeno.app.R;
import com.evbeno.app.generated.callback.OnClickListener;
import com.evbeno.app.ui.activity.LoginPhoneCodeActivity;
import com.evbeno.app.ui.model.PhoneCodeVM;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs of views that have no binding expression. They are placed in slots 7 to 14, after the
     * root and the six bound views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.textView19, 8);
        sViewsWithIds.put(R.id.relativeLayout6, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.rl_2, 11);
        sViewsWithIds.put(R.id.phone_tx_1, 12);
        sViewsWithIds.put(R.id.phone_code_code, 13);
        sViewsWithIds.put(R.id.voice_text, 14);
    }
    // Inverse BindingAdapters
    private InverseBindingListener countryCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when countryCode's text changes and writes that text into mVm.getCountryCodeTx();
        // a null mVm or a null LiveData drops the update. countryCode is a TextView, but its
        // watcher is attached on the initial pass, so text set from code also comes back through
        // here.
        @Override
        public void onChange() {
            
            // Inverse of mVm.getCountryCodeTx()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryCode);
            // localize variables for thread safety
            // mVm
            PhoneCodeVM mVm = ActivityPhoneCodeBindingImpl.this.mVm;
            // mVm.getCountryCodeTx() != null
            boolean mVmCountryCodeTxJavaLangObjectNull = false;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getCountryCodeTx()
            MutableLiveData<String> vmCountryCodeTx = null;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                vmCountryCodeTx = mVm.getCountryCodeTx();

                mVmCountryCodeTxJavaLangObjectNull = (vmCountryCodeTx) != (null);
                if (mVmCountryCodeTxJavaLangObjectNull) {




                    vmCountryCodeTx.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneCodePass, writing into mVm.getCodeTx() and dropping the text when
     * either is null.
     */
    private InverseBindingListener phoneCodePassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.getCodeTx()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneCodePass);
            // localize variables for thread safety
            // mVm.getCodeTx() != null
            boolean mVmCodeTxJavaLangObjectNull = false;
            // mVm
            PhoneCodeVM mVm = ActivityPhoneCodeBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getCodeTx()
            MutableLiveData<String> vmCodeTx = null;




            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                vmCodeTx = mVm.getCodeTx();

                mVmCodeTxJavaLangObjectNull = (vmCodeTx) != (null);
                if (mVmCodeTxJavaLangObjectNull) {




                    // MutableLiveData.setValue needs the main thread, where text watchers run. If
                    // the LiveData is observed, the new value reaches onChangeVmCodeTx, which
                    // raises 0x1 and schedules a rebind of phoneCodePass.
                    vmCodeTx.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneCodePhone, writing into mVm.getPhoneTx().
     */
    private InverseBindingListener phoneCodePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.getPhoneTx()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneCodePhone);
            // localize variables for thread safety
            // mVm.getPhoneTx()
            MutableLiveData<String> vmPhoneTx = null;
            // mVm
            PhoneCodeVM mVm = ActivityPhoneCodeBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getPhoneTx() != null
            boolean mVmPhoneTxJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                vmPhoneTx = mVm.getPhoneTx();

                mVmPhoneTxJavaLangObjectNull = (vmPhoneTx) != (null);
                if (mVmPhoneTxJavaLangObjectNull) {




                    vmPhoneTx.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Taken from bindings slot 6. Its only binding is the click listener mCallback6, which is
     * attached on the initial pass.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The three callbacks are told apart in _internalCallbackOnClick only by the id each is built
     * with: mCallback4 is 1, mCallback5 is 2 and mCallback6 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14; voiceText, the highest id-only view, sits at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of LiveData slots, matching cases 0 to 2 of onFieldChange. The views
        // are cast from their bindings indices in the order the superclass constructor lists them;
        // for example, phoneCodePhone comes from slot 3 and phoneCodePass from slot 4.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Only views from slots 0 to 6 get setTag(null) here; the id-only views in slots 7 to 14
        // keep their tags.
        this.countryCode.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneCodeL.setTag(null);
        this.phoneCodePass.setTag(null);
        this.phoneCodePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // Id 1 leads to toSelectCountry on mClick, id 2 to logincode on mVm, and id 3 to
        // toLoginPass on mClick.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // This leaves only the initial-bind bit 0x20. That bit is inside every mask
        // executeBindings tests, so the first pass fills all three texts and attaches every
        // watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than added to, because 0x20 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes right after construction, since
            // invalidateAll leaves 0x20 behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ID 3 goes to setVm and ID 1 to setClick; any other ID returns false without changing
        // anything. A value of the wrong type for a known ID throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            if (3 == variableId) {
                setVm((com.evbeno.app.ui.model.PhoneCodeVM) variable);
            }
            else if (1 == variableId) {
                setClick((com.evbeno.app.ui.activity.LoginPhoneCodeActivity.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PhoneCodeVM Vm) {
        // The value is stored before the flag is raised, so the next executeBindings reads it. 0x8
        // is in all three per-field masks (0x29, 0x2a and 0x2c), so a new PhoneCodeVM makes all
        // three LiveData be fetched and observed again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Same number as the variable ID that setVariable routes to setVm.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable LoginPhoneCodeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 appears in none of the masks executeBindings tests, so replacing mClick updates
            // no view. The dispatcher reads mClick only when a click on slot 1 or slot 6 happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for codeTx, 1 for
        // phoneTx and 2 for countryCodeTx. Any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeTx((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneTx((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCountryCodeTx((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeTx(MutableLiveData<String> VmCodeTx, int fieldId) {
        // Only fieldId 0 counts as a value change: it sets 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneTx(MutableLiveData<String> VmPhoneTx, int fieldId) {
        // Same rule for phoneTx, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryCodeTx(MutableLiveData<String> VmCountryCodeTx, int fieldId) {
        // Same rule for countryCodeTx, using bit 0x4.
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
            // The snapshot and the clear happen under one lock. A LiveData change landing while
            // views are being updated therefore sets new bits for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeTxGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneTx = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeTx = null;
        com.evbeno.app.ui.model.PhoneCodeVM vm = mVm;
        com.evbeno.app.ui.activity.LoginPhoneCodeActivity.ProxyClick click = mClick;
        java.lang.String vmPhoneTxGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountryCodeTx = null;
        java.lang.String vmCountryCodeTxGet = null;

        // 0x2f is the union of the three read masks: codeTx 0x29 (0x1 | 0x8 | 0x20), phoneTx 0x2a
        // (0x2 | 0x8 | 0x20) and countryCodeTx 0x2c (0x4 | 0x8 | 0x20). For example, a change to
        // phoneTx alone gives flags 0x2, which passes 0x2f and 0x2a but not 0x29 or 0x2c, so only
        // phoneCodePhone is rewritten.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.codeTx
                    vmCodeTx = vm.getCodeTx();
                }
                // This runs even when vmCodeTx is null, so slot 0 stops observing the old LiveData
                // once mVm is cleared or replaced.
                updateLiveDataRegistration(0, vmCodeTx);


                // With no LiveData the text stays null, and that null is still handed to setText
                // below.
                if (vmCodeTx != null) {
                    // read vm.codeTx.getValue()
                    vmCodeTxGet = vmCodeTx.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.phoneTx
                    vmPhoneTx = vm.getPhoneTx();
                }
                updateLiveDataRegistration(1, vmPhoneTx);


                if (vmPhoneTx != null) {
                    // read vm.phoneTx.getValue()
                    vmPhoneTxGet = vmPhoneTx.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.countryCodeTx
                    vmCountryCodeTx = vm.getCountryCodeTx();
                }
                updateLiveDataRegistration(2, vmCountryCodeTx);


                if (vmCountryCodeTx != null) {
                    // read vm.countryCodeTx.getValue()
                    vmCountryCodeTxGet = vmCountryCodeTx.getValue();
                }
            }
        }
        // countryCode is written whenever 0x4, 0x8 or 0x20 is set. On the first pass this happens
        // before the block below attaches its watcher.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, vmCountryCodeTxGet);
        }
        // Only the initial pass gets here, because nothing but invalidateAll sets 0x20; watchers
        // and click listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeandroidTextAttrChanged);
            // loginBtn uses mCallback5 (id 2), phoneCodeL uses mCallback4 (id 1) and the slot-6
            // TextView uses mCallback6 (id 3).
            this.loginBtn.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.phoneCodeL.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodePass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodePassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodePhoneandroidTextAttrChanged);
        }
        // These two texts are set after the watchers above are attached. On the first pass, any
        // change made here therefore passes through the inverse listeners and back into the same
        // LiveData.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodePass, vmCodeTxGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodePhone, vmPhoneTxGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies its field into a local and does nothing if that local is null. An
        // unknown sourceId matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evbeno.app.ui.activity.LoginPhoneCodeActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSelectCountry();
                }
                break;
            }
            // The login button's action goes straight to mVm rather than to mClick. It works
            // without a ProxyClick but does nothing without a PhoneCodeVM.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evbeno.app.ui.model.PhoneCodeVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // mVm was read once into vm above, so a setVm call after that read does not
                    // change which object receives logincode.
                    vm.logincode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.evbeno.app.ui.activity.LoginPhoneCodeActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toLoginPass();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.codeTx
        flag 1 (0x2L): vm.phoneTx
        flag 2 (0x4L): vm.countryCodeTx
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
