// Stand-in for the dynamic-weather library's drawer base (com.weather.dynamic, not served by
// Maven Central): only its Type enum is used, each type with the colour DynamicWeatherView fills.
package com.weather.dynamic

abstract class BaseDrawer {
    enum class Type(val color: Int) {
        DEFAULT(0xFF455A64.toInt()),
        CLEAR_D(0xFF4FC3F7.toInt()), CLEAR_N(0xFF0D1B3E.toInt()),
        CLOUDY_D(0xFF78909C.toInt()), CLOUDY_N(0xFF263238.toInt()),
        OVERCAST_D(0xFF607D8B.toInt()), OVERCAST_N(0xFF1C2529.toInt()),
        RAIN_D(0xFF5C7A99.toInt()), RAIN_N(0xFF1A2A3A.toInt()),
        SNOW_D(0xFFB0BEC5.toInt()), SNOW_N(0xFF37474F.toInt()),
        SAND_D(0xFFC8A165.toInt()), SAND_N(0xFF4E3B21.toInt()),
        FOG_D(0xFF9E9E9E.toInt()), FOG_N(0xFF3A3A3A.toInt()),
        HAZE_D(0xFFA1887F.toInt()), HAZE_N(0xFF3E2723.toInt()),
        WIND_D(0xFF80CBC4.toInt()), WIND_N(0xFF004D40.toInt()),
    }
}
