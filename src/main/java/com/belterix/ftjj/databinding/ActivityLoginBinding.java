/*
 * Exposes the login screen's user name and password inputs, protocol check box, login button and
 * register text as final fields, filled by a concrete subclass from the inflated layout.
 */
package com.belterix.ftjj.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView register;

  /**
   * Parameters come in alphabetical order of view name, which differs from the slot numbers the
   * subclass uses.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox cbProtocol, EditText etPassword, EditText etUserName,
      TextView register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.register = register;
  }
}
