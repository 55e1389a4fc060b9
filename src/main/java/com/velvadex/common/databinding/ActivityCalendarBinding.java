/*
 * Gives typed access to the activity_calendar layout: its CalendarView and Toolbar as final
 * fields, plus three bindable variables, a CalendarBean.Newslist named lunar and two strings named
 * shen and guiren. Each setter is abstract, so a concrete subclass decides how values reach the
 * views, while the getters only read the protected fields back. Instances come from inflate, which
 * builds the layout, or from bind, which attaches to a view tree already inflated from it.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.CalendarBean;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CalendarBean.Newslist mLunar;

  @Bindable
  protected String mShen;

  @Bindable
  protected String mGuiren;

  protected ActivityCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.toolbar = toolbar;
  }

  /**
   * getLunar reads mLunar directly, so it stays null until an implementation assigns it.
   */
  public abstract void setLunar(@Nullable CalendarBean.Newslist lunar);

  @Nullable
  public CalendarBean.Newslist getLunar() {
    return mLunar;
  }

  public abstract void setShen(@Nullable String shen);

  @Nullable
  public String getShen() {
    return mShen;
  }

  public abstract void setGuiren(@Nullable String guiren);

  @Nullable
  public String getGuiren() {
    return mGuiren;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return (ActivityCalendarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_calendar);
  }
}
