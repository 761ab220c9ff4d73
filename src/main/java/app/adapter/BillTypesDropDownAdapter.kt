/*
 * Feeds a drop-down with bill types, one row_drop_down row per entry. Each row shows the type's
 * showName and, except for the placeholder entry, an icon that BillItem.getBillIcon picks from the
 * type's icon field. getView reuses recycled rows through a holder stored in the view tag, so
 * child views are looked up only when a row is first inflated.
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
import com.beldenia.model.BillItem
import com.beldenia.model.api.Type
import com.beldenia.ui.activity.MainActivity

class BillTypesDropDownAdapter (context: MainActivity?, billTypeList: ArrayList<Type>)
    : BaseAdapter() {

    private val billTypes = billTypeList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return billTypes.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val rowBinding : BillTypeItemRowHolder
        var view: View
        // A recycled convertView must carry the holder set in the branch below, because its tag is
        // cast back without a check.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_drop_down, parent,false)
            rowBinding = BillTypeItemRowHolder(view)
            view?.setTag(rowBinding)
        } else {
            view = convertView
            rowBinding = convertView.getTag() as BillTypeItemRowHolder
        }

        val name = billTypes[position].showName
        rowBinding.nameView.text = name

        // the placeholder entry has no icon
        val isTypeSelection = billTypes[position].showName == "انتخاب کنید"
        val iconView = rowBinding.iconView
        // Visibility is set in both branches because a recycled row may arrive with the icon
        // hidden or shown from another position.
        if (!isTypeSelection) {
            ViewUtils.show(iconView)
            iconView.setImageResource(BillItem.getBillIcon(billTypes[position].icon))
        } else {
            ViewUtils.hide(iconView)
        }

        return view
    }

    class BillTypeItemRowHolder(row: View?) {

        val nameView: AppCompatTextView
        val iconView: AppCompatImageView

        init {
            // Both lookups use !!, so a null row or a layout that lacks billShowNameTv or billIv
            // throws here.
            nameView = row?.findViewById<AppCompatTextView>(R.id.billShowNameTv)!!
            iconView = row!!.findViewById(R.id.billIv)
        }
    }
}
