/*
 * Home screen that sizes six menu images to a fraction of the screen width, binds seven menu
 * buttons to one index-keyed listener class, fills a horizontal app list, asks for storage
 * permissions and preloads the interstitial ad held in AppUtils. onCreate must first store
 * preferences and screen size in AppUtils, because the button sizing reads that width. Views are
 * fetched through getCachedView, which finds each id once and keeps it in a lazily built map. Back
 * press opens a non-cancelable exit dialog whose app grid reuses the same app click listener as
 * the main list.
 */
package com.ixritro.photoeditor.photowrap

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.graphics.BitmapFactory
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppInfo
import app.util.AppListAdapter
import app.util.AppUtils
import app.util.ErrorLogTask
import app.util.ExitAppsAdapter
import app.util.ExitCancelListener
import app.util.ExitConfirmListener
import com.google.android.gms.ads.AdRequest
import java.util.HashMap

class MainActivity : AppCompatActivity() {
    /**
     * Maps a layout id to its view; it stays null until the first getCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            setContentView(R.layout.activity_main)

            // Other code can read these AppUtils values, so they are set before any screen setup
            // that depends on them.
            AppUtils.pref = getSharedPreferences(packageName, MODE_PRIVATE)
            val outMetrics = DisplayMetrics()
            // Fills outMetrics with the display size in pixels.
            windowManager.defaultDisplay.getMetrics(outMetrics)
            AppUtils.screenWidth = outMetrics.widthPixels
            AppUtils.screenHeight = outMetrics.heightPixels
        }
        catch (e: Exception) {
            ErrorLogTask().execute("MainActivity-onCreate", e.localizedMessage)
            // Leaves onCreate so the sizing and wiring below never run with a screen width that
            // was not set.
            return
        }


        // Each menu image is a square one fifth and a half of the screen wide, e.g. 1080 px / 5.5
        // = 196.36, truncated to 196 px.
        val calButtonsSize = (AppUtils.screenWidth / 5.5).toInt()
        try {
            // The !! throws if an id is not in the layout; the catch below then skips every later
            // step in this block.
            getCachedView(R.id.photowrapBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.photowrapBtnImg)!!.layoutParams.height = calButtonsSize

            getCachedView(R.id.glittereffectBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.glittereffectBtnImg)!!.layoutParams.height = calButtonsSize

            getCachedView(R.id.savedgalleryBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.savedgalleryBtnImg)!!.layoutParams.height = calButtonsSize

            getCachedView(R.id.ratingBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.ratingBtnImg)!!.layoutParams.height = calButtonsSize

            getCachedView(R.id.shareBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.shareBtnImg)!!.layoutParams.height = calButtonsSize

            getCachedView(R.id.feedbackBtnImg)!!.layoutParams.width = calButtonsSize
            getCachedView(R.id.feedbackBtnImg)!!.layoutParams.height = calButtonsSize


            // The index picks the branch in ButtonClickListener.onClick: 0 photo wrap, 1 glitter,
            // 2 album, 3 feedback, 4 rating, 5 share, 6 more apps.
            getCachedView(R.id.photowrapBtn)!!.setOnClickListener(ButtonClickListener(0, this))
            getCachedView(R.id.glittereffectBtn)!!.setOnClickListener(ButtonClickListener(1, this))
            getCachedView(R.id.savedgalleryBtn)!!.setOnClickListener(ButtonClickListener(2, this))
            getCachedView(R.id.feedbackBtn)!!.setOnClickListener(ButtonClickListener(3, this))
            getCachedView(R.id.ratingBtn)!!.setOnClickListener(ButtonClickListener(4, this))
            getCachedView(R.id.shareBtn)!!.setOnClickListener(ButtonClickListener(5, this))
            getCachedView(R.id.moreapps)!!.setOnClickListener(ButtonClickListener(6, this))

            (getCachedView(R.id.appsRecyclerView) as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            (getCachedView(R.id.appsRecyclerView) as RecyclerView).adapter = AppListAdapter(this, appClickListener)

            // Asks only above KITKAT, and only when either storage permission is missing; both are
            // requested together under request code 100.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 100)

            // The ad object lives in AppUtils, so a load is started only when it is not already
            // loaded.
            if (!AppUtils.interstitialAd.isLoaded)
                AppUtils.interstitialAd.loadAd(AdRequest.Builder().build())
        }
        catch (e: Exception) {
            // Steps finished before the failure stay in effect; only the message is logged.
            ErrorLogTask().execute("MainActivity-onCreate", e.localizedMessage)
        }
    }

    /**
     * One class serves every menu button; the index given at construction selects the action, and
     * the activity is used to start intents and reach resources.
     */
    private class ButtonClickListener internal constructor(private val index: Int, private val activity: MainActivity) : View.OnClickListener {
        override fun onClick(v: View) {

            when (index) {
                0 -> {

                    // Puts a transparent placeholder bitmap in AppUtils before opening the picker
                    // with category 1; category 2 below leaves AppUtils.bitmap unchanged.
                    AppUtils.bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.transparent25x25)
                    activity.startActivity(Intent(activity, PhotoselActivity::class.java).putExtra("category", 1))
                }

                1 -> activity.startActivity(Intent(activity, PhotoselActivity::class.java).putExtra("category", 2))
                2 -> activity.startActivity(Intent(activity, AlbumActivity::class.java))
                3 -> activity.startActivity(Intent(activity, FeedbackActivity::class.java))

                4 -> {
                    try {
                        // Tries the Play Store app first by pinning the package on a store link
                        // built from this app's package name.
                        val marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        val intent = Intent(Intent.ACTION_VIEW, marketUri)
                        intent.setPackage("com.android.vending")
                        activity.startActivity(intent)
                    }
                    catch (e: ActivityNotFoundException) {
                        // Reached when the store app is missing: the same link goes to any app
                        // that can view it, outside the try, so a failure here is not logged.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                    }
                    catch (e: Exception) {
                        ErrorLogTask().execute("MainActivity-rateitBtnClick", e.localizedMessage)
                    }

                }

                5 -> try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    // Message is a greeting, a recommendation line and the store link ending in
                    // this app's package name.
                    val body = "Hi Friends," +
                            "\n I recommend you this application to decorate your photos more attractive.\n" +
                            "https://play.google.com/store/apps/details?id=" + activity.packageName
                    sendIntent.putExtra(Intent.EXTRA_TEXT, body)
                    sendIntent.type = "text/plain"
                    // The chooser makes the user pick a target on every share.
                    activity.startActivity(Intent.createChooser(sendIntent, "Send to..."))
                }
                catch (e: Exception) {
                    ErrorLogTask().execute("MainActivity-shareitBtnClick", e.localizedMessage)
                }

                6 -> try {
                    // Same store-then-fallback pattern as the rating branch, aimed at a developer
                    // page instead of this app.
                    val marketUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                    val intent = Intent(Intent.ACTION_VIEW, marketUri)
                    intent.setPackage("com.android.vending")
                    activity.startActivity(intent)
                }
                catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")))
                }
                catch (e: Exception) {
                    ErrorLogTask().execute("MainActivity-moreappsBtnClick", e.localizedMessage)
                }

                else -> throw NullPointerException()
            }
        }
    }

    // Opens a listed app in the Play Store, falling back to any viewer of its link
    val appClickListener = object : AppClickListener {
        // app.link is parsed as given for both the store attempt and the fallback.
        override fun onAppClick(app: AppInfo) {
            try {
                val marketUri = Uri.parse(app.link)
                val intent = Intent(Intent.ACTION_VIEW, marketUri)
                intent.setPackage("com.android.vending")
                startActivity(intent)
            }
            catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.link)))
            }
            catch (e: Exception) {
                ErrorLogTask().execute("MainActivity - appClick", e.localizedMessage)
            }
        }
    }


    /**
     * super.onBackPressed is not called, so back only shows the dialog and the activity stays
     * open.
     */
    override fun onBackPressed() {

        try {
            val exitDialog = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.exitdialoglayout, null)
            exitDialog.setView(dialogView)
            // Back presses and outside touches do not dismiss the dialog; only its buttons act.
            exitDialog.setCancelable(false)
            val yesBtn = dialogView.findViewById<Button>(R.id.yes)
            val noBtn = dialogView.findViewById<Button>(R.id.no)
            val apps2List = dialogView.findViewById<RecyclerView>(R.id.apps2RecyclerView)
            // Three-column grid of apps; clicks go through appClickListener, the same as the
            // horizontal list.
            apps2List.layoutManager = GridLayoutManager(this, 3)
            apps2List.adapter = ExitAppsAdapter(this, appClickListener)
            val dialog = exitDialog.create()

            // The button listeners are attached after create because they need the built dialog.
            yesBtn.setOnClickListener(ExitConfirmListener(this, dialog))

            noBtn.setOnClickListener(ExitCancelListener(dialog))
            dialog.show()
        }
        catch (e: Exception) {

            ErrorLogTask().execute("MainActivity-showExitLayout", e.localizedMessage)
        }

    }

    /**
     * Looks up a view once and serves later calls from viewCache, e.g. the second call for
     * photowrapBtnImg returns the stored view without searching the layout.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap();
        var view = viewCache!![id]
        // A lookup that finds nothing stores null, which reads the same as absent, so the next
        // call for that id searches again.
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    /**
     * Callback passed to AppListAdapter and ExitAppsAdapter; appClickListener implements it.
     */
    interface AppClickListener {
        fun onAppClick(app: AppInfo)
    }
}
