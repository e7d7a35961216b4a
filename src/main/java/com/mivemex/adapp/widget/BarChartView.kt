package com.mivemex.adapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mivemex.adapp.R

/** 柱状图：每天一根柱子，高度按最大值等比缩放；为 0 的一天仍画一条基线。 */
class BarChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var values: List<Int> = emptyList()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.yd_primary) }
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.yd_line) }

    fun setData(data: List<Int>) {
        values = data.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) return
        val max = values.maxOrNull()!!.coerceAtLeast(1)
        val left = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val slot = (width - paddingLeft - paddingRight) / values.size.toFloat()
        val full = bottom - paddingTop
        val baseline = 2 * resources.displayMetrics.density
        values.forEachIndexed { i, v ->
            val h = (full * v / max).coerceAtLeast(baseline)
            val x = left + slot * i + slot * 0.2f
            canvas.drawRect(x, bottom - h, x + slot * 0.6f, bottom, if (v > 0) barPaint else basePaint)
        }
    }
}
