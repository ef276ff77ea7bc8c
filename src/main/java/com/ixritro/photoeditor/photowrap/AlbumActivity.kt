/*
 * Lists the files of the album folder once, when the screen is created, newest first by
 * modification time. They appear as thumbnails in a three-column grid. The companion's albumDir is
 * the shared folder that DrawActivity writes into.
 */
package com.ixritro.photoeditor.photowrap

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/** The saved gallery: the pictures that DrawActivity saved, newest first, or a word when there are none. */
class AlbumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album)
        // listFiles gives null when the folder can't be read. orEmpty turns that into an empty
        // list, which shows the empty notice.
        val pictures = albumDir(this).listFiles().orEmpty().sortedByDescending { it.lastModified() }
        findViewById<View>(R.id.albumEmpty).visibility = if (pictures.isEmpty()) View.VISIBLE else View.GONE
        val grid = findViewById<RecyclerView>(R.id.albumRecyclerView)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // inSampleSize 4 decodes at a quarter of each side, so a 400x500 picture binds as
                // 100x125. The file is decoded again on every bind.
                val thumbnail = BitmapFactory.Options().apply { inSampleSize = 4 }
                (holder.itemView as ImageView).setImageBitmap(BitmapFactory.decodeFile(pictures[position].path, thumbnail))
            }

            override fun getItemCount() = pictures.size
        }
    }

    companion object {
        /** Where DrawActivity saves and what this screen lists. */
        fun albumDir(context: Context) = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "album").apply { mkdirs() }
    }
}
