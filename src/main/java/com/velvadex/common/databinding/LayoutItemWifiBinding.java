/*
 * Base binding for a Wi-Fi list row, exposing the connect Button and holding the bindable IWifi
 * entry. setWifi is left to a subclass, which must store into mWifi so that getWifi returns the
 * same object.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wifi.wifimanager.IWifi;

public abstract class LayoutItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button wifiConnect;

  @Bindable
  protected IWifi mWifi;

  protected LayoutItemWifiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button wifiConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiConnect = wifiConnect;
  }

  public abstract void setWifi(@Nullable IWifi wifi);

  @Nullable
  public IWifi getWifi() {
    return mWifi;
  }
}
