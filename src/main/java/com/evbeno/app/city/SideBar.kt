/*
 * Draws a vertical index of letters, A to Z at first, each in an equal slice of the view's height,
 * and maps a touch to the slice under the finger. A drag reports a letter only when the selection
 * changes, and the selected letter is drawn in the select color. Lifting or cancelling clears the
 * selection and calls onReset. Colors and text size come from the SideBar style attributes.
 */
package com.evbeno.app.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.evbeno.app.R

/**
 * A column of index letters (A to Z, plus any added). Touching or dragging over it reports the
 * letter under the finger; lifting the finger reports a reset.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLetterChangeListener {
        fun onLetterChange(letter: String)
        fun onReset()
    }

    /**
     * Both drawing and touch divide the height by this list's size, so an entry added through
     * addIndex shrinks every slice.
     */
    val indexes = ArrayList<String>(('A'..'Z').map { it.toString() })
    private var listener: OnLetterChangeListener? = null
    /**
     * Index of the highlighted entry, or -1 while no finger is down.
     */
    private var selected = -1
    private val letterColor: Int
    private val selectColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBar)
        letterColor = a.getColor(R.styleable.SideBar_letterColor, Color.parseColor("#666666"))
        selectColor = a.getColor(R.styleable.SideBar_selectColor, Color.parseColor("#325EFC"))
        paint.textSize = a.getDimension(R.styleable.SideBar_letterSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        a.recycle()
    }

    fun addIndex(index: String, position: Int) {
        // position must lie between 0 and indexes.size, or add throws IndexOutOfBoundsException.
        indexes.add(position, index)
        invalidate()
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        val cell = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, letter ->
            paint.color = if (i == selected) selectColor else letterColor
            // Centers the baseline roughly in its cell: on a 600px view with 26 letters a cell is
            // about 23.1px, so 12px text puts the first baseline at about (23.1 + 12) / 2 =
            // 17.5px.
            canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The touch is still claimed so that the up event arrives, but with no entries or
                // no height there is nothing to select.
                if (indexes.isEmpty() || height == 0) return true
                // At y=300 on a 600px view with 26 entries, 300 / 600 * 26 = 13, which is N; a
                // finger dragged above or below the view is clamped to the first or last entry.
                val i = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
                if (i != selected) {
                    selected = i
                    invalidate()
                    listener?.onLetterChange(indexes[i])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
                listener?.onReset()
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }
}
