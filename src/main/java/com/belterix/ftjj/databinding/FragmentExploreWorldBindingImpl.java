/*
 * Concrete explore-page binding: mapBindings uses the static id table to collect the root and four
 * views from the inflated layout, and the private constructor casts them into the superclass
 * fields. No variables exist, so dirtyFlags alone tracks state. invalidateAll sets it and also
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.belterix.ftjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.beidou.R;

/**
 * Binding with no variables; maps the fragment_explore_world layout's ids to fields.
 */
public class FragmentExploreWorldBindingImpl extends FragmentExploreWorldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 is the root, so these ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMenu, 1);
    sViewsWithIds.put(R.id.searchLayout, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    // The layout id is refresh_layout while the field is refreshLayout; only this table links the
    // two.
    sViewsWithIds.put(R.id.refresh_layout, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks all bits dirty, so hasPendingBindings returns true before the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public FragmentExploreWorldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root plus the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  /**
   * For example, refreshLayout, third in the superclass list, is read from slot 4 and cast to the
   * refresh layout type.
   */
  private FragmentExploreWorldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order; each cast must match the layout's view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field and the root tag are set.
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
