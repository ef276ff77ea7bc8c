/*
 * Reads a res array of drawables into a list of ids once and shows each one as a picture. A tap
 * sends that id to the listener, which the editor uses for borders and PhotoselActivity for
 * choosing a picture.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixritro.photoeditor.photowrap.R
import com.ixritro.photoeditor.photowrap.SecondActivity

/**
 * The pictures of a res array, the borders unless another array is given. A tap hands the
 * picture's drawable id to the listener.
 */
class BorderAdapter(context: Context, private val listener: SecondActivity.BorderListener, arrayId: Int = R.array.borders) :
    RecyclerView.Adapter<BorderAdapter.Holder>() {

    /**
     * The ids are copied into an IntArray before recycle(), since a recycled TypedArray can't be
     * read again. An entry that isn't a resource gives 0.
     */
    private val pictures = context.resources.obtainTypedArray(arrayId).let { array ->
        IntArray(array.length()) { array.getResourceId(it, 0) }.also { array.recycle() }
    }

    class Holder(val picture: ImageView) : RecyclerView.ViewHolder(picture)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val resId = pictures[position]
        holder.picture.setImageResource(resId)
        /**
         * The listener is set on every bind because holders are reused; the lambda holds this
         * position's id.
         */
        holder.picture.setOnClickListener { listener.setBorder(resId) }
    }

    override fun getItemCount() = pictures.size
}
