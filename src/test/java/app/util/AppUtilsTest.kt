/*
 * Checks three AppUtils helpers under Robolectric: copying a stream, checking connectivity, and
 * the repeat settings of the pulse animation.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.animation.Animation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUtilsTest {

    @Test
    fun copyStreamCopiesMoreThanOneBufferWhole() {
        // 2500 random bytes must come out in full and in the same order.
        val data = Random.nextBytes(2500)
        val out = ByteArrayOutputStream()
        AppUtils.copyStream(ByteArrayInputStream(data), out)
        assertArrayEquals(data, out.toByteArray())
    }

    @Test
    fun isNetworkAvailableFollowsTheConnection() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A shadowed connectivity manager sets the active network. Connected gives true,
        // disconnected gives false, and no active network at all also gives false.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertTrue(AppUtils.isNetworkAvailable(context))
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        assertFalse(AppUtils.isNetworkAvailable(context))
        connectivity.setActiveNetworkInfo(null)
        assertFalse(AppUtils.isNetworkAvailable(context))
    }

    @Test
    fun loadAnimationPulsesForeverBackAndForth() {
        // The animation repeats without end and each repeat plays in reverse, giving a
        // back-and-forth pulse.
        val anim = AppUtils.loadAnimation()
        assertEquals(Animation.INFINITE, anim.repeatCount)
        assertEquals(Animation.REVERSE, anim.repeatMode)
    }
}
