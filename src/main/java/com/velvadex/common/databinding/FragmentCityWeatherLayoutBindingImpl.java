/*
 * Binds four data objects (a life suggestion, the current conditions, a city air reading and one
 * day's forecast) to the views of the city weather layout and to its six included sub-layout
 * bindings. Each setter stores its object, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the objects whose
 * bits are set, builds display strings, and writes them to text views or hands them to the
 * included bindings. Bit 0x10 marks a full refresh: every section test includes it, so one full
 * pass redraws everything and also sets the fixed icons and names of the four detail items.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;
import app.base.common.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.lib_weather.bean.WeatherNowBean;

public class FragmentCityWeatherLayoutBindingImpl extends FragmentCityWeatherLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 slots cover every bound, included and id-only view. Slot 8 (the grid) holds four
        // detail_item_layout copies at slots 12 to 15, slot 9 holds the air grid at 16, and slot
        // 11 holds the life index layout at 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(8, 
            new String[] {"detail_item_layout", "detail_item_layout", "detail_item_layout", "detail_item_layout"},
            new int[] {12, 13, 14, 15},
            new int[] {com.velvadex.common.R.layout.detail_item_layout, com.velvadex.common.R.layout.detail_item_layout, com.velvadex.common.R.layout.detail_item_layout, com.velvadex.common.R.layout.detail_item_layout});
        sIncludes.setIncludes(9, 
            new String[] {"air_detail_grid_layout"},
            new int[] {16},
            new int[] {com.velvadex.common.R.layout.air_detail_grid_layout});
        sIncludes.setIncludes(11, 
            new String[] {"life_index_layout"},
            new int[] {17},
            new int[] {com.velvadex.common.R.layout.life_index_layout});
        // Maps views that carry an id but no binding expression to slots 18 to 36. These slot
        // numbers must match the bindings[] indexes cast in the private constructor, or the wrong
        // view is cast and passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvadex.common.R.id.scrollView, 18);
        sViewsWithIds.put(com.velvadex.common.R.id.now_temp_unit, 19);
        sViewsWithIds.put(com.velvadex.common.R.id.now_img, 20);
        sViewsWithIds.put(com.velvadex.common.R.id.update_time, 21);
        sViewsWithIds.put(com.velvadex.common.R.id.today_title, 22);
        sViewsWithIds.put(com.velvadex.common.R.id.hour_24_title, 23);
        sViewsWithIds.put(com.velvadex.common.R.id.hour_24_rv, 24);
        sViewsWithIds.put(com.velvadex.common.R.id.ad_container1, 25);
        sViewsWithIds.put(com.velvadex.common.R.id.day_15_title, 26);
        sViewsWithIds.put(com.velvadex.common.R.id.day_15_rv, 27);
        sViewsWithIds.put(com.velvadex.common.R.id.ad_container2, 28);
        sViewsWithIds.put(com.velvadex.common.R.id.sun_title, 29);
        sViewsWithIds.put(com.velvadex.common.R.id.ssv, 30);
        sViewsWithIds.put(com.velvadex.common.R.id.ad_container3, 31);
        sViewsWithIds.put(com.velvadex.common.R.id.detail_title, 32);
        sViewsWithIds.put(com.velvadex.common.R.id.ad_container4, 33);
        sViewsWithIds.put(com.velvadex.common.R.id.air_title, 34);
        sViewsWithIds.put(com.velvadex.common.R.id.ad_container5, 35);
        sViewsWithIds.put(com.velvadex.common.R.id.life_title, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Included bindings are not driven by the base class here, so every lifecycle call
     * (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) is forwarded to each
     * one by hand below.
     */
    @Nullable
    private final com.velvadex.common.databinding.LifeIndexLayoutBinding mboundView111;
    @NonNull
    private final android.widget.GridLayout mboundView8;
    @Nullable
    private final com.velvadex.common.databinding.DetailItemLayoutBinding mboundView81;
    @Nullable
    private final com.velvadex.common.databinding.DetailItemLayoutBinding mboundView82;
    @Nullable
    private final com.velvadex.common.databinding.DetailItemLayoutBinding mboundView83;
    @Nullable
    private final com.velvadex.common.databinding.DetailItemLayoutBinding mboundView84;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    @Nullable
    private final com.velvadex.common.databinding.AirDetailGridLayoutBinding mboundView91;

    public FragmentCityWeatherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array, using layout tags for
        // bound views and sIncludes and sViewsWithIds for the rest. The private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentCityWeatherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base class declares them. The 0 is the number of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (com.velvadex.common.view.MyRecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (com.velvadex.common.view.MyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (com.github.tianma8023.ssv.SunriseSunsetView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.airQuality.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.velvadex.common.databinding.LifeIndexLayoutBinding) bindings[17];
        // Registers the included binding as a child of this one so it is tied to this parent
        // binding.
        setContainedBinding(this.mboundView111);
        this.mboundView8 = (android.widget.GridLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.velvadex.common.databinding.DetailItemLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.velvadex.common.databinding.DetailItemLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (com.velvadex.common.databinding.DetailItemLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView83);
        this.mboundView84 = (com.velvadex.common.databinding.DetailItemLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView84);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.velvadex.common.databinding.AirDetailGridLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView91);
        this.nowAirQuality.setTag(null);
        this.nowFeelTemp.setTag(null);
        this.nowTemp.setTag(null);
        this.nowText.setTag(null);
        this.tempMax.setTag(null);
        this.tempMin.setTag(null);
        this.todayDes.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and sets the
        // detail-item icons and names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every section mask in
                // executeBindings contains 0x10, so a full pass reads all four variables whichever
                // setters were called before.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so their own views refresh on the next pass even if
        // their variables are set to the same objects.
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView83.invalidateAll();
        mboundView84.invalidateAll();
        mboundView91.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then each included binding in
            // turn. It returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (mboundView84.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id with an unchecked cast, so an object of the wrong type throws
        // ClassCastException. Ids this layout does not declare return false and set nothing.
        boolean variableSet = true;
        if (BR.suggestion == variableId) {
            setSuggestion((LifeSuggestionBean.Result.Suggestion) variable);
        }
        else if (BR.nowWeath == variableId) {
            setNowWeath((WeatherNowBean.Result.Now) variable);
        }
        else if (BR.cityAir == variableId) {
            setCityAir((AirNowBean.Result.Air.City) variable);
        }
        else if (BR.nowDay == variableId) {
            setNowDay((WeatherDailyBean.Result.Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion Suggestion) {
        // The field is assigned before the bit is set. A pass that sees bit 0x1 therefore reads
        // the new suggestion, and the lock keeps this OR from racing the read-and-clear in
        // executeBindings.
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestion);
        super.requestRebind();
    }
    @Override
    public void setNowWeath(@Nullable WeatherNowBean.Result.Now NowWeath) {
        this.mNowWeath = NowWeath;
        synchronized(this) {
            // Bit 0x2 drives the current-conditions section: the four detail-item values and the
            // feel, temperature and description views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nowWeath);
        super.requestRebind();
    }
    @Override
    public void setCityAir(@Nullable AirNowBean.Result.Air.City CityAir) {
        this.mCityAir = CityAir;
        synchronized(this) {
            // Bit 0x4 drives the two air-quality text views and the air grid binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityAir);
        super.requestRebind();
    }
    @Override
    public void setNowDay(@Nullable WeatherDailyBean.Result.Daily NowDay) {
        this.mNowDay = NowDay;
        synchronized(this) {
            // Bit 0x8 drives only the max and min temperature views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nowDay);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so any LiveData they observe follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        mboundView84.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll ever mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeSuggestionBean.Result.Suggestion.Index suggestionUmbrella = null;
        java.lang.String suggestionUmbrellaDetails = null;
        java.lang.String nowWeathWindScaleText = null;
        LifeSuggestionBean.Result.Suggestion suggestion = mSuggestion;
        java.lang.String nowWeathText = null;
        java.lang.String nowWeathHumidityText = null;
        java.lang.String nowWeathWind_direction = null;
        java.lang.String nowWeathPressureText = null;
        WeatherNowBean.Result.Now nowWeath = mNowWeath;
        java.lang.String cityAirQualityText = null;
        java.lang.String cityAirQuality = null;
        java.lang.String cityAirAqi = null;
        java.lang.String cityAirQualityAndAqi = null;
        AirNowBean.Result.Air.City cityAir = mCityAir;
        java.lang.String nowDayHighText = null;
        WeatherDailyBean.Result.Daily nowDay = mNowDay;
        java.lang.String nowWeathTemperature = null;
        java.lang.String nowDayLow = null;
        java.lang.String nowWeathFeels_like = null;
        java.lang.String nowDayHigh = null;
        java.lang.String nowDayLowText = null;

        // The mask is the suggestion bit or the full-refresh bit. For example, after only
        // setSuggestion, dirtyFlags is 0x1. Then 0x1 & 0x11 = 0x1, so this section runs, while 0x1
        // & 0x12 = 0, so the weather section is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                if (suggestion != null) {
                    // read suggestion.umbrella
                    suggestionUmbrella = suggestion.getUmbrella();
                }

                // The details are read only when both the suggestion and its umbrella index are
                // non-null; otherwise todayDes is given null text.
                if (suggestionUmbrella != null) {
                    // read suggestion.umbrella.details
                    suggestionUmbrellaDetails = suggestionUmbrella.getDetails();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (nowWeath != null) {
                    // read nowWeath.pressure
                    nowWeathPressureText = nowWeath.getPressure();
                    // read nowWeath.temperature
                    nowWeathTemperature = nowWeath.getTemperature();
                    // read nowWeath.wind_direction
                    nowWeathWind_direction = nowWeath.getWind_direction();
                    // read nowWeath.text
                    nowWeathText = nowWeath.getText();
                    // read nowWeath.feels_like
                    nowWeathFeels_like = nowWeath.getFeels_like();
                    // read nowWeath.humidity
                    nowWeathHumidityText = nowWeath.getHumidity();
                    // read nowWeath.wind_scale
                    nowWeathWindScaleText = nowWeath.getWind_scale();
                }

            // These concatenations sit outside the null check, so they run on every pass of this
            // section. Feels-like gets both a prefix here and a suffix two lines down, while
            // temperature and description are shown unchanged.
            nowWeathPressureText = nowWeathPressureText + StringDecoder.decode(new byte[]{}, new byte[]{});
            nowWeathWind_direction = nowWeathWind_direction + StringDecoder.decode(new byte[]{}, new byte[]{});
            nowWeathFeels_like = StringDecoder.decode(new byte[]{}, new byte[]{}) + nowWeathFeels_like;
            nowWeathHumidityText = nowWeathHumidityText + StringDecoder.decode(new byte[]{}, new byte[]{});
            nowWeathWindScaleText = nowWeathWindScaleText + StringDecoder.decode(new byte[]{}, new byte[]{});
            nowWeathFeels_like = nowWeathFeels_like + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (cityAir != null) {
                    // read cityAir.aqi
                    cityAirAqi = cityAir.getAqi();
                    // read cityAir.quality
                    cityAirQuality = cityAir.getQuality();
                }

            // nowAirQuality shows the quality with a decoded prefix. airQuality joins quality and
            // AQI with two spaces, for example "Good" and "35" give "Good  35".
            cityAirQualityText = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityAirQuality;
            cityAirQualityAndAqi = cityAirQuality + "  " + cityAirAqi;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (nowDay != null) {
                    // read nowDay.high
                    nowDayHigh = nowDay.getHigh();
                    // read nowDay.low
                    nowDayLow = nowDay.getLow();
                }

            // Each daily extreme gets a decoded suffix before it goes to tempMax or tempMin.
            nowDayHighText = nowDayHigh + StringDecoder.decode(new byte[]{}, new byte[]{});
            nowDayLowText = nowDayLow + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The write phase reuses the same masks as the read phase, so each local is written to a
        // view only in a pass that computed it.
        if ((dirtyFlags & 0x11L) != 0) {

            // The whole suggestion object goes to the life index binding, which binds its own
            // fields from it.
            this.mboundView111.setSuggestion(suggestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayDes, suggestionUmbrellaDetails);
        }
        // Runs only on a full refresh, because icons and names never change. Each drawable is
        // loaded through AppCompatResources with the root view's context.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView81.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.wind_direction_icon));
            this.mboundView81.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mboundView82.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.wind_scale_icon));
            this.mboundView82.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mboundView83.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pressure_icon));
            this.mboundView83.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mboundView84.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.humidity_icon));
            this.mboundView84.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The value order (direction, scale, pressure, humidity) matches the icon order set
            // above for detail items 81 to 84.
            this.mboundView81.setValue(nowWeathWind_direction);
            this.mboundView82.setValue(nowWeathWindScaleText);
            this.mboundView83.setValue(nowWeathPressureText);
            this.mboundView84.setValue(nowWeathHumidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowFeelTemp, nowWeathFeels_like);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowTemp, nowWeathTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowText, nowWeathText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airQuality, cityAirQualityAndAqi);
            // The air grid receives the whole city object rather than individual strings.
            this.mboundView91.setCity(cityAir);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowAirQuality, cityAirQualityText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempMax, nowDayHighText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempMin, nowDayLowText);
        }
        // Children run last, after their variables were set above, so they pick up the new values
        // in this same pass rather than waiting for another frame.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView83);
        executeBindingsOn(mboundView84);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView111);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): nowWeath
        flag 2 (0x4L): cityAir
        flag 3 (0x8L): nowDay
        flag 4 (0x10L): null
    flag mapping end*/
}
