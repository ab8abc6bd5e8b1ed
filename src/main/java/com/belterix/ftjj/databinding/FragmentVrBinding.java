/*
 * Abstract binding for the VR tab's layout that holds its single RecyclerView. The generated
 * subclass finds the view in the inflated layout and passes it to this constructor along with the
 * root.
 */
package com.belterix.ftjj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the grid of VR scenic spots.
 */
public abstract class FragmentVrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
