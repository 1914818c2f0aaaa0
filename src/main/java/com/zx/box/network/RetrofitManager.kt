/*
 * Keeps one process-wide Retrofit instance and offers helpers that build JSON request bodies.
 * getInstance returns the single RetrofitManager held in InstanceHolder. createRetrofit builds the
 * Retrofit on its first call and returns that same object on later calls, so InitVo.defaultDomain
 * is read only once. Each call passes through RequestControlInterceptor and then
 * HeaderInterceptor, and responses are read by DecodeConverterFactory.
 */
package com.zx.box.network

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.zx.box.network.interceptor.HeaderInterceptor
import com.zx.net.init.model.InitVo
import com.zx.net.interceptor.RequestControlInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RetrofitManager private constructor() {

    /**
     * Construction waits until getInstance first touches this object, and JVM class initialisation
     * runs it only once.
     */
    object InstanceHolder {
        private val retrofitManager = RetrofitManager()

        fun getRetrofitManager(): RetrofitManager {
            return retrofitManager
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(): RetrofitManager = InstanceHolder.getRetrofitManager()


        //创建RequestBody
        fun createRequestBody(bodyStr: String?): RequestBody {
            // A null string becomes a zero-length body, still labelled as UTF-8 JSON.
            return (bodyStr ?: "").toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        //创建RequestBody
        fun createRequestBody(map: HashMap<String, String>?): RequestBody {
            // Gson writes a null map as the literal text null, and that text is what gets sent.
            val jsonStr = Gson().toJson(map)
            return createRequestBody(jsonStr)
        }

    }

    private var retrofit: Retrofit? = null

    fun createRetrofit(): Retrofit? {
        if (retrofit == null) {
            // Retrofit needs a base URL that ends in a slash, so one is appended. The connect,
            // write and read timeouts are each 10 seconds, and only HTTP/1.1 is offered.
            retrofit = Retrofit.Builder()
                .baseUrl(InitVo.defaultDomain() + "/")
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .protocols(listOf(Protocol.HTTP_1_1))
                        .addInterceptor(RequestControlInterceptor())
                        .addInterceptor(HeaderInterceptor())
                        .build()
                )
                .addConverterFactory(DecodeConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }
        return retrofit
    }

    private fun isDebugEnabled(): Boolean {
        return false
    }


}
