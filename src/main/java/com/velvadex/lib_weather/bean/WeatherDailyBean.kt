/*
 * Daily-forecast response model. Each Result carries a mutable list of days whose fields stay
 * strings as received. shortWeek and getWeatherCodeDayImg derive display values from date and
 * code_day.
 */
package com.velvadex.lib_weather.bean

import java.text.SimpleDateFormat
import java.util.Locale

data class WeatherDailyBean(val results: List<Result?>) {
    data class Result(val daily: MutableList<Daily>) {
        data class Daily(
            val date: String,
            val text_day: String,
            val code_day: String,
            val text_night: String,
            val code_night: String,
            val high: String,
            val low: String,
            val wind_direction: String,
            val wind_scale: String,
        ) {
            /** Short day-of-week name of [date] ("yyyy-MM-dd"). */
            val shortWeek: String
                get() = SimpleDateFormat("EEE", Locale.getDefault())
                    .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)

            /**
             * Looks up code_day through WeatherIcons. A code that is not a number, or is above 36,
             * gets the unknown drawable.
             */
            fun getWeatherCodeDayImg(): Int = WeatherIcons.of(code_day)
        }
    }
}
