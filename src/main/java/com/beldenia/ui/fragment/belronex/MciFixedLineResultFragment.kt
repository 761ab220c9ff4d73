/*
 * Shows the result of a bill inquiry as a list of payable terms and wires the pay button and the
 * top-bar menu. initViews builds one BillItem per term that has a billID, mid-term first and then
 * final term, and gives the list to BillDetailAdapter together with a CycleSelectListener that
 * shares that same list. billType picks the analytics event names and the inquiry type string
 * stored in each row. Until a payable row is tapped, the pay button keeps the placeholder handler
 * set here; CycleSelectListener later swaps in the real one.
 */
package com.beldenia.ui.fragment.belronex

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import com.core.ui.BaseFragment
import com.beldenia.ui.common.adapter.BillDetailAdapter
import com.beldenia.ui.common.adapter.BillItem
import com.beldenia.ui.common.bill.InquiryActionListener
import com.beldenia.ui.common.bill.InquiryDialog
import com.beldenia.ui.fragment.belronex.model.api.CommunicationBillInquiryOutput
import unnamed.firebaseAnalytics

class MciFixedLineResultFragment : BaseFragment() {
    /**
     * Source of the rows and the page title; if it is still null when initViews runs, no adapter
     * is set and the list stays empty.
     */
    var billOutput: CommunicationBillInquiryOutput? = null
    /**
     * Compared against two literal values; any other value, null included, logs no event and gives
     * each row "MCIMobileBillInquiry" as its inquiry type.
     */
    var billType: String? = null

    /**
     * Shows nothing when billOutput is null; the dialog's InquiryActionListener is built with the
     * fragment passed in.
     */
    private fun showInquiryDialog(fragment: MciFixedLineResultFragment) {
        fragment.billOutput?.apply {
            this.inquiry?.let { inquiry ->
                InquiryDialog(fragment.mainActivity(), inquiry, InquiryActionListener(fragment)).show()
            }
        }
    }

    override fun initViews() {
        // The layout manager is set before the adapter so the rows are laid out as a vertical
        // list.
        requireView().findViewById<RecyclerView>(R.id.mainContentRcl).apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Until a cycle is selected, the pay button only logs the event and asks the user to pick a bill
        requireView().findViewById<AppCompatButton>(R.id.payTv)
            .setOnClickListener {
                // billType is read at click time, not at initViews time, so a later change still
                // affects which event is logged.
                when (billType) {
                    "قبض تلفن ثابت" -> {
                        // Event names use underscores in place of spaces and dashes
                        val eventName = "fixed_line_pay".replace(" ", "_").replace("-", "_")
                        // The safe call skips logging when firebaseAnalytics is null.
                        firebaseAnalytics?.logEvent(eventName, null)
                    }
                    "قبض همراه اول" -> {
                        val eventName = "mci_pay".replace(" ", "_").replace("-", "_")
                        firebaseAnalytics?.logEvent(eventName, null)
                    }
                }
                // Reached for every billType, so the prompt appears even when no event was logged.
                showMessage("قبض مورد نظر برای پرداخت را انتخاب کنید.")
            }

        billOutput?.let { billOutput ->
            mainActivity().findViewById<AppCompatTextView>(R.id.pageTitleTv).text =
                billOutput.inquiry.description
            val list = arrayListOf<BillItem<*>>()
            // A mid-term row is added only when midTerm and its billID are both non-null; with
            // both terms present the mid-term sits at position 0 and the final term at 1, while a
            // final term alone ends up at position 0.
            billOutput.midTerm?.billID?.let { billID ->
                billOutput.midTerm?.apply {
                    // The label is set on the model object itself, so it stays on
                    // billOutput.midTerm after this call.
                    cycleShowName = "میان دوره"
                    list.add(
                        BillItem(
                            this,
                            billOutput.inquiry,
                            if (billType == "قبض تلفن ثابت") "FixedLineBillInquiry" else "MCIMobileBillInquiry"
                        )
                    )
                }
            }

            // finalTerm itself is read without a null check, but its row is skipped when its
            // billID is null.
            billOutput.finalTerm.billID?.let { billID ->
                billOutput.finalTerm.apply {
                    cycleShowName = "پایان دوره"
                    list.add(
                        BillItem(
                            this,
                            billOutput.inquiry,
                            if (billType == "قبض تلفن ثابت") "FixedLineBillInquiry" else "MCIMobileBillInquiry"
                        )
                    )
                }
            }

            // A new adapter replaces any earlier one each time initViews runs; passing the same
            // list to the listener keeps its selection flags in step with the rows.
            requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter =
                BillDetailAdapter(
                    mainActivity(),
                    list,
                    CycleSelectListener(list, this)
                )
        }

        mainActivity().findViewById<AppCompatImageView>(R.id.leftMenuIv)
            .setOnClickListener {
                // toString turns a null billType into "null", which matches neither branch, so
                // nothing is logged.
                when (billType.toString()) {
                    "قبض تلفن ثابت" -> {
                        val eventName =
                            "three_dot_menu_fixed_line_result".replace(" ", "_").replace("-", "_")
                        firebaseAnalytics?.logEvent(eventName, null)
                    }
                    "قبض همراه اول" -> {
                        val eventName =
                            "three_dot_menu_mci_result".replace(" ", "_").replace("-", "_")
                        firebaseAnalytics?.logEvent(eventName, null)
                    }
                }

                // A new PopupMenu, anchored to the activity's leftMenuIv, is built and inflated on
                // every click.
                PopupMenu(requireContext(), mainActivity().findViewById<AppCompatImageView>(R.id.leftMenuIv)).apply {
                    menuInflater.inflate(R.menu.main_menu, menu)
                    // Favorite, remove and rename each log their event and then open the inquiry dialog
                    setOnMenuItemClickListener {
                        // The menu item's id picks which event family to log before the shared
                        // dialog call below.
                        when (it.itemId) {
                            R.id.favorite -> {
                                when (billType.toString()) {
                                    "قبض تلفن ثابت" -> {
                                        val eventName =
                                            "favorite_fixed_line_result".replace(" ", "_")
                                                .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)
                                    }
                                    "قبض همراه اول" -> {
                                        val eventName = "favorite_mci_result".replace(" ", "_")
                                            .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)
                                    }
                                }
                            }
                            R.id.remove -> {
                                when (billType.toString()) {
                                    "قبض تلفن ثابت" -> {
                                        val eventName =
                                            "remove_fixed_line_result".replace(" ", "_")
                                                .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)
                                    }
                                    "قبض همراه اول" -> {
                                        val eventName = "remove_mci_result".replace(" ", "_")
                                            .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)

                                    }
                                }
                            }
                            R.id.rename -> {
                                when (billType.toString()) {
                                    "قبض تلفن ثابت" -> {
                                        val eventName =
                                            "rename_fixed_line_result".replace(" ", "_")
                                                .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)
                                    }
                                    "قبض همراه اول" -> {
                                        val eventName = "rename_mci_result".replace(" ", "_")
                                            .replace("-", "_")
                                        firebaseAnalytics?.logEvent(eventName, null)
                                    }
                                }
                            }
                            else -> return@setOnMenuItemClickListener true
                        }
                        // Reached only for favorite, remove and rename, since every other id has
                        // already returned.
                        this@MciFixedLineResultFragment.showInquiryDialog(
                            this@MciFixedLineResultFragment
                        )
                        // Returning true marks the menu click as handled for these three items.
                        true
                    }
                    show()
                }
            }
    }

    override fun layoutId(): Int = R.layout.fragment_mci_fixed_line_result

    /**
     * The visible title is not taken from here; initViews writes the inquiry description straight
     * into pageTitleTv.
     */
    override fun pageTitle(): String = ""

}
