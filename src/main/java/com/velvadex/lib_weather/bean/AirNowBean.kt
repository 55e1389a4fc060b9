/*
 * Data classes shaped like the air-quality response. results holds nullable entries, and each
 * entry carries the city's index, pollutant readings and quality label, plus the update time. All
 * values are kept as strings.
 */
package com.velvadex.lib_weather.bean

data class AirNowBean(val results: List<Result?>) {
    data class Result(val air: Air, val last_update: String) {
        data class Air(val city: City) {
            data class City(
                val aqi: String,
                val pm25: String,
                val pm10: String,
                val so2: String,
                val no2: String,
                val co: String,
                val o3: String,
                val quality: String,
            )
        }
    }
}
