/*
 * Checks the home screen after a full Robolectric start. The tests cover button sizes, the listed
 * apps, the startup permission request and ad load, and which screen or link each button opens.
 * They also cover the fallback when the store app is missing and the exit dialog on back.
 */
package com.ixritro.photoeditor.photowrap

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private val storeLink = "https://play.google.com/store/apps/details?id=com.ixritro.photoeditor.photowrap"

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper so layout and list binding are done before each test reads views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks a view and returns the activity it started, or null when it started none.
     */
    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun homeShowsSizedButtonsAndTheListedApps() {
        // Each home button image is a square of screen width/5.5: with a width of 1080 that is
        // 196.
        val size = (AppUtils.screenWidth / 5.5).toInt()
        for (id in listOf(R.id.photowrapBtnImg, R.id.glittereffectBtnImg, R.id.savedgalleryBtnImg,
                R.id.feedbackBtnImg, R.id.ratingBtnImg, R.id.shareBtnImg)) {
            assertEquals(size, activity.findViewById<View>(id).width)
            assertEquals(size, activity.findViewById<View>(id).height)
        }
        val apps = activity.findViewById<RecyclerView>(R.id.appsRecyclerView)
        // The list has four entries, and the first row shows the first app's name.
        assertEquals(4, apps.adapter!!.itemCount)
        assertEquals("Photo Frames", (apps.getChildAt(0) as TextView).text)
    }

    @Test
    fun startAsksForStorageAndLoadsTheInterstitial() {
        // Both storage permissions are requested together, write before read.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(AppUtils.interstitialAd.isLoaded)
    }

    @Test
    fun buttonsOpenTheirScreens() {
        // The overlay is cleared first so the next checks show that the photo-wrap button itself
        // sets it.
        AppUtils.bitmap = null
        val photoWrap = click(R.id.photowrapBtn)!!
        assertEquals(PhotoselActivity::class.java.name, photoWrap.component!!.className)
        assertEquals(1, photoWrap.getIntExtra("category", 0))
        // Before opening the chooser with category 1, the photo-wrap button sets an overlay 25 px
        // wide whose centre pixel is 0, meaning fully transparent.
        assertEquals(25, AppUtils.bitmap!!.width)
        assertEquals(0, AppUtils.bitmap!!.getPixel(12, 12))
        // The glitter button opens the same chooser with category 2.
        assertEquals(2, click(R.id.glittereffectBtn)!!.getIntExtra("category", 0))
        assertEquals(AlbumActivity::class.java.name, click(R.id.savedgalleryBtn)!!.component!!.className)
        assertEquals(FeedbackActivity::class.java.name, click(R.id.feedbackBtn)!!.component!!.className)
    }

    @Test
    fun linksOpenInTheStoreApp() {
        // Rating, more apps and a tap on a listed app all open a store link aimed at the store
        // app's package. Share wraps a text ending in the app's store link in a chooser.
        val rate = click(R.id.ratingBtn)!!
        assertEquals(Uri.parse(storeLink), rate.data)
        assertEquals("com.android.vending", rate.`package`)
        val share = click(R.id.shareBtn)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(storeLink))
        val moreApps = click(R.id.moreapps)!!
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", moreApps.data.toString())
        assertEquals("com.android.vending", moreApps.`package`)
        // The second listed app opens its own link from the app_links array.
        activity.findViewById<RecyclerView>(R.id.appsRecyclerView).getChildAt(1).performClick()
        val app = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photocollage", app.data.toString())
        assertEquals("com.android.vending", app.`package`)
    }

    @Test
    fun withoutTheStoreAppLinksOpenInAnyViewer() {
        // With checkActivities on, startActivity fails for intents that no installed activity
        // resolves. Only a browser resolves the plain link, so the rate intent must fall back to
        // having no package.
        shadowOf(activity.application).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)), browser)
        val rate = click(R.id.ratingBtn)!!
        assertEquals(Uri.parse(storeLink), rate.data)
        assertNull(rate.`package`)
    }

    @Test
    fun backAsksBeforeExiting() {
        activity.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The exit dialog can't be cancelled by back or by a tap outside it, so only its buttons
        // close it.
        assertFalse(shadowOf(dialog).isCancelable)
        val grid = dialog.findViewById<RecyclerView>(R.id.apps2RecyclerView)!!
        // The dialog's grid shows the same four apps in three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, grid.adapter!!.itemCount)
        // No closes the dialog and leaves the activity running; yes closes it and finishes the
        // activity.
        dialog.findViewById<Button>(R.id.no)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Button>(R.id.yes)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
