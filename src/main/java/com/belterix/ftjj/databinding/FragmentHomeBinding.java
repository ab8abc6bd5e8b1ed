/*
 * Abstract binding that exposes the home page's fifteen views as final fields, set once by the
 * constructor after the superclass takes component, root and field count. Subclasses pass the
 * views in alphabetical field order. Thirteen of them are TextViews, so two swapped TextView
 * arguments would still compile and bind the wrong view. Only mapView and searchLayout have their
 * own types.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Holds the home page's title, search bar, scenic entries, map and map buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView china;

  @NonNull
  public final TextView global;

  @NonNull
  public final TextView hometown;

  @NonNull
  public final TextView ivAlarm;

  @NonNull
  public final TextView ivMapType;

  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final TextView ivRanging;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final TextView ivZoomIn;

  @NonNull
  public final TextView ivZoomOut;

  /**
   * Imported from the map library rather than android.widget, unlike every other field here.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A container typed LinearLayout, while the search entry ivSearch is its own TextView field.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAd;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, TextView china, TextView global, TextView hometown, TextView ivAlarm,
      TextView ivMapType, TextView ivMenu, TextView ivRanging, TextView ivSearch, TextView ivZoomIn,
      TextView ivZoomOut, MapView mapView, LinearLayout searchLayout, TextView title, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.china = china;
    this.global = global;
    this.hometown = hometown;
    this.ivAlarm = ivAlarm;
    this.ivMapType = ivMapType;
    this.ivMenu = ivMenu;
    this.ivRanging = ivRanging;
    this.ivSearch = ivSearch;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.mapView = mapView;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvAd = tvAd;
  }
}
