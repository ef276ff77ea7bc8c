/*
 * On each onDraw, draws the shared photo and overlay from AppUtils, and moves the photo as the
 * finger drags. The offsets stay in the view until reset.
 */
package com.ixritro.photoeditor.photowrap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util.AppUtils

/**
 * The editor's picture: AppUtils.photoBitmap at an offset that a finger drag moves, then
 * AppUtils.bitmap stretched over the whole view.
 */
class SampleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var offsetX = 0f
    private var offsetY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private val overlayBounds = Rect()

    override fun onDraw(canvas: Canvas) {
        // The photo is drawn first, so it shows through the overlay's transparent parts.
        AppUtils.photoBitmap?.let { canvas.drawBitmap(it, offsetX, offsetY, null) }
        AppUtils.bitmap?.let {
            overlayBounds.set(0, 0, width, height)
            canvas.drawBitmap(it, null, overlayBounds, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // lastX and lastY are updated on every event, so ACTION_DOWN only sets the start and each
        // move adds its delta. A down at 10 followed by a move to 60 shifts the photo by 50.
        if (event.action == MotionEvent.ACTION_MOVE) {
            offsetX += event.x - lastX
            offsetY += event.y - lastY
            invalidate()
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    /** Puts the photo back in place. */
    fun reset() {
        // reset does not invalidate, so the photo shows back at 0,0 on the next redraw.
        offsetX = 0f
        offsetY = 0f
    }
}
