/*
 * Starts the camera or the gallery picker with startActivityForResult for the editor's photo
 * dialog. The outcome comes back to the given activity under request code 11 or 12.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.util.ErrorLogTask
import java.io.File

/**
 * The editor's photo dialog: 0 takes a picture with the camera into cacheDir/photo.jpg (request
 * 11), 1 picks one from the gallery (request 12). Either closes the dialog.
 */
class DialogClickListener(private val which: Int, private val activity: Activity, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            // Any value other than 0 picks from the gallery.
            if (which == 0) {
                // getUriForFile throws unless a FileProvider with this authority covers the cache
                // folder. The catch then logs it and no picker starts.
                val photoUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(activity.cacheDir, "photo.jpg"))
                val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The write grant lets the camera app store its picture at the content URI.
                activity.startActivityForResult(camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 11)
            } else {
                activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 12)
            }
        } catch (e: Exception) {
            ErrorLogTask().execute("DialogClickListener - onClick", e.localizedMessage)
        }
        // This sits outside the try, so the dialog closes even when starting the picker fails.
        dialog.dismiss()
    }
}
