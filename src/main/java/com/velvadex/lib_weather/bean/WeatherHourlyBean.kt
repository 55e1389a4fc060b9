/*
 * Hourly-forecast response model. Each result keeps a mutable list of hours with string fields,
 * and each hour derives a short clock time and an icon.
 */
package com.velvadex.lib_weather.bean

data class WeatherHourlyBean(val results: List<Result?>) {
    data class Result(val hourly: MutableList<Hour>) {
        data class Hour(
            val time: String,
            val text: String,
            val code: String,
            val temperature: String,
            val wind_direction: String,
        ) {
            /** "HH:mm" of [time] ("yyyy-MM-ddTHH:mm:ss+zz:zz"). */
            val showTime: String
                get() = time.substringAfter('T').take(5)

            /**
             * The icon comes from WeatherIcons.of. For example, code "22" lies in 20..25 and gives
             * the snow drawable.
             */
            fun getWeatherCodeImg(): Int = WeatherIcons.of(code)
        }
    }
}
