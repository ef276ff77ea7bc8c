/*
 * Ends the activity from the exit dialog's yes button.
 */
package app.util

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/** The exit dialog's yes: closes the dialog and finishes the activity. */
class ExitConfirmListener(private val activity: Activity, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is closed first, while the activity that owns its window still exists.
        dialog.dismiss()
        activity.finish()
    }
}
