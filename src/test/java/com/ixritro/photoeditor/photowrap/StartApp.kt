/*
 * Launches the manifest's launcher activity in a Robolectric sandbox with native graphics, lets
 * pending main-thread work finish, then draws the window's decor view into an ARGB bitmap and
 * saves it as PNG.
 */
package com.ixritro.photoeditor.photowrap

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: starts the manifest's launcher activity under
 * Robolectric and writes the screen it shows to target/screen.png (or -Dscreen=PATH).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the run if the manifest declares no launcher activity for this package.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs queued main-thread tasks, such as posted layout passes, so the view's size is
        // final.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val file = File(System.getProperty("screen") ?: "target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${launcher.simpleName} started; its screen is in ${file.absolutePath}")
    }
}
