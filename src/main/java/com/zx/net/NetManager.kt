package com.zx.net

import com.google.gson.GsonBuilder
import com.zx.box.network.interceptor.HeaderInterceptor
import com.zx.net.init.model.InitVo
import com.zx.net.interceptor.RequestControlInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the backend. The base URL is the setting box.api.base when it is
 * given; services whose methods take an @Url reach the hosts of the init answer (InitVo).
 * Each request goes through the app's limiter (RequestControlInterceptor) and gets the signed headers
 * (HeaderInterceptor, with the token of the service at /network_module/service/token).
 */
object NetManager {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RequestControlInterceptor())
            .addInterceptor(HeaderInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(InitVo.defaultDomain() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
