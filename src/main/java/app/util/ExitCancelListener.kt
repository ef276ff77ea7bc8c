package app.util

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/** The exit dialog's no: closes the dialog and stays. */
class ExitCancelListener(private val dialog: Ref.ObjectRef<AlertDialog>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.element.dismiss()
    }
}
