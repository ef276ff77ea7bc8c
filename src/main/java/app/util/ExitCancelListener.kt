/*
 * Dismisses the exit dialog when its no button is pressed and leaves the activity running.
 */
package app.util

import android.view.View
import androidx.appcompat.app.AlertDialog

/** The exit dialog's no: closes the dialog and stays. */
class ExitCancelListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
