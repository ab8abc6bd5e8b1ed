/*
 * Base binding for the panorama screen, built by a subclass that resolves the panorama view from
 * the inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.baidu.lbsapi.panoramaview.PanoramaView;

public abstract class ActivityPanoramaBinding extends ViewDataBinding {
  protected ActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanoramaView panorama) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
