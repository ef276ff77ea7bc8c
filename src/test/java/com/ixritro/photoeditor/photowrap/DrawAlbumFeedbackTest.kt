/*
 * Follows a picture from the editor's save file through DrawActivity into the album, and checks
 * the mail intent of the feedback screen. Each activity starts through a Robolectric controller,
 * and the main looper is drained before anything is read.
 */
package com.ixritro.photoeditor.photowrap

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawAlbumFeedbackTest {

    private fun <T : Activity> start(type: Class<T>): T {
        val activity = Robolectric.buildActivity(type).setup().get()
        // Idling runs posted work, such as layout and the RecyclerView's first binding, so
        // children and sizes exist when they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aDrawingSavedByTheDrawScreenIsListedFirstInTheAlbum() {
        // The album must start empty for this first check to hold.
        val empty = start(AlbumActivity::class.java)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.albumEmpty).visibility)
        // an older picture already in the album
        val older = File(AlbumActivity.albumDir(empty), "older.jpg")
        older.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A modification time of 0 makes the older file sort last, so the drawing lands at
        // position 0.
        older.setLastModified(0)

        // DrawActivity reads its picture from cacheDir/save1.jpg, so the file is written before
        // that screen starts.
        File(empty.cacheDir, "save1.jpg").outputStream().use {
            Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val draw = start(DrawActivity::class.java)
        val image = draw.findViewById<ImageView>(R.id.drawImage)
        val time = SystemClock.uptimeMillis()
        val y = image.height / 2f
        // A down at the left edge and one move to the right edge, both at mid height, draw a
        // single red line across the middle of the picture.
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, y, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, image.width.toFloat(), y, 0))
        draw.findViewById<View>(R.id.drawSave).performClick()
        assertEquals(draw.getString(R.string.saved_to_album), ShadowToast.getTextOfLatestToast())

        val album = start(AlbumActivity::class.java)
        assertEquals(View.GONE, album.findViewById<View>(R.id.albumEmpty).visibility)
        val grid = album.findViewById<RecyclerView>(R.id.albumRecyclerView)
        assertEquals(2, grid.adapter!!.itemCount)
        // Child 0 is the newest file. The thumbnail is a sampled JPEG, so the red line is checked
        // against thresholds rather than an exact colour.
        val newest = ((grid.getChildAt(0) as ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val line = newest.getPixel(newest.width / 2, newest.height / 2)
        assertTrue(Color.red(line) > 200 && Color.green(line) < 80)
        // The saved file is found by excluding the older one. Its width of 40 shows the full
        // picture was written, not a thumbnail.
        val saved = AlbumActivity.albumDir(album).listFiles()!!.first { it != older }
        assertEquals(40, BitmapFactory.decodeFile(saved.path).width)
    }

    @Test
    fun feedbackIsSentByMailAndAnEmptyOneIsNot() {
        val feedback = start(FeedbackActivity::class.java)
        // With the field empty, no activity starts and the empty-feedback toast appears.
        feedback.findViewById<View>(R.id.sendBtn).performClick()
        assertNull(shadowOf(feedback).nextStartedActivity)
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.feedbackText).setText("Nice app")
        feedback.findViewById<View>(R.id.sendBtn).performClick()
        // The mail intent uses SENDTO with the address from feedback_email, the app name as
        // subject, and the typed text as body.
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@example.com", mail.dataString)
        assertEquals("Photo Wrap", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Nice app", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
