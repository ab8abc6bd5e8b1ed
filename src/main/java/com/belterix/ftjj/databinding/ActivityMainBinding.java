/*
 * Exposes the main screen's view pager, title and tab text views and home button as final fields,
 * handed in by a subclass that resolves them from the inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeBtn;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView streetTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView vrTv;

  /**
   * Parameters come in alphabetical order of view name, not in the layout's slot order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeBtn, TextView homeTitle, TextView streetTv, RelativeLayout streetView,
      ViewPager2 viewPager, RelativeLayout vrBtn, TextView vrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtn = homeBtn;
    this.homeTitle = homeTitle;
    this.streetTv = streetTv;
    this.viewPager = viewPager;
    this.vrTv = vrTv;
  }
}
