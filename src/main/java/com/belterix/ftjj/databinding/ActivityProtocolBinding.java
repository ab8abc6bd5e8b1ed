/*
 * Exposes the frame layout with id webView on the protocol screen, supplied by a subclass that
 * resolves it from the inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
