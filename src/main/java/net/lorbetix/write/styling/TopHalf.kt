/*
 * Rounds the top of a layout. After each measure, the GradientDrawable background gets top-left
 * and top-right radii of twice the width and square bottom corners. Before the children are drawn,
 * the canvas is clipped to a rounded rectangle with radii of twice the width and twice the height.
 */
package net.lorbetix.write.styling

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import unnamed.RoundedLayout

class TopHalf : RoundedLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas != null) {
            val path = Path()
            val f1 = measuredWidth.toFloat()
            val f2 = measuredHeight.toFloat()
            path.addRoundRect(RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                f1 * 2f, f2 * 2f,
                Path.Direction.CW
            )
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val el = 2*measuredWidth.toFloat()
        // Throws ClassCastException if the background is anything other than a GradientDrawable.
        val gradientDrawable = background as GradientDrawable
        gradientDrawable.cornerRadii = floatArrayOf(el, el, el, el, 0f, 0f, 0f, 0f)
    }

}
