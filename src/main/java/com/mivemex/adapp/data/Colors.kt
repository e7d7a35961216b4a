/*
 * Turns a color string into an int, returning fallback for null, blank or unparsable input.
 */
package com.mivemex.adapp.data

import android.graphics.Color

/** 安全解析颜色字符串，失败返回默认色 */
fun parseColor(value: String?, fallback: Int = Color.GRAY): Int = try {
    if (value.isNullOrBlank()) fallback else Color.parseColor(value)
} catch (e: Exception) {
    fallback
}
