/*
 * On the send button, sends the typed feedback through the user's mail app, or shows a toast when
 * the trimmed text is empty.
 */
package com.ixritro.photoeditor.photowrap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util.ErrorLogTask

/** Sends the typed feedback by e-mail, with the app's name as subject; an empty field sends nothing and says so. */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<Button>(R.id.sendBtn).setOnClickListener {
            // trim makes a field of only spaces count as empty.
            val text = findViewById<EditText>(R.id.feedbackText).text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
            } else try {
                // ACTION_SENDTO with a mailto URI lets only mail apps answer. With none installed,
                // startActivity throws ActivityNotFoundException, which the catch logs.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, text))
            } catch (e: Exception) {
                ErrorLogTask().execute("FeedbackActivity - send", e.localizedMessage)
            }
        }
    }
}
