/*
 * Renders work thumbnails on a two-thread pool and shows them on the main thread. Results are
 * cached in an LRU keyed by wallpaper id, config hash and size. The view's tag holds the key of
 * its latest request, so a late result from an earlier request on a reused view is dropped.
 */
package com.mivemex.adapp.util

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView

import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Wallpaper

import java.util.concurrent.Executors

/**
 * 「我的作品」缩略图的异步渲染器：在后台把作品渲染为位图，
 * 渲染结果按 (作品id + 精修参数 + 尺寸) 缓存。
 */
object WorkThumbLoader {

    private val executor = Executors.newFixedThreadPool(2)
    private val main = Handler(Looper.getMainLooper())
    /**
     * Size is counted in kilobytes, giving a capacity of 16*1024 KB. A 270x480 ARGB_8888 thumbnail
     * counts as about 506.
     */
    private val cache = object : LruCache<String, Bitmap>(16 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun load(imageView: ImageView, wallpaper: Wallpaper, config: EditConfig, width: Int, height: Int) {
        // Any change to the config hash or the size yields a new key and a fresh render.
        val key = "${wallpaper.id}_${config.hashCode()}_${width}x$height"
        cache.get(key)?.let {
            if (!it.isRecycled) {
                // 更新 tag，防止之前未完成的加载覆盖此图
                imageView.tag = key
                imageView.setImageBitmap(it)
                return
            }
        }
        imageView.tag = key
        // The view is cleared so that a reused view does not keep showing its previous image while
        // rendering runs.
        imageView.setImageBitmap(null)
        val ctx = imageView.context.applicationContext
        executor.execute {
            // A failed render becomes null. Nothing is cached and the view stays empty.
            val bmp = runCatching { WallpaperEditor.render(ctx, wallpaper, width, height, config) }.getOrNull()
            if (bmp != null) cache.put(key, bmp)
            main.post {
                if (imageView.tag == key && bmp != null) imageView.setImageBitmap(bmp)
            }
        }
    }
}
