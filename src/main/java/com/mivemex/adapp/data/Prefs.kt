/*
 * Keeps app settings in one private preferences file, opened through the application context so
 * every caller uses the same store. Each getter supplies its own default when the key is missing.
 * Each setter saves with apply.
 */
package com.mivemex.adapp.data

import android.content.Context
import android.content.SharedPreferences

/** SharedPreferences 统一封装。 */
object Prefs {

    private const val NAME = "fengyu_prefs"

    private fun sp(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** 是否已同意隐私协议 */
    fun isPrivacyAgreed(context: Context): Boolean = sp(context).getBoolean("privacy_agreed", false)
    /**
     * apply updates memory at once and writes to disk in the background, so a later
     * isPrivacyAgreed call already sees the new value.
     */
    fun setPrivacyAgreed(context: Context, value: Boolean) =
        sp(context).edit().putBoolean("privacy_agreed", value).apply()

    /** 每日开关（默认开） */
    fun isDailyEnabled(context: Context): Boolean = sp(context).getBoolean("daily_enabled", true)
    fun setDailyEnabled(context: Context, value: Boolean) =
        sp(context).edit().putBoolean("daily_enabled", value).apply()

    /** 默认应用目标："home" / "lock" / "both" */
    fun defaultTarget(context: Context): String =
        sp(context).getString("default_target", TARGET_HOME) ?: TARGET_HOME
    fun setDefaultTarget(context: Context, value: String) =
        sp(context).edit().putString("default_target", value).apply()

    /** 最近一次每日日期 */
    fun lastDailyDate(context: Context): String =
        sp(context).getString("last_daily_date", "") ?: ""
    fun setLastDailyDate(context: Context, value: String) =
        sp(context).edit().putString("last_daily_date", value).apply()

    /**
     * setDefaultTarget stores any string and does not check it against these three values.
     */
    const val TARGET_HOME = "home"
    const val TARGET_LOCK = "lock"
    const val TARGET_BOTH = "both"

    /** 连续天数 */
    fun dailyStreak(context: Context): Int = sp(context).getInt("daily_streak", 0)
    fun setDailyStreak(context: Context, value: Int) =
        sp(context).edit().putInt("daily_streak", value).apply()
}
