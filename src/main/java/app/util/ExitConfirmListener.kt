package app.util

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/** The exit dialog's yes: closes the dialog and finishes the activity. */
class ExitConfirmListener(private val activity: Activity, private val dialog: Ref.ObjectRef<AlertDialog>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.element.dismiss()
        activity.finish()
    }
}
