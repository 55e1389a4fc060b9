/*
 * Declares the weather endpoints as Retrofit methods. Each method sends the location as a query
 * parameter and returns a Response whose body Gson fills into the named bean. Apis builds the
 * implementation against its current base URL.
 */
package app.base.net

import com.velvadex.lib_weather.bean.AirNowBean
import com.velvadex.lib_weather.bean.GeoSunBean
import com.velvadex.lib_weather.bean.LifeSuggestionBean
import com.velvadex.lib_weather.bean.WeatherDailyBean
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import com.velvadex.lib_weather.bean.WeatherNowBean

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather service. Each call runs synchronously (see [SyncCallAdapterFactory]). */
interface IServer {
    @GET("weather/now.json")
    fun weatherNow(@Query("location") location: String): Response<WeatherNowBean>

    @GET("air/now.json")
    fun air(@Query("location") location: String): Response<AirNowBean>

    /**
     * The fixed hours=24 stays in the path, and Retrofit appends the location query after it, as
     * in weather/hourly.json?hours=24&location=X.
     */
    @GET("weather/hourly.json?hours=24")
    fun hourly24(@Query("location") location: String): Response<WeatherHourlyBean>

    @GET("weather/daily.json?days=15")
    fun daily15(@Query("location") location: String): Response<WeatherDailyBean>

    @GET("geo/sun.json?days=1")
    fun geoTime(@Query("location") location: String): Response<GeoSunBean>

    @GET("life/suggestion.json")
    fun lifeSuggestion(@Query("location") location: String): Response<LifeSuggestionBean>
}
