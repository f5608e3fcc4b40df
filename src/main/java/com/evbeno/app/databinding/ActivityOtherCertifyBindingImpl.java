/*
 * Keeps the other-certify screen's two text fields and its login button in step with an
 * OtherCertifyViewModel and an OtherCertifyActivity.ProxyClick. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and then ask for a rebind. executeBindings later takes
 * and clears those bits under the same lock and pushes only the affected values into the views.
 * Typing flows the other way: the two InverseBindingListener fields copy EditText contents back
 * into the cardcode and username LiveData. Clicks on the login button come back through
 * _internalCallbackOnClick, which reads mClick at the moment of the click.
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

import cc.taylorzhang.singleclick.ViewKt;

import com.evbeno.app.R;
import com.evbeno.app.generated.callback.OnClickListener;
import com.evbeno.app.ui.activity.OtherCertifyActivity;
import com.evbeno.app.ui.viewmodel.OtherCertifyViewModel;

public class ActivityOtherCertifyBindingImpl extends ActivityOtherCertifyBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression but still need a field are looked up by resource id.
     * They land in slots 4 and 5 of the bindings array, after the root and the three bound views
     * in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_area_1, 4);
        sViewsWithIds.put(R.id.text_area_2, 5);
    }
    // Inverse BindingAdapters
    private InverseBindingListener cardcodeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when cardcodeEdit's text changes: the text is read first, then pushed into
        // mVm.getCardcode(). If mVm is null or getCardcode() returns null, the edit is dropped and
        // the LiveData keeps its old value. Reading mVm once into a local means the null check and
        // the setValue call act on the same instance.
        @Override
        public void onChange() {
            
            // Inverse of mVm.getCardcode()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardcodeEdit);
            // localize variables for thread safety
            // mVm.getCardcode()
            MutableLiveData<String> vmCardcode = null;
            // mVm
            OtherCertifyViewModel mVm = ActivityOtherCertifyBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getCardcode() != null
            boolean mVmCardcodeJavaLangObjectNull = false;
            // mVm != null
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                vmCardcode = mVm.getCardcode();

                // mVm.getCardcode() != null
                mVmCardcodeJavaLangObjectNull = (vmCardcode) != (null);
                if (mVmCardcodeJavaLangObjectNull) {




                    // MutableLiveData.setValue needs the main thread, which is where text-change
                    // callbacks arrive. If the LiveData is observed, the change then reaches
                    // onChangeVmCardcode, sets 0x1 and schedules a rebind of cardcodeEdit.
                    vmCardcode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule as the card code listener, but for usernameEdit and mVm.getUsername(); a null mVm
     * or a null LiveData drops the edit.
     */
    private InverseBindingListener usernameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            // Inverse of mVm.getUsername()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameEdit);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.getUsername()
            MutableLiveData<String> vmUsername = null;
            // mVm
            OtherCertifyViewModel mVm = ActivityOtherCertifyBindingImpl.this.mVm;
            // mVm.getUsername() != null
            boolean mVmUsernameJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                vmUsername = mVm.getUsername();

                mVmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (mVmUsernameJavaLangObjectNull) {




                    vmUsername.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with id 1, the value _internalCallbackOnClick receives as sourceId
     * when the login button is pressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOtherCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized to 6 so that indices 0 to 5 each have a slot: the root, the three
        // bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOtherCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots used with updateLiveDataRegistration, matching
        // cases 0 and 1 in onFieldChange. The views are cast from bindings indices 2, 3, 4, 5 and
        // 1, in the order the superclass constructor takes them.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Resets the tags of the views located from the layout, so those tags no longer hold
        // layout values after mapping.
        this.cardcodeEdit.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // This leaves only the initial-bind bit 0x10 set. Because 0x10 is part of every mask
        // executeBindings tests (0x15, 0x16 and 0x10), the first pass sets both texts and attaches
        // both watchers and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, because 0x10 alone already selects every
                // branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the 0x10 bit left
            // by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ID 3, which is routed to setVm, and ID 1, which is routed to setClick.
     * Any other ID changes nothing and returns false. A value of the wrong type for a known ID
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setVm((com.evbeno.app.ui.viewmodel.OtherCertifyViewModel) variable);
            }
            else if (1 == variableId) {
                setClick((com.evbeno.app.ui.activity.OtherCertifyActivity.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OtherCertifyViewModel Vm) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new value. Bit 0x4 makes executeBindings fetch both LiveData objects again and move
        // slots 0 and 1 onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The 3 matches the variable ID that setVariable routes to setVm.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OtherCertifyActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new click handler
            // triggers no view update. _internalCallbackOnClick picks up mClick when the button is
            // actually pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the card code
        // LiveData and 1 for the username one. A true result tells the caller that a rebind is
        // needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardcode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUsername((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardcode(MutableLiveData<String> VmCardcode, int fieldId) {
        // Only fieldId 0 counts as a value change and sets bit 0x1. Anything else returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(MutableLiveData<String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A change that arrives while
            // the views are being updated therefore sets fresh bits and gets its own pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardcodeGet = null;
        java.lang.String vmUsernameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardcode = null;
        com.evbeno.app.ui.viewmodel.OtherCertifyViewModel vm = mVm;
        com.evbeno.app.ui.activity.OtherCertifyActivity.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;

        // 0x17 is the union of the card code mask 0x15 (0x1 | 0x4 | 0x10) and the username mask
        // 0x16 (0x2 | 0x4 | 0x10). If only 0x8 is set, nothing is read here.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.cardcode
                    vmCardcode = vm.getCardcode();
                }
                // This is called even when vmCardcode is null, so slot 0 stops observing the old
                // LiveData once mVm is cleared or replaced.
                updateLiveDataRegistration(0, vmCardcode);


                // With no mVm or no LiveData the text stays null, and that null is still handed to
                // setText below instead of the update being skipped.
                if (vmCardcode != null) {
                    // read vm.cardcode.getValue()
                    vmCardcodeGet = vmCardcode.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.username
                    vmUsername = vm.getUsername();
                }
                updateLiveDataRegistration(1, vmUsername);


                if (vmUsername != null) {
                    // read vm.username.getValue()
                    vmUsernameGet = vmUsername.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardcodeEdit, vmCardcodeGet);
        }
        // Only the initial pass gets here, because 0x10 is set only by invalidateAll. That is why
        // the watchers and the click handler are attached exactly once.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardcodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardcodeEditandroidTextAttrChanged);
            // The login button's clicks go through onSingleClick from the singleclick library,
            // with mCallback3 as the handler.
            ViewKt.onSingleClick(this.loginBtn, null, null, mCallback3);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, vmUsernameGet);
        }
    }
    /**
     * sourceId is not checked because mCallback3 (id 1) is the only callback this binding creates.
     * If mClick is null, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbeno.app.ui.activity.OtherCertifyActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.toCertify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardcode
        flag 1 (0x2L): vm.username
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
