/*
 * Extends the bill screen with a view cache keyed by id, a contact-pick button for the phone
 * number inputs, and a renderer for inquiry results. findCachedView fills the cache lazily from
 * the fragment's root view, and onDestroyView empties it, so lookups never return views from a
 * destroyed layout. setupViews makes both number fields phone-typed and wires the contact icon to
 * a picker fragment whose result fills inputEt22. showInquiryResult locks the inputs and builds up
 * to two bill items from the mid-term and final-term cycles. It hands them to BillDetailAdapter
 * with onCycleSelected, which keeps only the tapped payable cycle selected and rewires the pay
 * buttons.
 */
package com.beldenia.ui.fragment.belronex

import android.content.Intent
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.api.CommunicationBillInquiryOutput
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle

import app.core.ui.bill.adapter.BillDetailAdapter
import app.core.ui.bill.adapter.BillItem
import app.core.ui.bill.payment.OfflinePayClickListener
import app.core.ui.bill.payment.OnlinePayClickListener
import app.core.ui.bill.payment.SelectedOfflinePayClickListener
import app.core.ui.bill.payment.SelectedOnlinePayClickListener
import app.core.ui.bill.payment.label.loadLabel
import unnamed.hide
import unnamed.show

abstract class CommunicationBaseFragment : BaseBillFragment() {
    /**
     * Null until the first lookup; afterwards it is cleared, not dropped.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * A lookup by id returns the cached view, or searches the current root and stores the result.
     * For example, the first call for R.id.contactIv runs findViewById, and later calls return the
     * same instance. If the id is not found, null is stored, and because the null check fails, the
     * next call searches again.
     */
    override fun findCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val hashMap = viewCache!!
        var view = hashMap[i]
        if (view == null) {
            // Before the view is created, or after it is destroyed, there is no root, so null is
            // returned and nothing is cached.
            val root = this.view ?: return null
            view = root.findViewById(i)
            hashMap[i] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
    override fun setupViews() {
        super.setupViews()
        // The label is loaded and the contact icon tinted with colorButton only when billLabel
        // returns a value.
        billLabel()?.let {
            loadLabel(it)
            (findCachedView(R.id.contactIv) as AppCompatImageView).setColorFilter(ContextCompat.getColor(requireActivity(), R.color.colorButton))
        }
        (findCachedView(R.id.inputEt11) as AppCompatEditText).inputType  = InputType.TYPE_CLASS_PHONE
        (findCachedView(R.id.inputEt22) as AppCompatEditText).inputType  = InputType.TYPE_CLASS_PHONE
        (findCachedView(R.id.contactIv) as AppCompatImageView).show()
        (findCachedView(R.id.contactIv) as AppCompatImageView).setOnClickListener (object :View.OnClickListener {
            override fun onClick(v: View?) {
                val activity = requireActivity()
                // On a picked result, its a_5 value goes into inputEt22, inputEt11 is emptied, and
                // inputEt1 and clearIv are hidden.
                val onPick: (l0.a.a.a.b) -> Unit = {
                    (findCachedView(R.id.inputEt22) as AppCompatEditText).setText(it.a_5)
                    (findCachedView(R.id.inputEt11) as AppCompatEditText).setText("")
                    (findCachedView(R.id.inputEt1) as TextInputLayout).hide()
                    (findCachedView(R.id.clearIv) as AppCompatImageView).hide()
                }
                // Any failure, whether attaching the picker or launching the pick, shows this same
                // fixed error message.
                val onError :(Throwable) -> Unit = {
                    showError("امکان دریافت شماره مخاطب مورد نظر وجود ندارد.")
                }
                // The picker fragment is attached without a container and then starts the phone contact pick
                val contactPicker = try {
                    // commitNow attaches the fragment synchronously, so it is already attached
                    // when startActivityForResult is called on it below.
                    val picker = l0.a.a.a.a(0, 1)
                    picker.W = onPick
                    picker.X = onError
                    activity.supportFragmentManager.beginTransaction()
                        .apply { add(picker, "ContactPicker") }.commitNow()
                    picker
                }  catch (e: Exception){
                    // The error is shown and null is returned, so no pick intent is launched.
                    onError(e)
                    null
                }

                if (contactPicker != null) {
                    try {
                        // ACTION_PICK on the Phone content URI lets the user choose a single phone
                        // number entry.
                        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        contactPicker.startActivityForResult(contactPickerIntent, contactPicker.Y)
                    }
                    catch (e : Exception){
                        // X was set to onError above, so a launch failure shows the same message.
                        contactPicker.X(e)
                    }
                }
            }

        })
    }
    /**
     * Returns false unconditionally for any subclass that does not override it.
     */
    override fun isInquiryEnabled(): Boolean {
        return false
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps stale views from being returned after the view is
        // recreated.
        clearViewCache()
    }
    /**
     * Must be called while the fragment's view exists, because each cast of a null lookup throws.
     */
    fun showInquiryResult(data : CommunicationBillInquiryOutput){
        clearContent()
        (findCachedView(R.id.inputEt2) as TextInputLayout).isEnabled = false
        (findCachedView(R.id.inputEt1) as TextInputLayout).isEnabled = false
        (findCachedView(R.id.inquiryTv) as AppCompatButton).hide()
        (findCachedView(R.id.contactIv) as AppCompatImageView).hide()
        (findCachedView(R.id.clearIv2) as AppCompatImageView).hide()
        showInquiryHistory(data.inquiry)
        val items = ArrayList<BillItem<Cycle>>()
        // A term is listed only when its billID is non-null, mid-term first. For example, a
        // mid-term without a billID and a final term with one gives a single "پایان دوره" item.
        val midTerm = if(data.midTerm.billID == null) null else data.midTerm
        if(midTerm != null){
            midTerm.cycleShowName = "میان دوره"
            // The label falls back to an empty string when billLabel returns null.
            items.add(BillItem(midTerm, data.inquiry,billLabel() ?: ""))
        }
        val finalTerm = if(data.finalTerm.billID == null) null else data.finalTerm
        if(finalTerm != null){
            finalTerm.cycleShowName = "پایان دوره"
            items.add(BillItem(finalTerm,data.inquiry,billLabel() ?: ""))
        }
        // Declared locally so it captures items and can pass itself by reference to the adapter
        // and the pay listeners.
        fun onCycleSelected(item : BillItem<*>?,position: Int, index: Int){
            // The adapter's item must wrap a Cycle, otherwise this cast throws.
            val cycle = item?.data as Cycle
            // Only a cycle whose status is exactly "ValidForPayment" reacts to selection; taps on
            // any other cycle change nothing.
            val validToPay = cycle.paymentStatus == "ValidForPayment"
            if(validToPay){
                // Every selected row is deselected and redrawn before the tapped one is marked.
                // For example, with row 0 selected, tapping row 1 redraws row 0 as cleared and
                // then row 1 as selected.
                items.forEachIndexed{ childIndex, child ->
                    if(child.data.isSelected){
                        child.data.isSelected = false
                        (findCachedView(R.id.mainContentRcl) as RecyclerView).adapter?.notifyItemChanged(childIndex)
                    }
                }
                cycle.isSelected = true
                (findCachedView(R.id.mainContentRcl) as RecyclerView).adapter?.notifyItemChanged(index)
                (findCachedView(R.id.onlinePayTv) as TextView).setOnClickListener(OnlinePayClickListener(cycle, ::onCycleSelected, index))
                (findCachedView(R.id.offlinePayTv) as TextView).setOnClickListener(OfflinePayClickListener(cycle, ::onCycleSelected, index))
                clearContent()
                clearContent()
                (findCachedView(R.id.inquiryTv) as AppCompatButton).hide()
                (findCachedView(R.id.onlinePayTv) as TextView).setOnClickListener(SelectedOnlinePayClickListener(cycle,::onCycleSelected,index))
                (findCachedView(R.id.offlinePayTv) as TextView).setOnClickListener(SelectedOfflinePayClickListener(cycle,::onCycleSelected,index))
                if(cycle.paymentStatus == "ValidForPayment"){
                    (findCachedView(R.id.onlinePayTv) as TextView).show()
                }
            }
        }
        (findCachedView(R.id.mainContentRcl) as RecyclerView).adapter =  BillDetailAdapter(requireActivity(),items, ::onCycleSelected)
    }
}
