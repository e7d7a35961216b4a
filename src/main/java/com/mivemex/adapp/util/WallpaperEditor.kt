/*
 * Builds an edited wallpaper bitmap. render gets a base image by decoding from assets, or by
 * painting from the palette when there is no image path or decoding returns null, and then passes
 * it to apply. apply stacks effects in a fixed order. Blur comes first and may replace the bitmap,
 * then a warm or cool tint, a vignette, tiled grain noise and finally a centered caption drawn
 * over all of them. blur shrinks the image twice, scales it back up and blends the source over the
 * result.
 */
package com.mivemex.adapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader

import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Wallpaper
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.render.WallpaperPainter

import kotlin.random.Random

/** 对渲染好的壁纸应用图片精修参数（模糊 / 暖冷色调 / 暗角 / 颗粒 / 文字）。 */
object WallpaperEditor {

    fun render(
        context: Context,
        wallpaper: Wallpaper,
        width: Int,
        height: Int,
        config: EditConfig,
    ): Bitmap {
        // The asset path is tried first. A blank path or a null decode both fall back to painting
        // the wallpaper with its palette at the requested size.
        val base = if (wallpaper.imagePath.isNotBlank()) {
            AssetsImage.decode(context, wallpaper.imagePath, width, height)
                ?: WallpaperPainter.render(wallpaper, WallpaperRepository.paletteOf(wallpaper), width, height)
        } else {
            WallpaperPainter.render(wallpaper, WallpaperRepository.paletteOf(wallpaper), width, height)
        }
        return apply(base, config)
    }

    /** 在一张已渲染好的底图上叠加各项效果（原地/复制后处理）。 */
    fun apply(source: Bitmap, config: EditConfig): Bitmap {
        // Drawing needs a mutable bitmap, so an immutable source is copied as ARGB_8888. A mutable
        // source is drawn on in place, which changes the caller's bitmap.
        var bmp = if (source.isMutable) source else source.copy(Bitmap.Config.ARGB_8888, true)

        // 模糊（缩小→放大的廉价实现）
        if (config.blur > 0) {
            val blurred = blur(bmp, config.blur)
            if (blurred !== bmp) {
                // Only the intermediate copy is recycled here, never the caller's source.
                if (bmp !== source) bmp.recycle()
                bmp = blurred
            }
        }

        // The canvas is created after blur because blur may have swapped bmp for a new bitmap.
        val canvas = Canvas(bmp)
        val w = bmp.width.toFloat()
        val h = bmp.height.toFloat()

        // 暖冷色调：暖=橙色叠加，冷=蓝色叠加
        if (config.warmth != 0) {
            val paint = Paint()
            // Alpha is warmth times 0.55, capped at 120. For example, warmth 100 gives alpha 55,
            // and warmth 300 would give 165 and is capped to 120. Negative warmth uses its
            // absolute value with a blue color.
            if (config.warmth > 0) paint.color = Color.argb((config.warmth * 0.55f).toInt().coerceIn(0, 120), 255, 150, 60)
            else paint.color = Color.argb((-config.warmth * 0.55f).toInt().coerceIn(0, 120), 60, 130, 255)
            canvas.drawRect(0f, 0f, w, h, paint)
        }

        // 暗角
        if (config.vignette > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The radius is 0.75 of the longer side, and the center sits at 42% of the height. The
            // inner 55% of the radius stays transparent, then fades to black at alpha vignette
            // times 1.6, capped at 170, so vignette 50 gives 80.
            val radius = maxOf(w, h) * 0.75f
            val alpha = (config.vignette * 1.6f).toInt().coerceIn(0, 170)
            paint.shader = RadialGradient(
                w * 0.5f, h * 0.42f, radius,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(alpha, 0, 0, 0)),
                floatArrayOf(0f, 0.55f, 1f),
                Shader.TileMode.CLAMP,
            )
            canvas.drawRect(0f, 0f, w, h, paint)
        }

        // 颗粒（用小噪点图平铺）
        if (config.grain > 0) {
            val n = 128
            val pixels = IntArray(n * n)
            // The fixed seed makes the noise pattern identical on every call, so the same config
            // gives the same grain. Each pixel is pure white or pure black at alpha grain times
            // 2.2, capped at 60.
            val rng = Random(97)
            val a = (config.grain * 2.2f).toInt().coerceIn(0, 60)
            for (i in pixels.indices) {
                val v = if (rng.nextBoolean()) 255 else 0
                pixels[i] = Color.argb(a, v, v, v)
            }
            val noise = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888)
            noise.setPixels(pixels, 0, n, 0, 0, n, n)
            val paint = Paint()
            // REPEAT tiles the 128x128 noise tile across the whole image.
            paint.shader = BitmapShader(noise, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            canvas.drawRect(0f, 0f, w, h, paint)
            noise.recycle()
        }

        // 文字水印
        if (config.caption.isNotBlank()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            // Text size and shadow scale with the image width. The caption's baseline is centered
            // horizontally at 90% of the height.
            paint.textSize = w * 0.042f
            paint.textAlign = Paint.Align.CENTER
            paint.setShadowLayer(w * 0.008f, 0f, w * 0.004f, Color.argb(160, 0, 0, 0))
            paint.isFakeBoldText = true
            canvas.drawText(config.caption, w / 2f, h * 0.90f, paint)
        }
        return bmp
    }

    private fun blur(source: Bitmap, strength: Int): Bitmap {
        // The scale factor is 1/(1+strength/9), clamped to 0.06..1. Strength 9 gives 0.5, so a
        // 1080-wide image goes to 540, then to 324 (60%), back up to 540 and then to 1080.
        val factor = (1f / (1f + strength / 9f)).coerceIn(0.06f, 1f)
        val sw = (source.width * factor).toInt().coerceAtLeast(4)
        val sh = (source.height * factor).toInt().coerceAtLeast(4)
        val small = Bitmap.createScaledBitmap(source, sw, sh, true)
        val smaller = Bitmap.createScaledBitmap(small, (sw * 0.6f).toInt().coerceAtLeast(3), (sh * 0.6f).toInt().coerceAtLeast(3), true)
        small.recycle()
        val up = Bitmap.createScaledBitmap(smaller, sw, sh, true)
        smaller.recycle()
        val back = Bitmap.createScaledBitmap(up, source.width, source.height, true)
        up.recycle()
        // The scaled result may be immutable, so it is copied when needed before a canvas draws on
        // it.
        val out = if (back.isMutable) back else back.copy(Bitmap.Config.ARGB_8888, true)
        if (out !== back) back.recycle()
        val canvas = Canvas(out)
        val paint = Paint()
        // The original is redrawn at alpha 55 of 255 to blend some sharp detail back over the
        // blurred result.
        paint.alpha = 55 // 混合原图
        paint.isFilterBitmap = true
        canvas.drawBitmap(
            source,
            Rect(0, 0, source.width, source.height),
            Rect(0, 0, out.width, out.height),
            paint,
        )
        return out
    }
}
