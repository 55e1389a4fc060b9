package app.guide.common.utils

import app.base.net.SyncCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the HTTP client and Retrofit services; [cache] keeps each service made, by the hash of its base URL. */
object HttpManager {
    val cache = HashMap<Int, Any>()

    fun createClient() = OkHttpClient()

    fun buildService(url: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addCallAdapterFactory(SyncCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
