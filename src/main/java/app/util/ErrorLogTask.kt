/*
 * Logs an error pair on a background thread, using the first value as the log tag and the second
 * as the message.
 */
package app.util

import android.os.AsyncTask
import android.util.Log

/**
 * execute(where, message) writes the pair to the Android error log off the main thread; a null
 * message is logged as such.
 */
@Suppress("DEPRECATION")
class ErrorLogTask : AsyncTask<String?, Void, Unit>() {
    override fun doInBackground(vararg params: String?) {
        Log.e(params[0], params[1].toString())
    }
}
