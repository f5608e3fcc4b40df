/*
 * Holds the view references and the two bindable variables of the phone-code login layout, while
 * ActivityPhoneCodeBindingImpl does the actual binding. The constructor only stores the views that
 * subclass picks out of its bindings array. mVm and mClick are written by the subclass setters and
 * read back through getVm and getClick. Each static inflate and bind method ends up using
 * R.layout.activity_phone_code, and the forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;
import com.evbeno.app.ui.activity.LoginPhoneCodeActivity;
import com.evbeno.app.ui.model.PhoneCodeVM;

public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {

    @Bindable
    protected PhoneCodeVM mVm;
    @Bindable
    protected LoginPhoneCodeActivity.ProxyClick mClick;

    protected ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countryCode, Button loginBtn, TextView phoneCodeCode, LinearLayout phoneCodeL, EditText phoneCodePass, EditText phoneCodePhone, TextView phoneTx1, RelativeLayout relativeLayout6, RelativeLayout rl2, TextView textView18, TextView textView19, View view2, TextView voiceText) {
        // _localFieldCount is the number of observable slots the subclass uses;
        // ActivityPhoneCodeBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCode = countryCode;
        this.loginBtn = loginBtn;
        this.phoneCodeCode = phoneCodeCode;
        this.phoneCodeL = phoneCodeL;
        this.phoneCodePass = phoneCodePass;
        this.phoneCodePhone = phoneCodePhone;
        this.phoneTx1 = phoneTx1;
        this.relativeLayout6 = relativeLayout6;
        this.rl2 = rl2;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.view2 = view2;
        this.voiceText = voiceText;
    }

    public abstract void setVm(@Nullable PhoneCodeVM Vm);

    @Nullable
    public PhoneCodeVM getVm() {
        // Returns whatever setVm last stored, or null before any PhoneCodeVM has been set.
        return mVm;
    }

    public abstract void setClick(@Nullable LoginPhoneCodeActivity.ProxyClick Click);

    @Nullable
    public LoginPhoneCodeActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * These fields are public and final, so callers reach the views directly; each is assigned
     * once, in the constructor.
     */
    public final TextView countryCode;
    public final Button loginBtn;
    public final TextView phoneCodeCode;
    public final LinearLayout phoneCodeL;
    public final EditText phoneCodePass;
    public final EditText phoneCodePhone;
    public final TextView phoneTx1;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout rl2;
    public final TextView textView18;
    public final TextView textView19;
    public final View view2;
    public final TextView voiceText;

    @NonNull
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when true the layout is added to root, and
        // when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityPhoneCodeBinding)androidx.databinding.ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_phone_code, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return ((ActivityPhoneCodeBinding)androidx.databinding.ViewDataBinding.<ActivityPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_phone_code, null, false, component));
    }
    public static ActivityPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // activity_phone_code.
        return (ActivityPhoneCodeBinding)bind(component, view, R.layout.activity_phone_code);
    }
}
