package com.velvadex.lib_weather.bean

/** Sunrise and sunset of a location ("H:M" each). */
data class GeoSunBean(val results: List<Result?>) {
    data class Result(val sun: List<Sun>) {
        data class Sun(val date: String, val sunrise: String, val sunset: String)
    }
}
