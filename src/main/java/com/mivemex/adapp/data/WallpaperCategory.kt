/*
 * Immutable record pairing a category key with its display name and description.
 */
package com.mivemex.adapp.data

data class WallpaperCategory(
    val key: String,
    val name: String,
    val desc: String
)
