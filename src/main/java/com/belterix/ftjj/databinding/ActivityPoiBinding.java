/*
 * Exposes the coordinator layout at the root of the Poi screen, handed in by a subclass that also
 * resolves a content frame from the inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPoiBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected ActivityPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layContent, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
