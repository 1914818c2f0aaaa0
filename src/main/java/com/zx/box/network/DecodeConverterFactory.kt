package com.zx.box.network

import com.google.gson.Gson
import com.zx.net.init.util.SecurityUtil
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson conversion of the backend's answers; an answer that comes AES-encrypted under the session key (not
 * JSON) is decrypted first.
 */
class DecodeConverterFactory private constructor(gson: Gson) : Converter.Factory() {

    private val gsonFactory = GsonConverterFactory.create(gson)

    companion object {
        @JvmStatic
        fun create(): DecodeConverterFactory = DecodeConverterFactory(Gson())
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val gsonConverter = gsonFactory.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body ->
            val contentType = body.contentType()
            val text = body.string().trim()
            val json = if (text.startsWith("{") || text.startsWith("[") || text.isEmpty()) text else SecurityUtil.aesDecrypt(text)
            gsonConverter.convert(json.toResponseBody(contentType))
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
