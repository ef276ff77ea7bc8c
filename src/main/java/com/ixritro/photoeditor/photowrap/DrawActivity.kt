/*
 * Lets the user draw red strokes over the editor's saved picture and save the result. onCreate
 * loads cacheDir/save1.jpg into a mutable bitmap, which the image view shows and a canvas draws
 * on. A touch listener turns finger moves into line segments, and the save button writes that same
 * bitmap to a new album file.
 */
package com.ixritro.photoeditor.photowrap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util.ErrorLogTask
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picture that the editor saved (cacheDir/save1.jpg); a finger draws on it in one
 * colour, and save writes the result as a new JPEG into the album.
 */
class DrawActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw)
        try {
            // A decoded bitmap is immutable, and Canvas needs a mutable one, hence copy. If
            // save1.jpg is missing or unreadable, decodeFile gives null, copy throws, and the
            // outer catch only logs, so no touch or save handler is set.
            val picture = BitmapFactory.decodeFile("${cacheDir.absolutePath}/save1.jpg").copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(picture)
            val paint = Paint().apply {
                color = Color.RED
                strokeWidth = 8f
                strokeCap = Paint.Cap.ROUND
            }
            val image = findViewById<ImageView>(R.id.drawImage)
            image.setImageBitmap(picture)
            // last holds the previous touch point in picture coordinates. Every event overwrites
            // it, so ACTION_DOWN sets the start of the next stroke.
            val last = FloatArray(2)
            val toPicture = Matrix()
            image.setOnTouchListener { _, event ->
                // from the view's coordinates to the picture's
                val point = floatArrayOf(event.x, event.y)
                // The inverse is recomputed on each event because the image matrix changes when
                // the view is laid out or rescaled. For example, if the picture is shown at twice
                // its size, a touch at view x 100 maps to picture x 50.
                image.imageMatrix.invert(toPicture)
                toPicture.mapPoints(point)
                if (event.action == MotionEvent.ACTION_MOVE) {
                    canvas.drawLine(last[0], last[1], point[0], point[1], paint)
                    image.invalidate()
                }
                point.copyInto(last)
                true
            }
            findViewById<Button>(R.id.drawSave).setOnClickListener {
                try {
                    // The millisecond timestamp gives each save its own name, so earlier saves are
                    // kept.
                    val file = File(AlbumActivity.albumDir(this), "photowrap_${System.currentTimeMillis()}.jpg")
                    FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    Toast.makeText(this, R.string.saved_to_album, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    ErrorLogTask().execute("DrawActivity - save", e.localizedMessage)
                }
            }
        } catch (e: Exception) {
            ErrorLogTask().execute("DrawActivity - onCreate", e.localizedMessage)
        }
    }
}
