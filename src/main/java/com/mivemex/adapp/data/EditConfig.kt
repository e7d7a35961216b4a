package com.mivemex.adapp.data

/** 编辑参数 */
data class EditConfig(
    val blur: Int = 0,
    val vignette: Int = 0,
    val warmth: Int = 0,
    val grain: Int = 0,
    val caption: String = ""
)
