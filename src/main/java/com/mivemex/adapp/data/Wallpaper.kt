/*
 * Immutable record of one wallpaper: ids, category, tags, palette id and numeric parameters;
 * imagePath defaults to empty.
 */
package com.mivemex.adapp.data

data class Wallpaper(
    val id: String,
    val title: String,
    val category: String,
    val categoryName: String,
    val tags: List<String>,
    val paletteId: String,
    val seed: Int,
    val angle: Int,
    val grain: Int,
    val layers: Int,
    val blur: Int,
    val imagePath: String = ""
)
