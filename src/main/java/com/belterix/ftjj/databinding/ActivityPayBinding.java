/*
 * Abstract binding that exposes the pay screen's views as public final fields, each set once by
 * the constructor and never reassigned. A subclass locates the views and passes them after the
 * component, root and field-count arguments, in the same alphabetical order as the fields. Several
 * parameters share a type, so swapping two of them would still compile but wire the wrong view.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the pay screen's fourteen views, in the parameter order the implementation passes them.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final TextView btAliyPay;

  @NonNull
  public final TextView btMergeFeature;

  @NonNull
  public final TextView btWechatPay;

  @NonNull
  public final ImageView ivAlipay;

  /**
   * Typed LinearLayout, not ImageView, so callers get a container rather than an image.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final TextView pay;

  /**
   * Only a plain View, so just generic View methods are available on it.
   */
  @NonNull
  public final View paySpace;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPriceAverage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wxpay;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipay, TextView btAliyPay, TextView btMergeFeature, TextView btWechatPay,
      ImageView ivAlipay, LinearLayout ivBack, ImageView ivVip, ImageView ivWxpay, TextView pay,
      View paySpace, RecyclerView recycler, TextView tvPriceAverage, TextView tvTitle,
      LinearLayout wxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.btAliyPay = btAliyPay;
    this.btMergeFeature = btMergeFeature;
    this.btWechatPay = btWechatPay;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.ivWxpay = ivWxpay;
    this.pay = pay;
    this.paySpace = paySpace;
    this.recycler = recycler;
    this.tvPriceAverage = tvPriceAverage;
    this.tvTitle = tvTitle;
    this.wxpay = wxpay;
  }
}
