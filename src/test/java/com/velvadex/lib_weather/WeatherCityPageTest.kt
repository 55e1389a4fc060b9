/*
 * Runs one local WeatherStubServer for the whole class and points Apis at it. It then checks the
 * six calls a city page makes, and how far WeatherCityFragment gets when it is hosted. The
 * companion starts the server before any test and stops it after all of them, and the base URL is
 * set before any test reads Apis.iServer. Fragment failures are kept with runCatching, so their
 * cause chains can be checked.
 */
package com.velvadex.lib_weather

import app.base.net.Apis

import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.velvadex.common.R
import com.velvadex.common.fragment.WeatherCityFragment
import com.velvadex.lib_weather.bean.ManagerCity

import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import weather.server.WeatherStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = com.velvadex.app.TestApp::class)
class WeatherCityPageTest {
    companion object {
        private lateinit var server: WeatherStubServer
        private val beijing = ManagerCity(39.9, 116.4, "Beijing")
        /**
         * The location is latitude and longitude joined by a colon, giving "39.9:116.4"; every
         * service call here takes that form.
         */
        private val location = "${beijing.lat}:${beijing.lng}"

        @BeforeClass @JvmStatic
        fun startServer() {
            server = WeatherStubServer()
            // The port that start returns is put into the base URL, which keeps its trailing
            // slash.
            Apis.baseUrl = "http://127.0.0.1:${server.start(0)}/"
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theServiceAnswersTheSixCallsOfACityPage() {
        // Each call returns a response whose status code and body are read directly.
        val service = Apis.iServer
        val now = service.weatherNow(location)
        assertEquals(200, now.code())
        val weather = now.body()!!.results[0]!!
        assertEquals("Beijing", weather.location.name)
        assertEquals(0, weather.now.code.toInt())
        // Code 0 maps to the clear-sky drawable.
        assertEquals(R.drawable.weather_clear, weather.now.getWeatherCodeImg())
        assertEquals("Good", service.air(location).body()!!.results[0]!!.air.city.quality)

        val hours = service.hourly24(location).body()!!.results[0]!!.hourly
        assertEquals(24, hours.size)
        // Hourly times use the Asia/Shanghai zone: the first two slots are the current hour and
        // the next one, and 23 wraps to 00 through the modulo.
        val hour = ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).hour
        assertEquals(listOf("%02d:00".format(hour), "%02d:00".format((hour + 1) % 24)), hours.take(2).map { it.showTime })

        val days = service.daily15(location).body()!!.results[0]!!.daily
        assertEquals(15, days.size)
        // The first day is today's date in the same zone, in ISO form.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Shanghai")).toString(), days[0].date)
        assertTrue(days[0].shortWeek.isNotEmpty())

        val sun = service.geoTime(location).body()!!.results[0]!!.sun[0]
        // These are the same sun times DynamicTypesTest uses as its defaults.
        assertEquals("7:31" to "16:53", sun.sunrise to sun.sunset)
        assertTrue(service.lifeSuggestion(location).body()!!.results[0]!!.suggestion.umbrella.details.isNotEmpty())

        // The first page asks for the hidden default location, "": no answer the page would use.
        assertEquals(400, service.weatherNow("").code())
        assertNull(service.weatherNow("").body())
        // An unknown location gets 404, a different code from the one above.
        assertEquals(404, service.air("0:0").code())
    }

    @Test
    fun thePageStopsAtItsBindingAndAtTheHiddenSunriseSeparator() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The data-binding mapper gives no binding for fragment_city_weather_layout.
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WeatherCityFragment(beijing)).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        // Follows the cause links down to the innermost exception, as rootCause does.
        val mapperStop = generateSequence(stop) { it.cause }.last()
        assertTrue("$stop", mapperStop is IllegalArgumentException)
        assertEquals("layout/fragment_city_weather_layout_0", mapperStop.message)
        // The top stack frame places the throw in DataBinderMapperImpl itself.
        assertEquals("com.velvadex.common.DataBinderMapperImpl", mapperStop.stackTrace[0].className)

        // initSun splits "7:31" on a hidden separator (""), so the hour it reads is "".
        val initSun = WeatherCityFragment::class.java.getDeclaredMethod("initSun", String::class.java)
        initSun.isAccessible = true
        val sunStop = runCatching { initSun.invoke(WeatherCityFragment(beijing), location) }.exceptionOrNull()
        // Method.invoke wraps whatever the method throws in InvocationTargetException, so the
        // parse failure is read from its cause.
        assertTrue("$sunStop", (sunStop as InvocationTargetException).cause is NumberFormatException)
    }
}
