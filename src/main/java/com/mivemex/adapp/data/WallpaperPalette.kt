/*
 * Named palette holding a list of color ints.
 */
package com.mivemex.adapp.data

data class WallpaperPalette(
    val id: String,
    val name: String,
    val colors: List<Int>
) {
    /**
     * Index wraps, so index 5 with 3 colors returns colors[2]; an empty list throws
     * ArithmeticException.
     */
    fun color(index: Int): Int = colors[index % colors.size]
}
