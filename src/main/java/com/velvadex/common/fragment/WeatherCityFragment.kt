/*
 * Shows one city's weather: once the fragment is resumed, it asks a weather service for current
 * conditions, air quality, a 24-hour forecast, a 15-day forecast, sun times and life suggestions,
 * and binds each answer into the layout. Each step uses a response only when it has HTTP 200 and a
 * first result; otherwise that section is left untouched. The current weather code and the sun
 * times are gathered in a shared Dynamic object. That object is turned into a drawer type and
 * sent, with the city name, to a parent WeatherFragment. Banners are then loaded into five
 * containers, one after another.
 */
package com.velvadex.common.fragment

import app.ads.banner.AdLoader
import app.base.common.BR
import app.guide.lifecycle.StringDecoder
import app.base.net.Apis
import app.core.utils.helper.AppHolder
import app.dynamic.model.Dynamic
import app.dynamic.utils.DynamicTypes

import android.os.Bundle
import android.util.TypedValue

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.tianma8023.model.Time
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.adapter.TempDailyAdapter
import com.velvadex.common.adapter.TempHourlyAdapter
import com.velvadex.common.databinding.FragmentCityWeatherLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.bean.ManagerCity
import com.weather.dynamic.BaseDrawer

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When managerCity is given, its lat and lng become the location for every request; when it is
 * null, each init method falls back to its default location argument.
 */
class WeatherCityFragment(
    val managerCity: ManagerCity? = null,
) : BaseFragment<FragmentCityWeatherLayoutBinding, BaseViewModel>(
    R.layout.fragment_city_weather_layout
) {
    val weatherService = Apis.iServer

    /**
     * Set only by initWeather and read by updateParent, so it stays empty if the current-weather
     * request fails.
     */
    var cityName = ""

    /**
     * Collects the weather code from initWeather and sunrise and sunset from initSun before
     * initData converts it into type.
     */
    val dynamic = Dynamic()

    /**
     * Stays DEFAULT until initData derives it from dynamic.
     */
    var type = BaseDrawer.Type.DEFAULT

    private fun initAir(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        // takeIf turns any non-200 response into null, so the whole chain below is skipped; of the
        // results list only the first entry is used.
        val airNowBean = weatherService.air(location).takeIf { it.code() == 200 }
        airNowBean?.body()?.results?.let {
            it[0]?.let { result ->
                binding.cityAir = result.air.city
            }
        }
    }

    private fun initDaily(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        val weatherDailyBean = weatherService.daily15(location).takeIf { it.code() == 200 }
        weatherDailyBean?.body()?.results?.let {
            it[0]?.let { result ->
                binding.day15Rv.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.day15Rv.adapter = TempDailyAdapter(
                    requireContext(),
                    R.layout.item_day_15_list,
                    BR.daily,
                    result.daily
                )
                // nowDay becomes the first day whose shortWeek equals the decoded string, or null
                // when no day matches.
                binding.nowDay = result.daily.find { day ->
                    day.shortWeek == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * Order matters: initWeather and initSun must finish filling cityName and dynamic before type
     * is computed and updateParent reads them; loopFlow starts only after all sections are bound.
     */
    private fun initData(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        initWeather(location)
        initAir(location)
        initHourly(location)
        initDaily(location)
        initSun(location)
        initLifeSuggestion(location)
        type = DynamicTypes.toType(dynamic)
        updateParent()
        loopFlow()
    }

    private fun initHourly(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        val weatherHourlyBean = weatherService.hourly24(location).takeIf { it.code() == 200 }
        weatherHourlyBean?.body()?.results?.let {
            it[0]?.let { result ->
                val nowHourIndex =
                    result.hourly.indexOfFirst { hourly -> hourly.showTime == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                binding.hour24Rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false).apply {
                    // Positions the matched hour at the left edge of the horizontal list, with
                    // zero offset.
                    scrollToPositionWithOffset(nowHourIndex, 0)
                }
                binding.hour24Rv.adapter = TempHourlyAdapter(
                    requireContext(),
                    R.layout.item_hour_24,
                    BR.hourly,
                    result.hourly
                )
            }
        }
    }

    private fun initLifeSuggestion(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        val lifeSuggestionBean =
            weatherService.lifeSuggestion(location).takeIf { it.code() == 200 }
        lifeSuggestionBean?.body()?.results?.let {
            it[0]?.let { result ->
                binding.suggestion = result.suggestion
            }
        }
    }

    private fun initSun(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        val sunBean = weatherService.geoTime(location).takeIf { it.code() == 200 }
        sunBean?.body()?.results?.let {
            it[0]?.let { result ->
                val sun = result.sun[0]
                // Each time text is split on the decoded separator, and the first two pieces are
                // parsed as hour and minute integers.
                val (sunriseHour, sunriseMinute) = sun.sunrise.split(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).let { sunriseTime ->
                    Pair(
                        sunriseTime[0].toInt(),
                        sunriseTime[1].toInt()
                    )
                }
                val (sunsetHour, sunsetMinute) = sun.sunset.split(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).let { sunsetTime ->
                    Pair(
                        sunsetTime[0].toInt(),
                        sunsetTime[1].toInt()
                    )
                }
                binding.ssv.setSunriseTime(Time(sunriseHour, sunriseMinute))
                binding.ssv.setSunsetTime(Time(sunsetHour, sunsetMinute))
                // Both times are set before the animation starts, so the view animates with the
                // values from this response.
                binding.ssv.startAnimate()
                // The raw sunrise and sunset texts are kept in dynamic for DynamicTypes.toType.
                dynamic.sunrise = sun.sunrise
                dynamic.sunset = sun.sunset
            }
        }
    }

    private fun initWeather(location: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        val weatherNowBean = weatherService.weatherNow(location).takeIf { it.code() == 200 }
        weatherNowBean?.body()?.results?.let {
            it[0]?.let { result ->
                val now = result.now
                binding.nowWeath = now
                binding.nowImg.setImageResource(now.getWeatherCodeImg())
                binding.updateTime.text =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.CHINA).format(System.currentTimeMillis())
                // The code text is parsed to Int for dynamic; cityName comes from the same result.
                dynamic.weatherCode = now.code.toInt()
                cityName = result.location.name
            }
        }
    }

    // Loads a banner into each ad container in turn, one every five seconds.
    private fun loopFlow() {
        val screenWidth = resources.displayMetrics.widthPixels
        // The banner width is the screen width minus 30dp. For example, a 1080 px screen at
        // density 3 gives 1080 − 90 = 990 px.
        val adWidth = screenWidth - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            AppHolder.getApplication().resources.displayMetrics
        ).toInt()
        val adContainers = binding.run {
            listOf(
                adContainer1,
                adContainer2,
                adContainer3,
                adContainer4,
                adContainer5,
            )
        }
        // The delay comes before each load, so banners appear after 5, 10, 15, 20 and 25 seconds.
        // The coroutine belongs to the fragment's lifecycleScope and is cancelled with it, so any
        // banners not yet loaded are skipped.
        lifecycleScope.launch {
            adContainers.forEach {
                delay(5 * 1000L)
                AdLoader.showBanner(
                    it,
                    CommonApp.getInstance().appConfig.bannerId,
                    adWidth
                )
            }
        }
    }

    fun smoothToTop() {
        // Scrolls the page back to its top edge with animation.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Loading waits until the fragment is resumed; the coordinates are joined as "lat:lng".
        lifecycleScope.launchWhenResumed {
            managerCity?.run {
                initData("$lat:$lng")
            } ?: initData()
        }
    }

    fun updateParent() {
        // The parent is notified only when this fragment is nested inside a WeatherFragment;
        // otherwise nothing happens.
        if (parentFragment is WeatherFragment) {
            (parentFragment as WeatherFragment).updateWeather(cityName, type)
        }
    }

}
