/*
 * Exposes a dialog layout's four views as final fields for direct use: the wifiName TextView, the
 * wifiPassword EditText, and the wifiCancel and wifiOk Buttons. It declares no bindable variables,
 * so callers read these views and wire them up themselves.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button wifiCancel;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final Button wifiOk;

  @NonNull
  public final EditText wifiPassword;

  protected DialogWifiPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button wifiCancel, TextView wifiName, Button wifiOk, EditText wifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiCancel = wifiCancel;
    this.wifiName = wifiName;
    this.wifiOk = wifiOk;
    this.wifiPassword = wifiPassword;
  }
}
