/*
 * Abstract binding that holds the register screen's six views as final fields, set once by the
 * constructor after the superclass takes component, root and field count. Subclasses pass views in
 * alphabetical field order. The three EditText parameters sit side by side, so a swapped argument
 * would still compile but bind the wrong field.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the register screen's input fields, protocol checkbox and buttons.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView login;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, CheckBox cbProtocol, EditText etPassword, EditText etPasswordConfirm,
      EditText etUserName, TextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUserName = etUserName;
    this.login = login;
  }
}
