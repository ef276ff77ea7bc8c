/*
 * Builds the app list once, at construction, from two parallel string arrays. Each row binds as
 * one text line, and a tap passes that row's AppInfo to the listener. ExitAppsAdapter reuses it
 * unchanged for the exit dialog.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixritro.photoeditor.photowrap.MainActivity
import com.ixritro.photoeditor.photowrap.R

/**
 * The listed apps, named in R.array.app_names with their store links at the same place in
 * R.array.app_links. A tap hands the app to the listener.
 */
open class AppListAdapter(context: Context, private val listener: MainActivity.AppClickListener) :
    RecyclerView.Adapter<AppListAdapter.Holder>() {

    /**
     * zip pairs entries by index and stops at the shorter array, so a name without a link, or a
     * link without a name, is dropped.
     */
    private val apps = context.resources.getStringArray(R.array.app_names)
        .zip(context.resources.getStringArray(R.array.app_links)) { name, link -> AppInfo(name, link) }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * The root of item_app must itself be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.name.text = app.name
        /**
         * The listener is set again on every bind because holders are recycled across positions;
         * each time it captures the app for this bind.
         */
        holder.name.setOnClickListener { listener.onAppClick(app) }
    }

    override fun getItemCount() = apps.size
}
