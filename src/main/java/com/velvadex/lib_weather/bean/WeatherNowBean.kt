/*
 * Current-weather response model. Each result pairs the location with the present readings, all as
 * strings, and the last update time.
 */
package com.velvadex.lib_weather.bean

data class WeatherNowBean(val results: List<Result?>) {
    data class Result(val location: Location, val now: Now, val last_update: String) {
        data class Location(val id: String, val name: String, val timezone: String)

        data class Now(
            val text: String,
            val code: String,
            val temperature: String,
            val feels_like: String,
            val pressure: String,
            val humidity: String,
            val wind_direction: String,
            val wind_scale: String,
        ) {
            /**
             * Code "12" falls in 10..19 and gives the rain drawable. A non-numeric code gives the
             * unknown one.
             */
            fun getWeatherCodeImg(): Int = WeatherIcons.of(code)
        }
    }
}
