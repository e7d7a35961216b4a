package com.mivemex.adapp.data

/** 历史记录项 */
data class HistoryItem(
    val wallpaperId: String,
    val viewedAt: Long,
    val appliedAt: Long,
    val target: String
)
