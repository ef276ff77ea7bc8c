/*
 * Holds app-wide state and helpers in one singleton that any caller can read or replace:
 * preferences, screen-size defaults, ad and bitmap slots, and two item lists. The helpers build a
 * pulsing scale animation, check connectivity and copy streams, and each one reports caught
 * exceptions through ErrorLogTask with a tag string.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.google.android.gms.ads.InterstitialAd
import java.io.InputStream
import java.io.OutputStream
import kotlin.random.Random

object AppUtils {

    /**
     * Must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences
    /**
     * The 480 by 800 defaults stay in place until other code overwrites them.
     */
    var screenWidth = 480
    var screenHeight = 800
    var interstitialAd = InterstitialAd()
    var bitmap: Bitmap? = null
    var photoBitmap: Bitmap? = null
    var items: MutableList<Item> = ArrayList()
    var pendingItems: MutableList<Item> = ArrayList()

    fun loadAnimation(): Animation {

        lateinit var anim: ScaleAnimation
        try {
            // randomly pick one of two pulse styles
            if (Random.nextBoolean()) {
                // Pivots on the view's center and scales X from 1.0 to 0.75 while Y goes from 0.75
                // to 1.0, so the width shrinks as the height grows.
                anim = ScaleAnimation(1.0f, 0.75f, 0.75f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                anim.duration = 1250L
                anim.interpolator = LinearInterpolator()
                anim.repeatCount = Animation.INFINITE
            } else {
                // Same shape as the first style, with a smaller 0.8 swing and a faster 1000 ms
                // pass.
                anim = ScaleAnimation(1.0f, 0.8f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                anim.duration = 1000L
                anim.interpolator = LinearInterpolator()
                anim.repeatCount = Animation.INFINITE
            }
            // With INFINITE repeat and REVERSE mode, each pass runs forward and then back, so a
            // 1250 ms pass gives a 2500 ms pulse.
            anim.repeatMode = Animation.REVERSE

        } catch (e: Exception) {
            ErrorLogTask().execute("AppConstant-loadAnimation", e.localizedMessage)
        }
        return anim
    }

    // is network available
    fun isNetworkAvailable(context: Context): Boolean {
        var isAvailable = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Returns true only when an active network reports connected; a null network or any
            // exception yields false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected)
                isAvailable = true
        } catch (e: Exception) {
            ErrorLogTask().execute("AppConstant-isNetworkAvailable", e.localizedMessage)
        }
        return isAvailable
    }

    // copy stream
    fun copyStream(input: InputStream, output: OutputStream) {
        // Errors are logged and rethrown, so a caller never goes on with a partial copy;
        // neither stream is closed here.
        try {
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (true) {
                // A read can return fewer than 1024 bytes, so only bytesRead bytes are written,
                // and -1 ends the loop. For example, a 2500-byte stream copies in chunks of 1024,
                // 1024 and 452.
                bytesRead = input.read(buffer, 0, buffer.size)
                if (bytesRead == -1) break
                output.write(buffer, 0, bytesRead)
            }
        } catch (e: Exception){
            ErrorLogTask().execute("AppConstant - CopyStream", e.localizedMessage)
            throw e
        }
    }
}
