/*
 * Holds one saved edit: base id, title, settings and creation time.
 */
package com.mivemex.adapp.data

data class EditWork(
    val id: Long,
    val baseId: String,
    val title: String,
    val config: EditConfig,
    val createdAt: Long
)
