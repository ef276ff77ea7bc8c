/*
 * Lets the user pick a photo from the camera or gallery, crop it to a 4:5 frame, lay a chosen
 * border over it, and save the composed frame as a JPEG before opening DrawActivity. Results come
 * back through onActivityResult. A gallery pick is copied into the cache file photo.jpg. Both
 * camera and gallery results go to startCrop, and the crop result is decoded from that same file,
 * scaled and stored in AppUtils.photoBitmap. ButtonClickListener handles the four toolbar buttons
 * by an integer action, and BorderListener carries a border choice to the overlay ImageView. Most
 * steps catch exceptions and report them through ErrorLogTask.
 */
package com.ixritro.photoeditor.photowrap

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.ixritro.cropimage.CropImage

import app.util.AppUtils
import app.util.BorderAdapter
import app.util.ErrorLogTask

import java.io.File
import java.io.FileOutputStream

import unnamed.DialogClickListener

class SecondActivity : AppCompatActivity() {
    /**
     * These request codes tell apart the three results that arrive in onActivityResult; startCrop
     * launches the crop screen with cropRequestCode.
     */
    private var cameraRequestCode = 11
    private var galleryRequestCode = 12
    private var cropRequestCode = 13
    /**
     * Scratch size that onCreate reuses, first for the frame width and then for the button size;
     * the crop branch also assigns it.
     */
    private var imageWidth:Int = 480
    /**
     * Handed to BorderAdapter in onCreate. Each setBorder call replaces the background of the
     * border ImageView with the given drawable resource, so only the latest border shows.
     */
    private val borderListener = object : BorderListener {
        override fun setBorder(resId:Int) {
            try {
                findViewById<ImageView>(R.id.border).setBackgroundResource(resId)
            }catch (e:Exception) {
                ErrorLogTask().execute("SecondActivity - setBorder", e.localizedMessage)
            }
        }

    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker, camera and crop results are ignored.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == galleryRequestCode) {
                    try {
                        // The gallery image is copied into a fixed cache file so that the crop
                        // screen and the later decode read one path. A null data or Uri throws
                        // here and is caught and logged below.
                        val  photoFile = File("${cacheDir.absolutePath}/photo.jpg")
                        if (!photoFile.exists()) photoFile.createNewFile()
                        contentResolver.openInputStream(data!!.data!!)!!.use { inputStream ->
                            FileOutputStream(photoFile).use { outputStream -> AppUtils.copyStream(inputStream, outputStream) }
                        }
                        startCrop()
                    }catch (e: Exception) {
                        ErrorLogTask().execute("SecondActivity - onactivityresult-gallery", e.localizedMessage)
                    }
                }else if (requestCode == cameraRequestCode) {
                    try {
                        // No copy is made for the camera result; startCrop works on the same cache
                        // path and creates the file empty if it is absent.
                        startCrop()
                    }catch (e:Exception) {
                        ErrorLogTask().execute("SecondActivity - onactivityresult-Camera", e.localizedMessage)
                        e.printStackTrace()
                    }
                }else if (requestCode == cropRequestCode) {
                    try {
                        // Without the image-path extra the result is dropped and the previous
                        // photoBitmap is kept.
                        if (data!!.getStringExtra("image-path") == null) return
                        imageWidth = (AppUtils.screenWidth / 1.25).toInt()
                        AppUtils.photoBitmap = BitmapFactory.decodeFile("${cacheDir.absolutePath}/photo.jpg")
                        // Scales the photo to the screen width at a 4:5 ratio, matching the frame
                        // sized in onCreate; on a 1080 px wide screen the bitmap becomes 1080 by
                        // 1350.
                        AppUtils.photoBitmap = Bitmap.createScaledBitmap(AppUtils.photoBitmap, AppUtils.screenWidth, (AppUtils.screenWidth * 1.25).toInt(), true)
                    }catch (e:Exception) {
                        e.printStackTrace()
                        ErrorLogTask().execute("SecondActivity-onactivityresut2", e.localizedMessage)
                    }
                }
            }catch (e:Exception) {
                ErrorLogTask().execute("SecondActivity-onactivityresutl", e.localizedMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.activity_second)
            findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
            imageWidth = AppUtils.screenWidth
            // The save frame is the screen width wide and 1.25 times that tall, the same 4:5 shape
            // the crop asks for.
            findViewById<FrameLayout>(R.id.layoutforsaving).layoutParams.width = imageWidth
            findViewById<FrameLayout>(R.id.layoutforsaving).layoutParams.height = (imageWidth * 1.25).toInt()
            val borderLayout = findViewById<LinearLayout>(R.id.border_Layout)
            // The border strip starts hidden; the border button toggles it.
            borderLayout.visibility = View.GONE
            val buttonsLayout = findViewById<LinearLayout>(R.id.buttonslayout)
            // The toolbar is a fifth of the screen width tall and each button is a 7.5th of it
            // square, so on a 1080 px screen the bar is 216 px and the buttons are 144 px.
            buttonsLayout.layoutParams.height = AppUtils.screenWidth / 5
            imageWidth = (AppUtils.screenWidth / 7.5).toInt()
            findViewById<ImageView>(R.id.photoBtn).layoutParams.width = imageWidth
            findViewById<ImageView>(R.id.photoBtn).layoutParams.height = imageWidth
            findViewById<ImageView>(R.id.refreshBtn).layoutParams.width = imageWidth
            findViewById<ImageView>(R.id.refreshBtn).layoutParams.height = imageWidth
            findViewById<ImageView>(R.id.borderBtn).layoutParams.width = imageWidth
            findViewById<ImageView>(R.id.borderBtn).layoutParams.height = imageWidth
            findViewById<ImageView>(R.id.saveBtn).layoutParams.width = imageWidth
            findViewById<ImageView>(R.id.saveBtn).layoutParams.height = imageWidth
            // These codes must match the `action` values handled in ButtonClickListener.
            findViewById<ImageView>(R.id.refreshBtn).setOnClickListener(ButtonClickListener(0, this))
            findViewById<ImageView>(R.id.photoBtn).setOnClickListener(ButtonClickListener(1, this))
            findViewById<ImageView>(R.id.borderBtn).setOnClickListener(ButtonClickListener(2, this))
            findViewById<ImageView>(R.id.saveBtn).setOnClickListener(ButtonClickListener(3,this))
            findViewById<RecyclerView>(R.id.borderRecyclerview).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.borderRecyclerview).adapter = BorderAdapter(this, borderListener)

        }catch (e:Exception) {
            ErrorLogTask().execute("SecondActivity-onCreate", e.localizedMessage)
        }
    }

    private fun startCrop() {
        try {
            // Creating the file when it is missing ensures CropImage gets an existing path even
            // before any photo has been written there.
            val photoFile = File("${cacheDir.absolutePath}/photo.jpg")
            if (!photoFile.exists()) {
                photoFile.createNewFile()
            }
            val intent = Intent(this, CropImage::class.java)
            intent.putExtra("image-path", photoFile.absolutePath)
            intent.putExtra("scale", true)
            // aspectX 4 and aspectY 5 give the 4:5 crop that the later scaling and the save frame
            // both assume.
            intent.putExtra("aspectX", 4)
            intent.putExtra("aspectY", 5)
            // The cropped result comes back to onActivityResult under cropRequestCode.
            startActivityForResult(intent, cropRequestCode)

        }catch (e:Exception) {
            e.printStackTrace()
            ErrorLogTask().execute("SecondActivity-crop", e.localizedMessage)
        }
    }

    // action: 0 = refresh, 1 = choose photo, 2 = toggle borders, 3 = save
    class ButtonClickListener(val action:Int, val activity: SecondActivity):View.OnClickListener {
        /**
         * activity is the SecondActivity whose buttons these are. Every action except the
         * border toggle hides the border strip.
         */
        override fun onClick(view:View) {
            when (action) {
                0 -> {
                    activity.findViewById<LinearLayout>(R.id.border_Layout).visibility = View.GONE
                    val sampleView = activity.findViewById<SampleView>(R.id.view)
                    // Resetting and then invalidating makes the SampleView redraw right away in
                    // its reset state.
                    sampleView.reset()
                    sampleView.invalidate()
                }
                1 -> {
                    try {
                        val alertDialog = AlertDialog.Builder(activity)
                        val dialogView = activity.layoutInflater.inflate(R.layout.photodialoglayout, null)
                        alertDialog.setView(dialogView)
                        val dialog = alertDialog.create()
                        val cameraBtn = dialogView.findViewById<Button>(R.id.camerabtn)
                        val galleryBtn = dialogView.findViewById<Button>(R.id.gallerybtn)
                        // The camera and gallery buttons get codes 0 and 1, together with the
                        // dialog itself.
                        cameraBtn.setOnClickListener(DialogClickListener(0, activity, dialog))
                        galleryBtn.setOnClickListener(DialogClickListener(1,activity, dialog))
                        dialog.show()

                    }catch (e:java.lang.Exception) {
                        ErrorLogTask().execute("SecondActivity - showPhotoSelectionDialog", e.localizedMessage)
                    }
                    // This runs outside the try, so the strip is hidden even if building the
                    // dialog failed.
                    activity.findViewById<LinearLayout>(R.id.border_Layout).visibility = View.GONE

                }
                2 -> {
                    activity.findViewById<LinearLayout>(R.id.border_Layout).visibility = if (activity.findViewById<LinearLayout>(R.id.border_Layout).visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                3 -> {
                    activity.findViewById<LinearLayout>(R.id.border_Layout).visibility = View.GONE
                    try {
                        val w = activity.findViewById<FrameLayout>(R.id.layoutforsaving).width
                        val h = activity.findViewById<FrameLayout>(R.id.layoutforsaving).height
                        // The snapshot takes the frame's laid-out size. If the frame has not been
                        // measured, its width or height is 0, createBitmap throws, and the catch
                        // logs the error without opening DrawActivity.
                        val saveBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(saveBitmap)
                        activity.findViewById<FrameLayout>(R.id.layoutforsaving).draw(canvas)
                        val cacheDir = activity.cacheDir
                        // The fixed name means each save overwrites the previous save1.jpg; the
                        // JPEG is written at quality 75.
                        val saveFile = File("${cacheDir.absolutePath}/save1.jpg")
                        val saveStream = FileOutputStream(saveFile)
                        saveBitmap.compress(Bitmap.CompressFormat.JPEG, 75, saveStream)
                        saveStream.flush()
                        saveStream.close()
                        // DrawActivity starts only after the file has been written, flushed and
                        // closed.
                        val drawSpace = Intent(activity, DrawActivity::class.java)
                        activity.startActivity(drawSpace)
                    } catch (e:Exception) {
                        ErrorLogTask().execute("SecondActivity - save", e.localizedMessage)
                    }

                }
            }
        }

    }
    /**
     * Single callback that takes a drawable resource id; SecondActivity's implementation applies
     * it as the border overlay.
     */
    interface BorderListener {
        fun setBorder(resId: Int)
    }
}
