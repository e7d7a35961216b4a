package com.mivemex.adapp.data

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 本地用户数据：收藏、作品与浏览 / 应用记录，保存在应用私有数据库 yuedong_wallpaper.db。
 * 每个进程一个实例，通过 get() 取得。
 */
class UserStore private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, 1) {

    /** last7Applied follows WallpaperRepository.last7DayKeys(): oldest day first, today last. */
    data class Stats(val favoriteCount: Int, val appliedCount: Int, val last7Applied: List<Int>)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE favorites (wallpaper_id TEXT PRIMARY KEY, created_at INTEGER NOT NULL)")
        // AUTOINCREMENT keeps ids growing even after works are deleted or cleared.
        db.execSQL(
            "CREATE TABLE works (id INTEGER PRIMARY KEY AUTOINCREMENT, base_id TEXT NOT NULL, " +
                "title TEXT NOT NULL, blur INTEGER NOT NULL, vignette INTEGER NOT NULL, " +
                "warmth INTEGER NOT NULL, grain INTEGER NOT NULL, caption TEXT NOT NULL, " +
                "created_at INTEGER NOT NULL)"
        )
        // One row per HistoryItem; applied_at is 0 for a row that was only viewed.
        db.execSQL(
            "CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, wallpaper_id TEXT NOT NULL, " +
                "viewed_at INTEGER NOT NULL, applied_at INTEGER NOT NULL, target TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** 收藏的壁纸 id，最新在前 */
    fun favoriteIds(): List<String> =
        readableDatabase.rawQuery(
            "SELECT wallpaper_id FROM favorites ORDER BY created_at DESC, rowid DESC", null
        ).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    fun isFavorite(id: String): Boolean =
        DatabaseUtils.queryNumEntries(readableDatabase, "favorites", "wallpaper_id = ?", arrayOf(id)) > 0

    /** 切换收藏，返回切换后的状态 */
    fun toggleFavorite(id: String): Boolean {
        val db = writableDatabase
        if (db.delete("favorites", "wallpaper_id = ?", arrayOf(id)) > 0) return false
        db.insert("favorites", null, ContentValues().apply {
            put("wallpaper_id", id)
            put("created_at", System.currentTimeMillis())
        })
        return true
    }

    fun clearFavorites() {
        writableDatabase.delete("favorites", null, null)
    }

    /** 保存作品，返回新作品 id（从 1 开始递增） */
    fun saveWork(baseId: String, title: String, config: EditConfig): Long =
        writableDatabase.insert("works", null, ContentValues().apply {
            put("base_id", baseId)
            put("title", title)
            put("blur", config.blur)
            put("vignette", config.vignette)
            put("warmth", config.warmth)
            put("grain", config.grain)
            put("caption", config.caption)
            put("created_at", System.currentTimeMillis())
        })

    /** 全部作品，最新在前 */
    fun works(): List<EditWork> =
        readableDatabase.rawQuery(
            "SELECT id, base_id, title, blur, vignette, warmth, grain, caption, created_at " +
                "FROM works ORDER BY id DESC", null
        ).use { c ->
            List(c.count) {
                c.moveToNext()
                EditWork(
                    id = c.getLong(0),
                    baseId = c.getString(1),
                    title = c.getString(2),
                    config = EditConfig(c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(6), c.getString(7)),
                    createdAt = c.getLong(8)
                )
            }
        }

    fun deleteWork(id: Long) {
        writableDatabase.delete("works", "id = ?", arrayOf(id.toString()))
    }

    fun clearWorks() {
        writableDatabase.delete("works", null, null)
    }

    /** 记录一次浏览；applied 为 true 时同时记为一次设为壁纸（target 为设置目标） */
    fun addHistory(wallpaperId: String, applied: Boolean, target: String) {
        val now = System.currentTimeMillis()
        writableDatabase.insert("history", null, ContentValues().apply {
            put("wallpaper_id", wallpaperId)
            put("viewed_at", now)
            put("applied_at", if (applied) now else 0L)
            put("target", target)
        })
    }

    fun clearHistory() {
        writableDatabase.delete("history", null, null)
    }

    /** 收藏数、应用次数与最近 7 天每天的应用次数 */
    fun stats(): Stats {
        val db = readableDatabase
        val keys = WallpaperRepository.last7DayKeys()
        // Keys and times are formatted alike, so each application lands on its local day.
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val since = fmt.parse(keys.first())!!.time
        val perDay = db.rawQuery(
            "SELECT applied_at FROM history WHERE applied_at >= ?", arrayOf(since.toString())
        ).use { c ->
            val days = HashMap<String, Int>()
            while (c.moveToNext()) days.merge(fmt.format(Date(c.getLong(0))), 1, Int::plus)
            days
        }
        return Stats(
            favoriteCount = DatabaseUtils.queryNumEntries(db, "favorites").toInt(),
            appliedCount = DatabaseUtils.queryNumEntries(db, "history", "applied_at > 0").toInt(),
            last7Applied = keys.map { perDay[it] ?: 0 }
        )
    }

    companion object {
        private const val DB_NAME = "yuedong_wallpaper.db"

        @Volatile
        private var instance: UserStore? = null

        fun get(context: Context): UserStore =
            instance ?: synchronized(this) {
                instance ?: UserStore(context.applicationContext).also { instance = it }
            }
    }
}
