package com.velvadex.lib_weather.bean

/** A city the user keeps in the city manager. */
data class ManagerCity(val lat: Double, val lng: Double, val name: String)
