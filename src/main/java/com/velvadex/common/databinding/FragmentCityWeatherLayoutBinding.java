/*
 * Gives typed access to fragment_city_weather_layout through twenty-seven final view fields and
 * four bindable variables typed WeatherNowBean.Result.Now, WeatherDailyBean.Result.Daily,
 * AirNowBean.Result.Air.City and LifeSuggestionBean.Result.Suggestion. The views are five
 * FrameLayouts named adContainer1 to adContainer5, seventeen TextViews, one ImageView, the day15Rv
 * and hour24Rv MyRecyclerView lists, a ScrollView and a SunriseSunsetView. The variable setters
 * are abstract and left to a concrete subclass, and the getters just return the protected fields.
 * Instances are created by inflate or attached to an existing view tree by bind.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.tianma8023.ssv.SunriseSunsetView;
import com.velvadex.common.R;
import com.velvadex.common.view.MyRecyclerView;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.lib_weather.bean.WeatherNowBean;

public abstract class FragmentCityWeatherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout adContainer3;

  @NonNull
  public final FrameLayout adContainer4;

  @NonNull
  public final FrameLayout adContainer5;

  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView airTitle;

  /**
   * Typed as the project's MyRecyclerView rather than the plain RecyclerView, so callers get that
   * subclass directly without a cast.
   */
  @NonNull
  public final MyRecyclerView day15Rv;

  @NonNull
  public final TextView day15Title;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final MyRecyclerView hour24Rv;

  @NonNull
  public final TextView hour24Title;

  @NonNull
  public final TextView lifeTitle;

  @NonNull
  public final TextView nowAirQuality;

  @NonNull
  public final TextView nowFeelTemp;

  @NonNull
  public final ImageView nowImg;

  @NonNull
  public final TextView nowTemp;

  @NonNull
  public final TextView nowTempUnit;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SunriseSunsetView ssv;

  @NonNull
  public final TextView sunTitle;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  @NonNull
  public final TextView todayDes;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView updateTime;

  /**
   * Each of the four variables has its own abstract setter, so they can be supplied separately.
   * Each getter returns null until its field is assigned.
   */
  @Bindable
  protected LifeSuggestionBean.Result.Suggestion mSuggestion;

  @Bindable
  protected WeatherNowBean.Result.Now mNowWeath;

  @Bindable
  protected AirNowBean.Result.Air.City mCityAir;

  @Bindable
  protected WeatherDailyBean.Result.Daily mNowDay;

  /**
   * The parameters follow the field names in alphabetical order, from adContainer1 to updateTime,
   * so all 27 views must be passed in exactly that sequence. Swapping two views of the same type
   * would still compile but put each in the wrong field.
   */
  protected FragmentCityWeatherLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer1, FrameLayout adContainer2, FrameLayout adContainer3, FrameLayout adContainer4, FrameLayout adContainer5, TextView airQuality, TextView airTitle, MyRecyclerView day15Rv, TextView day15Title, TextView detailTitle, MyRecyclerView hour24Rv, TextView hour24Title, TextView lifeTitle, TextView nowAirQuality, TextView nowFeelTemp, ImageView nowImg, TextView nowTemp, TextView nowTempUnit, TextView nowText, ScrollView scrollView, SunriseSunsetView ssv, TextView sunTitle, TextView tempMax, TextView tempMin, TextView todayDes, TextView todayTitle, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.adContainer4 = adContainer4;
    this.adContainer5 = adContainer5;
    this.airQuality = airQuality;
    this.airTitle = airTitle;
    this.day15Rv = day15Rv;
    this.day15Title = day15Title;
    this.detailTitle = detailTitle;
    this.hour24Rv = hour24Rv;
    this.hour24Title = hour24Title;
    this.lifeTitle = lifeTitle;
    this.nowAirQuality = nowAirQuality;
    this.nowFeelTemp = nowFeelTemp;
    this.nowImg = nowImg;
    this.nowTemp = nowTemp;
    this.nowTempUnit = nowTempUnit;
    this.nowText = nowText;
    this.scrollView = scrollView;
    this.ssv = ssv;
    this.sunTitle = sunTitle;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
    this.todayDes = todayDes;
    this.todayTitle = todayTitle;
    this.updateTime = updateTime;
  }

  public abstract void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion suggestion);

  @Nullable
  public LifeSuggestionBean.Result.Suggestion getSuggestion() {
    return mSuggestion;
  }

  public abstract void setNowWeath(@Nullable WeatherNowBean.Result.Now nowWeath);

  @Nullable
  public WeatherNowBean.Result.Now getNowWeath() {
    return mNowWeath;
  }

  public abstract void setCityAir(@Nullable AirNowBean.Result.Air.City cityAir);

  @Nullable
  public AirNowBean.Result.Air.City getCityAir() {
    return mCityAir;
  }

  public abstract void setNowDay(@Nullable WeatherDailyBean.Result.Daily nowDay);

  @Nullable
  public WeatherDailyBean.Result.Daily getNowDay() {
    return mNowDay;
  }

  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against any
    // container; the three-argument form takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCityWeatherLayoutBinding>inflateInternal(inflater, R.layout.fragment_city_weather_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along tells the lookup which binding class to build for this view.
   */
  public static FragmentCityWeatherLayoutBinding bind(@NonNull View view) {
    return (FragmentCityWeatherLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_city_weather_layout);
  }
}
