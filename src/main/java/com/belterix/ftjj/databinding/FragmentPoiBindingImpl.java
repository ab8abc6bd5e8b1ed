/*
 * Concrete place-page binding: the static table maps eleven view ids to array slots, mapBindings
 * fills the array from the inflated root, and the private constructor casts each slot into its
 * superclass field. With no variables, dirtyFlags is the whole state. invalidateAll raises it and
 * requests a rebind, executeBindings clears it and hasPendingBindings checks it, each under this
 * object's lock.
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
 * Binding with no variables; maps the fragment_poi layout's ids to fields.
 */
public class FragmentPoiBindingImpl extends FragmentPoiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 is the root, so these ids take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTip, 2);
    sViewsWithIds.put(R.id.mapView, 3);
    sViewsWithIds.put(R.id.panoramaInclude, 4);
    sViewsWithIds.put(R.id.ivMapType, 5);
    sViewsWithIds.put(R.id.ivZoomIn, 6);
    sViewsWithIds.put(R.id.ivZoomOut, 7);
    // Links the btn_location id to slot 8, which becomes the btnLocation field.
    sViewsWithIds.put(R.id.btn_location, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvAddress, 10);
    sViewsWithIds.put(R.id.ivNavi, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins at -1, with all bits set, so a new binding reports pending work.
   */
  private long dirtyFlags = -1L;

  public FragmentPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root plus the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
    // Requested outside the lock, after the flag is set.
    requestRebind();
  }

  /**
   * For example, panoramaInclude is eighth in the superclass list and comes from slot 4, cast only
   * to View; tvTip, last, comes from slot 2.
   */
  private FragmentPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order; each cast must match the layout's view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.baidu.mapapi.map.MapView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Cleared before setRootTag records this binding on the root view.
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
    // No observable fields exist, so field changes never cause a rebind.
    return false;
  }

}
