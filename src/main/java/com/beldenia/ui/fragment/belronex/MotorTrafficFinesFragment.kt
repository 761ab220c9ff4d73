/*
 * Sets up the traffic-fines inquiry screen on top of BaseBillFragment, using the inquiry code
 * TrafficFinesInquiry. billMode picks between the car and the motor variant, and its default of 2
 * gives the motor one. The mode drives the title, the input hint, the logo and which history
 * entries filterHistory keeps. Each getter reads the mode whenever it is called, so the mode has
 * to be set before the base class asks for these values. onViewReady attaches the two button
 * listeners after the base setup.
 */
package com.beldenia.ui.fragment.belronex

import app.callbacks.ActionClickListener
import app.callbacks.DispatchClickListener

import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

import text.StringUtils2
class MotorTrafficFinesFragment : BaseBillFragment() {

    @JvmField
    var billMode = 2

    // Mode 1 keeps the entries that fail the "M" check, any other mode keeps those that pass it
    override fun filterHistory(inquiryHistoryList: MutableList<InquiryHistory>): MutableList<InquiryHistory> {
        // Builds a fresh list and leaves the input unchanged, so an empty input gives an empty
        // result. For example, take entries A, which passes the check, and B, which fails it: mode
        // 1 returns [B], and mode 2 or any other value returns [A].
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

    /** Shows the totals of the selected fines ([update] fills them into the binding). */
    fun billMode(update: (app.ui.binding.BillBinding) -> Any?) {
        // Passes update straight to accessViews and does nothing else itself.
        accessViews(update)
    }

    override fun getHelpText(): String {
        return resources.getString(R.string.traffic_fines_help_1)
    }

    override fun getInputHint(): String {
        // Any mode other than 1, including the default 2, takes the else word.
        return "شماره پشت کارت " + if (billMode == 1) "خودرو" else "موتور"
    }

    override fun getInquiryCode(): String {
        return "TrafficFinesInquiry"
    }

    override fun getLogoResId(): Int {
        // Mode 1 picks the car drawable, and every other value picks the motor drawable.
        return if (billMode == 1) R.drawable.ic_car_traffic_fines else R.drawable.ic_motor_traffic_fines
    }

    override fun getTitle2(): String {
        return "خلافی " + if (billMode == 1) "خودرو" else "موتور"
    }


    override fun onViewReady() {
        // The base setup runs first, so the listeners below are attached after it.
        super.onViewReady()


        accessViews {
            // Built with code 29 and this fragment.
            val clickActionListener = DispatchClickListener(
                29,
                this@MotorTrafficFinesFragment
            )

            primaryButton.setOnClickListener(clickActionListener)

            // Gets code 16, the block's receiver (this) and the fragment.
            val clickActionListener2 = ActionClickListener(
                16,
                this,
                this@MotorTrafficFinesFragment
            )

            secondaryButton.setOnClickListener(clickActionListener2)
        }
    }
}
