package com.mivemex.adapp.render

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader

import com.mivemex.adapp.data.Wallpaper
import com.mivemex.adapp.data.WallpaperPalette

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * 壁纸生成算法：按壁纸参数在本地绘制。调色板渐变（angle 度）+ layers 个半透明柔光圆
 * （位置由 seed 决定）+ blur 柔化 + grain 颗粒。同一张壁纸总是画出同一张图。
 */
object WallpaperPainter {

    fun render(wallpaper: Wallpaper, palette: WallpaperPalette, width: Int, height: Int): Bitmap {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val w = width.toFloat()
        val h = height.toFloat()
        val rng = Random(wallpaper.seed)

        // 渐变底色：沿 angle 方向穿过画面中心，覆盖调色板的全部颜色
        val rad = Math.toRadians(wallpaper.angle.toDouble())
        val dx = cos(rad).toFloat()
        val dy = sin(rad).toFloat()
        val half = (abs(dx) * w + abs(dy) * h) / 2f
        val colors = IntArray(palette.colors.size.coerceAtLeast(2)) { palette.color(it) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = LinearGradient(
            w / 2f - dx * half, h / 2f - dy * half, w / 2f + dx * half, h / 2f + dy * half,
            colors, null, Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, 0f, w, h, paint)

        // 柔光层：中心实、边缘透明的圆
        repeat(wallpaper.layers) { i ->
            val c = palette.color(i + 1)
            val x = rng.nextFloat() * w
            val y = rng.nextFloat() * h
            val r = min(w, h) * (0.25f + rng.nextFloat() * 0.5f)
            val alpha = 90 + rng.nextInt(80)
            paint.shader = RadialGradient(
                x, y, r,
                intArrayOf(Color.argb(alpha, Color.red(c), Color.green(c), Color.blue(c)), Color.TRANSPARENT),
                null, Shader.TileMode.CLAMP,
            )
            canvas.drawCircle(x, y, r, paint)
        }
        paint.shader = null

        // 柔化：缩小后放大回原尺寸
        if (wallpaper.blur > 0) {
            val factor = 1f / (1f + wallpaper.blur / 3f)
            val small = Bitmap.createScaledBitmap(
                bmp, (width * factor).toInt().coerceAtLeast(1), (height * factor).toInt().coerceAtLeast(1), true)
            canvas.drawBitmap(small, null, Rect(0, 0, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
            small.recycle()
        }

        // 颗粒：由 seed 决定的噪点平铺
        if (wallpaper.grain > 0) {
            val n = 96
            val a = (wallpaper.grain * 3).coerceIn(0, 90)
            val noise = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888)
            noise.setPixels(IntArray(n * n) {
                val v = if (rng.nextBoolean()) 255 else 0
                Color.argb(rng.nextInt(a + 1), v, v, v)
            }, 0, n, 0, 0, n, n)
            paint.shader = BitmapShader(noise, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            canvas.drawRect(0f, 0f, w, h, paint)
            noise.recycle()
        }
        return bmp
    }
}
