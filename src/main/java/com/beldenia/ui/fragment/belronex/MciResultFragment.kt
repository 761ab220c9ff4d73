/*
 * Shows the result of a bill inquiry. Once inquiryOutput is set, onViewCreated builds up to two
 * cycle rows, hands them to CycleAdapter with a CycleSelector that shares the same list, and wires
 * the pay button and the activity's menu icon. billType chooses which analytics event names are
 * logged, and any other value logs none. The favorite, rename and remove menu choices each log an
 * event and then open InquiryDialog for the current inquiry through showInquiryDialog.
 */
package com.beldenia.ui.fragment.belronex

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.core.ui.BaseFragment
import app.common.ui.bill.adapter.CycleAdapter
import app.common.ui.bill.adapter.CycleItem
import app.common.ui.bill.dialog.InquiryDialog
import app.common.ui.bill.dialog.InquiryDialogCallback
import unnamed.ViewUtils
import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.api.CommunicationBillInquiryOutput
class MciResultFragment : BaseFragment() {
    /**
     * Read only in onViewCreated and showInquiryDialog, so it must be assigned before the view is
     * created. If it is null, no adapter is attached and the menu choices only log their events.
     */
    var inquiryOutput: CommunicationBillInquiryOutput? = null
    /**
     * Compared against two fixed labels in every click handler. A null value or any other text
     * matches no branch, so no event is logged, but the rest of the handler still runs.
     */
    var billType:String?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_mci_result
    }
    override fun getScreenName(): String {
        return ""
    }

    override fun isBackButtonVisible(): Boolean {
        return true
    }
    override fun onViewCreated() {
        super.onViewCreated()
        val rcl=requireView().findViewById<RecyclerView>(R.id.mainContentRcl)
        ViewUtils.setUpList(rcl)
        // This is the pay action before any cycle is picked: it logs an event and shows a prompt.
        // CycleSelector replaces this listener once a payable cycle is tapped.
        requireView().findViewById<AppCompatButton>(R.id.payTv).setOnClickListener {
            when(billType)
            {
                "قبض همراه اول"->{
                    // These constant names contain no spaces or hyphens, so the replace calls
                    // leave them unchanged.
                    val eventName = "mci_pay"
                        .replace(" ", "_")
                        .replace("-", "_")
                    // analytics is nullable, so no event is sent while it is unset.
                    ViewUtils.analytics?.logEvent(eventName, null)
                }
                "قبض تلفن ثابت"->{
                    val eventName = "fixed_line_pay"
                        .replace(" ", "_")
                        .replace("-", "_")
                    ViewUtils.analytics?.logEvent(eventName, null)
                }
            }

            showMessage("قبض مورد نظر برای پرداخت را انتخاب کنید.")
        }
        inquiryOutput?.let {res->
            mainActivity().findViewById<AppCompatTextView>(R.id.pageTitleTv).text=res.inquiry.description
            val cycleList=ArrayList<CycleItem<*>>()
            // midTerm is added first, so when both terms exist it is row 0 and finalTerm is row 1.
            // A term whose billID is null is skipped, which gives 0, 1 or 2 rows.
            res.midTerm?.also {
                if (it.billID!=null) {
                    it.cycleShowName = "میان دوره"
                    cycleList.add(CycleItem(it, res.inquiry, "MCIMobileBillInquiry"))
                }
            }
            // Unlike midTerm, finalTerm is read without a safe call, so it is treated as non-null
            // here.
            res.finalTerm.also {
                if (it.billID!=null)
                {
                    it.cycleShowName = "پایان دوره"
                    cycleList.add(CycleItem(it, res.inquiry, "MCIMobileBillInquiry"))
                }
            }
            // cycleList is the single list passed to both the adapter and CycleSelector, so the
            // selection changes the selector makes are what the adapter redraws.
            requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter=CycleAdapter(mainActivity(), cycleList, CycleSelector(cycleList,this))
        }
        // The menu icon belongs to the activity, so each onViewCreated installs this handler
        // again, replacing any earlier listener on that view.
        mainActivity().findViewById<AppCompatImageView>(R.id.leftMenuIv).setOnClickListener {
            when(billType)
            {
                "قبض همراه اول"->{
                    val eventName = "three_dot_menu_mci_result"
                        .replace(" ", "_")
                        .replace("-", "_")
                    ViewUtils.analytics?.logEvent(eventName, null)
                }
                "قبض تلفن ثابت"->{
                    val eventName = "three_dot_menu_fixed_line_result"
                        .replace(" ", "_")
                        .replace("-", "_")
                    ViewUtils.analytics?.logEvent(eventName, null)
                }
            }

            // The popup is anchored to the same activity icon that was tapped, and it is built
            // fresh on every click.
            PopupMenu(requireContext(), mainActivity().findViewById(R.id.leftMenuIv)).apply {
            inflate(R.menu.main_menu)
            // Each known item logs its event for the current billType and then falls through to
            // showInquiryDialog. An unknown item id returns true at once, which consumes the click
            // without opening the dialog.
            setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener {
                    when (it.itemId) {

                        R.id.favorite -> {
                            when(billType)
                            {
                                "قبض همراه اول"->{
                                    val eventName = "favorite_mci_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                                "قبض تلفن ثابت"->{
                                    val eventName = "favorite_fixed_line_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                            }


                        }
                        R.id.rename -> {
                            when(billType)
                            {
                                "قبض همراه اول"->{
                                    val eventName = "rename_mci_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                                "قبض تلفن ثابت"->{
                                    val eventName = "rename_fixed_line_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                            }

                        }
                        R.id.remove -> {
                            when(billType)
                            {
                                "قبض همراه اول"->{
                                    val eventName = "remove_mci_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                                "قبض تلفن ثابت"->{
                                    val eventName = "remove_fixed_line_result"
                                        .replace(" ", "_")
                                        .replace("-", "_")
                                    ViewUtils.analytics?.logEvent(eventName, null)
                                }
                            }
                        }
                        else -> return@OnMenuItemClickListener true


                    }
                    // This is reached only for favorite, rename and remove.
                    showInquiryDialog()
                    true
                })
            }.show()
        }
    }
    private fun showInquiryDialog()
    {
       // The dialog opens only when both inquiryOutput and its inquiry are non-null. Otherwise the
       // menu choice has no effect beyond the analytics event.
       inquiryOutput?.inquiry?.also {comInquiry->
           InquiryDialog(mainActivity(),comInquiry,InquiryDialogCallback(this)).show()
       }
    }
}
