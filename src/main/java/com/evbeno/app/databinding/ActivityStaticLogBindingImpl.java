/*
 * Finds the five id-tagged views of activity_static_log, hands them to the base class, and keeps a
 * dirty-flag word that drives rebinding even though the layout binds no expressions. The static
 * table gives each view id its slot in the bindings array. The constructor casts those slots into
 * fields and calls invalidateAll, and the later rebind pass only clears the flags.
 */
package com.evbeno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evbeno.app.R;

public class ActivityStaticLogBindingImpl extends ActivityStaticLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the ids take slots 1 to 5. A slot changed here must also change in
    // the constructor cast below, or a field receives the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 1);
    sViewsWithIds.put(R.id.text_share, 2);
    sViewsWithIds.put(R.id.file_share, 3);
    sViewsWithIds.put(R.id.log_scrollview, 4);
    sViewsWithIds.put(R.id.logtext, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStaticLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the root plus the five id-mapped views; it sizes the array that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityStaticLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor order differs from the slot order: fileShare is slot 3 while textShare is
    // slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag only served mapBindings, so it is cleared. setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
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
    // No layout variables exist, so every id is refused with false.
    variableSet = false;
    return variableSet;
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

  /**
   * Starts with all bits set, so a fresh instance reports pending bindings before its first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
