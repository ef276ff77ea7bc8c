/*
 * Shows a picture grid for the category given in the extras. On a tap it stores the picture in the
 * shared AppUtils state and opens the editor, which reads it from there. BorderAdapter serves as
 * the grid with a different array, and pictureListener handles its taps.
 */
package com.ixritro.photoeditor.photowrap

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.BorderAdapter
import app.util.ErrorLogTask

/**
 * Picture chooser before the editor, for extra "category" 1 (photo wrap) or 2 (glitter). In
 * category 1 the tapped picture becomes the photo, scaled to the editor's 4:5 size as a crop
 * result is; in category 2 it becomes the overlay. Either way the editor opens.
 */
class PhotoselActivity : AppCompatActivity() {
    private val pictureListener = object : SecondActivity.BorderListener {
        override fun setBorder(resId: Int) {
            try {
                val picture = BitmapFactory.decodeResource(resources, resId)
                // A missing extra counts as category 1; any other value is treated as category 2.
                if (intent.getIntExtra("category", 1) == 1)
                    // The photo is sized like the editor frame, screen width by 1.25 times that
                    // width: with a width of 1080 that is 1080x1350. In category 2 the overlay
                    // keeps its own size, since SampleView stretches it over the view.
                    AppUtils.photoBitmap = Bitmap.createScaledBitmap(picture, AppUtils.screenWidth, (AppUtils.screenWidth * 1.25).toInt(), true)
                else
                    AppUtils.bitmap = picture
                // The shared state is set before the editor starts, so its first draw already
                // finds it.
                startActivity(Intent(this@PhotoselActivity, SecondActivity::class.java))
            } catch (e: Exception) {
                ErrorLogTask().execute("PhotoselActivity - pick", e.localizedMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photosel)
        val pictures = if (intent.getIntExtra("category", 1) == 1) R.array.photowrap_pictures else R.array.glitter_pictures
        val grid = findViewById<RecyclerView>(R.id.photoselRecyclerView)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = BorderAdapter(this, pictureListener, pictures)
    }
}
