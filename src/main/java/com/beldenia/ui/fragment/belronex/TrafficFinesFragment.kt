/*
 * Sets up the traffic-fines inquiry screen on top of BaseBillFragment. billMode defaults to 1,
 * which selects the car drawable, title word and hint word. The same mode decides which history
 * entries filterHistory keeps, and each getter reads it at call time. onViewReady calls the base
 * setup first and then attaches listeners to the primary and secondary buttons.
 */
package com.beldenia.ui.fragment.belronex

import app.adapter.ViewClickListener
import app.belronex.ui.ClickActionListener

import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

import text.StringUtils2
class TrafficFinesFragment : BaseBillFragment() {

    /**
     * A public field whose value 1 selects the car variants; any other value selects the motor
     * ones.
     */
    @JvmField
    var billMode = 1

    // Mode 1 keeps the entries that fail the "M" check, any other mode keeps those that pass it
    override fun filterHistory(inquiryHistoryList: MutableList<InquiryHistory>): MutableList<InquiryHistory> {
        // Returns a new list and does not modify the input. For example, with A passing the check
        // and B failing it, mode 1 gives [B] and any other mode gives [A].
        val entityList = when (billMode) {
            1 -> {
                val list = ArrayList<InquiryHistory>()
                inquiryHistoryList.forEach { inquiryHistory ->
                    if (!StringUtils2.check(inquiryHistory.value, "M")) {
                        list.add(inquiryHistory)
                    }
                }
                list
            }
            else -> {
                val list = ArrayList<InquiryHistory>()
                inquiryHistoryList.forEach { inquiryHistory ->
                    if (StringUtils2.check(inquiryHistory.value, "M")) {
                        list.add(inquiryHistory)
                    }
                }
                list
            }
        }

        return entityList
    }

    override fun getHelpText(): String {
        return resources.getString(R.string.traffic_fines_help_1)
    }

    override fun getInputHint(): String {
        // The hint word follows billMode, so mode 1 and every other value each produce a different
        // suffix.
        return "شماره پشت کارت " + if (billMode == 1) "خودرو" else "موتور"
    }

    override fun getInquiryCode(): String {
        return "TrafficFinesInquiry"
    }

    override fun getLogoResId(): Int {
        return if (billMode == 1) R.drawable.ic_car_traffic_fines else R.drawable.ic_motor_traffic_fines
    }

    override fun getTitle2(): String {
        return "خلافی " + if (billMode == 1) "خودرو" else "موتور"
    }

    override fun onViewReady() {
        // Runs the base setup before the button listeners are attached.
        super.onViewReady()

        accessViews {
            // The primary button gets code 2 with this fragment. The secondary button below gets
            // code 19 together with the block's receiver and the fragment.
            val clickActionListener = ClickActionListener(
                2,
                this@TrafficFinesFragment
            )

            primaryButton.setOnClickListener(clickActionListener)

            val clickActionListener2 = ViewClickListener(
                19,
                this,
                this@TrafficFinesFragment
            )

            secondaryButton.setOnClickListener(clickActionListener2)
        }
    }


}
