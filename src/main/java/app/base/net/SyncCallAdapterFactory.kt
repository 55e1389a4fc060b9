/*
 * Adapts service methods declared to return Response<T>. T is handed to the converter as the body
 * type, and the call finishes before the method returns.
 */
package app.base.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/** Lets a service method return `Response<T>`: the call is executed on the calling thread. */
class SyncCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory, so other return types keep their
        // usual adapters.
        if (getRawType(returnType) != Response::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Response<Any>> {
            override fun responseType(): Type = bodyType

            // execute throws on a network failure, while an HTTP error still comes back as a
            // Response.
            override fun adapt(call: Call<Any>): Response<Any> = call.execute()
        }
    }
}
