/*
 * Throttles OkHttp calls by URL path segment, using windows and segment names loaded from stored
 * JSON into companion lists that every instance shares. For each call, intercept finds the first
 * controlled segment in the path, lets whitelisted paths and isInit requests through, and checks
 * whether that segment is blocked. It then records a timestamp per path per window. When any
 * window fills, the segment is blocked for 30 seconds, and during that time a made-up 200 response
 * with code -1001 is returned instead of calling the network.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.google.gson.Gson
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class RequestControlInterceptor : Interceptor {

    companion object {
        /**
         * Maps a segment to the time, in ms, when it last hit a window's max; the key is the
         * segment, so one busy path blocks its whole segment.
         */
        private val limitList = ConcurrentHashMap<String, Long>()
        /**
         * One entry per configured window, each keeping its own timestamps per path.
         */
        private val requestList = CopyOnWriteArrayList<Request>()
        /**
         * Requests whose path holds none of these names pass through unthrottled.
         */
        private val controlList = CopyOnWriteArrayList<String>()
        /**
         * Matched exactly against the full URL path, and only after a controlled segment was
         * found.
         */
        private val whiteList = CopyOnWriteArrayList<String>().apply {
            add("/api/cloudMobile/checkObsFile")
            add("/api/cloudMobile/apkInstall")
            add("/api/gbox/image/imageUpload")
            add("/api/gbox/im/examine")
            add("/api/gbox/im/saveInterceptRecord")
            add("/api/cloudMobile/getRongCloudToken")
            add("/api/cloudMobile/upholdNotice")
            add("/api/cloudMobile/phoneDetails")

        }

        /**
         * Only init sets this, and nothing here resets it; while it is false, intercept passes
         * every call straight through.
         */
        private var FLAG_OPEN = false

        /*
        * 降级
        * */
        private const val DURATION_OVER_TIME = 30000

        /*
        * 默认设置
        * */
        private const val DEFAULT_CONFIG_JSON =
            "{\"config\":[{\"duration\":5000,\"max\":6},{\"duration\":300000,\"max\":60}]," +
                    "\"segments\":\"user,game,guild,post,gift,forum," +
                    "cloudMobile,advert,frameIcon,appVersion,GboxUser,userLiked,userActionsData," +
                    "stats,commonConfig,vmfaq,news,image,follow,postComment,userSearch,personalCenter,vipLevel,clientReport,postComment,ycCloudPhone\"}"

    }

    init {
        // The default of 1 leaves throttling on unless another value is stored; each construction
        // appends again to the shared lists.
        if (MMKVUtils.getInt("common_request_control_flag", 1) == 1) {
            FLAG_OPEN = true
            // The default JSON gives two windows, 6 calls per 5 s and 60 per 5 min, and a
            // malformed stored string falls back to it inside loadConfig.
            loadConfig(
                MMKVUtils.getString(
                    "common_request_control",
                    DEFAULT_CONFIG_JSON
                ) ?: DEFAULT_CONFIG_JSON
            )
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Tracks whether chain.proceed already ran, so a network exception is rethrown instead of
        // being caught and followed by a second proceed.
        var proceeded = false
        try {
            if (!FLAG_OPEN) {
                proceeded = true
                return chain.proceed(request)
            }
            // A missing header gives null, which toBoolean() maps to false, so only a header equal
            // to "true" skips throttling.
            val isInit = request.header("isInit").toBoolean()
            if (!isInit) {
                val url = request.url
                val pathSegments = url.pathSegments
                // For /api/gbox/user/info the segments are api, gbox, user, info, and the first
                // one in controlList, user, is returned.
                val seg = parseSegment(pathSegments)
                if (seg.isEmpty()) {
                    BLog.d("未识别：seg:$seg url:${request.url.toUrl().path}")
                    proceeded = true
                    return chain.proceed(request)
                }

                if (whiteList.contains(request.url.toUrl().path)) {
                    BLog.d("白名单放行：${request.url.toUrl().path}")
                    proceeded = true
                    return chain.proceed(request)
                }
                // This is checked before the call is recorded, so a call that is blocked still
                // adds a timestamp.
                val limited = isLimited(seg)
                BLog.d("seg:$seg limited:$limited")
                if (!limited) {
                    //取消限制
                    unlimited(request.url)
                }
                cacheRequest(seg, request.url)
                if (limited) {
                    // The content type is taken from the request body, which is null for bodiless
                    // requests; the body is not strict JSON because it uses single quotes.
                    val body: ResponseBody = ResponseBody.create(
                        request.body?.contentType(),
                        "{'msg':'请求过于频繁，请稍后再试！','code':-1001}"
                    )
                    return Response
                        .Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .message("123")
                        .code(200)
                        .body(body)
                        .build()
                }
            }
        } catch (e: Exception) {
            if (proceeded) throw e
            e.printStackTrace()
            BLog.e(e.message)
        }
        // Reached for isInit requests, and also when an exception came before proceeding, so a
        // failure here lets the call go out.
        return chain.proceed(request)
    }

    /**
     * For each window it prunes timestamps older than DURATION_LIMIT, appends now and, once size
     * reaches MAX_TIMES, stamps the segment; with 5000/6, the sixth call within 5 s blocks it. A
     * path's first call only creates its list.
     */
    private fun cacheRequest(seg: String, url: HttpUrl) {
        try {
            val path = url.toUrl().path
            // requestMap is a plain HashMap, so this lock, shared with unlimited, serializes
            // pruning and adding; removing inside forEach works because CopyOnWriteArrayList
            // iterates a snapshot.
            synchronized(requestList) { requestList.forEach {
                if (it.requestMap[path] != null) {
                    val list = it.requestMap[path]
                    list?.forEach { it1 ->
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - it1 > it.DURATION_LIMIT) {
                            list.remove(it1)
                        }
                    }
                    BLog.w(
                        "添加 path:$path size>:${list?.size} max:${it.MAX_TIMES}" +
                                " threadId:${Thread.currentThread().id}"
                    )
                    list?.add(System.currentTimeMillis())

                    BLog.i(
                        "添加 path:$path size>:${list?.size} max:${it.MAX_TIMES}" +
                                " threadId:${Thread.currentThread().id}"
                    )
                    if (list!!.size >= it.MAX_TIMES) {
                        BLog.e(
                            "触发限制：$seg ${it.index} times:${list.size} max:${it.MAX_TIMES}" +
                                    " threadId:${Thread.currentThread().id}"
                        )

                        limitList[seg] = System.currentTimeMillis()
                    }
                } else {
                    val arr = CopyOnWriteArrayList<Long>()
                    arr.add(System.currentTimeMillis())
                    it.requestMap[path] = arr
                }
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stamped at t, the segment stays blocked through t + 30000 inclusive.
     */
    private fun isLimited(seg: String): Boolean {
        val time = limitList[seg] ?: return false
        val currentTime = System.currentTimeMillis()
        return currentTime - time <= DURATION_OVER_TIME
    }

    private fun loadConfig(configJson: String) {
        val config: Config = try {
            Gson().fromJson(configJson, Config::class.java)
        } catch (e: Exception) {
            BLog.e("加载配置失败，使用默认配置 config:$configJson")
            e.printStackTrace()
            Gson().fromJson(DEFAULT_CONFIG_JSON, Config::class.java)
        }
        config.config.forEach {
            requestList.add(Request(MAX_TIMES = it.max, DURATION_LIMIT = it.duration))
        }
        config.splitSegments().forEach {
            if (it.isNotEmpty()) {
                controlList.add(it)
            }
        }
    }

    /**
     * An empty result means the path is not controlled.
     */
    private fun parseSegment(segment: List<String>): String {
        segment.forEach {
            if (controlList.contains(it)) {
                return it
            }
        }
        return ""
    }

    /**
     * Lists below max keep their history.
     */
    private fun unlimited(url: HttpUrl) {
        try {
            val path = url.toUrl().path
            synchronized(requestList) { requestList.forEach {
                if (it.requestMap[path] != null) {
                    val list = it.requestMap[path]
                    BLog.d("url:${url.toUrl().path} size>${list?.size} max:${it.MAX_TIMES}")
                    if (list!!.size >= it.MAX_TIMES) {
                        list.clear()
                    }
                }
            } }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When built by loadConfig, only MAX_TIMES and DURATION_LIMIT are set, and index stays at 0.
     */
    @Keep
    class Request(
        var requestMap: HashMap<String, CopyOnWriteArrayList<Long>> = HashMap(),
        var MAX_TIMES: Int = 3,
        var DURATION_LIMIT: Long = 5 * 1000,
        var index: Int = 0
    )

    @Keep
    class Config(
        var config: List<ConfigItem>,
        var segments: String
    ) {
        @Keep
        class ConfigItem(
            var duration: Long,
            var max: Int
        )

        /**
         * Pieces are not trimmed; loadConfig drops empty pieces, and repeated names such as
         * postComment are added twice.
         */
        fun splitSegments(): List<String> {
            return segments.split(",")
        }
    }


}
