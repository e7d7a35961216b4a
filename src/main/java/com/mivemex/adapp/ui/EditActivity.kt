/*
 * Drives a wallpaper editing screen. It resolves a base wallpaper from either a saved work or a
 * base id, mirrors an EditConfig into four sliders and a caption field, and redraws a small
 * preview when they change. Slider drags rebuild config through readConfig and then call
 * schedulePreview, which debounces on the main-thread handler. renderPreview then renders on a
 * single background thread and posts the bitmap back. Saving a work, applying the wallpaper and
 * saving to the gallery all use the current config, and the two full-size renders share the same
 * executor, so jobs run one at a time in submission order.
 */
package com.mivemex.adapp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.data.Wallpaper
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ActivityEditBinding
import com.mivemex.adapp.util.MediaSaver
import com.mivemex.adapp.util.WallpaperEditor
import com.mivemex.adapp.util.WallpaperSetter

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** 编辑台：实时预览 + 一键预设 + 收藏 / 作品保存 / 设为壁纸 / 保存相册。 */
class EditActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditBinding
    /**
     * Null until onCreate resolves it. Every action returns early while it is null, and onCreate
     * closes the screen if it stays null.
     */
    private var base: Wallpaper? = null
    /**
     * Reassigned as a whole by readConfig and onCreate, never changed in place here, so a
     * background job that copied the reference keeps a stable snapshot.
     */
    private var config = EditConfig()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One worker thread for previews and full-size renders, so renders never overlap and finish in
     * the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The bitmap currently shown in the preview. It is recycled when a newer render replaces it
     * and in onDestroy.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Set only when a storage permission request is sent, so the permission result knows a save
     * was waiting.
     */
    private var pendingSaveImage = false
    /**
     * Title of the opened work, or empty for a plain base. It seeds the default name in the save
     * dialog.
     */
    private var workTitle: String = ""

    /**
     * A single Runnable instance, so removeCallbacks can cancel a render that was posted earlier.
     */
    private val renderTask = Runnable { renderPreview() }

    companion object {
        private const val EXTRA_BASE = "base_id"
        private const val EXTRA_WORK = "work_id"
        private const val REQ_SAVE = 4101
        /**
         * Preview size in pixels. Full output uses the display metrics instead.
         */
        private const val PREVIEW_W = 420
        private const val PREVIEW_H = 620

        /** 直接打开底图编辑。 */
        fun intent(context: Context, baseId: String): Intent =
            Intent(context, EditActivity::class.java).putExtra(EXTRA_BASE, baseId)

        /** 打开已保存的作品：同时带入底图与配置方案，可继续微调。 */
        fun intentWork(context: Context, workId: Long): Intent =
            Intent(context, EditActivity::class.java).putExtra(EXTRA_WORK, workId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A positive work id takes priority, and -1 means the extra is absent. If no stored work
        // matches, base stays null and the base id extra is tried next.
        val workId = intent.getLongExtra(EXTRA_WORK, -1L)
        if (workId > 0) {
            val saved = UserStore.get(this).works().firstOrNull { it.id == workId }
            if (saved != null) {
                base = WallpaperRepository.byId(saved.baseId)
                config = saved.config
                workTitle = saved.title
            }
        }
        if (base == null) {
            val baseId = intent.getStringExtra(EXTRA_BASE)
            base = if (baseId != null) WallpaperRepository.byId(baseId) else null
        }
        // Without a base nothing can be rendered, so the screen closes before any listener is
        // bound.
        if (base == null) {
            finish()
            return
        }

        binding.btnBack.setOnClickListener { finish() }

        // 实时调参：进度变更即预览
        bindSeek(binding.seekBlur) { onConfigChanged() }
        bindSeek(binding.seekVignette) { onConfigChanged() }
        bindSeek(binding.seekWarmth) { onConfigChanged() }
        bindSeek(binding.seekGrain) { onConfigChanged() }
        // Caption edits re-read config, so the preview and the outputs carry the new text.
        binding.etCaption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { readConfig(); onConfigChanged() }
        })

        binding.btnFavorite.setOnClickListener { toggleFavorite() }
        refreshFavoriteLabel()
        binding.btnSaveWork.setOnClickListener { showSaveWorkDialog() }
        binding.btnApply.setOnClickListener { applyWallpaper() }
        binding.btnSaveImage.setOnClickListener { trySaveImage() }

        // 一键预设
        binding.presetOriginal.setOnClickListener { applyPreset(0, 0, 50, 0) }
        binding.presetSoft.setOnClickListener { applyPreset(45, 20, 52, 15) }
        // For example, (15, 30, 78, 10) becomes blur 4, vignette 30, warmth 56 and grain 4 once
        // readConfig scales the progress values.
        binding.presetWarm.setOnClickListener { applyPreset(15, 30, 78, 10) }
        binding.presetNight.setOnClickListener { applyPreset(30, 70, 32, 25) }

        // setText on the caption fires the watcher, which posts a 150 ms render. The zero-delay
        // schedulePreview that follows cancels it and renders at once.
        syncControlsFromConfig()
        schedulePreview(0L)
    }

    private fun toggleFavorite() {
        val w = base ?: return
        // The store returns the new state, which picks the toast. The label is then re-read from
        // the store rather than from that value.
        val now = UserStore.get(this).toggleFavorite(w.id)
        refreshFavoriteLabel()
        Toast.makeText(this, if (now) "已收藏，可在收藏页查看" else "已取消收藏", Toast.LENGTH_SHORT).show()
    }

    private fun refreshFavoriteLabel() {
        val w = base ?: return
        val on = UserStore.get(this).isFavorite(w.id)
        binding.btnFavorite.text = if (on) "已收藏 · 点击取消" else "收藏这张底图"
    }

    private fun applyPreset(blur: Int, vignette: Int, warmth: Int, grain: Int) {
        // 代码赋值不触发 fromUser 回调，随后统一读取配置并 schedulePreview
        binding.seekBlur.progress = blur
        binding.seekVignette.progress = vignette
        binding.seekWarmth.progress = warmth
        binding.seekGrain.progress = grain
        readConfig()
        schedulePreview(0L)
        Toast.makeText(this, "已应用预设，可继续微调", Toast.LENGTH_SHORT).show()
    }

    private fun syncControlsFromConfig() {
        // Inverse of readConfig's scaling: blur 0..30 and grain 0..40 map onto 0..100, and warmth
        // -100..100 maps onto 0..100. For example, warmth -40 gives 60 / 2 = 30. Because both
        // directions truncate, progress 45 reads as blur 13, which syncs back as 43.
        binding.seekBlur.progress = (config.blur / 30f * 100).toInt().coerceIn(0, 100)
        binding.seekVignette.progress = config.vignette.coerceIn(0, 100)
        binding.seekWarmth.progress = (((config.warmth + 100) / 2f).toInt()).coerceIn(0, 100)
        binding.seekGrain.progress = (config.grain / 40f * 100f).toInt().coerceIn(0, 100)
        binding.etCaption.setText(config.caption)
        refreshLabels()
    }

    private fun bindSeek(seekBar: SeekBar, onChange: () -> Unit) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags rebuild config and notify. Progress set from code arrives with
                // fromUser false and is ignored here.
                if (!fromUser) return
                readConfig()
                onChange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /** 读取 SeekBar 与文案到 EditConfig。 */
    private fun readConfig() {
        // Each value is truncated toward zero: blur progress 45 gives 13 (from 13.5), grain
        // progress 10 gives 4, and warmth progress 78 gives (78 - 50) * 2 = 56. As a result,
        // warmth is always even.
        config = EditConfig(
            blur = ((binding.seekBlur.progress / 100f) * 30f).toInt(),
            vignette = binding.seekVignette.progress,
            // 暖冷 0..100 → -100..100
            warmth = (binding.seekWarmth.progress - 50) * 2,
            grain = ((binding.seekGrain.progress / 100f) * 40f).toInt(),
            caption = binding.etCaption.text?.toString()?.trim().orEmpty()
        )
        refreshLabels()
    }

    private fun refreshLabels() {
        binding.tvBlurValue.text = config.blur.toString()
        binding.tvVignetteValue.text = config.vignette.toString()
        // Warmth from -8 to 8 shows as neutral. For example, 56 shows 暖 56 and -10 shows 冷 10.
        binding.tvWarmthValue.text = when {
            config.warmth > 8 -> "暖 ${config.warmth}"
            config.warmth < -8 -> "冷 ${-config.warmth}"
            else -> "中性"
        }
        binding.tvGrainValue.text = config.grain.toString()
    }

    private fun onConfigChanged() {
        // 滑动时节流渲染，避免每像素都重绘
        schedulePreview(150L)
    }

    private fun schedulePreview(delayMs: Long) {
        // Removing first keeps at most one render pending, so a burst of changes within 150 ms
        // collapses into a single render of the latest config.
        handler.removeCallbacks(renderTask)
        handler.postDelayed(renderTask, delayMs)
    }

    private fun renderPreview() {
        val w = base ?: return
        // config is copied when the task runs on the main thread, so the background render is not
        // affected by later reassignments.
        val cfg = config
        executor.execute {
            // Any render failure yields null, which clears the preview image instead of
            // propagating out of the worker.
            val bitmap = try {
                WallpaperEditor.render(this, w, PREVIEW_W, PREVIEW_H, cfg)
            } catch (e: Throwable) {
                null
            }
            runOnUiThread {
                // A result that arrives after the activity has started finishing is recycled
                // instead of shown.
                if (isFinishing) {
                    bitmap?.recycle()
                    return@runOnUiThread
                }
                // Each result recycles the previous bitmap, so only one preview bitmap is held at
                // a time.
                previewBitmap?.recycle()
                previewBitmap = bitmap
                binding.ivPreview.setImageBitmap(bitmap)
            }
        }
    }

    private fun showSaveWorkDialog() {
        val w = base ?: return
        val input = EditText(this).apply {
            hint = "作品名称"
            // With no work title, the default name is the base title plus a suffix. A screen
            // opened from a work reuses that work's title.
            setText(if (workTitle.isBlank()) "${w.title} · 编辑" else workTitle)
        }
        val wrap = FrameLayout(this).apply {
            addView(input, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dp(20); rightMargin = dp(20)
            })
        }
        AlertDialog.Builder(this)
            .setTitle("保存为作品")
            .setView(wrap)
            .setNegativeButton("取消", null)
            .setPositiveButton("保存") { _, _ ->
                val title = input.text?.toString()?.trim().orEmpty()
                // A blank name is rejected with a toast, and nothing is saved.
                if (title.isEmpty()) {
                    Toast.makeText(this, "作品名称不能为空", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                // config is re-read from the sliders and caption just before storing, so the saved
                // settings match the controls as they are now.
                readConfig()
                UserStore.get(this).saveWork(w.id, title, config)
                Toast.makeText(this, "已保存到作品库", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    /** 渲染成品 → 设壁纸 + 记历史。 */
    private fun applyWallpaper() {
        val w = base ?: return
        // Output is rendered at the display's pixel size from the config captured at tap time.
        // History is recorded only when setting the wallpaper succeeds.
        val cfg = config
        val dm = resources.displayMetrics
        Toast.makeText(this, "正在生成壁纸…", Toast.LENGTH_SHORT).show()
        executor.execute {
            val final = WallpaperEditor.render(this, w, dm.widthPixels, dm.heightPixels, cfg)
            val target = Prefs.defaultTarget(this)
            val ok = WallpaperSetter.apply(this, final, target)
            final.recycle()
            if (ok) {
                UserStore.get(this).addHistory(w.id, true, target)
            }
            runOnUiThread {
                Toast.makeText(this, if (ok) "已设为壁纸" else "设置失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 保存到系统相册（低版本需存储权限）。 */
    private fun trySaveImage() {
        // From Android Q onward no storage permission is requested. Below that version, a missing
        // grant defers the save until the permission result arrives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            pendingSaveImage = true
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_SAVE)
        } else {
            saveImage()
        }
    }

    private fun saveImage() {
        val w = base ?: return
        val cfg = config
        val dm = resources.displayMetrics
        Toast.makeText(this, "正在保存…", Toast.LENGTH_SHORT).show()
        executor.execute {
            val final = WallpaperEditor.render(this, w, dm.widthPixels, dm.heightPixels, cfg)
            // The file name combines the base id with the hash code of the captured config.
            val loc = MediaSaver.save(this, final, "yuedong_${w.id}_${cfg.hashCode()}")
            final.recycle()
            runOnUiThread {
                // A null location from MediaSaver selects the failure message.
                Toast.makeText(
                    this,
                    if (loc != null) "已保存到 $loc" else "保存失败，请检查存储空间",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_SAVE) {
            // The save runs only when the first result is a grant and a save was waiting. An empty
            // results array, as from a cancelled request, falls through to the refusal toast, and
            // the flag is cleared either way.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingSaveImage) {
                saveImage()
            } else {
                Toast.makeText(this, "未授予存储权限，无法保存到相册，但仍可直接设为壁纸", Toast.LENGTH_LONG).show()
            }
            pendingSaveImage = false
        }
    }

    /**
     * Converts dp to pixels using the display density, truncated. For example, 20 dp at density
     * 2.75 gives 55.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    override fun onDestroy() {
        // Dropping pending posts means the handler starts no new render after destruction.
        handler.removeCallbacks(renderTask)
        previewBitmap?.recycle()
        previewBitmap = null
        // Jobs already queued still finish; the worker thread then ends.
        executor.shutdown()
        super.onDestroy()
    }
}
