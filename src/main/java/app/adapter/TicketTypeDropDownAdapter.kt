/*
 * Feeds a drop-down with ticket types, one row_drop_down row per TicketType, labelled with its
 * showName extension value. The icon slot of the shared row layout is always hidden. Rows are
 * recycled through a holder stored in the view tag, so ids are looked up only on first inflation.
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
import com.beldenia.model.api.TicketType
import com.beldenia.model.api.showName
import com.beldenia.ui.activity.MainActivity

class TicketTypeDropDownAdapter (context: MainActivity, ticketTypeList: ArrayList<TicketType>)
    : BaseAdapter() {

    private val ticketTypes = ticketTypeList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return ticketTypes.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val rowBinding : TicketTypeItemRowHolder
        var view: View
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_drop_down, parent,false)
            rowBinding = TicketTypeItemRowHolder(view)
            view?.setTag(rowBinding)
        } else {
            view = convertView
            // Only rows made by this adapter carry this holder, and any other tag makes the cast
            // fail.
            rowBinding = convertView.getTag() as TicketTypeItemRowHolder
        }

        val name = ticketTypes[position].showName
        rowBinding.nameView.text = name

        val iconView = rowBinding.iconView
        // The icon is hidden on every bind, since ticket types are shown as text only.
        ViewUtils.hide(iconView)

        return view
    }

    class TicketTypeItemRowHolder(row: View?) {

        val nameView: AppCompatTextView
        val iconView: AppCompatImageView

        init {
            // Both ids must exist in row_drop_down, otherwise the !! lookups throw.
            nameView = row?.findViewById<AppCompatTextView>(R.id.billShowNameTv)!!
            iconView = row!!.findViewById(R.id.billIv)
        }
    }
}
