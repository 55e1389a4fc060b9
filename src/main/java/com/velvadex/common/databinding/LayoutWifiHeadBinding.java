/*
 * Base binding for the Wi-Fi header: it exposes the name, speed, signal and check TextViews, the
 * info container, and the nested LayoutMainFuntionBinding for the included function panel. Callers
 * reach the panel's views through layoutMainFuntion rather than through this binding's own fields,
 * and there are no bindable variables.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWifiHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceCheck;

  @NonNull
  public final LayoutMainFuntionBinding layoutMainFuntion;

  @NonNull
  public final TextView protectCheck;

  @NonNull
  public final TextView signalStrength;

  @NonNull
  public final LinearLayout wifiInfoLay;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiSpeed;

  protected LayoutWifiHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView deviceCheck, LayoutMainFuntionBinding layoutMainFuntion, TextView protectCheck, TextView signalStrength, LinearLayout wifiInfoLay, TextView wifiName, TextView wifiSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCheck = deviceCheck;
    this.layoutMainFuntion = layoutMainFuntion;
    this.protectCheck = protectCheck;
    this.signalStrength = signalStrength;
    this.wifiInfoLay = wifiInfoLay;
    this.wifiName = wifiName;
    this.wifiSpeed = wifiSpeed;
  }
}
