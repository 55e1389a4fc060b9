/*
 * Checks how DynamicTypes.toType picks a drawer type from a weather code and a clock time. The
 * code picks the kind of weather, and the time picks its day or night variant. The time is
 * compared with the record's sunrise and sunset when they are given, and with fixed hours
 * otherwise.
 */
package com.velvadex.lib_weather

import app.dynamic.model.Dynamic
import app.dynamic.utils.DynamicTypes

import com.weather.dynamic.BaseDrawer.Type

import java.util.Calendar

import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicTypesTest {
    /**
     * Today's calendar set to the given hour and minute; the other fields keep the current time's
     * values.
     */
    private fun at(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    /**
     * By default, sunrise is 7:31 and sunset is 16:53, the same times the stub weather server
     * returns.
     */
    private fun dynamic(code: Int, sunrise: String = "7:31", sunset: String = "16:53") = Dynamic().apply {
        weatherCode = code
        this.sunrise = sunrise
        this.sunset = sunset
    }

    @Test
    fun dayRunsFromSunriseUntilSunset() {
        // Sunrise counts as day and sunset as night: 7:30 is night, 7:31 and 16:52 are day, 16:53
        // is night.
        assertEquals(Type.CLEAR_N, DynamicTypes.toType(dynamic(0), at(7, 30)))
        assertEquals(Type.CLEAR_D, DynamicTypes.toType(dynamic(0), at(7, 31)))
        assertEquals(Type.CLEAR_D, DynamicTypes.toType(dynamic(0), at(16, 52)))
        assertEquals(Type.CLEAR_N, DynamicTypes.toType(dynamic(0), at(16, 53)))
    }

    @Test
    fun withoutSunTimesDayIsSixToEighteen() {
        // With no sun times, day runs from 6:00, inclusive, to 18:00, exclusive.
        assertEquals(Type.RAIN_N, DynamicTypes.toType(dynamic(13, "", ""), at(5, 59)))
        assertEquals(Type.RAIN_D, DynamicTypes.toType(dynamic(13, "", ""), at(6, 0)))
        assertEquals(Type.RAIN_N, DynamicTypes.toType(dynamic(13, "", ""), at(18, 0)))
    }

    @Test
    fun weatherCodesPickTheKindOfWeather() {
        val noon = at(12, 0)
        // Each code is checked at noon against its day variant; the pairs 4 and 8, 10 and 19, 20
        // and 25, 26 and 29, and 32 and 36 each share a type.
        mapOf(
            3 to Type.CLEAR_D, 4 to Type.CLOUDY_D, 8 to Type.CLOUDY_D, 9 to Type.OVERCAST_D,
            10 to Type.RAIN_D, 19 to Type.RAIN_D, 20 to Type.SNOW_D, 25 to Type.SNOW_D,
            26 to Type.SAND_D, 29 to Type.SAND_D, 30 to Type.FOG_D, 31 to Type.HAZE_D,
            32 to Type.WIND_D, 36 to Type.WIND_D,
        ).forEach { (code, type) -> assertEquals("code $code", type, DynamicTypes.toType(dynamic(code), noon)) }
        // Code 22 at 22:00 shows that snow has a night variant too.
        assertEquals(Type.SNOW_N, DynamicTypes.toType(dynamic(22), at(22, 0)))
    }

    @Test
    fun unknownOrMissingWeatherIsDefault() {
        // 37 and 38 lie just past the wind codes; a Dynamic whose code is left at its default must
        // also give DEFAULT.
        for (code in listOf(37, 38, 99, Dynamic().weatherCode)) {
            assertEquals("code $code", Type.DEFAULT, DynamicTypes.toType(dynamic(code), at(12, 0)))
        }
    }
}
