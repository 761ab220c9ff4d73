/*
 * Feeds a drop-down with message statuses, one row_drop_down row per GardaLorMessageStatus,
 * showing only its name. It shares the row layout and its view ids with the bill-type drop-down
 * but always hides the icon. Recycled rows are reused through a holder kept in the view tag.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ViewUtils
import com.beldenia.R
import com.beldenia.model.api.GardaLorMessageStatus
import com.beldenia.ui.activity.MainActivity

class MessageStatusTypesDropDownAdapter (context: MainActivity?,
                                         statusList: ArrayList<GardaLorMessageStatus>)
    : BaseAdapter() {

    private val statuses = statusList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return statuses.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowBinding : MessageStatusItemRowHolder
        var view: View
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_drop_down, parent,false)
            rowBinding = MessageStatusItemRowHolder(view)
            view?.setTag(rowBinding)
        } else {
            view = convertView
            // The tag is cast without a check, so convertView must be a row that this adapter
            // created.
            rowBinding = convertView.getTag() as MessageStatusItemRowHolder
        }

        val imageView = rowBinding.iconView

        // The icon is hidden on every bind, because no status has an icon to show.
        ViewUtils.hide(imageView)

        val name = statuses[position].name
        rowBinding.nameView.text = name

        return view
    }

    class MessageStatusItemRowHolder(row: View?) {

        val nameView: AppCompatTextView
        val iconView: AppCompatImageView

        init {
            // A null row or a missing billShowNameTv or billIv makes these !! lookups throw.
            nameView = row?.findViewById<AppCompatTextView>(R.id.billShowNameTv)!!
            iconView = row!!.findViewById(R.id.billIv)
        }
    }
}
