/*
 * Drives the editor, SecondActivity, end to end: the picture chooser, the camera and gallery paths
 * of the photo dialog, the crop round trip, dragging, borders and saving. AppUtils holds
 * photoBitmap and bitmap as state shared across screens and tests, so tests set them before acting
 * and check them afterwards. The helpers start activities with an intent, render a view into a
 * bitmap, and feed picker results back to the editor.
 */
package com.ixritro.photoeditor.photowrap

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.ixritro.cropimage.CropImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun editor() = start(SecondActivity::class.java)

    private fun picture(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Renders the view's current state offscreen, so pixels can be read at view coordinates.
     */
    private fun drawn(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Opens the photo dialog and taps one of its buttons; returns the picker request that it starts. */
    private fun pickWith(editor: SecondActivity, button: Int): Intent {
        editor.findViewById<View>(R.id.photoBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Button>(button).performClick()
        // Both dialog buttons must dismiss the dialog.
        assertFalse(dialog.isShowing)
        val started = shadowOf(editor).nextStartedActivityForResult
        // The camera button starts request 11 and the gallery button request 12.
        assertEquals(if (button == R.id.camerabtn) 11 else 12, started.requestCode)
        return started.intent
    }

    /** Picks a 100x50 picture from the gallery; returns the crop screen's intent that follows. */
    private fun pickFromGallery(editor: SecondActivity): Intent {
        val picked = File(editor.cacheDir, "picked.png")
        // A 100x50 blue PNG in the cache is returned as the gallery's result. The editor must then
        // start the crop screen with request 13.
        picked.outputStream().use { picture(100, 50, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(pickWith(editor, R.id.gallerybtn), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(editor).nextStartedActivityForResult
        assertEquals(13, crop.requestCode)
        return crop.intent
    }

    private fun photoselTap(category: Int): Intent {
        val chooser = start(PhotoselActivity::class.java, Intent().putExtra("category", category))
        // Taps the first picture of the chooser grid and returns the intent that the tap started.
        chooser.findViewById<RecyclerView>(R.id.photoselRecyclerView).getChildAt(0).performClick()
        return shadowOf(chooser).nextStartedActivity
    }

    @Test
    fun aChosenPictureBecomesThePhotoOrTheOverlay() {
        // Setting a transparent bitmap beforehand shows, by identity, that category 1 leaves the
        // overlay alone.
        val transparent = picture(25, 25, Color.TRANSPARENT)
        AppUtils.bitmap = transparent
        assertEquals(SecondActivity::class.java.name, photoselTap(1).component!!.className)
        assertEquals(AppUtils.screenWidth, AppUtils.photoBitmap!!.width)
        assertEquals((AppUtils.screenWidth * 1.25).toInt(), AppUtils.photoBitmap!!.height)
        assertSame(transparent, AppUtils.bitmap)

        assertEquals(SecondActivity::class.java.name, photoselTap(2).component!!.className)
        // Category 2 replaces the overlay with the first glitter picture, checked by the colour of
        // one pixel.
        assertEquals(0xFFFFD600.toInt(), AppUtils.bitmap!!.getPixel(80, 30))
    }

    @Test
    fun editorOpensWithAFourByFiveFrameAndHiddenBorders() {
        val editor = editor()
        val frame = editor.findViewById<View>(R.id.layoutforsaving)
        assertEquals(AppUtils.screenWidth, frame.width)
        assertEquals((AppUtils.screenWidth * 1.25).toInt(), frame.height)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.border_Layout).visibility)
        // The frame is screen width by 1.25 times that width, and the save button is width/7.5.
        // With a width of 1080 that is 1080x1350 and 144.
        assertEquals((AppUtils.screenWidth / 7.5).toInt(), editor.findViewById<View>(R.id.saveBtn).width)
    }

    @Test
    fun aPhotoFromTheCameraOrGalleryIsCroppedIntoTheEditor() {
        val editor = editor()
        val camera = pickWith(editor, R.id.camerabtn)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes through the FileProvider URI of cacheDir/photo.jpg.
        assertEquals("content://com.ixritro.photoeditor.photowrap.fileprovider/photos/photo.jpg",
            camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString())
        val crop = pickFromGallery(editor)
        val cropScreen = start(CropImage::class.java, crop)
        // The 40x50 result fits a 4:5 frame cut from the 100x50 pick: width = min(100, 50*4/5) =
        // 40, and the full height of 50 is kept. It is written back into photo.jpg.
        cropScreen.findViewById<Button>(R.id.cropSave).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).resultCode)
        val cropped = BitmapFactory.decodeFile(File(editor.cacheDir, "photo.jpg").path)
        assertEquals(40, cropped.width)
        assertEquals(50, cropped.height)

        // photoBitmap is cleared so the next check shows that the crop result alone sets it,
        // scaled to the frame.
        AppUtils.photoBitmap = null
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).resultIntent)
        assertEquals(AppUtils.screenWidth, AppUtils.photoBitmap!!.width)
        assertEquals((AppUtils.screenWidth * 1.25).toInt(), AppUtils.photoBitmap!!.height)
    }

    @Test
    fun cancelledCropChangesNothing() {
        val editor = editor()
        val photo = picture(10, 10, Color.RED)
        AppUtils.photoBitmap = photo
        val crop = pickFromGallery(editor)
        val cropScreen = start(CropImage::class.java, crop)
        cropScreen.findViewById<Button>(R.id.cropCancel).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropScreen).resultCode)
        // After cancelling, photo.jpg is still the uncropped pick, 100 wide.
        assertEquals(100, BitmapFactory.decodeFile(File(editor.cacheDir, "photo.jpg").path).width)
        shadowOf(editor).receiveResult(crop, Activity.RESULT_CANCELED, null)
        // A cancelled result leaves the very same photo object in place.
        assertSame(photo, AppUtils.photoBitmap)
    }

    @Test
    fun aDragMovesThePhotoAndRefreshPutsItBack() {
        AppUtils.photoBitmap = picture(20, 20, Color.RED)
        // a 2x2 overlay, transparent at the top left only, stretched over the whole view
        AppUtils.bitmap = picture(2, 2, Color.BLUE).apply { setPixel(0, 0, Color.TRANSPARENT) }
        val editor = editor()
        val view = editor.findViewById<View>(R.id.view)
        // The photo sits at 0,0 under the overlay's transparent quarter, so (5,5) is red. The
        // bottom right corner is the overlay's blue.
        assertEquals(Color.RED, drawn(view).getPixel(5, 5))
        assertEquals(Color.BLUE, drawn(view).getPixel(view.width - 1, view.height - 1))

        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A down at 10,10 then a move to 60,60 shifts the photo by 50,50, so it covers 50 to 70 on
        // each axis. (55,55) is then red, and nothing is drawn at (5,5).
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        assertEquals(Color.RED, drawn(view).getPixel(55, 55))
        assertEquals(Color.TRANSPARENT, drawn(view).getPixel(5, 5))

        // Refresh puts the photo back at 0,0.
        editor.findViewById<View>(R.id.refreshBtn).performClick()
        assertEquals(Color.RED, drawn(view).getPixel(5, 5))
    }

    @Test
    fun theBorderButtonTogglesTheStripAndATapSetsTheBorder() {
        val editor = editor()
        val strip = editor.findViewById<View>(R.id.border_Layout)
        editor.findViewById<View>(R.id.borderBtn).performClick()
        assertEquals(View.VISIBLE, strip.visibility)
        // Idling lets the RecyclerView in the now-shown strip lay out its first child before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        editor.findViewById<RecyclerView>(R.id.borderRecyclerview).getChildAt(0).performClick()
        val border = editor.findViewById<View>(R.id.border).background as BitmapDrawable
        // The tapped border becomes the background of the border view, checked by the colour of
        // one pixel.
        assertEquals(0xFF8D6E63.toInt(), border.bitmap.getPixel(10, 10))
        editor.findViewById<View>(R.id.borderBtn).performClick()
        assertEquals(View.GONE, strip.visibility)
    }

    @Test
    fun saveWritesTheFrameAndOpensTheDrawScreen() {
        val editor = editor()
        editor.findViewById<View>(R.id.saveBtn).performClick()
        // Save writes the frame at frame size to cacheDir/save1.jpg, the file that DrawActivity
        // reads, and then opens that screen.
        val saved = BitmapFactory.decodeFile(File(editor.cacheDir, "save1.jpg").path)
        assertEquals(AppUtils.screenWidth, saved.width)
        assertEquals((AppUtils.screenWidth * 1.25).toInt(), saved.height)
        assertEquals(DrawActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }
}
