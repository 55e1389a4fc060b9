/*
 * Retrofit interface with one GET call that sends a date and a key query parameter, the key
 * defaulting to a decoded value.
 */
package app.calendar.api

import app.guide.lifecycle.StringDecoder

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import com.velvadex.common.bean.CalendarBean

interface LunarCalendarApi {

    @GET("/lunar/index")
    fun getLunarCalendar(
        @Query("date") date: String,
        @Query("key") key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Response<CalendarBean>
}
