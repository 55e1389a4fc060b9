/*
 * View binding for fragment_weather_layout that keeps direct references to five views under a
 * ConstraintLayout root, including a DynamicWeatherView, a ViewpagerIndicator and a ViewPager2.
 * inflate builds the tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind looks up the ids in a fixed order and throws a NullPointerException naming the first
 * id that is not found.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvadex.common.R;
import com.velvadex.common.view.ViewpagerIndicator;
import com.weather.dynamic.DynamicWeatherView;

public final class FragmentWeatherLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicWeatherView dynamicView;

  @NonNull
  public final ViewpagerIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager2 weatherViewpager;

  /**
   * Private, so every instance comes from bind, with all five views already checked as non-null.
   */
  private FragmentWeatherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicWeatherView dynamicView, @NonNull ViewpagerIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull TextView tvCity,
      @NonNull ViewPager2 weatherViewpager) {
    this.rootView = rootView;
    this.dynamicView = dynamicView;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.tvCity = tvCity;
    this.weatherViewpager = weatherViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind casts to ConstraintLayout.
    // Attaching is then done by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that failed.
    int id;
    // Lookups run in this order, and the first null one breaks out before the holder is built.
    missingId: {
      id = R.id.dynamic_view;
      DynamicWeatherView dynamicView = rootView.findViewById(id);
      if (dynamicView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewpagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.weather_viewpager;
      ViewPager2 weatherViewpager = rootView.findViewById(id);
      if (weatherViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWeatherLayoutBinding((ConstraintLayout) rootView, dynamicView, indicator,
          ivAdd, tvCity, weatherViewpager);
    }
    // The message is the prefix from StringDecoder.decode joined to the full resource name of the
    // missing id.
    String messagePrefix = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    throw new NullPointerException(messagePrefix.concat(rootView.getResources().getResourceName(id)));
  }
}
