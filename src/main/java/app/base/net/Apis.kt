package app.base.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Apis {
    /** Where the weather service is; set with -Dweather.base.url or by assigning it before [iServer] is read. */
    @JvmStatic
    var baseUrl: String = System.getProperty("weather.base.url", "http://127.0.0.1:8787/")

    private var server: Pair<String, IServer>? = null

    @JvmStatic
    val iServer: IServer
        get() = server?.takeIf { it.first == baseUrl }?.second
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(SyncCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IServer::class.java)
                .also { server = baseUrl to it }
}
