/*
 * Concrete binding for fragment_vpn: a static table gives each of 27 view ids a slot, mapBindings
 * fills a 28-slot array from the root view, and the private constructor casts the slots into the
 * base class's fields. One long, mDirtyFlags, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. setVm stores the VpnVM and writes nothing into the views.
 */
package com.evbeno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbeno.app.R;
import com.evbeno.app.ui.model.VpnVM;

public class FragmentVpnBindingImpl extends FragmentVpnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root, so
        // entries run 1 to 27, and R.id.connect_deal at 9 becomes the connectDeal field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pmd_ll, 2);
        sViewsWithIds.put(R.id.pmd_text, 3);
        sViewsWithIds.put(R.id.image_out_1, 4);
        sViewsWithIds.put(R.id.huangquan_image, 5);
        sViewsWithIds.put(R.id.neiquan_img, 6);
        sViewsWithIds.put(R.id.progress_number, 7);
        sViewsWithIds.put(R.id.vpn_state_tx, 8);
        sViewsWithIds.put(R.id.connect_deal, 9);
        sViewsWithIds.put(R.id.connect_image, 10);
        sViewsWithIds.put(R.id.tx_l_time, 11);
        sViewsWithIds.put(R.id.cl_2, 12);
        sViewsWithIds.put(R.id.no_use_view, 13);
        sViewsWithIds.put(R.id.shadow_layout_game, 14);
        sViewsWithIds.put(R.id.home_game_image, 15);
        sViewsWithIds.put(R.id.home_select_game_text, 16);
        sViewsWithIds.put(R.id.tu33, 17);
        sViewsWithIds.put(R.id.expire_time_text, 18);
        sViewsWithIds.put(R.id.expire_time_show, 19);
        sViewsWithIds.put(R.id.sl_1, 20);
        sViewsWithIds.put(R.id.rl_1, 21);
        sViewsWithIds.put(R.id.tu_1, 22);
        sViewsWithIds.put(R.id.line_text, 23);
        sViewsWithIds.put(R.id.tx_bq, 24);
        sViewsWithIds.put(R.id.tx_line_type, 25);
        sViewsWithIds.put(R.id.ping_image, 26);
        sViewsWithIds.put(R.id.ping_tx, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVpnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the 27 indexed ids plus slot 0 for the root, so adding a view to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable object is tracked; the casts follow the base
        // constructor's parameter order, with slot 12 going to cl2 first and slot 8 to vpnStateTx
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where the
        // library finds it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2, which also overwrites the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        // requestRebind runs outside the lock, after the flag is already visible to
        // hasPendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so any nonzero value, 0x2 or the initial
        // all-ones, means a rebind is still due.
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
        // Only variable id 3 is accepted and cast to VpnVM; a value of another type throws
        // ClassCastException, and any other id returns false without storing anything.
        if (3 == variableId) {
            setVm((com.evbeno.app.ui.model.VpnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VpnVM Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits under the lock without writing to any view, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
