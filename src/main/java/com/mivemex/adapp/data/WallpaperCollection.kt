/*
 * Groups wallpapers by listing their ids, with title, description and tag.
 */
package com.mivemex.adapp.data

data class WallpaperCollection(
    val id: String,
    val title: String,
    val desc: String,
    val tag: String,
    val wallpaperIds: List<String>
)
