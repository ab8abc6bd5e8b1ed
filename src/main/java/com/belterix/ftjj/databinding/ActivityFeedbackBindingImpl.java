/*
 * Resolves the feedback screen's views into the parent binding's fields. The static id table sends
 * six views to slots 1 to 6, and the base class collects them plus the root into a seven-element
 * array. The constructor then casts each slot into the matching parent argument. There are no
 * variables or observable fields, so a binding pass only clears the dirty flag.
 */
package com.belterix.ftjj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.beidou.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.etRemark, 3);
    sViewsWithIds.put(R.id.tvInputNumber, 4);
    sViewsWithIds.put(R.id.btCommit, 5);
    sViewsWithIds.put(R.id.adLinearLayout, 6);
  }

  private long dirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: slot 6 first, then 5, the root at 0, then 2, 3, 1
    // and 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Uses the inherited root field, which the super call just above set from slot 0, so this line
    // must stay after that call.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, which schedules one executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
