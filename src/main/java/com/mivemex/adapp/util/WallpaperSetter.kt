/*
 * Sets a bitmap as the system wallpaper for the home screen, the lock screen or both through
 * WallpaperManager. It returns true only if every call finished without throwing.
 */
package com.mivemex.adapp.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import com.mivemex.adapp.data.Prefs

/** 把渲染好的位图设为系统壁纸。 */
object WallpaperSetter {

    /** target: "lock" | "both"，其余值设为桌面壁纸 */
    fun apply(context: Context, bitmap: Bitmap, target: String): Boolean {
        return try {
            val wm = WallpaperManager.getInstance(context)
            if (target == Prefs.TARGET_LOCK) {
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else if (target == Prefs.TARGET_BOTH) {
                // For "both", home and lock are set in two separate calls. If the lock call
                // throws, the home wallpaper has already changed, yet false is returned.
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
