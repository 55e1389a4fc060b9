/*
 * Supplies numbered permission lines to a list widget, where the row at position p shows p+1 and
 * the text, so index 0 with "Camera" renders "1.Camera". Rows are recycled through a ViewHolder
 * stored in each view's tag.
 */
package app.permission.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velvadex.lib_permission.R

class PermissionAdapter(val context: Context?, private val data: List<String>) : BaseAdapter() {
    override fun getCount(): Int =
        data.size

    override fun getItem(position: Int): Any =
        "${position + 1}.${data[position]}"

    override fun getItemId(position: Int): Long =
        position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A row is inflated only when no recycled view is passed in. A recycled view's tag must
        // already hold the ViewHolder set here, or the cast fails.
        val (vh, view) = if (convertView == null) {
            val view = View.inflate(context, R.layout.permission_item, null)
            val vh = ViewHolder(view.findViewById(R.id.simple_text1))
            view.tag = vh
            vh to view
        } else {
            convertView.tag as ViewHolder to convertView
        }
        vh.textView.text = "${position + 1}.${data[position]}"
        return view
    }

    data class ViewHolder(val textView: TextView)
}
