/*
 * Abstract binding that exposes the route survey screen's nine views as final fields, set once by
 * the constructor. Subclasses pass them after the component, root and field-count arguments in
 * alphabetical field order. Eight are TextViews, so swapping any two of those would compile but
 * bind the wrong view.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Holds the route survey screen's map, readouts and map buttons.
 */
public abstract class ActivityRouteSurveyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnLocate;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  /**
   * This is the one field that is not a TextView; screens reach the map through it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMyLocation;

  protected ActivityRouteSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClear, TextView btnLocate, TextView btnZoomIn, TextView btnZoomOut,
      MapView mapView, TextView tvAd, TextView tvCenter, TextView tvDistance, TextView tvMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnLocate = btnLocate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.mapView = mapView;
    this.tvAd = tvAd;
    this.tvCenter = tvCenter;
    this.tvDistance = tvDistance;
    this.tvMyLocation = tvMyLocation;
  }
}
