package com.mivemex.adapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/** 解码安装包内置图片：按目标尺寸采样，缩放并居中裁剪为正好 width x height。 */
object AssetsImage {

    /** Null when the asset is missing or cannot be decoded. */
    fun decode(context: Context, path: String, width: Int, height: Int): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.assets.open(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        // Halves the size while both sides stay at least as large as asked.
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        val src = context.assets.open(path).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
        src?.let {
            val scale = maxOf(width / it.width.toFloat(), height / it.height.toFloat())
            val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val m = Matrix()
            m.setScale(scale, scale)
            m.postTranslate((width - it.width * scale) / 2f, (height - it.height * scale) / 2f)
            Canvas(out).drawBitmap(it, m, Paint(Paint.FILTER_BITMAP_FLAG))
            it.recycle()
            out
        }
    } catch (e: Exception) {
        null
    }
}
