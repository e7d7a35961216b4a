/*
 * Stand-in, not the platform class: Android 16's android.app.wallpaper.WallpaperDescription, which
 * the Android 15 classes that Robolectric runs on (android-all 15) lack. Robolectric 4.18.1's
 * shadow of WallpaperManager names it in a method meant for Android 16, so WallpaperManager cannot
 * load on Android 15 unless the class exists. Nothing calls it; it sits on the test class path only.
 */
package android.app.wallpaper

class WallpaperDescription
