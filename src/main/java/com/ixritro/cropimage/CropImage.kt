/*
 * Crops a picture file in place to a centred frame of the requested aspect ratio. onCreate decodes
 * the file, computes the frame and shows a marked copy. It then wires two buttons that finish the
 * screen, one after writing the cut back and one without.
 */
package com.ixritro.cropimage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.util.ErrorLogTask
import com.ixritro.photoeditor.photowrap.R
import java.io.FileOutputStream

/**
 * Crop screen: shows the picture at extra "image-path" with the largest centred aspectX:aspectY
 * frame. Crop writes that part back to the same path as JPEG and returns RESULT_OK with
 * "image-path"; cancel, or a picture that can't be read, returns RESULT_CANCELED.
 */
class CropImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crop_image)
        val path = intent.getStringExtra("image-path")
        val picture = BitmapFactory.decodeFile(path)
        if (picture == null) {
            finish()
            return
        }
        val aspectX = intent.getIntExtra("aspectX", 1)
        val aspectY = intent.getIntExtra("aspectY", 1)
        // The frame is the largest that fits. For a 100x50 picture at aspect 4:5, width = min(100,
        // 50*4/5 = 40) = 40 and height = min(50, 100*5/4 = 125) = 50, so left = 30 and top = 0.
        // Integer division rounds down.
        val width = minOf(picture.width, picture.height * aspectX / aspectY)
        val height = minOf(picture.height, picture.width * aspectY / aspectX)
        val left = (picture.width - width) / 2
        val top = (picture.height - height) / 2
        val frame = Rect(left, top, left + width, top + height)

        // The outline is drawn on a mutable copy, so the unmarked original is what gets cut on
        // save.
        val shown = picture.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(shown).drawRect(frame, Paint().apply {
            style = Paint.Style.STROKE
            // The outline is at least 2 px wide and grows to 1% of the picture width.
            strokeWidth = maxOf(2f, picture.width / 100f)
            color = Color.YELLOW
        })
        findViewById<ImageView>(R.id.cropImage).setImageBitmap(shown)

        findViewById<Button>(R.id.cropCancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.cropSave).setOnClickListener {
            try {
                FileOutputStream(path).use {
                    // If this throws, setResult is never reached, so finish still returns
                    // RESULT_CANCELED with no data.
                    Bitmap.createBitmap(picture, left, top, width, height).compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                setResult(RESULT_OK, Intent().putExtra("image-path", path))
            } catch (e: Exception) {
                ErrorLogTask().execute("CropImage - save", e.localizedMessage)
            }
            finish()
        }
    }
}
