/*
 * Base binding with two bindable strings, aqiName and aqiValue, and no view fields or inflate
 * helpers. AirItemLayoutBindingImpl implements the abstract setters and writes the protected
 * fields that the getters return.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AirItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mAqiName;

  @Bindable
  protected String mAqiValue;

  protected AirItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAqiName(@Nullable String aqiName);

  @Nullable
  public String getAqiName() {
    return mAqiName;
  }

  public abstract void setAqiValue(@Nullable String aqiValue);

  @Nullable
  public String getAqiValue() {
    return mAqiValue;
  }
}
