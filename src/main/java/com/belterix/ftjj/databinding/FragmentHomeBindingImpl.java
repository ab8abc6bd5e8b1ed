/*
 * Concrete home-page binding: the static table maps fifteen view ids to array slots, mapBindings
 * fills the array from the inflated root, and the private constructor casts each slot into the
 * superclass field for that view. The layout declares no variables, so executeBindings only clears
 * dirtyFlags. invalidateAll sets it and requests a rebind, and hasPendingBindings reports whether
 * it is nonzero.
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
 * Binding with no variables; maps the fragment_home layout's ids to fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 is the root, so these ids take slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMenu, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.ivAlarm, 3);
    sViewsWithIds.put(R.id.searchLayout, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.china, 6);
    sViewsWithIds.put(R.id.global, 7);
    sViewsWithIds.put(R.id.hometown, 8);
    sViewsWithIds.put(R.id.tvAd, 9);
    sViewsWithIds.put(R.id.mapView, 10);
    sViewsWithIds.put(R.id.ivMapType, 11);
    sViewsWithIds.put(R.id.ivRanging, 12);
    sViewsWithIds.put(R.id.ivZoomIn, 13);
    sViewsWithIds.put(R.id.ivZoomOut, 14);
    // The id is btn_location, yet this slot feeds the btnLocation field; renaming the id means
    // editing this table.
    sViewsWithIds.put(R.id.btn_location, 15);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks the binding dirty from the start, so pending bindings are reported until
   * executeBindings first clears it.
   */
  private long dirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is the root plus the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
        // Any nonzero value counts as pending, so 1 is enough.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * For example, btnLocation is first in the superclass list, so slot 15, from R.id.btn_location,
   * goes first; mapView, twelfth, comes from slot 10.
   */
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order; each cast must match the layout's view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.baidu.mapapi.map.MapView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind once construction is done.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

}
