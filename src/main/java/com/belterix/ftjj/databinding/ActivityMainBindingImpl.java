/*
 * Binds the main screen layout to its parent class. Seven view ids map to slots 1 to 7, and the
 * base class gathers those views and the linear layout root into an eight-element array. The
 * private constructor casts each slot into the parent's constructor. No variables or observable
 * fields exist, so a binding pass only resets the dirty flag.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven ids take slots 1 to 7 in layout order, starting with the view pager, and the root at
    // slot 0 makes the array length 8.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.home_btn, 2);
    sViewsWithIds.put(R.id.homeTitle, 3);
    sViewsWithIds.put(R.id.vrBtn, 4);
    sViewsWithIds.put(R.id.vrTv, 5);
    sViewsWithIds.put(R.id.streetView, 6);
    sViewsWithIds.put(R.id.streetTv, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters are alphabetical, so slot numbers jump: home button 2, homeTitle 3,
    // streetTv 7, streetView 6, pager 1, vrBtn 4, vrTv 5.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
