package app.permission.http.http

/** A service answer read on the calling thread: Retrofit's own Response, adapted by [app.base.net.SyncCallAdapterFactory]. */
typealias Call<T> = retrofit2.Response<T>
