/*
 * Base binding for a daily weather list row: it exposes the day icon ImageView and keeps the
 * bindable Daily item whose values fill the row. Subclasses implement setDaily, which must store
 * into mDaily so that getDaily returns it.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.lib_weather.bean.WeatherDailyBean;

public abstract class ItemDay15ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgDay;

  @Bindable
  protected WeatherDailyBean.Result.Daily mDaily;

  protected ItemDay15ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView itemImgDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgDay = itemImgDay;
  }

  public abstract void setDaily(@Nullable WeatherDailyBean.Result.Daily daily);

  @Nullable
  public WeatherDailyBean.Result.Daily getDaily() {
    return mDaily;
  }
}
