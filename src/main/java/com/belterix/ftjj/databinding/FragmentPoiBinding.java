/*
 * Abstract binding that exposes the place page's eleven views as final fields, set once by the
 * constructor. Subclasses pass them after component, root and field count in alphabetical field
 * order. Nine are TextViews, so swapping two of those would compile and bind the wrong view.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Holds the place page's map, panorama entry, map buttons and place details.
 */
public abstract class FragmentPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivMapType;

  @NonNull
  public final TextView ivNavi;

  @NonNull
  public final TextView ivZoomIn;

  @NonNull
  public final TextView ivZoomOut;

  /**
   * Imported from the map library; the one field not from android.widget or android.view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as a plain View, so this binding exposes nothing inside it and callers see only generic
   * View methods.
   */
  @NonNull
  public final View panoramaInclude;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  protected FragmentPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, TextView ivBack, TextView ivMapType, TextView ivNavi, TextView ivZoomIn,
      TextView ivZoomOut, MapView mapView, View panoramaInclude, TextView tvAddress,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.ivBack = ivBack;
    this.ivMapType = ivMapType;
    this.ivNavi = ivNavi;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.mapView = mapView;
    this.panoramaInclude = panoramaInclude;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }
}
