/*
 * Abstract binding that holds the explore page's four views as final fields, set once by the
 * constructor after the superclass gets component, root and field count. Subclasses pass views in
 * alphabetical field order. ivMenu and ivSearch are both TextViews, so swapping them would still
 * compile.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the explore page's menu, search bar and refresh layout.
 */
public abstract class FragmentExploreWorldBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  protected FragmentExploreWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMenu, TextView ivSearch, SmartRefreshLayout refreshLayout,
      LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }
}
