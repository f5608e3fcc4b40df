/*
 * Holds the six views of layout_tip_dialog as public final fields, a title, description, confirm
 * and cancel text plus two plain views. Its static inflate and bind methods produce a binding for
 * that layout. The variants without a component argument pass DataBindingUtil's default component.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;

public abstract class LayoutTipDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipCancel;
    @NonNull
    public final TextView tipDes;
    @NonNull
    public final TextView tipSure;
    @NonNull
    public final TextView tipTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the view
     * arguments are stored as given, with no null checks.
     */
    protected LayoutTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tipCancel, TextView tipDes, TextView tipSure, TextView tipTitle, View view1,
        View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipCancel = tipCancel;
        this.tipDes = tipDes;
        this.tipSure = tipSure;
        this.tipTitle = tipTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_tip_dialog into root as attachToRoot directs
        // and returns the binding cast to this type.
        return ViewDataBinding.<LayoutTipDialogBinding>inflateInternal(inflater, R.layout.layout_tip_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached
        // and the caller must add it, for example as dialog content.
        return ViewDataBinding.<LayoutTipDialogBinding>inflateInternal(inflater, R.layout.layout_tip_dialog, null, false, component);
    }
    public static LayoutTipDialogBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.layout_tip_dialog tells the lookup which binding to build for this
        // view; the result is cast to this type.
        return (LayoutTipDialogBinding)bind(component, view, R.layout.layout_tip_dialog);
    }
}
