/*
 * Base binding for an hourly forecast row: it exposes the icon ImageView and the wind TextView to
 * callers and keeps the bindable Hour item in mHourly. Subclasses implement setHourly, which must
 * store the item so getHourly can return it.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.lib_weather.bean.WeatherHourlyBean;

public abstract class ItemHour24Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView wind;

  @Bindable
  protected WeatherHourlyBean.Result.Hour mHourly;

  protected ItemHour24Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView itemImg, TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.wind = wind;
  }

  public abstract void setHourly(@Nullable WeatherHourlyBean.Result.Hour hourly);

  @Nullable
  public WeatherHourlyBean.Result.Hour getHourly() {
    return mHourly;
  }
}
