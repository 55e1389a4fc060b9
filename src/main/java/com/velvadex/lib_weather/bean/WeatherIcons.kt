package com.velvadex.lib_weather.bean

import com.velvadex.common.R

/** Weather code (as the weather service sends it) -> the drawable shown for it. */
internal object WeatherIcons {
    fun of(code: String?): Int = when (code?.toIntOrNull()) {
        in 0..3 -> R.drawable.weather_clear
        in 4..9 -> R.drawable.weather_cloudy
        in 10..19 -> R.drawable.weather_rain
        in 20..25 -> R.drawable.weather_snow
        in 26..36 -> R.drawable.weather_fog
        else -> R.drawable.weather_unknown
    }
}
