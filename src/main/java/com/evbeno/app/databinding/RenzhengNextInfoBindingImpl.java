package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;
import com.evbeno.app.ui.model.ProductCertifyVM;

/**
 * No expressions: the root (certify_info) and seven views with ids; onClick and vmChild are only
 * stored.
 */
public class RenzhengNextInfoBindingImpl extends RenzhengNextInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_1, 1);
    sViewsWithIds.put(R.id.cartify_name, 2);
    sViewsWithIds.put(R.id.renzheng_hengxian, 3);
    sViewsWithIds.put(R.id.relativeLayout, 4);
    sViewsWithIds.put(R.id.cartify_code, 5);
    sViewsWithIds.put(R.id.renzheng_hengxian_2, 6);
    sViewsWithIds.put(R.id.certify_next_btn, 7);
  }

  public RenzhengNextInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RenzhengNextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is passed as certifyInfo, so that field and the root are the same view.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.certifyInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (2 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setVmChild((ProductCertifyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
  }

  public void setVmChild(@Nullable ProductCertifyVM VmChild) {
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
