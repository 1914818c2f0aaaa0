package com.zx.box.common.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** JSON text to objects and back (Gson). */
object ParseUtils {

    private val gson = Gson()

    @JvmStatic
    fun obj2Json(obj: Any?): String = gson.toJson(obj)

    /** The object the JSON describes; throws JsonParseException when the text is empty or not that JSON. */
    @JvmStatic
    fun <T> json2Obj(json: String?, clazz: Class<T>): T =
        gson.fromJson(json, clazz) ?: throw JsonParseException("No JSON object: $json")
}
