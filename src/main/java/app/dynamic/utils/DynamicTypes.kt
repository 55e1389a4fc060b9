package app.dynamic.utils

import app.dynamic.model.Dynamic

import com.weather.dynamic.BaseDrawer

import java.util.Calendar

object DynamicTypes {
    private const val DEFAULT_SUNRISE = 6 * 60
    private const val DEFAULT_SUNSET = 18 * 60

    /**
     * The background for [dynamic] at [now]: the weather code picks the kind of weather, the time
     * between sunrise and sunset picks day, else night (06:00-18:00 when they are unknown).
     */
    @JvmStatic
    @JvmOverloads
    fun toType(dynamic: Dynamic, now: Calendar = Calendar.getInstance()): BaseDrawer.Type {
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val sunrise = minuteOfDay(dynamic.sunrise) ?: DEFAULT_SUNRISE
        val sunset = minuteOfDay(dynamic.sunset) ?: DEFAULT_SUNSET
        val day = minute in sunrise until sunset
        return when (dynamic.weatherCode) {
            in 0..3 -> if (day) BaseDrawer.Type.CLEAR_D else BaseDrawer.Type.CLEAR_N
            in 4..8 -> if (day) BaseDrawer.Type.CLOUDY_D else BaseDrawer.Type.CLOUDY_N
            9 -> if (day) BaseDrawer.Type.OVERCAST_D else BaseDrawer.Type.OVERCAST_N
            in 10..19 -> if (day) BaseDrawer.Type.RAIN_D else BaseDrawer.Type.RAIN_N
            in 20..25 -> if (day) BaseDrawer.Type.SNOW_D else BaseDrawer.Type.SNOW_N
            in 26..29 -> if (day) BaseDrawer.Type.SAND_D else BaseDrawer.Type.SAND_N
            30 -> if (day) BaseDrawer.Type.FOG_D else BaseDrawer.Type.FOG_N
            31 -> if (day) BaseDrawer.Type.HAZE_D else BaseDrawer.Type.HAZE_N
            in 32..36 -> if (day) BaseDrawer.Type.WIND_D else BaseDrawer.Type.WIND_N
            else -> BaseDrawer.Type.DEFAULT
        }
    }

    /** "H:M" -> minutes since midnight, null when it is not such a time. */
    private fun minuteOfDay(time: String): Int? {
        val parts = time.split(':')
        if (parts.size != 2) return null
        val hour = parts[0].trim().toIntOrNull() ?: return null
        val minute = parts[1].trim().toIntOrNull() ?: return null
        return hour * 60 + minute
    }
}
