/*
 * Exposes the feedback screen's views as final fields: a submit button, phone and remark inputs,
 * an input counter, a toolbar view and the root layout. A concrete subclass resolves them from the
 * inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCommit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvInputNumber;

  /**
   * The root layout is a parameter here and is kept as a public field, so the subclass reads it
   * through this field instead of holding its own root.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TextView btCommit, LinearLayout rootLayout,
      AppCompatEditText etPhone, AppCompatEditText etRemark, View toolbar, TextView tvInputNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.rootLayout = rootLayout;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
    this.tvInputNumber = tvInputNumber;
  }
}
