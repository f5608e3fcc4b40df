/*
 * Exposes the views of the fragment_vpn layout as public final fields and holds one bindable
 * VpnVM, mVm. Instances come from the static inflate and bind factories, which all pass
 * R.layout.fragment_vpn to the data binding library, and the concrete subclass's constructor hands
 * each located view to this constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * getVm reads the model, and the subclass writes it through the abstract setVm.
 */
package com.evbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.R;
import com.evbeno.app.ui.model.VpnVM;

public abstract class FragmentVpnBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setVm stores a model, and getVm returns it as stored.
     */
    @Bindable
    protected VpnVM mVm;

    /**
     * Takes one view per field in alphabetical order of the field names, not layout order, so a
     * subclass must pass them in exactly this sequence or a view lands in the wrong field;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout cl2, android.widget.TextView connectDeal,
        android.widget.ImageView connectImage, android.widget.TextView expireTimeShow,
        android.widget.TextView expireTimeText, android.widget.ImageView homeGameImage,
        android.widget.TextView homeSelectGameText, android.widget.ImageView huangquanImage,
        android.widget.ImageView imageOut1, android.widget.TextView lineText,
        android.widget.ImageView neiquanImg, android.view.View noUseView,
        android.widget.ImageView pingImage, android.widget.TextView pingTx,
        android.widget.LinearLayout pmdLl, android.widget.TextView pmdText,
        android.widget.TextView progressNumber, android.widget.RelativeLayout rl1,
        com.lihang.ShadowLayout shadowLayoutGame, com.lihang.ShadowLayout sl1,
        android.view.View toolbar, android.widget.ImageView tu1, android.widget.ImageView tu33,
        android.widget.TextView txBq, android.widget.TextView txLTime,
        android.widget.TextView txLineType, android.widget.TextView vpnStateTx) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cl2 = cl2;
      this.connectDeal = connectDeal;
      this.connectImage = connectImage;
      this.expireTimeShow = expireTimeShow;
      this.expireTimeText = expireTimeText;
      this.homeGameImage = homeGameImage;
      this.homeSelectGameText = homeSelectGameText;
      this.huangquanImage = huangquanImage;
      this.imageOut1 = imageOut1;
      this.lineText = lineText;
      this.neiquanImg = neiquanImg;
      this.noUseView = noUseView;
      this.pingImage = pingImage;
      this.pingTx = pingTx;
      this.pmdLl = pmdLl;
      this.pmdText = pmdText;
      this.progressNumber = progressNumber;
      this.rl1 = rl1;
      this.shadowLayoutGame = shadowLayoutGame;
      this.sl1 = sl1;
      this.toolbar = toolbar;
      this.tu1 = tu1;
      this.tu33 = tu33;
      this.txBq = txBq;
      this.txLTime = txLTime;
      this.txLineType = txLineType;
      this.vpnStateTx = vpnStateTx;
  }
    /**
     * The view fields are final and set only in the constructor, so the references stay fixed for
     * the life of the binding even when the model changes.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;
  @NonNull
    public final android.widget.TextView connectDeal;
  @NonNull
    public final android.widget.ImageView connectImage;
  @NonNull
    public final android.widget.TextView expireTimeShow;
  @NonNull
    public final android.widget.TextView expireTimeText;
  @NonNull
    public final android.widget.ImageView homeGameImage;
  @NonNull
    public final android.widget.TextView homeSelectGameText;
  @NonNull
    public final android.widget.ImageView huangquanImage;
  @NonNull
    public final android.widget.ImageView imageOut1;
  @NonNull
    public final android.widget.TextView lineText;
  @NonNull
    public final android.widget.ImageView neiquanImg;
  @NonNull
    public final android.view.View noUseView;
  @NonNull
    public final android.widget.ImageView pingImage;
  @NonNull
    public final android.widget.TextView pingTx;
  @NonNull
    public final android.widget.LinearLayout pmdLl;
  @NonNull
    public final android.widget.TextView pmdText;
  @NonNull
    public final android.widget.TextView progressNumber;
  @NonNull
    public final android.widget.RelativeLayout rl1;
  @NonNull
    public final com.lihang.ShadowLayout shadowLayoutGame;
  @NonNull
    public final com.lihang.ShadowLayout sl1;
  @NonNull
    public final android.view.View toolbar;
  @NonNull
    public final android.widget.ImageView tu1;
  @NonNull
    public final android.widget.ImageView tu33;
  @NonNull
    public final android.widget.TextView txBq;
  @NonNull
    public final android.widget.TextView txLTime;
  @NonNull
    public final android.widget.TextView txLineType;
  @NonNull
    public final android.widget.TextView vpnStateTx;
  @Nullable
  public VpnVM getVm() {
    return mVm;
  }
  public abstract void setVm(@Nullable VpnVM vm);
  /**
   * Inflates with root as the parent; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a FragmentVpnBinding for
    // R.layout.fragment_vpn, and the component, possibly null, is passed on unchanged.
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply until
   * the caller adds the root view somewhere.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false is the only combination that makes sense without a
    // parent.
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, null, false, component);
  }
  /**
   * Binds a view already inflated from fragment_vpn instead of inflating a new one.
   */
  public static FragmentVpnBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this view is cast to this type, so the view must come from the
    // fragment_vpn layout.
    return (FragmentVpnBinding)bind(component, view, R.layout.fragment_vpn);
  }
}
