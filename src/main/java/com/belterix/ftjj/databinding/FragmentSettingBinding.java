/*
 * Abstract binding that exposes the settings page's eleven views as final fields, set once by the
 * constructor after the superclass takes component, root and field count. Subclasses pass them in
 * alphabetical field order. Apart from the ImageView ivVip all are TextViews, so swapping two of
 * those would compile but bind the wrong view.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings page's user state and rows.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView llAbout;

  @NonNull
  public final TextView llDeleteAccount;

  @NonNull
  public final TextView llExit;

  @NonNull
  public final TextView llFeedback;

  @NonNull
  public final TextView llPrivacy;

  @NonNull
  public final TextView llShare;

  @NonNull
  public final TextView llUserAgreement;

  /**
   * tvNotLogin and tvUserName are separate views; which one shows is left to the code using this
   * binding.
   */
  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipType;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, TextView llAbout, TextView llDeleteAccount, TextView llExit,
      TextView llFeedback, TextView llPrivacy, TextView llShare, TextView llUserAgreement,
      TextView tvNotLogin, TextView tvUserName, TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.llAbout = llAbout;
    this.llDeleteAccount = llDeleteAccount;
    this.llExit = llExit;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llShare = llShare;
    this.llUserAgreement = llUserAgreement;
    this.tvNotLogin = tvNotLogin;
    this.tvUserName = tvUserName;
    this.tvVipType = tvVipType;
  }
}
