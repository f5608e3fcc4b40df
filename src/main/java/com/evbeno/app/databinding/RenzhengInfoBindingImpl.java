/*
 * Concrete binding for renzheng_info: six view ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array with the root in slot 0, and the constructor casts each slot into a base field.
 * The root is kept in the base field renzhengInfoRl rather than a private root field. mDirtyFlags,
 * guarded by synchronized(this), is set to 0x2 by invalidateAll and cleared by executeBindings
 * without writing to any view, and setVmChild only stores the model.
 */
package com.evbeno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbeno.app.R;
import com.evbeno.app.ui.model.SelfCertifyVM;

public class RenzhengInfoBindingImpl extends RenzhengInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.cartify_name, 2);
        sViewsWithIds.put(R.id.renzheng_hengxian, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.cartify_code, 5);
        sViewsWithIds.put(R.id.renzheng_hengxian_2, 6);
    }

    public RenzhengInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six ids in the table plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RenzhengInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to renzhengInfoRl, and slot 5 goes first to cartifyCode,
        // following the base constructor's alphabetical order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's tag through the base field before setRootTag records this binding on
        // the same view.
        this.renzhengInfoRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setVmChild((com.evbeno.app.ui.model.SelfCertifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmChild(@Nullable SelfCertifyVM VmChild) {
        this.mVmChild = VmChild;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
